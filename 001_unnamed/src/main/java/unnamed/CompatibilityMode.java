package unnamed;

/** Whether the program runs in compatibility mode, as the command line asks. */
final class CompatibilityMode {
	private static boolean enabled;

	private CompatibilityMode() {
	}

	static void setEnabled(boolean value) {
		enabled = value;
	}
}
