package unnamed;

/** Run-wide marks that the dialogs check as they are built; none is set unless a caller sets it. */
public class DialogSizes {

    /**
     * No code in this class assigns it, so get returns null; callers must handle null.
     */
    private static int[] flags;

    public static int[] get() {
        return flags;
    }
}
