package unnamed;

/** The look-and-feel last applied to the application. */
final class ThemeSettings {
	private static String lookAndFeel;

	private ThemeSettings() {
	}

	static void applyLookAndFeel(String name) {
		// Stores the name of the look-and-feel last asked for.
		lookAndFeel = name;
	}
}
