package unnamed;

/**
 * The state that dialogs and exports consult before their steps: the flags set for this run (none unless set) and a
 * count of the runs made so far.
 */
public final class RuntimeState {

    private static int[] flags;

    private RuntimeState() {
    }

    public static int[] flags() {
        // Null while no flags are set; callers test for it.
        return flags;
    }
}
