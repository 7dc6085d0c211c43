package unnamed;

/** Program-wide mode flags, set by a launcher that has them; null when none are set. */
final class ModeFlags {

	private static String[] flags;

	private ModeFlags() {
	}

	/**
	 * Returns the array itself, not a copy; callers must handle null.
	 */
	static String[] get() {
		return flags;
	}
}
