package unnamed;

/** Columns of the mode table; the last one is a placeholder that is not shown. */
enum Column2 {
    selectionColumn(Boolean.class, ""),
    caseColumn(String.class, "Name"),
    defaultColumn(Object.class, "");

    private final Class<?> columnClass;
    private final String title;

    Column2(Class<?> columnClass, String title) {
        this.columnClass = columnClass;
        this.title = title;
    }

    static Column2 fromIndex(int index) {
        // An index outside 0 to 2 throws ArrayIndexOutOfBoundsException; unlike
        // ColumnType.fromIndex, there is no fallback.
        return values()[index];
    }

    int getIndex() {
        return ordinal();
    }

    Class<?> getColumnClass() {
        return columnClass;
    }

    String getTitle() {
        return title;
    }
}
