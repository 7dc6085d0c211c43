package unnamed;

/** The run mode and flag that ExportTask2's steps check, kept like RunMode's. */
public class AppLua {
    private static int mode;

    static {
        if (getMode() == 0) {
            setMode(1);
        }
    }

    public static void setMode(int mode) {
        AppLua.mode = mode;
    }

    public static int getMode() {
        return mode;
    }

    public static int getFlag() {
        return getMode() == 0 ? 1 : 0;
    }
}
