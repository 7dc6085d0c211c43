package unnamed;

/** The axes of a layout's grid: U (across, the columns), V (along, the rows) and W (the normal). */
public enum Orientation {
	/**
	 * Ordinals 0, 1 and 2 follow U, V and W.
	 */
	U, V, W
}
