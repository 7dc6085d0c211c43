package unnamed;

/**
 * The text properties of an item: its name, comment, creator and creation date.
 */
public enum TextField implements AssemblyProperty {
    /**
     * Each constant is one text property an item can hold.
     */
    NAME, COMMENT, CREATOR, DATE_CREATED
}
