package unnamed;

import geometry.HomogeneousPoint;
import geometry.Matrix4;

import java.awt.Color;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javafx.util.Pair;

/**
 * A group of a project: it holds child groups (its pages and parts), items and the counters of its records, and
 * carries the file it was read from, its kind, and the flags the project tree shows (hidden, excluded, marked …).
 */
public class Amount extends Compound implements ActionContext, Document3 {

    /**
     * Shared by all groups. incrementAndGet runs before the first read, so ids start at 2.
     */
    private static final AtomicLong IDS = new AtomicLong(1);
    /** The permission that lets a group be changed. */
    private static final int MODIFY = 4;

    private final AppContext3 context;
    /**
     * Unique within the process but not stored, so a group read back from a row gets a new id.
     */
    private final long id = IDS.incrementAndGet();
    private final List<Amount> children = new ArrayList<>();
    private final List<DebugSettings> items = new ArrayList<>();
    private final List<Counter2> counters = new ArrayList<>();
    /** The offsets (bounds) of the group's items that may be chosen, and the one chosen (see ItemPickerDialog). */
    private final List<Pair<DebugSettings, Bounds4>> pairs = new ArrayList<>();
    private Pair<DebugSettings, Bounds4> selectedPair;
    /** The category the document was read into; null for none. */
    private Category2 category;
    private int kindId;
    private int order;
    private int priority;
    /**
     * Groups start with MODIFY, so they can be changed unless locked or the bit is cleared.
     */
    private int permissions = MODIFY;
    private int state;
    private String title;
    private String note;
    private String description;
    private Path filePath;
    private Color color;
    private Color borderColor = Color.GRAY;
    private Object value;
    private boolean dirty;
    private boolean disposed;
    private boolean hidden;
    private boolean excluded;
    private boolean marked;
    private boolean builtIn;
    private boolean replaced;
    private boolean drawnIn3D = true;
    private boolean drawnInMap = true;
    /** The record of the model file the group was read from; null for none. */
    private ModelRecord record;
    private final IndexMetadata metadata = new IndexMetadata();
    private final Overview overview = new Overview();
    /** How the group shows the state of its file, and which process that state comes from. */
    private ConfigMode mode = ConfigMode.NONE;
    private ColorMode3 modeSource;
    /** Where the group's document stands in its exchange. */
    private DocumentState documentState;

    public Amount(AppContext3 context) {
        this.context = context;
    }

    public AppContext3 getContext() {
        return context;
    }

    /** The element the group stands for in the scene: the group itself. */
    public Compound getCompound() {
        return this;
    }

    /**
     * The live list: changes made by the caller change the group.
     */
    public List<Pair<DebugSettings, Bounds4>> getPairs() {
        return pairs;
    }

    /** The offsets of the group: those of its pairs. */
    public List<Bounds4> getEntries() {
        // A new list on each call, in the order of the pairs.
        List<Bounds4> entries = new ArrayList<>();
        for (Pair<DebugSettings, Bounds4> pair : pairs) {
            entries.add(pair.getValue());
        }
        return entries;
    }

    public Category2 getCategory() {
        return category;
    }

    public void setCategory(Category2 category) {
        this.category = category;
    }

    public Pair<DebugSettings, Bounds4> getSelectedPair() {
        return selectedPair;
    }

    public void setSelectedPair(Pair<DebugSettings, Bounds4> pair) {
        selectedPair = pair;
    }

    public long getId() {
        return id;
    }

    /** The point the group turns about: the centre of its box. */
    public HomogeneousPoint getPivot() {
        return getBounds().getCenter();
    }

    /** Places the group at {@code t}, and with applyToChildren every group and item below it as well. */
    @Override
    public geometry.Transform3 applyTransform(org.jogamp.vecmath.Matrix4d t, PropertyMap2 properties, boolean populate,
            boolean applyToChildren, boolean notify) {
        geometry.Transform3 r = setTransform(t, properties, populate, notify);
        if (applyToChildren) {
            // Children get the same matrix, not one composed with this group's. Each keeps its own
            // properties, and populate is off for them. This group is placed first.
            forEachNested(c -> c.setTransform(t, c.getProperties(), false, notify));
        }
        return r;
    }

