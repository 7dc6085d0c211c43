package unnamed;

/**
 * The state of the timeline and scene editor: the one instance the program works with, its edit mode and whether
 * moves snap. Besides, two counters that the drawing code keeps across calls (the draw mode and the level).
 */
public class Settings2 {

    private static final Settings2 INSTANCE = new Settings2();

    private static int drawMode;
    private static int level;

    /** The edit mode of the scene (move or turn). */
    public DisplayMode mode;

    private boolean locked;

    public static Settings2 getInstance() {
        return INSTANCE;
    }

    public static int getMode() {
        return drawMode;
    }

    public static void setMode(int mode) {
        drawMode = mode;
    }

    public static int getLevel() {
        return level;
    }

    /** Whether moves snap. */
    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}
