package unnamed;

/**
 * Names the licence usage file of this process after its process id; a file named for a process that is no
 * longer running is stray.
 */
final class FileNamer {
	private static final String PREFIX = "session-";

	private FileNamer() {
	}

	static String baseName() {
		return PREFIX + ProcessHandle.current().pid();
	}

	static boolean isValidName(String baseName) {
		if (baseName == null || !baseName.matches(PREFIX + "\\d{1,18}"))
			return false;
		return ProcessHandle.of(Long.parseLong(baseName.substring(PREFIX.length()))).isPresent();
	}
}
