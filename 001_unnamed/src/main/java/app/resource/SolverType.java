package app.resource;

/**
 * How points are solved and filtered: the standard way, or by point quality in an octree.
 */
public enum SolverType {
    /**
     * Declaration order fixes ordinal(); names are used as written.
     */
    STANDARD, octreeFilterPointQuality
}