    /** The key of the group among its siblings: its id. */
    public long getKey() {
        return id;
    }

    @Override
    public Amount getParent() {
        // A parent that is not an Amount counts as none, so getModel stops below it.
        return super.getParent() instanceof Amount ? (Amount) super.getParent() : null;
    }

    /** The model the group belongs to: the top group of its tree. */
    public Amount getModel() {
        Amount parent = getParent();
        // Walks up recursively. A group with no Amount parent is its own model.
        return parent == null ? this : parent.getModel();
    }

    public int getKindId() {
        return kindId;
    }

    public void setKindId(int kindId) {
        this.kindId = kindId;
    }

    public ElementKind getKind() {
        return ElementKind.of(kindId);
    }

    /** The group as a stored row: a copy of its properties. */
    public PropertyMap2 toPropertyMap() {
        PropertyMap2 map = new PropertyMap2();
        // The map is new, so adding or removing keys leaves the group alone; the values themselves
        // are shared.
        map.putAll(getProperties());
        return map;
    }

    /** A group read back from a stored row: the row's values as its properties. */
    public static Amount fromPropertyMap(PropertyMap2 map) {
        // The group takes the application's context, not the one the stored group had, and a fresh
        // id.
        Amount group = new Amount(AppContext3.getInstance());
        group.getProperties().putAll(map);
        return group;
    }

    /** How many levels up (0: this group) the first group of the kind is; -1 if there is none. */
    public int indexOf(ElementKind kind) {
        int depth = 0;
        // depth grows by one per step up, so 0 is this group and 1 is its parent.
        for (Amount a = this; a != null; a = a.getParent(), depth++) {
            if (a.kindId == kind.getId()) {
                return depth;
            }
        }
        return -1;
    }

    // ---- contents ----

    /** Opens the file as a page of the parent: a group read from it, added below the parent. */
    public static Amount open(Amount parent, Path file) {
        Amount page = new Amount(parent.getContext());
        // Neither the path nor the adding tells listeners; the parent is only marked dirty.
        page.setFilePath(file.toString(), false);
        parent.appendPage(page);
        return page;
    }

    /** Adds the group as a child (a page or part) of this one. */
    public void appendPage(Amount child) {
        // No check for an earlier parent or for duplicates: adding the same child twice lists it
        // twice.
        child.setParent(this);
        children.add(child);
        dirty = true;
    }

    /** Adds the item to the group. */
    public void record(DebugSettings item) {
        item.setParent(this);
        items.add(item);
        dirty = true;
    }

    /** Takes the group or item out of this group. */
    public void remove(Compound element) {
        // The non-short-circuit | searches both lists. The parent is cleared and dirty set only
        // when something was removed.
        if (children.remove(element) | items.remove(element)) {
            element.setParent(null);
            dirty = true;
        }
    }

    public void addCounter(Counter2 counter) {
        counters.add(counter);
    }

    public int getChildCount() {
        return children.size();
    }

