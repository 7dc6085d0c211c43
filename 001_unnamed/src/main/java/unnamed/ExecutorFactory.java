package unnamed;

import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the thread pools that read and write the files under a folder; the other threads are left for the computing. */
public final class ExecutorFactory {

	private static final AtomicInteger reserved = new AtomicInteger();

	private ExecutorFactory() {
	}

	/** A pool of one thread for the work on the files under path, so that a disk is read in order. */
	public static ExecutorService forPath(Path path) {
		// Every call is counted, even for a path that already has a pool, and the count never goes
		// down.
		reserved.incrementAndGet();
		return Executors.newSingleThreadExecutor(r -> {
			// The thread is named after its path, so the io threads can be told apart.
			Thread t = new Thread(r, "io " + path);
			// Daemon threads let the program exit while a pool is still running or was never shut
			// down.
			t.setDaemon(true);
			return t;
		});
	}

	/** The threads that the pools made so far hold. */
	public static int reservedThreads() {
		return reserved.get();
	}
}
