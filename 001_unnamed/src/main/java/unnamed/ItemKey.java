package unnamed;

/** The keys of the items of a campaign's property panel. */
public enum ItemKey implements AssemblyProperty {
	CURRENT_ALTITUDE, DEFAULT_ALTITUDE, MINIMAL_ALTITUDE, MAXIMAL_ALTITUDE, RECALC, APPLY, RESTORE, IMAGE_PATH,
	MOTOR_COORD_ONE, MOTOR_COORD_TWO, PIXEL_COORD_ONE, PIXEL_COORD_TWO
}
