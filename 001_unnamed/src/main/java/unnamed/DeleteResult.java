package unnamed;

/** Outcome of a delete or add of a property. */
public enum DeleteResult {
    /**
     * Callers get three outcomes; a skip counts neither as success nor failure.
     */
    SUCCESS, SKIP, FAIL
}
