package unnamed;

import java.awt.Component;

/** Makes the documents of the program's groups. */
public class DocumentFactory {

    /**
     * Brings the file the group was read from into the program's file table (added, or refreshed where listed), as the
     * import of that group.
     */
    public static void apply(Component owner, Amount item, AppContext2 importer, App app) {
        FileEntryTable table = app.getEntryTable();
        Document2 entry = table.addOrRefreshEntry(item.getPath(), null);
        if (entry != null) {
            table.addOrUpdateEntry(entry);
        }
    }
}
