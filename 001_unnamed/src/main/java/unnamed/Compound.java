package unnamed;

import geometry.Matrix4;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.jogamp.vecmath.Matrix4d;

import geometry.Transform3;
import geometry.Vertex;

/**
 * An element of a project's scene: a named thing with its properties, its place in the tree (its parent, which
 * owns it), the box it takes in space, when it was made and changed and by whom, and the display states the user toggles (visible,
 * locked, pinned, enabled, selected). Groups, items and shapes are elements.
 */
public abstract class Compound implements Lockable {

    private String name;
    private Compound parent;
    private PropertyMap2 properties = new PropertyMap2();
    private final Bounds2 bounds = new Bounds2();
    /**
     * Copy-on-write, so a listener may add listeners while fireChanged runs them; each run goes
     * over the list as it was when it began.
     */
    private final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    /** The element's media entries, and the items of its media list made of them. */
    private final List<ItemEntry2> mediaEntries = new ArrayList<>();
    /**
     * Kept index for index with mediaEntries: addItem and removeItem change both lists, and
     * loadItems rebuilds this one from the entries.
     */
    private final List<ListItem> mediaItems = new ArrayList<>();
    /**
     * The empty string where the user.name system property is unset; setModified reads it again on
     * each change.
     */
    private String editor = System.getProperty("user.name", "");
    private Date created = new Date();
    /**
     * Starts as the very Date object of created; setCreated later replaces created alone.
     */
    private Date modified = created;
    private boolean visible = true;
    private boolean locked;
    private boolean pinned;
    private boolean enabled = true;
    private boolean selected;
    /** Where the element was placed (see {@link #setTransform}); null until it is. */
    private Transform3 transform;

    protected Compound() {
    }

