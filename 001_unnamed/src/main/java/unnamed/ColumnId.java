package unnamed;

/** The columns of a FileEntryTable's model, in their order. */
public enum ColumnId {
    selectionColumn, stateColumn, nameColumn, fileNameColumn, originColumn, caseColumn, dateColumn;

    public int getIndex() {
        return ordinal();
    }
}
