/*
 * Formats the current time with a pattern supplied by the caller, building a new formatter on each
 * call.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class TimeStamps {
    public static String formatTimestamp(String pattern) {
        SimpleDateFormat time = new SimpleDateFormat(pattern);
        Date date = new Date(System.currentTimeMillis());
        return time.format(date);
    }
}
