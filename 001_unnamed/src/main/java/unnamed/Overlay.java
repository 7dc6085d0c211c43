package unnamed;

/**
 * An overlay item of a document. The size overlays are drawn with is one of the program's settings.
 */
public class Overlay extends DebugSettings {

    /** The size overlays are drawn with. */
    public static double size;
}
