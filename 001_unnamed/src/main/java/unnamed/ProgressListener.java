package unnamed;

/**
 * Hears how far a job has come: the share done (0 to 1, or null while it cannot be told) and what it does now.
 */
@FunctionalInterface
public interface ProgressListener {

    void update(Double fraction, String status);

    /** {@code done} of {@code total} steps are done. */
    default void update(int done, int total) {
        // A total of 0 or less gives null, meaning unknown, rather than a division by zero. 3 of 4
        // gives 0.75, with no status.
        update(total > 0 ? (double) done / total : null, null);
    }
}
