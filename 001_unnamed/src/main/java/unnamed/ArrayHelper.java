package unnamed;

/** Owner of the table actions; holds the shared flag arrays they check. */
public class ArrayHelper {

    private static int[] flags = new int[0];
    private static int[] notes = new int[0];

    public static int[] getFlags() {
        // The arrays themselves are returned, not copies, so a write through one caller is seen by
        // all.
        return flags;
    }

    public static int[] intArray() {
        return notes;
    }
}
