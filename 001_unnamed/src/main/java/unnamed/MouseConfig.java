package unnamed;

/** The two mouse sensitivities of the view (the first for false, the second for true), which the settings keep. */
public final class MouseConfig {

	/**
	 * Both sensitivities start at 1. Index 0 is for false and index 1 is for true.
	 */
	private static final int[] sensitivity = { 1, 1 };

	private MouseConfig() {
	}

	/**
	 * Synchronized, so readers and writers on different threads see one consistent array.
	 */
	public static synchronized int getSensitivity(boolean second) {
		return sensitivity[second ? 1 : 0];
	}

	public static synchronized void setSensitivity(boolean second, int value) {
		sensitivity[second ? 1 : 0] = value;
	}

}
