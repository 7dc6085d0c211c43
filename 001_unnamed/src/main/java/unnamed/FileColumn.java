package unnamed;

/** The columns of a FileEntryTable's model, in their order. */
public enum FileColumn {
    selectionColumn, stateColumn, nameColumn, fileNameColumn, originColumn, caseColumn, dateColumn, idColumn,
    chargeColumn, projectNameColumn, projectIdColumn, originUserColumn, importedIdColumn, filteredColumn,
    ignoredColumn;

    public int index() {
        // The index is the ordinal, so the order of the constants is the column order; reordering
        // them moves the columns.
        return ordinal();
    }
}
