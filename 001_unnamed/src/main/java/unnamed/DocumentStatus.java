package unnamed;

/** Save status of a document. */
public enum DocumentStatus {
    PENDING, ERROR
}
