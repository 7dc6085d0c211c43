package unnamed;

/**
 * The order in which a tree is walked.
 */
public enum TraversalOrder {
    DEPTH_FIRST, BREADTH_FIRST, LEVEL_BY_LEVEL
}
