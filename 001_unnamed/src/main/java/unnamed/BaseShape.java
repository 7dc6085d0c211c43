package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import geometry.HomogeneousPoint;
import geometry.Point32;
import geometry.Range2;
import geometry.Vertex;

/**
 * A shape drawn over a campaign's images and scenes (a patch, a profile, a frame, a plane figure): its outline of
 * vertices, its size, its label and its properties. The shapes override what they show and how they are edited.
 */
public abstract class BaseShape extends Compound implements Selectable {

    /** The tags a shape can carry, and the labels and names of the parts of a body, as the settings give them. */
    public static String[] tags = new String[0];
    /**
     * These arrays are static, shared by every shape, and empty until something assigns them.
     */
    public static String[] partLabels = new String[0];
    public static String[] partNames = new String[0];
    public static String defaultPartLabel = "";

    private AppContext3 context;
    private CampaignData campaign;
    /** The frame of the shape itself in its plane (none until it is known). */
    protected Grid grid;
    /** The names the shape is known by, the first shown; none where it shows its label. */
    protected List<String> names = new ArrayList<>();
    /** The size of the handles drawn on the shape's corners, from its extent. */
    protected float handleSize;
    protected List<Vertex> vertices = new ArrayList<>();
    protected List<Vertex> fittedCorners = new ArrayList<>();
    protected List<Vertex> drawnCorners = new ArrayList<>();
    protected double width;
    protected double height;
    protected double depth;
    protected PropertyMap2 properties = new PropertyMap2();
    /** How far the shape may lie from what it was fitted to; none (infinite) until a shape sets it. */
    protected double tolerance = Double.POSITIVE_INFINITY;
    protected PropertyMap2 attributes = new PropertyMap2();
    private String label;
    private boolean dirty;
    /**
     * -1 means no vertex is selected.
     */
    private int selectedIndex = -1;
    private boolean highlighted;

    /** A shape read from a file: {@link #initialize} gives it its program and campaign. */
    protected BaseShape() {
    }

    protected BaseShape(AppContext3 context, CampaignData campaign) {
        this.context = context;
        this.campaign = campaign;
    }

    public void initialize(AppContext3 context, CampaignData campaign) {
        this.context = context;
        this.campaign = campaign;
    }

    // ---- what a shape may add to the steps of its life; the base has nothing to add ----

    /** Prepares the shape from its properties before its corners are built. */
    public void prepare(ActionInfo info) {
    }

    /** Draws what the shape shows over the view (labels, handles). */
    public void drawOverlay(RenderContext context, Graphics2D graphics2D) {
    }

    /** Whether the user may edit the shape in the view: where it is not locked. */
    public boolean isEditable(DimensionRenderer dimensions, RenderContext context) {
        // In the base class, only the lock decides; the dimensions and context are not consulted.
        return !isLocked();
    }

    /** The state of the shape against what it was captured with: 1 consistent, 0 not, -1 not known. */
    public int getState() {
        // The base class always reports consistent.
        return 1;
    }

    /** Where the shape's box stands against the bounds. */
    public Inclusion classify(Bounds2 bounds) {
        Bounds2 own = getBounds();
        HomogeneousPoint a = own.getMin(), b = own.getMax(), min = bounds.getMin(), max = bounds.getMax();
        // If the boxes are apart on any one axis, the shape is excluded. The comparisons are
        // strict, so boxes that touch still overlap: x 0..2 against 2..5 is PARTIALLY.
        if (b.x < min.x || b.y < min.y || b.z < min.z || a.x > max.x || a.y > max.y || a.z > max.z) {
            return Inclusion.EXCLUDED;
        }
        // Inside means within the bounds on all three axes, with the ends included.
        boolean inside = a.x >= min.x && a.y >= min.y && a.z >= min.z && b.x <= max.x && b.y <= max.y && b.z <= max.z;
        return inside ? Inclusion.INCLUDED : Inclusion.PARTIALLY;
    }

    public boolean intersects(Bounds2 bounds) {
        return classify(bounds) != Inclusion.EXCLUDED;
    }

    /** The edge of the shape at the screen point; -1 for none. The base has no edge to pick. */
    public int pickEdge(int x, int y, RenderContext context, Point32 point, double edgeSelectionRange) {
        return -1;
    }

