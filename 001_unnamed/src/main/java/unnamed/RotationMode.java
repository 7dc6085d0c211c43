package unnamed;

/** How a view turns while the mouse drags it. */
public enum RotationMode {
	/**
	 * Adding a mode in the middle shifts the ordinal of every later mode.
	 */
	SMOOTH, MANUAL
}
