package unnamed;

/** Run-wide marks that the point cloud views check as they build; none is set unless a caller sets it. */
public final class FlagStore {
    /**
     * Null until setFlags is called; the array is kept as given, not copied.
     */
    private static int[] flags;

    private FlagStore() {
    }

    public static int[] getFlags() {
        return flags;
    }

    public static void setFlags(int[] value) {
        flags = value;
    }
}
