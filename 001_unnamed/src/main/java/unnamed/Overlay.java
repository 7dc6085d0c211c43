package unnamed;

/** The overlays drawn over the scene; {@link #size} is the size they are drawn at, which the settings keep. */
public class Overlay {

    /** The size the overlays are drawn at, as a scale of their marks. */
    public static double size = 1.0;
}
