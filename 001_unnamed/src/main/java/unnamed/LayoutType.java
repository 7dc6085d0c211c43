package unnamed;

/** How the levels of a point index are laid out in its file. */
public enum LayoutType {
	/**
	 * FLAT is the only constant, so every index is laid out this way.
	 */
	FLAT
}
