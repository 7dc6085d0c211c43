package unnamed;

/**
 * The views that draw the scene.
 */
public enum Renderer {
    UNKNOWN, ALL, VIEW3D, POV, TOP_VIEW, GROUP_BROWSER, EXPLORE
}
