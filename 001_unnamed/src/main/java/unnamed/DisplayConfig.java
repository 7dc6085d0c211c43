package unnamed;

/** The display switches of the settings: cinematic view, the display mode, and how many modes there are. */
public final class DisplayConfig {

    /** The number of display modes (the highest mode). */
    public static final int a = 3;
    /**
     * Mutable statics shared across the run; mode starts at 1.
     */
    public static boolean cinematic;
    public static int mode = 1;

    private DisplayConfig() {
    }
}
