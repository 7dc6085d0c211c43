package unnamed;

import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the thread pools that read and write the files under a folder. */
public final class ExecutorFactory {

	private static final AtomicInteger reserved = new AtomicInteger();

	private ExecutorFactory() {
	}

	/** A pool for the work on the files under path, one thread for each processor. */
	public static ExecutorService forPath(Path path) {
		int threads = Math.max(1, Runtime.getRuntime().availableProcessors());
		reserved.addAndGet(threads);
		return Executors.newFixedThreadPool(threads, r -> {
			Thread t = new Thread(r, "io " + path);
			t.setDaemon(true);
			return t;
		});
	}

	/** The threads that the pools made so far hold. */
	public static int reservedThreads() {
		return reserved.get();
	}
}
