package unnamed;

/**
 * Where a page stands on its way from an unconverted scan to a published one.
 */
public enum PageState {
    /**
     * The constants only name the stages; nothing shown reads their order.
     */
    UNKNOWN, UNCONVERTED, LOC_EXTERNAL, LOC_RAW, DE, PATCH, PUBLISHED, PUBLISHING
}