    protected Compound(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String name() {
        return getName();
    }

    /** Renames the element; with notify the listeners are told. */
    public void setName(String name, boolean notify) {
        this.name = name;
        // With notify false nothing else happens: the name changes silently.
        changed(notify);
    }

    public Compound getParent() {
        return parent;
    }

    public void setParent(Compound parent) {
        this.parent = parent;
    }

    public PropertyMap2 getProperties() {
        return properties;
    }

    public String getString(AssemblyProperty property) {
        Object v = properties.get(property.name());
        return v == null ? null : v.toString();
    }

    /** The element's value of the property; null where it has none. */
    public Object getValue(AssemblyProperty property) {
        return properties.get(property.name());
    }

    /** The element's kind: the name of its class, where it has no kind of its own (a group's {@link ElementKind}, a shape's name). */
    public Object getKind() {
        return getClass().getSimpleName();
    }

    public void setProperties(PropertyMap2 properties) {
        this.properties = properties;
    }

    /** The box the element takes in space (invalid when it takes none). */
    public Bounds2 getBounds() {
        return bounds;
    }

    /** The topmost element above this one (itself when it has no parent). */
    public Compound getRoot() {
        Compound c = this;
        // The parents must not form a cycle, or this loop never ends.
        while (c.getParent() != null) {
            c = c.getParent();
        }
        return c;
    }

    /** The campaign the element lives in: its parent's (none at the top). */
    public CampaignData getContainer() {
        // Asks up the chain of parents, so the top element's answer (null here, unless a subclass
        // overrides this) is what every element below it gets.
        return parent != null ? parent.getContainer() : null;
    }

    /** Where the element stands in its campaign's space; null for an element not placed there. */
    public Transform3 getTransform() {
        return transform;
    }

    /** Places the element at {@code t}; with populate its properties become {@code properties}. Gives its transform. */
    public Transform3 setTransform(Matrix4d t, PropertyMap2 properties, boolean populate, boolean notify) {
        // Each call replaces the transform outright.
        transform = new Transform3(t);
        // The properties are replaced only with populate and a non-null map, and never merged.
        if (populate && properties != null) {
            this.properties = properties;
        }
        changed(notify);
        // Gives getTransform(), so a subclass that overrides it decides what the caller gets back.
        return getTransform();
    }

    /** As {@link #setTransform}; an element has nothing below it to pass it on to (a group has: see {@link Amount}). */
    public Transform3 applyTransform(Matrix4d t, PropertyMap2 properties, boolean populate, boolean applyToChildren,
            boolean notify) {
        return setTransform(t, properties, populate, notify);
    }

    /** A copy of the properties with the origin at {@code origin} (under the key "origin"). */
    public PropertyMap2 withOrigin(PropertyMap2 properties, Vertex origin) {
        PropertyMap2 copy = new PropertyMap2();
        if (properties != null) {
            // The given map is left unchanged; only the copy is filled.
            copy.putAll(properties);
        }
        // Put after putAll, so this origin wins over any "origin" entry already in the properties.
        copy.put("origin", new Vertex(origin));
        return copy;
    }

    /** The element the element belongs to (its parent). */
    public Compound getOwner() {
        return parent;
    }

    public String getEditor() {
        return editor;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public Date getModified() {
        return modified;
    }

    /** Marks the element changed at the given time, by the current user; with notify the listeners are told. */
    public void setModified(Date modified, boolean notify) {
        this.modified = modified;
        // The editor is taken again on each change, so it names whoever changed the element last.
        this.editor = System.getProperty("user.name", "");
        changed(notify);
    }

    public void setModified(Date modified) {
        // Never tells the listeners.
        setModified(modified, false);
    }

    public boolean isVisible() {
        return visible;
    }

    /** Whether the element is shown in the view: it and every element above it are visible. */
    public boolean isVisible(DebugGuard view) {
        // A hidden parent hides the whole subtree below it; the view is passed up but not looked
        // at here.
        return visible && (parent == null || parent.isVisible(view));
    }

    public void setVisible(boolean visible, boolean notify) {
        this.visible = visible;
        changed(notify);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked, boolean notify) {
        this.locked = locked;
        changed(notify);
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled, boolean notify) {
        this.enabled = enabled;
        changed(notify);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        // Unlike the other setters, selection neither tells the listeners nor changes modified.
        this.selected = selected;
    }

    /** Whether the element has something to draw: it is visible and takes space. */
    public boolean isRenderable() {
        // An element that takes no space is not drawn, even while visible.
        return visible && Bounds2.isValid(bounds);
    }

    public void addChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    /** Whether the element can be moved or turned in the mode (with the option; none for null): not while locked. */
    public boolean supports(DisplayMode mode, TransformOption option) {
        // Never in DEFAULT mode, and the option is not looked at here.
        return mode != DisplayMode.DEFAULT && !isLocked();
    }

    /** Tells the listeners that the element changed. */
    public void fireChanged() {
        // Listeners run in the order they were added, on the caller's thread.
        changeListeners.forEach(Runnable::run);
    }

    /** Adds a media entry at the end of the list; with notify the listeners are told. Gives its index. */
    public int addItem(ItemEntry2 entry, boolean notify) {
        mediaEntries.add(entry);
        // The item is built from the entry now; after the entry changes, loadItems is needed to
        // see it.
        mediaItems.add(entry.toItem());
        changed(notify);
        // The index stays right only until an entry before it is removed.
        return mediaEntries.size() - 1;
    }

    public void removeItem(int index, boolean notify) {
        // An index out of range throws here, before either list is changed, so the two stay in
        // step.
        mediaEntries.remove(index);
        mediaItems.remove(index);
        changed(notify);
    }

    /** The items of the media list, in the order of the entries. */
    public Collection<ListItem> getItems() {
        // A read-only view: it shows later additions and removals, but callers can't change the
        // list through it.
        return java.util.Collections.unmodifiableList(mediaItems);
    }

    /** Makes the media list's items anew of the entries. */
    public void loadItems() {
        mediaItems.clear();
        // Does not tell the listeners.
        mediaEntries.forEach(e -> mediaItems.add(e.toItem()));
    }

    private void changed(boolean notify) {
        if (notify) {
            fireChanged();
        }
    }

    /** The name of the element for people, its kind when it has no name. */
    @Override
    public String toString() {
        // An empty name counts as none.
        return name != null && !name.isEmpty() ? name : getClass().getSimpleName();
    }

    /**
     * Adds to a report's summary a line for each element below this one, indented one step more per level (see
     * {@link Amount}); an element with nothing below it adds none.
     */
    public void appendSummary(List<String> lines, int depth, Compound root, ArrayList<Color> colors, Matrix4 transform) {
    }

    /** As {@link #appendSummary}, for the detailed report: the elements below this one with their properties. */
    public void appendDetails(List<String> lines, int depth, Compound root, Matrix4 transform, String separator,
            boolean partFilterContext) {
    }
}
