package unnamed;

/** How a filter criterion compares a field's value with the filter text. */
public enum Comparison {
    /**
     * Declaration order gives the ordinals, CONTAINS 0 to ENDSWITH 3.
     */
    CONTAINS, EQUALS, STARTSWITH, ENDSWITH
}
