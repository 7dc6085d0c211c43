package unnamed;

/** The options of the mouse settings, each with the kind of value it takes. */
public enum OptionKey {
	/**
	 * Constant names are written to profile files. Renaming a constant makes read skip the values
	 * saved under the old name.
	 */
	MOUSE_ROTATION_IN_PANEL_MODE(PositionType.ENUMERATION),
	MOUSE_ROTATION_DIRECTION_SPEED(PositionType.INTEGER),
	MOUSE_ZOOM_CONTROL_INVERT(PositionType.BOOLEAN),
	MOUSE_ZOOM_SPEED(PositionType.INTEGER),
	MOUSE_ZOOM_CONTROL_INVERT_IN_3D(PositionType.BOOLEAN),
	MOUSE_ROTATION_DIRECTION_SPEED_IN_3D(PositionType.INTEGER),
	MOUSE_ZOOM_SPEED_IN_3D(PositionType.INTEGER),
	LINEAR_SPEED_3D(PositionType.SCALE),
	HEIGHT_HUMAN_METERS(PositionType.SCALE);

	private final PositionType type;

	OptionKey(PositionType type) {
		this.type = type;
	}

	public PositionType getType() {
		return type;
	}
}
