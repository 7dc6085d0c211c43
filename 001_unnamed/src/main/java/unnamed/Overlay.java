package unnamed;

/**
 * An overlay drawn over the scene, an item of a project beside the figures; {@link #size} is the size the overlays
 * are drawn at, which the settings keep.
 */
public class Overlay extends DebugSettings {

    /** The size the overlays are drawn at, as a scale of their marks. */
    public static double size = 1.0;
}
