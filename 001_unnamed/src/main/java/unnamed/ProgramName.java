package unnamed;

/** The name the running program goes by. */
final class ProgramName {
	private static String name = getDefault();

	private ProgramName() {
	}

	/** The title in the manifest of the program's jar, or an empty name when it runs without one. */
	static String getDefault() {
		String title = ProgramName.class.getPackage().getImplementationTitle();
		return title != null ? title : "";
	}

	static void set(String programName) {
		name = programName;
	}
}
