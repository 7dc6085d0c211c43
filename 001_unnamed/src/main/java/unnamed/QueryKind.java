package unnamed;

/**
 * The kinds of database statements: plain queries, and the updates of the data entry tables.
 */
public enum QueryKind implements Describable {
    /**
     * SIMPLE is a plain query; UPDATE_DE is an update of the data entry tables.
     */
    SIMPLE, UPDATE_DE
}
