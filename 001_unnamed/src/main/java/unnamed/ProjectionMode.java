package unnamed;

/**
 * How a camera projects the scene.
 */
public enum ProjectionMode {
    PERSPECTIVE, ORTHOGRAPHIC
}
