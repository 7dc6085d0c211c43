package unnamed;

/** Where a document stands in its exchange. */
public enum DocumentState {
    /**
     * Pending, refused and validated appear twice, once with the IN prefix and once with the OUT
     * prefix.
     */
    NONE, FILEOK, CANCELED, REMOVED, INPENDING, INREFUSED, INVALIDATED, OUTPENDING, OUTREFUSED, OUTVALIDATED
}
