package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Date;

import geometry.Matrix4;

/** A document entry of the file table: its file, its state and its dates. */
public class Document2 {

    private final ModelRecord record;
    private String name;
    private Freshness freshness;
    private DocumentStatus status;
    private Date created;
    private Date modified;
    private Date date;
    private long size;
    private boolean selected;
    private boolean ignored;
    private ElementSet elementSet;
    private String comment;
    /** Whether the table's filters hide the entry. */
    private boolean filteredOut;
    /** The program the document was made by and last changed by, the user's account, as its file records them. */
    private String creator;
    private String editor;
    private String account;
    private String version;
    private String folder;
    private Config2 config;

    private Document2(ModelRecord record) {
        this.record = record;
        // The record points back to this entry before anything reads it.
        record.document = this;
        // refresh must run first: it sets date, which modified copies below.
        refresh();
        // The file's own name, e.g. "docs/plan.txt" gives "plan.txt".
        name = getPath().toFile().getName();
        // modified starts out as the file's date at creation.
        modified = date;
    }

    /** Creates the entry of the given file, reading its date and size. */
    public static Document2 create(Path path, ElementKind kind) {
        return create(path, kind, null);
    }

    /** Creates the entry of a model file loaded into the campaign (or none), its record taking the campaign's placement. */
    public static Document2 create(Path path, ElementKind kind, CampaignData campaign) {
        // The two-argument form passes a null campaign.
        return new Document2(RecordFactory.create(path, kind, campaign));
    }

    /** The entry the program's file table has for the file, when it is of the kind; null when it has none. */
    public static Document2 find(Path path, ElementKind kind) {
        Document2 entry = AppContext3.getInstance().getEntryTable().findEntry(path);
        // A listed file of another kind also gives null.
        return entry != null && entry.getRecord().getKind() == kind ? entry : null;
    }

    public ModelRecord getRecord() {
        return record;
    }

    /**
     * The same record as getRecord.
     */
    public ModelRecord getModel() {
        return record;
    }

    public Matrix4 getTransform() {
        return record.getTransform();
    }

    public Path getPath() {
        return record.getPath();
    }

    public String getPathString() {
        return getPath().toString();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Freshness getFreshness() {
        // An unset freshness reads as UNDEFINED; hasFreshness tells the two apart.
        return freshness != null ? freshness : Freshness.UNDEFINED;
    }

    public void setFreshness(Freshness freshness) {
        this.freshness = freshness;
    }

    public boolean hasFreshness() {
        return freshness != null;
    }

    public DocumentStatus getStatus() {
        return status;
    }

    public Date getDate(boolean remote) {
        // The remote flag doesn't change the result; the same goes for getCreated and getModified.
        return date;
    }

    public Date getCreated(boolean remote) {
        return created;
    }

    public Date getModified(boolean remote) {
        return modified;
    }

    public void setModified(Date modified) {
        this.modified = modified;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isIgnored() {
        return ignored;
    }

    public void setIgnored(boolean ignored) {
        this.ignored = ignored;
    }

    public ElementSet getElementSet() {
        return elementSet;
    }

    public void setElementSet(ElementSet elementSet) {
        this.elementSet = elementSet;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * The entry as a line of the table's report: the file's path (the other values are read from the file again when
     * the entry is loaded).
     */
    public String toLine(String separator) {
        // The separator isn't used: the line is the path alone, which parse reads back.
        return getPathString();
    }

    /** The subscription entry of the file a report line names (see {@link #toLine}); null for an empty line. */
    public static Document2 parse(String line, ElementSet set) {
        // A null line throws.
        if (line.isEmpty()) {
            return null;
        }
        // Every parsed entry is of kind Subscriptions. Creating it reads the file's date and size.
        Document2 entry = create(Paths.get(line), ElementKind.Subscriptions);
        entry.setElementSet(set);
        return entry;
    }

    /** Whether the entry's file is there to be listed. */
    public boolean isValid() {
        return getPath().toFile().exists();
    }

    public boolean isHidden() {
        return filteredOut;
    }

    public void setFilteredOut(boolean filteredOut) {
        this.filteredOut = filteredOut;
    }

    /** The freshness of the entry; with refresh the file's date and size are read again first. */
    public Freshness getState(boolean refresh) {
        // With refresh, the file is read before the freshness is returned.
        if (refresh) {
            refresh();
        }
        return getFreshness();
    }

    /** What a pending entry asks for: a new file is subscribed, an outdated one updated. */
    public EntryAction getPendingAction() {
        // getFreshness never returns null, so the switch can't throw. An unset state gives
        // UNKNOWN.
        switch (getFreshness()) {
            case NEW:
                return EntryAction.SUBSCRIBE;
            case OUTDATED:
                return EntryAction.UPDATE;
            default:
                return EntryAction.UNKNOWN;
        }
    }

    /** Sets the status; with notify the entry's listeners (its messages) are told. */
    public void setStatus(DocumentStatus status, boolean notify) {
        this.status = status;
        // Without notify the change is silent; listeners are reached through the program's entry
        // table.
        if (notify) {
            AppContext3.getInstance().getEntryTable().notifyListeners(this);
        }
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /** The name of the folder the document is kept in. */
    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setConfig(Config2 config) {
        this.config = config;
    }

    /** Deletes the document's file; false when it couldn't be deleted. */
    public boolean remove() {
        try {
            // false means nothing was deleted: the file was already missing, or deletion failed
            // and was logged.
            return Files.deleteIfExists(getPath());
        } catch (IOException e) {
            Log.logger.error(getPathString() + ": " + e.getMessage());
            return false;
        }
    }

    /** Where the document comes from: the program that made it. */
    public String getOrigin() {
        return creator;
    }

    /**
     * The group the file was read into, below the top group of its kind (subscription or under validation) in its
     * element set's context; null while it isn't read.
     */
    public Amount getPage(boolean remote) {
        // An entry without an element set, or a set without a context, gives null.
        Context context = elementSet == null ? null : elementSet.getContext();
        if (context == null) {
            return null;
        }
        // Without a status the file is looked for under the subscriptions group; with any status,
        // under the validation group.
        return Amount.findChild(context.getAmount(status == null ? ElementKind.Subscriptions
                : ElementKind.ValidationProcess), getPath());
    }

    /** The category the file was read into; null while it isn't read. */
    public Category2 getCategory(boolean remote) {
        Amount page = getPage(remote);
        return page == null ? null : page.getCategory();
    }

    /** Whether the file has been read into its group. */
    public boolean isProcessed(boolean remote) {
        return getPage(remote) != null;
    }

    /** Whether the entry came and went without being read. */
    public boolean isTransient() {
        // Checks only the local state (remote false).
        return !isProcessed(false);
    }

    /** Takes the file's state read into the other entry of the same file. */
    public void copyFrom(Document2 other) {
        // Only the status, dates and size are copied. Name, freshness, selection and the other
        // fields stay, and no listener is told of the status.
        status = other.status;
        created = other.created;
        modified = other.modified;
        date = other.date;
        size = other.size;
    }

    /** Reads the file's dates and size again; a missing file gives the date 0. */
    public void refresh() {
        File file = getPath().toFile();
        // For a missing file lastModified and length give 0, so date is the epoch and size 0.
        date = new Date(file.lastModified());
        size = file.length();
        try {
            created = new Date(Files.readAttributes(getPath(), BasicFileAttributes.class).creationTime().toMillis());
        } catch (IOException e) {
            // Where the creation time can't be read, the modification date stands in.
            created = date;
        }
    }
}
