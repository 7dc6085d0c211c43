package unnamed;

import java.awt.Component;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;
import java.util.Properties;

/** Makes the documents of the program's groups. */
public class DocumentFactory {

    /**
     * Saves the group as the document: the document takes the revision and the notes (and the pending status when
     * the save waits for validation), and its file holds the document's values as "key=value" lines (name, version,
     * comment, status, creator, editor, account, folder, modification time), headed by the group's title. The result
     * is FILEOK once the file is written; a failure is reported in the result's log.
     */
    public static ResourceConfig create(Component owner, Amount options, AppContext workspace, String name,
            Path folder, String revision, String commonName, String notes, Document2 document, boolean pending,
            String status) {
        ResourceConfig config = new ResourceConfig();
        // The document takes the revision and notes before the write, so a failed write still
        // leaves them changed.
        document.setVersion(revision);
        document.setComment(notes);
        if (pending) {
            // Set without notifying the entry's listeners.
            document.setStatus(DocumentStatus.PENDING, false);
        }
        Properties values = new Properties();
        // Properties refuses null values, so a null name throws here. The other nulls below are
        // written as "".
        values.setProperty("name", name);
        values.setProperty("version", Objects.toString(revision, ""));
        values.setProperty("comment", Objects.toString(notes, ""));
        values.setProperty("status", Objects.toString(status, ""));
        values.setProperty("creator", Objects.toString(document.getOrigin(), ""));
        values.setProperty("editor", Objects.toString(document.getEditor(), ""));
        values.setProperty("account", Objects.toString(document.getAccount(), ""));
        values.setProperty("folder", Objects.toString(document.getFolder(), ""));
        // Milliseconds since the epoch; a null modified date throws.
        values.setProperty("modified", String.valueOf(document.getModified(false).getTime()));
        // Writes UTF-8 and overwrites any existing file.
        try (Writer out = Files.newBufferedWriter(document.getPath())) {
            // The title goes in as a comment line, followed by a date comment and the escaped
            // key=value lines.
            values.store(out, options.getTitleText());
            config.setFile(document.getPath().toFile());
            config.setTitle(name);
            config.setDescription(notes);
            // FILEOK is reached only once store has succeeded.
            config.setMode(DocumentState.FILEOK);
        } catch (IOException e) {
            // On failure the result keeps no file, title or FILEOK mode; the error goes to its
            // log.
            config.getSource().error(document.getPathString() + ": " + e.getMessage());
        }
        return config;
    }

    /**
     * Brings the file the group was read from into the program's file table (added, or refreshed where listed), as the
     * import of that group.
     */
    public static void apply(Component owner, Amount item, AppContext2 importer, App app) {
        FileEntryTable table = app.getEntryTable();
        Document2 entry = table.addOrRefreshEntry(item.getPath(), null);
        // Where no entry comes back, nothing is updated.
        if (entry != null) {
            table.addOrUpdateEntry(entry);
        }
    }
}
