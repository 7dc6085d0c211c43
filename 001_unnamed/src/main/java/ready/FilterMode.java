package ready;

/** How the elements of a filter entry take part in a spatial query: only they, all but they, or with the rest. */
public enum FilterMode {
    INCLUDE, ISOLATE, EXCLUDE;

    /** The mode of a query: with filters on, the flag picks isolating (non-zero) or including; off, excluding. */
    public static FilterMode of(boolean filtersOn, int flag) {
        if (!filtersOn) {
            return EXCLUDE;
        }
        // E.g. filters on with flag 2 gives ISOLATE; flag 0 gives INCLUDE.
        return flag != 0 ? ISOLATE : INCLUDE;
    }
}
