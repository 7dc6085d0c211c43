package unnamed;

/** Owner of the table actions; holds the shared flag arrays they check. */
public class ArrayHelper {

    private static int[] flags;
    private static int[] notes;

    public static int[] f() {
        return flags;
    }

    public static int[] intArray() {
        return notes;
    }
}
