/*
 * Runs four background jobs one after another and records which listener callback each one
 * triggers and with what source. The job helper makes a task whose doInBackground returns the
 * given result, or throws when it is null. For each job, setOnDone counts down a latch so the loop
 * waits until it ends, and an empty invokeAndWait then lets listener calls queued on the event
 * thread run before the next job starts. Result 0 counts as done; any other result or an exception
 * counts as failed.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** What a job scheduler hears of its jobs: done for a job that gives 0, failed for one that gives more or throws. */
class TaskListenerTest {

	private static BaseTask job(Integer result) {
		return new BaseTask() {
			@Override
			public Integer doInBackground() {
				super.doInBackground();
				if (result == null)
					throw new IllegalStateException("the job broke");
				return result;
			}
		};
	}

	@Test
	void theListenersOfAJobHearHowItEnded() throws Exception {
		// Copy-on-write lists are used because the callbacks may arrive on a thread other than the
		// test's.
		List<String> heard = new CopyOnWriteArrayList<>();
		List<Object> sources = new CopyOnWriteArrayList<>();
		JobEventListener scheduler = new JobEventListener() {
			@Override
			public void onTaskDone(TaskEvent event) {
				heard.add("done");
				sources.add(event.getSource());
			}

			@Override
			public void onTaskFailed(TaskEvent event) {
				heard.add("failed");
				sources.add(event.getSource());
			}
		};
		BaseTask succeeds = job(0), gives2 = job(2), throwing = job(null), forgotten = job(0);
		for (BaseTask task : List.of(succeeds, gives2, throwing, forgotten))
			task.addListener(scheduler);
		// The last job loses its listener, so it runs but adds nothing: four jobs, three entries
		// expected.
		forgotten.removeListener(scheduler);

		for (BaseTask task : List.of(succeeds, gives2, throwing, forgotten)) {
			CountDownLatch ended = new CountDownLatch(1);
			task.setOnDone(ended::countDown);
			task.execute();
			assertTrue(ended.await(10, TimeUnit.SECONDS));
			SwingUtilities.invokeAndWait(() -> { });
		}

		// The order follows the jobs: 0 is done, 2 and the exception are both failed.
		assertEquals(List.of("done", "failed", "failed"), heard);
		// Each event carries the task itself as its source; index 2 is the throwing job, as each
		// heard job adds exactly one source.
		assertSame(succeeds, sources.get(0));
		assertSame(throwing, sources.get(2));
	}
}
