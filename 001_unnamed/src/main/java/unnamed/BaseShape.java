package unnamed;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import geometry.Vertex;

/**
 * A shape drawn over a campaign's images and scenes (a patch, a profile, a frame, a plane figure): its outline of
 * vertices, its size, whether it was fitted, its label and its properties. The shapes override what they show and
 * how they are edited.
 */
public abstract class BaseShape extends Compound {

    /** The tags a shape can carry, and the labels and names of the parts of a body, as the settings give them. */
    public static String[] tags = new String[0];
    public static String[] partLabels = new String[0];
    public static String[] partNames = new String[0];
    public static String defaultPartLabel = "";

    private final AppContext3 context;
    private final CampaignData campaign;
    protected List<Vertex> vertices = new ArrayList<>();
    protected List<Vertex> fittedCorners = new ArrayList<>();
    protected List<Vertex> drawnCorners = new ArrayList<>();
    protected boolean fitted;
    protected double width;
    protected double height;
    protected double depth;
    protected PropertyMap2 properties = new PropertyMap2();
    /** How far the shape may lie from what it was fitted to; none (infinite) until a shape sets it. */
    protected double tolerance = Double.POSITIVE_INFINITY;
    protected PropertyMap2 attributes = new PropertyMap2();
    private String label;
    private boolean dirty;
    private int selectedIndex = -1;
    private int hoverIndex = -1;
    private int focusIndex = -1;
    private boolean highlighted;

    protected BaseShape(AppContext3 context, CampaignData campaign) {
        this.context = context;
        this.campaign = campaign;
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

    public boolean isFitted() {
        return fitted;
    }

    public boolean hasCorners() {
        return vertices != null && !vertices.isEmpty();
    }

    public Vertex vertexAt(int i) {
        return vertices.get(i);
    }

    public List<Vertex> getCorners() {
        return vertices;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public int getHoverIndex() {
        return hoverIndex;
    }

    public int getFocusIndex() {
        return focusIndex;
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

    public void markModified() {
        setModified(new java.util.Date(), false);
        dirty = true;
    }

    public void notifyChanged() {
        fireChanged();
    }

    public void notifyShapeChanged() {
        dirty = true;
        fireChanged();
    }

    /** The box of the shape anew from its vertices. */
    public void updateBounds() {
        getBounds().clear();
        if (vertices != null) {
            vertices.forEach(getBounds()::add);
        }
    }

    public Bounds2 collectBounds() {
        updateBounds();
        return getBounds();
    }

    public double distanceTo(double x, double y, double z) {
        return getBounds().distance(x, y, z);
    }

    public Color getColor() {
        return Color.BLUE;
    }

    /** The color of the shape in the role (selected, hovered …). */
    public Color colorFor(ColorRole role) {
        switch (role) {
            case SELECTED:
            case SELECTED_VERTEX:
                return getSelectionColor();
            case HOVERED:
                return getColor().brighter();
            default:
                return getColor();
        }
    }

    public Color getRoleColor(ColorRole role) {
        return colorFor(role);
    }

    public Color getSelectionColor() {
        return Color.YELLOW;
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
            keys.add(() -> n);
        }
        return keys.stream();
    }

    public Map<AssemblyProperty, String> getPropertyLabels() {
        Map<AssemblyProperty, String> m = new java.util.LinkedHashMap<>();
        getPropertyKeys().forEach(k -> m.put(k, k.getLabel().toString()));
        return m;
    }

    public Map<AssemblyProperty, String> getPropertyValues() {
        Map<AssemblyProperty, String> m = new java.util.LinkedHashMap<>();
        getPropertyKeys().forEach(k -> m.put(k, String.valueOf(getProperty(k))));
        return m;
    }

    /** The properties of the shape, each under the prefix, added to the context. */
    public PropertyMap2 fillProperties(String prefix, PropertyMap2 context) {
        for (Object k : properties.keys()) {
            context.put(prefix + k, properties.get(k));
        }
        return context;
    }

    public PropertyMap2 collectProperties() {
        return fillProperties("", new PropertyMap2());
    }

    public PropertyMap2 collectVertexProperties() {
        PropertyMap2 m = new PropertyMap2();
        for (int i = 0; vertices != null && i < vertices.size(); i++) {
            m.put("v" + i, vertices.get(i));
        }
        return m;
    }

    /** The lines that describe the shape. */
    public List<String> describe() {
        List<String> lines = new ArrayList<>();
        lines.add(getDescription());
        getPropertyValues().forEach((k, v) -> lines.add(k.name() + " = " + v));
        return lines;
    }
}
