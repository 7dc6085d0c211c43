package unnamed;

import java.util.EventObject;

/** The event that tells a {@linkplain ScheduleWatcher} that an item of a schedule changed; its source is the item. */
public class ItemChangeEvent extends EventObject {

	public ItemChangeEvent(Object source) {
		// EventObject throws IllegalArgumentException for a null source, so the item is required.
		super(source);
	}
}
