package unnamed;

import java.util.EventListener;

/** Hears the progress of a job scheduler's jobs: each event carries the scheduler, kind, state, index and progress. */
public interface JobListener extends EventListener {

	/** What the scheduler calls; the main frames take it as progress. */
	default void onJobEvent(JobEvent event) {
		onProgress(event);
	}

	/**
	 * Does nothing unless overridden, so the default onJobEvent has no effect.
	 */
	default void onProgress(JobEvent event) {
	}
}