    public Amount getChild(int index) {
        return children.get(index);
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    /** Whether the group holds other groups or items. */
    public boolean isContainer() {
        return !children.isEmpty() || !items.isEmpty();
    }

    public List<DebugSettings> getSettings() {
        // A read-only view; changes go through record and remove.
        return Collections.unmodifiableList(items);
    }

    public void forEachChild(Consumer<? super Amount> action) {
        // Iterates a copy, so the action may add or remove children without a
        // ConcurrentModificationException.
        new ArrayList<>(children).forEach(action);
    }

    /** Every group below this one, depth first. */
    public void forEachGroup(Consumer<? super Amount> action) {
        // Pre-order on a copy: a group comes before the groups below it.
        for (Amount c : new ArrayList<>(children)) {
            action.accept(c);
            c.forEachGroup(action);
        }
    }

    public void forEachItem(Consumer<? super DebugSettings> action) {
        new ArrayList<>(items).forEach(action);
    }

    /** Every group and item below this one. */
    public void forEachNested(Consumer<? super Compound> action) {
        // Items of this group first, then each child followed by its own contents.
        forEachItem(action);
        for (Amount c : new ArrayList<>(children)) {
            action.accept(c);
            c.forEachNested(action);
        }
    }

    /** Every child and item of the group. */
    public void forEach(Consumer<? super Compound> action) {
        forEachChild(action);
        forEachItem(action);
    }

    /** The items of the element: those of a group, or the item itself. */
    public static List<DebugSettings> itemsOf(Compound element) {
        if (element instanceof Amount) {
            // A copy, so the caller's changes do not reach the group.
            return new ArrayList<>(((Amount) element).items);
        }
        return element instanceof DebugSettings ? List.of((DebugSettings) element) : List.of();
    }

    /** The group below (or being) root that was read from the file, or null. */
    public static Amount findChild(Amount root, Path file) {
        if (root == null) {
            return null;
        }
        // Both paths are normalised, so a/./b matches a/b. They are not made absolute, so a
        // relative and an absolute path never match. The first match depth first wins.
        if (root.filePath != null && root.filePath.normalize().equals(file.normalize())) {
            return root;
        }
        for (Amount c : root.children) {
            Amount f = findChild(c, file);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    /** Takes the box of the group anew from its children and items. */
    public void recalculate() {
        // Emptied first, so removed children and items no longer widen the box.
        getBounds().clear();
        children.forEach(c -> getBounds().include(c.getBounds()));
        items.forEach(i -> getBounds().include(i.getBounds()));
    }

    public int getFaceCount() {
        // Counts the items of this group and of every group below it.
        int n = items.size();
        for (Amount c : children) {
            n += c.getFaceCount();
        }
        return n;
    }

    /**
     * A line for each item (its name, type and the number of its colour among the colours, which takes in each new
     * one) and each group below this one, indented by its level; a group's contents follow its line.
     */
    @Override
    public void appendSummary(List<String> lines, int depth, Compound root, ArrayList<Color> colors, Matrix4 transform) {
        // Depth 0 gives one tab, so every line is indented at least once.
        String indent = "\t".repeat(depth + 1);
        for (DebugSettings item : items) {
            Color c = item.getColor();
            // The list is shared across the whole walk, so colours are numbered by first
            // appearance. For example, red, blue, red give 0, 1, 0.
            if (!colors.contains(c)) {
                colors.add(c);
            }
            lines.add(indent + item.getName() + "\t" + item.typeName() + "\t" + colors.indexOf(c));
        }
        for (Amount child : children) {
            // A group's line uses this level's indent; its contents go one tab deeper.
            lines.add(indent + child.getName());
            child.appendSummary(lines, depth + 1, root, colors, transform);
        }
    }

    /** A line for each item (its name, type and properties, apart by the separator) and each group below this one. */
    @Override
    public void appendDetails(List<String> lines, int depth, Compound root, Matrix4 transform, String separator,
            boolean partFilterContext) {
        String indent = "\t".repeat(depth + 1);
        for (DebugSettings item : items) {
            lines.add(indent + item.getName() + separator + item.typeName() + separator + item.getDetails());
        }
        for (Amount child : children) {
            lines.add(indent + child.getName());
            child.appendDetails(lines, depth + 1, root, transform, separator, partFilterContext);
        }
    }

    /** Where the group stands: the names of the groups from the top one down to it. */
    public Location location() {
        List<String> names = new ArrayList<>();
        for (Compound c = this; c != null; c = c.getParent()) {
            // Prepending puts the top group first.
            names.add(0, c.getName());
        }
        return new Location(names);
    }

    /** The place of a group in its tree, as the names of the groups from the top one down to it. */
    public record Location(List<String> names) {

        /** The way from the other place down to this one: the names below it, joined by slashes. */
        public String relativeTo(Location other) {
            int common = 0;
            // Counts the leading names both share. a/b/c relative to a/b gives "c"; a/b relative
            // to a/b/c gives empty text.
            while (common < names.size() && common < other.names.size()
                    && Objects.equals(names.get(common), other.names.get(common))) {
                common++;
            }
            return String.join("/", names.subList(common, names.size()));
        }
    }

    /** The labels of the groups from this one down to the element's group, each followed by a slash. */
    public String labelPrefix(Compound target, boolean hierarchical) {
        List<String> names = new ArrayList<>();
        // Walks up from the element's parent and stops after this group. Without hierarchical the
        // result is empty. If this group is not above the target, the names run up to the top.
        for (Compound c = target.getParent(); c != null && hierarchical; c = c.getParent()) {
            names.add(0, c.getName() + "/");
            if (c == this) {
                break;
            }
        }
        return String.join("", names);
    }

    // ---- state ----

    public boolean isDirty() {
        return dirty;
    }

    /** Takes the group anew (its box) and tells the listeners. */
    public void refresh() {
        recalculate();
        // Cleared after the box is retaken and before the listeners run, so they see a group that
        // is not dirty.
        dirty = false;
        fireChanged();
    }

    public void invalidate() {
        dirty = true;
    }

    /** Brings the group up to date now, or marks it to be (lazy). */
    public void update(boolean now) {
        if (now) {
            refresh();
        } else {
            invalidate();
        }
    }

    /** Closes the group: it and (with recursive) its children are disposed; with notify the listeners are told. */
    public void close(boolean recursive, boolean notify) {
        // Children are closed without notify, so only this group tells its listeners, once.
        disposed = true;
        if (recursive) {
            children.forEach(c -> c.close(true, false));
        }
        if (notify) {
            fireChanged();
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean isActive() {
        return !disposed && isEnabled();
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public boolean isMarked() {
        return marked;
    }

    public boolean isBuiltIn() {
        return builtIn;
    }

    /** Whether the user may delete the group: not one of the program's own, not locked. */
    public boolean isRemovable() {
        return !builtIn && !isLocked();
    }

    public boolean hasPermission(int permission) {
        // Any shared bit is enough: when several bits are asked for, one of them grants.
        return (permissions & permission) != 0;
    }

    public boolean isReadOnly() {
        return isLocked() || !hasPermission(MODIFY);
    }

    public void setReplaced(boolean replaced) {
        this.replaced = replaced;
    }

    public boolean isReplaced() {
        return replaced;
    }

    public boolean isDrawnIn3D() {
        return drawnIn3D;
    }

    public boolean isDrawnInMap() {
        return drawnInMap;
    }

    /** Whether the group is drawn in the view: the 3D views draw it as set for 3D, the map views as set for the map. */
    public boolean isDrawnIn(DebugGuard view) {
        // Views of any other type never draw the group.
        return view instanceof Preferences ? drawnIn3D : view instanceof SceneView && drawnInMap;
    }

    /** Sets where the group is drawn: in the 3D views or in the map views. */
    public void setOption(LayerOption option, boolean value, boolean notify) {
        // Any other option changes nothing but still notifies when asked.
        if (option == LayerOption.DRAWN_IN_3D) {
            drawnIn3D = value;
        } else if (option == LayerOption.DRAWN_IN_MAP) {
            drawnInMap = value;
        }
        if (notify) {
            fireChanged();
        }
    }

    // ---- descriptive values ----

    public String getLabel() {
        // Falls back to the name while no title is set; setTitle(null) brings that back.
        return title != null ? title : getName();
    }

    public void setTitle(String title, boolean notify) {
        this.title = title;
        if (notify) {
            fireChanged();
        }
    }

    public String getTitleText() {
        // Never null: a missing label gives empty text.
        return Objects.toString(getLabel(), "");
    }

    public String getNodeName() {
        return Objects.toString(getName(), "");
    }

    public String getTypeName() {
        return getClass().getSimpleName();
    }

    @Override
    public String getDescription() {
        return description != null ? description : getTitleText();
    }

    public String getNote() {
        return note;
    }

    public int getPriority() {
        return priority;
    }

    public int getOrder() {
        return order;
    }

    public Date getCreationDate() {
        return getCreated();
    }

    public Date getModificationDate() {
        return getModified();
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public Color getBorderColor() {
        return borderColor;
    }

    public Path getPath() {
        return filePath;
    }

    @Override
    public String getFileName() {
        // The last element of the path; null while no file is set.
        return filePath == null ? null : filePath.getFileName().toString();
    }

    public void setFilePath(String path, boolean notify) {
        this.filePath = path == null ? null : EmptyPath.toPath(path);
        if (notify) {
            fireChanged();
        }
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    // ---- properties ----

    /** Stores the property; an existing value stays unless overwrite is set. */
    public void set(String key, Object v, boolean overwrite) {
        // Without overwrite, the first value stored under a key stays.
        if (overwrite || !getProperties().containsKey(key)) {
            getProperties().put(key, v);
        }
    }

    public void set(AssemblyProperty key, Object v, boolean overwrite) {
        set(key.name(), v, overwrite);
    }

    public String getStringProperty(String key) {
        Object v = getProperties().get(key);
        return v == null ? null : v.toString();
    }

    /** Sets the property to the value; a null value removes it. */
    public void setProperty(AssemblyProperty property, Object v) {
        // Goes through setValue, so a read-only group refuses it and nothing is stored.
        setValue(property, v, false);
    }

    @Override
    public boolean setValue(AssemblyProperty property, Object v, boolean startEdit) {
        // Refused when locked or without MODIFY; the false result tells the caller.
        if (isReadOnly()) {
            return false;
        }
        // startEdit plays no part here. The value is stored under the property's name.
        getProperties().put(property.name(), v);
        dirty = true;
        return true;
    }

    @Override
    public Stream<AssemblyProperty> streamChildren() {
        List<AssemblyProperty> props = new ArrayList<>();
        // Each call makes new property objects, named by the keys' text.
        for (Object k : getProperties().keys()) {
            String name = String.valueOf(k);
            props.add(() -> name);
        }
        return props.stream();
    }

    public ModelRecord getRecord() {
        return record;
    }

    public void setModel(ModelRecord record) {
        this.record = record;
    }

    public IndexMetadata getMetadata() {
        return metadata;
    }

    /**
     * Tells the listeners that the group changed; what changed, whether it is the group's own change and how far it
     * reaches are not passed on (the listeners take none).
     */
    public void fireChange(EventType type, boolean local, Scope scope) {
        fireChanged();
    }

    /** The size in bytes of the file the group was read from, else of its children's files. */
    public long getSize() {
        if (filePath != null) {
            // File.length gives 0 for a missing file, so a group whose file is gone counts as 0
            // and its children are not added.
            return filePath.toFile().length();
        }
        return children.stream().mapToLong(Amount::getSize).sum();
    }

    /** Shows the state of the group's file in this mode, the state coming from the given process. */
    public void setMode(ConfigMode mode, ColorMode3 source) {
        this.mode = mode;
        this.modeSource = source;
    }

    public Overview getOverview() {
        return overview;
    }

    /** The id the group is shared under (its SHARE property), "" when it isn't shared. */
    public String getShareId() {
        // A missing share value gives empty text, never null.
        return Objects.toString(getValue(AssemblyKind.SHARE), "");
    }

    /** Where the group's document stands in its exchange (a DocumentState's name), null when it has no state. */
    public String getState() {
        return documentState == null ? null : documentState.name();
    }

    public void setState(DocumentState state, boolean notify) {
        this.documentState = state;
        if (notify) {
            fireChanged();
        }
    }

    /** The overview of a group: the pages filed in it, each under the category it is shown in. */
    public static class Overview {
        private final java.util.Map<String, Category2> pages = new java.util.LinkedHashMap<>();

        /** Files the page under the category; with replace an earlier filing of the page gives way. */
        public void add(String descriptor, Category2 category, boolean replace) {
            // Without replace, the first filing of a page stays. Pages keep the order in which
            // they were first filed.
            if (replace || !pages.containsKey(descriptor)) {
                pages.put(descriptor, category);
            }
        }
    }
}