    /** The shape's value under the key (as {@link #collectProperties} gives it), as text; "" where it has none. */
    public String formatValue(String key) {
        // The full property map is built again on every call.
        Object value = collectProperties().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The state of the shape's value under the key against the tolerance of that value ({@link ItemUtils#rangeOf}):
     * 1 within it, 0 outside, -1 where the shape has no number under the key.
     */
    public int getState(String key) {
        // A missing or non-numeric value gives -1 before any range is looked up.
        Object value = collectProperties().get(key);
        if (!(value instanceof Number)) {
            return -1;
        }
        double v = ((Number) value).doubleValue();
        Range2 range = ItemUtils.rangeOf(key);
        // Both ends of the range count as within: for a range of 1 to 3, a value of 3 gives 1.
        return v >= range.x && v <= range.y ? 1 : 0;
    }

    /** The shape's attribute under the key, as read with it; null where it has none. */
    public String getAttribute(String key) {
        Object value = attributes.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** The frame of the shape in its plane; null until it is known. */
    public Grid getGrid() {
        return grid;
    }

    public AppContext3 getContext() {
        return context;
    }

    public CampaignData getCampaign() {
        return campaign;
    }

    public CampaignData getProject() {
        return campaign;
    }

    @Override
    public CampaignData getContainer() {
        return campaign;
    }

    /** The name of the kind of shape. */
    public String getKind() {
        return getClass().getSimpleName();
    }

    public String getLabel() {
        // A null label falls back to the node's name.
        return label != null ? label : getName();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabel(String label, boolean notify) {
        this.label = label;
        if (notify) {
            notifyChanged();
        }
    }

    public String getTitle() {
        return getLabel();
    }

    /** The name of the shape's type for people; its kind, where it has no other. */
    public String getTypeName() {
        return getKind();
    }

    public String getDescription() {
        return getKind() + " " + getLabel();
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public double getTolerance() {
        return tolerance;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /** Sets whether the shape is highlighted; with notify the listeners are told. */
    public void setState(boolean highlighted, boolean notify) {
        this.highlighted = highlighted;
        if (notify) {
            notifyChanged();
        }
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public void markDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void notifyChanged() {
        fireChanged();
    }

    public double distanceTo(double x, double y, double z) {
        return getBounds().distance(x, y, z);
    }

    public Color getColor() {
        return Color.BLUE;
    }

    // ---- properties, under the names the shapes use ----

    public Object getProperty(AssemblyProperty property) {
        return getProperty(property.name());
    }

    /** The property under its name; null where it is not set. */
    public Object getProperty(String name) {
        return properties.get(name);
    }

    /** Sets the property; with notify the listeners are told. */
    public boolean setProperty(AssemblyProperty property, Object value, boolean notify) {
        // The property is stored under the enum's name. The method always reports true.
        properties.put(property.name(), value);
        if (notify) {
            notifyChanged();
        }
        return true;
    }

    public Stream<AssemblyProperty> getPropertyKeys() {
        List<AssemblyProperty> keys = new ArrayList<>();
        for (Object k : properties.keys()) {
            String n = String.valueOf(k);
            // Each key is wrapped as a new AssemblyProperty built from its text. Lambdas compare
            // by identity, so these objects only work as map keys when iterated, not looked up.
            keys.add(() -> n);
        }
        return keys.stream();
    }

    public Map<AssemblyProperty, String> getPropertyValues() {
        // LinkedHashMap keeps the order of properties.keys().
        Map<AssemblyProperty, String> m = new java.util.LinkedHashMap<>();
        getPropertyKeys().forEach(k -> m.put(k, String.valueOf(getProperty(k))));
        return m;
    }

    /** The properties of the shape, each under the prefix, added to the context. */
    public PropertyMap2 fillProperties(String prefix, PropertyMap2 context) {
        for (Object k : properties.keys()) {
            // Prefix "shape." and key "width" give "shape.width". Entries already in the context
            // under the same name are overwritten.
            context.put(prefix + k, properties.get(k));
        }
        return context;
    }

    public PropertyMap2 collectProperties() {
        // An empty prefix on a fresh map gives the properties under their own names.
        return fillProperties("", new PropertyMap2());
    }

    /** The lines that describe the shape. */
    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        lines.add(getDescription());
        getPropertyValues().forEach((k, v) -> lines.add(k.name() + " = " + v));
        return lines;
    }
}
