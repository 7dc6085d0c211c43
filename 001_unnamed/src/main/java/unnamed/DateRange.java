/*
 * Interface for a labelled span between two Calendar dates in a zone.
 */
package unnamed;

import java.util.Calendar;

public interface DateRange {
   Calendar getStartDate();

   Calendar getEndDate();

   long getDuration();

   String getLabel();

   String getZoneId();
}
