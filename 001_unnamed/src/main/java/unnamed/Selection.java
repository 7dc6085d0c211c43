package unnamed;

/**
 * The selection of a view; and whether a selection run was aborted or is ready, which the scene walks check before
 * they start (neither, unless a run set it).
 */
public class Selection {

    private static volatile boolean aborted;
    private static volatile boolean ready;

    public static boolean isAborted() {
        return aborted;
    }

    public static boolean isReady() {
        return ready;
    }
}
