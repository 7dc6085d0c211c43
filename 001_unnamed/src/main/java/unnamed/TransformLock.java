package unnamed;

/** The transform lock that the transform panels' lock toggle and its menu action switch. */
final class TransformLock {

	/**
	 * Volatile, so a change made on one thread is seen by the others.
	 */
	private static volatile boolean locked;

	private TransformLock() {
	}

	static void applyLocked(boolean locked) {
		TransformLock.locked = locked;
	}
}
