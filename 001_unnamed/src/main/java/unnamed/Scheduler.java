package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks later, once, on a background thread of the program.
 */
public final class Scheduler {

    /**
     * One daemon thread runs the tasks one after another and doesn't keep the program from
     * exiting.
     */
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "scheduler");
        thread.setDaemon(true);
        return thread;
    });

    private Scheduler() {
    }

    /** Runs {@code task} in {@code delayMillis} milliseconds. */
    public static void schedule(Runnable task, long delayMillis) {
        EXECUTOR.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Runs {@code task} in {@code delayMillis} milliseconds, unless it cannot start within {@code timeoutNanos}. */
    public static void schedule(Runnable task, long timeoutNanos, long delayMillis) {
        // The deadline counts from scheduling. With a 100 ms delay and a 50 ms timeout, the task
        // never runs.
        long deadline = System.nanoTime() + timeoutNanos;
        EXECUTOR.schedule(() -> {
            // Comparing the difference stays right when nanoTime wraps. A late task is dropped
            // without a word.
            if (System.nanoTime() - deadline <= 0) {
                task.run();
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}
