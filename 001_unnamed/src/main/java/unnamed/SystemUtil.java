package unnamed;

/** Flags of the running system that the viewer checks before it loads a file; none are set. */
final class SystemUtil {
	private static int flags;

	private SystemUtil() {
	}

	/**
	 * Always 0: nothing in this class ever assigns the field.
	 */
	static int getFlags() {
		return flags;
	}
}
