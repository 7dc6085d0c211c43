package unnamed;

import java.util.Locale;

/**
 * Watches the memory the program uses, and words durations for its logs.
 */
public final class Throttle {

    /** Above this share of the memory the program may take, {@link #update} asks for a collection. */
    private static final double HIGH_WATER = 0.8;

    private Throttle() {
    }

    public static long usedBytes() {
        Runtime runtime = Runtime.getRuntime();
        // The heap already reserved minus its free part; heap not yet reserved does not count.
        return runtime.totalMemory() - runtime.freeMemory();
    }

    /** Frees memory when the program runs close to its limit, or always when {@code force}. */
    public static void update(boolean force) {
        // For example, with a 1000 MB maximum a collection is asked for once more than 800 MB are
        // used. System.gc is only a request.
        if (force || usedBytes() > HIGH_WATER * Runtime.getRuntime().maxMemory()) {
            System.gc();
        }
    }

    /** {@code format} filled with the time since {@code startMillis}, as hours:minutes:seconds. */
    public static String formatElapsed(String format, long startMillis) {
        long seconds = (System.currentTimeMillis() - startMillis) / 1000;
        // For example, 3725 seconds gives "1:02:05". Hours don't wrap, so 100 hours reads
        // "100:00:00".
        String elapsed = String.format(Locale.ROOT, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        // The format needs one specifier that takes a string.
        return String.format(format, elapsed);
    }
}
