package unnamed;

/** The properties of an axis frame that give the parts (x, y, z) of the directions of its three axes. */
public enum AxisDirection implements AssemblyProperty {
	DIR_X_X, DIR_X_Y, DIR_X_Z, DIR_Y_X, DIR_Y_Y, DIR_Y_Z, DIR_Z_X, DIR_Z_Y, DIR_Z_Z
}
