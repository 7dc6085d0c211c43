package unnamed;

/** Run-wide switches that the tools check as they go; all are clear unless set. */
public class Flags {
    public static final int DEFAULT = 0;

    private static int flag;

    public static int primary() {
        return flag;
    }

    public static int secondary() {
        // The opposite of the flag as 0 or 1: 1 when the flag is 0, otherwise 0.
        return flag == 0 ? 1 : 0;
    }

    public static int getFlag() {
        return flag;
    }
}
