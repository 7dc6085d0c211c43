package unnamed;

import geometry.Matrix4;

import java.awt.Color;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An item of a project: an element with an id, its properties (exported as text columns), its color, tags and
 * style, access flags, and the files it refers to (collected and remapped when a project is packaged).
 */
public class DebugSettings extends Compound implements Document3 {

    /** The items' debug switch (a setting): with it on, a shape draws its debug overlay. */
    public static boolean enabled;

    /**
     * One counter serves all items, so new items are numbered 1, 2, 3 … in the order made. setId
     * can later give an item a number already in use.
     */
    private static final AtomicInteger IDS = new AtomicInteger();
    /** The access flag that lets an item be changed. */
    private static final byte MODIFY = 4;

    private int id = IDS.incrementAndGet();
    private int index = -1;
    private String label;
    private String suffix = "";
    private String style;
    private Color color;
    private Color source;
    private Object value;
    private DebugSettings fallback;
    /**
     * A new item may be changed, but hasAccess still refuses while the item is locked.
     */
    private byte flags = MODIFY;
    private final List<String> tags = new ArrayList<>();
    private boolean builtIn;
    private boolean ignored;
    private boolean finished;
    private String notes;
    private String comment;
    /** The key the item was made under, and the session that made it. */
    private String key;
    private String session;
    /** The item's opacity (-1: its style's own), whether it is drawn filled, outlined and shaded, and its library group. */
    private float paint = -1f;
    private boolean filled;
    private boolean stroked;
    private boolean shaded;
    private Amount library;

    public DebugSettings() {
    }

    public DebugSettings(String name) {
        super(name);
    }

    /** Builds the item into the scene of a view: an empty group that carries the item, to which subclasses add shapes. */
    public LoadedEntity createEntity(RenderContext context, Object environment) {
        // ALLOW_DETACH must be set before the group goes live, or it can't be removed from the
        // scene later. The user data leads from a picked node back to the item.
        org.jogamp.java3d.BranchGroup group = new org.jogamp.java3d.BranchGroup();
        group.setCapability(org.jogamp.java3d.BranchGroup.ALLOW_DETACH);
        group.setUserData(this);
        return new LoadedEntity(group, context);
    }

    /** The name a new item gets when it is given none: "Item" and its number. */
    public static String defaultName(int number) {
        return "Item " + number;
    }

    /** Moves the item out of its group into the target group. */
    public void attachTo(Amount target) {
        // The item leaves its old group first, so it is never in two groups. Without a group
        // parent it is only recorded in the target.
        if (getParent() instanceof Amount group)
            group.remove(this);
        target.record(this);
    }

    /** Files the item into the group new items of the context go to, tagged (where a tag is given). */
    public void attach(Context context, String tag) {
        // With no context the item stays in its group; only the tag is added.
        if (context != null) {
            attachTo(context.getDefaultAmount());
        }
        if (tag != null) {
            setTag(tag, false);
        }
    }

    public long getId() {
        return id;
    }

    public void setId(long id, boolean notify) {
        // Only the low 32 bits are kept, so for an id beyond int range, sameAs(id) is false
        // afterwards.
        this.id = (int) id;
        if (notify) {
            fireChanged();
        }
    }

    /** Whether this is the item of the id. */
    public boolean sameAs(long id) {
        return this.id == id;
    }

    public long getCode() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getLabel() {
        return label != null ? label : getName();
    }

    public String getTitle() {
        return getLabel();
    }

    /** Shows the item under the title; with notify the listeners are told. */
    public void setTitle(String title, boolean notify) {
        label = title;
        if (notify) {
            fireChanged();
        }
    }

    public String getItemName() {
        return getName();
    }

    /** The label the item is shown under. */
    public String invert() {
        return getLabel();
    }

    /** The kind of the item, as the element name of its exports. */
    public String typeName() {
        return getClass().getSimpleName();
    }

    // ---- properties ----

    /** Stores the property; an existing value stays unless overwrite is set. */
    public void set(String key, Object value, boolean overwrite) {
        // A key already present keeps its old value unless overwrite is set, even when the new
        // value differs.
        if (overwrite || !getProperties().containsKey(key)) {
            getProperties().put(key, value);
        }
    }

    public void setProperty(String key, Object value, boolean overwrite) {
        set(key, value, overwrite);
    }

