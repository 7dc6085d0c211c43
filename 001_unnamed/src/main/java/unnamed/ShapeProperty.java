package unnamed;

/**
 * The properties of a shape: its frame's three axes' components, its width, depth and height, its area and radius.
 */
public enum ShapeProperty implements AssemblyProperty {
    /**
     * The nine direction components run axis by axis: X's x, y, z, then Y's, then Z's.
     */
    DIR_X_X, DIR_X_Y, DIR_X_Z, DIR_Y_X, DIR_Y_Y, DIR_Y_Z, DIR_Z_X, DIR_Z_Y, DIR_Z_Z, WIDTH, DEPTH, HEIGHT, AREA, RADIUS
}
