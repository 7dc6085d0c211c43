package unnamed;

/** A program-wide switch: on, a menu check box that handled its press keeps the press from Swing. */
final class FeatureFlags {

	/**
	 * Starts false, and this class offers no way to set it.
	 */
	private static boolean enabled;

	private FeatureFlags() {
	}

	static boolean isEnabled() {
		return enabled;
	}
}
