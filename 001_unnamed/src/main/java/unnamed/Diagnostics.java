package unnamed;

/** Counts the steps of long exports and writes diagnostic lines to the log. */
final class Diagnostics {
    private static int ticks;

    private Diagnostics() {
    }

    static void log(String message) {
        Log.logger.debug(message);
    }

    /**
     * Synchronized so callers on several threads each get their own number; the first call gives
     * 1.
     */
    static synchronized int tick() {
        return ++ticks;
    }
}
