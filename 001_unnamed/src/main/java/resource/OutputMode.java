package resource;

/** How the points of a scan are written out. */
public enum OutputMode {
	/**
	 * The only mode this enum has.
	 */
	DEFAULT
}
