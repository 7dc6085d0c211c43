package unnamed;

/**
 * The columns of the table of offsets per item (PairTableModel): whether the row is the active one, whether the
 * offset is in the data system, the item, the offset's name and comment; the last one stands for none.
 */
public enum ColumnType {
    activeColumn("Active", Boolean.class), inDataSysColumn("In data system", Boolean.class),
    itemNameColumn("Item", String.class), nameColumn("Name", String.class), commentColumn("Comment", String.class),
    defaultColumn("", Object.class);

    private final String title;
    private final Class<?> valueClass;

    ColumnType(String title, Class<?> valueClass) {
        this.title = title;
        this.valueClass = valueClass;
    }

    /** The column at the index; the last (none) for an index outside the table. */
    public static ColumnType fromIndex(int index) {
        ColumnType[] columns = values();
        // An index below 0 or above 5 gives defaultColumn instead of throwing; keep defaultColumn
        // last so the real columns stay 0 to 4.
        return index >= 0 && index < columns.length ? columns[index] : defaultColumn;
    }

    public int getIndex() {
        return ordinal();
    }

    public String getTitle() {
        return title;
    }

    public Class<?> getValueClass() {
        return valueClass;
    }
}
