package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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

    private Document2(ModelRecord record) {
        this.record = record;
        refresh();
        name = getPath().toFile().getName();
        modified = date;
    }

    /** Creates the entry of the given file, reading its date and size. */
    public static Document2 create(Path path, ElementKind kind) {
        return create(path, kind, null);
    }

    /** Creates the entry of a model file loaded into the campaign (or none), its record taking the campaign's placement. */
    public static Document2 create(Path path, ElementKind kind, CampaignData campaign) {
        return new Document2(RecordFactory.create(path, kind, campaign));
    }

    public ModelRecord getRecord() {
        return record;
    }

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

    /** Takes the file's state read into the other entry of the same file. */
    public void copyFrom(Document2 other) {
        status = other.status;
        created = other.created;
        modified = other.modified;
        date = other.date;
        size = other.size;
    }

    /** Reads the file's dates and size again; a missing file gives the date 0. */
    public void refresh() {
        File file = getPath().toFile();
        date = new Date(file.lastModified());
        size = file.length();
        try {
            created = new Date(Files.readAttributes(getPath(), BasicFileAttributes.class).creationTime().toMillis());
        } catch (IOException e) {
            created = date;
        }
    }
}