    /** The property by its name, as text; the fallback item's when this one has none. */
    public String getString(AssemblyProperty property) {
        // The fallbacks must not lead back to this item, or the lookup recurses without end.
        Object v = getProperties().get(property.name());
        if (v == null && fallback != null) {
            return fallback.getString(property);
        }
        return v == null ? null : v.toString();
    }

    /** The item whose properties stand in for those this one lacks. */
    public DebugSettings getFallback() {
        return fallback;
    }

    public void setFallback(DebugSettings fallback) {
        this.fallback = fallback;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    // ---- look ----

    public Color getSource() {
        return source;
    }

    /** Sets the color the item takes from its source (a material, a parent). */
    public void setSource(Color color, boolean overwrite, boolean notify) {
        // Without overwrite only the first color sticks. Listeners hear only of a change that was
        // made.
        if (overwrite || source == null) {
            source = color;
            if (notify) {
                fireChanged();
            }
        }
    }

    public Color getColor() {
        // The item's own color wins over its source's; null when neither is set.
        return color != null ? color : source;
    }

    public void setColor(Color color, boolean overwrite, boolean notify) {
        if (overwrite || this.color == null) {
            this.color = color;
            if (notify) {
                fireChanged();
            }
        }
    }

    /** The geometry of the item's scene shape, in its own frame (which its transform places); none by default. */
    public Object getGeometryData() {
        return null;
    }

    public float getPaint() {
        return paint;
    }

    public void setStyle(float paint, boolean notify) {
        this.paint = paint;
        if (notify) {
            fireChanged();
        }
    }

    public boolean getFillMode() {
        return filled;
    }

    public boolean getStrokeMode() {
        return stroked;
    }

    public boolean getShadeMode() {
        return shaded;
    }

    /** Files the item's look under the library group: drawn filled, outlined and shaded or not. */
    public void setLibrary(Amount library, String style, boolean filled, boolean stroked, boolean shaded,
            boolean notify) {
        this.library = library;
        // A null style keeps the current one; the three modes are always replaced.
        if (style != null) {
            setStyle(style);
        }
        this.filled = filled;
        this.stroked = stroked;
        this.shaded = shaded;
        if (notify) {
            fireChanged();
        }
    }

    public void setKey(String key, boolean notify) {
        this.key = key;
        if (notify) {
            fireChanged();
        }
    }

    /** Marks the item made in the session. */
    public void setOwner(String session) {
        this.session = session;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getStyle() {
        return style;
    }

    /** Adds the tag, or removes it when remove is set. */
    public void setTag(String tag, boolean remove) {
        // Tags stay unique. Removing a tag the item lacks does nothing.
        if (remove) {
            tags.remove(tag);
        } else if (!tags.contains(tag)) {
            tags.add(tag);
        }
    }

    public void setVisible(boolean visible) {
        setVisible(visible, false);
    }

    public void setVisibility(boolean visible, boolean notify) {
        setVisible(visible, notify);
    }

    public void rebuild() {
        fireChanged();
    }

    public double distanceTo(double x, double y, double z) {
        return getBounds().distance(x, y, z);
    }

    // ---- state ----

    public boolean hasFlag(byte flag) {
        // Any shared bit is enough: asked for 4|2, an item holding only 4 has the flag.
        return (flags & flag) != 0;
    }

    /** Whether the item grants the access (e.g. 4: it may be changed); a locked item grants none. */
    public boolean hasAccess(byte access) {
        // A lock overrides every flag.
        return !isLocked() && hasFlag(access);
    }

    public boolean isEditable() {
        return hasAccess(MODIFY);
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    public boolean isActive() {
        return isEnabled() && isVisible();
    }

    public boolean isIgnored() {
        return ignored;
    }

    /** Marks the item complete: it was filled and can be used. */
    public void finish() {
        finished = true;
    }

    public boolean isValid() {
        // An item that is not finished is never valid, whatever its name.
        return finished && getName() != null;
    }

    public String getDetails() {
        return getProperties().toString();
    }

    /** The name and, if asked, the properties. */
    public String describe(boolean withDetails) {
        return withDetails ? this + " " + getDetails() : toString();
    }

    // ---- export ----

    public boolean exportsText() {
        return !columns().isEmpty();
    }

    public boolean exportsLabels() {
        return getLabel() != null;
    }

    /** The names of the properties, the columns of a text export. */
    public List<String> columns() {
        List<String> c = new ArrayList<>();
        // The columns follow the order of keys(); writeText reads values in that same order, so
        // they line up while the properties don't change in between.
        for (Object k : getProperties().keys()) {
            c.add(String.valueOf(k));
        }
        return c;
    }

    /** Writes the values of the columns as a tab-separated line. */
    public void writeText(BufferedWriter w) throws IOException {
        List<String> values = new ArrayList<>();
        for (String c : columns()) {
            // A missing value is written as the text "null".
            values.add(String.valueOf(getProperties().get(c)));
        }
        w.write(String.join("\t", values));
        w.newLine();
    }

    /** Writes the id and the label as a tab-separated line. */
    public void writeLabels(BufferedWriter w) throws IOException {
        w.write(id + "\t" + getLabel());
        w.newLine();
    }

    /** Writes the item into an export: its type, name and properties as a tab-separated line. */
    public void export(ExportWriter2 writer, Matrix4 transform) throws IOException {
        writer.write(typeName() + "\t" + getName() + "\t" + getDetails());
        writer.newLine();
    }

    // ---- files ----

    /**
     * Adds to the mapping each file the item's properties name that lies under base: its place under target.
     * With recursive, the files of named folders are taken too. Files already mapped stay as they are.
     */
    public void collect(Map<Path, Path> mapping, File source, Path target, Path base, boolean recursive) {
        for (Object k : getProperties().keys()) {
            Object v = getProperties().get(k);
            // Only non-empty text values can name a file.
            if (!(v instanceof String) || ((String) v).isEmpty()) {
                continue;
            }
            Path p = EmptyPath.toPath((String) v);
            if (p == null) {
                continue;
            }
            // A relative path is read against the folder of the source file. With no source it
            // stays relative and so never lies under an absolute base.
            if (!p.isAbsolute() && source != null && source.getParentFile() != null) {
                p = source.getParentFile().toPath().resolve(p);
            }
            // Normalizing before the base test lets ".." parts count: with base /p, "/p/x/../../q"
            // becomes "/q" and is skipped.
            p = p.normalize();
            if (!p.startsWith(base) || !Files.exists(p)) {
                continue;
            }
            if (Files.isDirectory(p)) {
                if (recursive) {
                    for (File f : EmptyPath.listFiles(p.toFile(), null, true)) {
                        // Each file keeps its place relative to base: with base /p and target /t,
                        // /p/a/b.png maps to /t/a/b.png.
                        mapping.putIfAbsent(f.toPath(), target.resolve(base.relativize(f.toPath())));
                    }
                }
            } else {
                // putIfAbsent keeps the first place given, whichever item named the file first.
                mapping.putIfAbsent(p, target.resolve(base.relativize(p)));
            }
        }
    }

    // ---- offsets (see ConfigDialog) ----

    private final List<Bounds4> entries = new ArrayList<>();
    private TableSettings tableSettings;
    private int lastId;
    private boolean unsaved;

    /** The offset entries of the item. */
    public List<Bounds4> getEntries() {
        return entries;
    }

    public Bounds4 getEntry(int index) {
        return entries.get(index);
    }

    public void setEntry(int index, Bounds4 entry) {
        entries.set(index, entry);
    }

    public void addEntry(Bounds4 entry) {
        entries.add(entry);
    }

    /** The number of entries the item holds: the rows of a table beyond it are new ones. */
    public int getOffsetIndex() {
        return entries.size();
    }

    /** Whether the row may be removed: new rows and the user's own entries may, of an item that may be changed. */
    public ActionResult getRemoveResult(int row) {
        // Rows at or past the entry count are new ones, not yet entries. A negative row is never
        // removable.
        boolean own = row >= 0 && (row >= entries.size() || entries.get(row).isUserDefined());
        return own && isEditable() ? ActionResult.ENABLED : ActionResult.READ_ONLY;
    }

    /** Counts the user-defined entries, the last id given. */
    public void setLastId(int lastId) {
        this.lastId = lastId;
    }

    public TableSettings getTableSettings() {
        return tableSettings;
    }

    public void setTableSettings(TableSettings tableSettings, boolean notify) {
        this.tableSettings = tableSettings;
        if (notify) {
            fireChanged();
        }
    }

    /** Marks the item changed (now) and not saved. */
    public void markChanged() {
        // The unsaved mark and the time of change are set together.
        setModified(true);
        setModified(new Date(), false);
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment, boolean notify) {
        this.comment = comment;
        if (notify) {
            fireChanged();
        }
    }

    /** Marks whether the item has changes not saved yet. */
    public void setModified(boolean unsaved) {
        this.unsaved = unsaved;
    }
}
