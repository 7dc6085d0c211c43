package unnamed;

import java.util.EventListener;

/** Hears the changes of the items of a schedule. */
public interface ScheduleWatcher extends EventListener {

	/**
	 * There are no defaults: a watcher must supply all five calls.
	 */
	void onItemAdded(ItemChangeEvent event);

	void onItemUpdated(ItemChangeEvent event);

	void onItemRemoved(ItemChangeEvent event);

	void onItemChanged(ItemChangeEvent event);

	void onItemReordered(ItemChangeEvent event);
}
