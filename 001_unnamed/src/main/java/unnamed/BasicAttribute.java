package unnamed;

/** The attributes that every scan document has, read from its file, pose and picking. */
public enum BasicAttribute implements AssemblyProperty {
	/**
	 * The ordinals follow this order, so adding a constant anywhere but at the end shifts those
	 * after it.
	 */
	TYPE, PATH, FILENAME, EXTENSION, LEVEL, X, Y, Z, NORTH_ANGLE, LINKED_LOCATOR, COLOR, PIXEL_X, PIXEL_Y, HANDPICKED
}
