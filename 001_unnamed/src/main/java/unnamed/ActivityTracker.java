/*
 * Declares a contract for checking and changing which items are tracked, with date-based checks
 * for tracking, recording and expiry.
 */
package unnamed;

import java.util.Date;

public interface ActivityTracker {
	public boolean isActive();
	public boolean isPaused();
	public boolean isTracked(TrackedItem item);
	public boolean isTrackedSince(TrackedItem item, Date d);
	public boolean recordSince(TrackedItem item, Date d);
	public boolean remove(TrackedItem item);
	public boolean add(TrackedItem item);
	public boolean isExpired(Date d);

}
