package unnamed;

/**
 * How an image is turned: as it was taken (ORIG), as the program shows images by default, or turned half about the
 * viewing (z) axis, which mirrors it both left to right and top to bottom.
 */
public enum Orientation2 {
	/**
	 * ORIG and DEFAULT mirror nothing. Z mirrors both ways, which is the same as a half turn.
	 */
	ORIG(false, false), DEFAULT(false, false), Z(true, true);

	private final boolean horizontal;
	private final boolean vertical;

	Orientation2(boolean horizontal, boolean vertical) {
		this.horizontal = horizontal;
		this.vertical = vertical;
	}

	/** Whether the image is mirrored left to right. */
	public boolean horizontal() {
		return horizontal;
	}

	/** Whether the image is mirrored top to bottom. */
	public boolean vertical() {
		return vertical;
	}
}
