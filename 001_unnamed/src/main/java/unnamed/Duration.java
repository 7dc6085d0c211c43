package unnamed;

/** Elapsed time since a start time, in milliseconds, and its display as hours, minutes and seconds. */
final class Duration {
    private Duration() {
    }

    static long elapsed(long startTime) {
        return System.currentTimeMillis() - startTime;
    }

    static String format(long startTime) {
        return text(elapsed(startTime));
    }

    static String text(long millis) {
        // A start time in the future counts as zero.
        long seconds = Math.max(millis, 0L) / 1000L;
        // Hours don't wrap at 24: 90061000 ms gives "25:01:01".
        return String.format("%02d:%02d:%02d", seconds / 3600L, seconds / 60L % 60L, seconds % 60L);
    }
}
