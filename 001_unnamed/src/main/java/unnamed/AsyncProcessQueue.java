package unnamed;

/** The points between the steps of long work where the other work waiting to run gets its turn. */
public final class AsyncProcessQueue {

	private AsyncProcessQueue() {
	}

	/** Lets the threads waiting to run go first when yield is true. */
	public static void checkpoint(Boolean yield) {
		if (yield) {
			// Thread.yield is only a hint, and the scheduler may ignore it.
			Thread.yield();
		}
	}
}
