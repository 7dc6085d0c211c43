package unnamed;

import java.util.EventListener;

/**
 * Hears what happens to the tasks of a job: the scheduler to its tasks (added, removed, started, done, failed,
 * retried, cancelled), the item menus to their items (removed, changed, updated; start, stop, pause, resume) and
 * the page menus to their pages (shown, hidden, saved, loaded, selected, removed, refreshed). Each listener takes
 * the events it cares for; the others pass.
 */
public interface JobEventListener extends EventListener {

	/**
	 * Every method does nothing by default. A listener overrides only the events it handles, and
	 * adding a method here needs no change to existing listeners.
	 */
	default void onTaskAdded(TaskEvent event) {
	}

	default void onTaskRemoved(TaskEvent event) {
	}

	default void onTaskStarted(TaskEvent event) {
	}

	default void onTaskDone(TaskEvent event) {
	}

	default void onTaskFailed(TaskEvent event) {
	}

	default void onTaskRetried(TaskEvent event) {
	}

	default void onTaskCancelled(TaskEvent event) {
	}

	default void onItemRemoved(TaskEvent event) {
	}

	default void onItemChanged(TaskEvent event) {
	}

	default void onItemUpdated(TaskEvent event) {
	}

	default void onStart(TaskEvent event) {
	}
}
