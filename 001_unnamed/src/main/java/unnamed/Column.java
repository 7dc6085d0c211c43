/*
 * Maps each table column to its header label and value type, and takes the column index from the
 * constant's position in the declaration, so reordering the constants changes every index.
 */
package unnamed;

/** The columns of the file table, in their order, with their header and value type. */
public enum Column {
    FILETYPE("Type", String.class),
    FILEPATH("Path", String.class),
    FILENAME("Name", String.class),
    FILEEXT("Extension", String.class),
    ID("Id", Integer.class),
    OUTPUTNAME("Output name", String.class),
    POSITION("Position", String.class),
    STATUS("Status", Integer.class),
    STATE("State", Integer.class),
    COMMENT("Comment", String.class);

    private final String label;
    private final Class<?> type;

    Column(String label, Class<?> type) {
        this.label = label;
        this.type = type;
    }

    /**
     * The index is the declaration position: FILETYPE gives 0 and COMMENT gives 9.
     */
    public int getIndex() {
        return ordinal();
    }

    public String getLabel() {
        return label;
    }

    public Class<?> getType() {
        return type;
    }
}
