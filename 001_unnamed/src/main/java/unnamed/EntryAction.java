package unnamed;

/** What the user asks of an entry of a FileEntryTable (FileEntryTable.handleAction). */
public enum EntryAction {
    /**
     * UNKNOWN is declared first and so has ordinal 0; the order of declaration fixes every
     * ordinal.
     */
    UNKNOWN, SUBSCRIBE, UPDATE, IGNORE
}
