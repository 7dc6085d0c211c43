package unnamed;

import nu.pattern.OpenCV;

/** Readies the native image library before the image tools use it. */
public final class Bootstrap {

	/**
	 * Read and written only inside the synchronized init(), so concurrent callers load the natives
	 * once.
	 */
	private static boolean loaded;

	private Bootstrap() {
	}

	/** Loads the OpenCV natives shipped with the library, once. */
	public static synchronized void init() {
		if (loaded)
			return;
		OpenCV.loadLocally();
		loaded = true;
	}
}
