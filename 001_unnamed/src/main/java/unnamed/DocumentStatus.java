package unnamed;

/** Where a saved document stands in the validation process; a document outside it has none (null). */
public enum DocumentStatus {
    /**
     * DocumentHistory's own marks never set ERROR; it arrives only through commit.
     */
    PENDING, VALIDATED, REFUSED, ERROR
}
