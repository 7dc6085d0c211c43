package unnamed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javafx.util.Pair;

import org.jogamp.java3d.BranchGroup;

import geometry.HomogeneousPoint;
import geometry.Point32;
import geometry.Range2;
import geometry.Transform;
import geometry.Vertex;

/**
 * A shape drawn over a campaign's images and scenes (a patch, a profile, a frame, a plane figure): its outline of
 * vertices, its size, whether it was fitted, its label and its properties. The shapes override what they show and
 * how they are edited.
 */
public abstract class BaseShape extends Compound implements Selectable {

    /** The tags a shape can carry, and the labels and names of the parts of a body, as the settings give them. */
    public static String[] tags = new String[0];
    public static String[] partLabels = new String[0];
    public static String[] partNames = new String[0];
    public static String defaultPartLabel = "";

    private AppContext3 context;
    private CampaignData campaign;
    /** The plane the shape lies in, and the frame of the shape itself in it (none until they are known). */
    protected Grid plane;
    protected Grid grid;
    /** The names the shape is known by, the first shown; none where it shows its label. */
    protected List<String> names = new ArrayList<>();
    /** The size of the handles drawn on the shape's corners, from its extent. */
    protected float handleSize;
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

    /** The number of the kind of shape, under which it is stored. */
    public abstract int getTypeId();

    // ---- what a shape may add to the steps of its life; the base has nothing to add ----

    /** Prepares the shape from its properties before its corners are built. */
    public void prepare(ActionInfo info) {
    }

    /** Reads the corners the shape was captured with from its attributes. */
    public void parseCorners() {
    }

    /** Builds the shape's corners anew (the base takes its box anew from them). */
    public void updateCorners() {
        updateBounds();
    }

    /** Adds the shape's geometry to the scene. */
    public void addToScene(BranchGroup trunk, RenderContext context, LoadedEntity set) {
    }

    /** Draws what the shape shows over the view (labels, handles). */
    public void drawOverlay(RenderContext context, Graphics2D graphics2D) {
    }

    /** Drags what the user took hold of; true where the shape changed. The base has nothing to drag. */
    public boolean handleDrag(DimensionRenderer dimensions, RenderContext context, PickEvent event, int mouseX,
            int mouseY, Point32 point, boolean control, CopyTask move) {
        return false;
    }

    /** Whether the user may edit the shape in the view: where it is not locked. */
    public boolean isEditable(DimensionRenderer dimensions, RenderContext context) {
        return !isLocked();
    }

    /** The state of the shape against what it was captured with: 1 consistent, 0 not, -1 not known. */
    public int getState() {
        return 1;
    }

    /** The state of the shape over the values it checks ({@link #getState(String)}): the first that is not 1; 1 where it checks none. */
    public int getAlertState() {
        return 1;
    }

    /** Whether the shape's fields can be computed from what it has. */
    public boolean computeFieldsOk() {
        return true;
    }

    /** Fits the shape to the image it lies on; true where it was fitted. The base has no image to fit to. */
    public boolean fitToImage() {
        return false;
    }

    /** Places the shape's corners on the frame, at its size. */
    public void fitCorners(Grid frame, double imageWidth, double imageHeight) {
        vertices = new ArrayList<>(frame.sampleCorners(0, 0, 0, getWidth(), getHeight()));
        updateCorners();
        fitted = true;
        setDirty(true);
    }

    /** The corners the shape starts from, before it was fitted: its corners, where it has no others. */
    public List<Vertex> getBaseCorners() {
        return getCorners();
    }

    /** The points the shape can be snapped to: its corners. */
    public List<Point32> getSamplePoints(Point32 point) {
        List<Point32> points = new ArrayList<>();
        for (Vertex v : getCorners()) {
            points.add(new Point32(v));
        }
        return points;
    }

    /** Where the shape's box stands against the bounds. */
    public Inclusion classify(Bounds2 bounds) {
        Bounds2 own = getBounds();
        HomogeneousPoint a = own.getMin(), b = own.getMax(), min = bounds.getMin(), max = bounds.getMax();
        if (b.x < min.x || b.y < min.y || b.z < min.z || a.x > max.x || a.y > max.y || a.z > max.z) {
            return Inclusion.EXCLUDED;
        }
        boolean inside = a.x >= min.x && a.y >= min.y && a.z >= min.z && b.x <= max.x && b.y <= max.y && b.z <= max.z;
        return inside ? Inclusion.INCLUDED : Inclusion.PARTIALLY;
    }

    public boolean intersects(Bounds2 bounds) {
        return classify(bounds) != Inclusion.EXCLUDED;
    }

    /** The vertex of the shape at the screen point; -1 for none. The base has no vertex to pick. */
    public int pickVertex(int x, int y, RenderContext context, Point32 point, double vertexSelectionRange) {
        return -1;
    }

    /** The edge of the shape at the screen point; -1 for none. The base has no edge to pick. */
    public int pickEdge(int x, int y, RenderContext context, Point32 point, double edgeSelectionRange) {
        return -1;
    }

    /** Takes the corners of the face hit, through the transform. The base has no corners to take. */
    public void loadVertices(FaceHit hit, Transform context) {
    }

    /** Writes the shape's own data to the state; the base has none. */
    public void writeData(StateWriter out) {
    }

    /** Reads the shape's own data; the base has none, and reads nothing. */
    public boolean readData(DataInputStream in, String offsetStorageName, String nodeStorageName) {
        return true;
    }

    /** Reads back the property lines that {@link #describe} writes ("name = value"). */
    public void parseProperties(List<String> scan, Engine document) {
        for (String line : scan) {
            int at = line.indexOf(" = ");
            if (at > 0) {
                properties.put(line.substring(0, at), line.substring(at + 3));
            }
        }
    }

    /** The kind the shape is listed under; its kind, where it has no other. */
    @Deprecated
    public String getEffectiveType() {
        return getKind();
    }

    /** The shape's value under the key (as {@link #collectProperties} gives it), as text; "" where it has none. */
    public String formatValue(String key) {
        Object value = collectProperties().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * The state of the shape's value under the key against the tolerance of that value ({@link ItemUtils#rangeOf}):
     * 1 within it, 0 outside, -1 where the shape has no number under the key.
     */
    public int getState(String key) {
        Object value = collectProperties().get(key);
        if (!(value instanceof Number)) {
            return -1;
        }
        double v = ((Number) value).doubleValue();
        Range2 range = ItemUtils.rangeOf(key);
        return v >= range.x && v <= range.y ? 1 : 0;
    }

    /** The shape's attribute under the key, as read with it; null where it has none. */
    public String getAttribute(String key) {
        Object value = attributes.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** The number of handles the shape shows: one on each corner. */
    public int getHandleCount() {
        return vertices == null ? 0 : vertices.size();
    }

    /** The size of the shape, width by height. */
    @Deprecated
    public String getSizeLabel() {
        return getWidth() + " x " + getHeight();
    }

    /** The shape's properties as label and value, for the kind of listing. */
    public List<Pair<String, String>> getPropertyPairs(String type) {
        List<Pair<String, String>> pairs = new ArrayList<>();
        Map<AssemblyProperty, String> labels = getPropertyLabels();
        getPropertyValues().forEach((k, v) -> pairs.add(new Pair<>(labels.get(k), v)));
        return pairs;
    }

    /** The vertices (in the campaign's coordinates) as points in the world, where the view's camera looks. */
    public List<Point32> toPoints(List<Vertex> vertices) {
        List<Point32> points = new ArrayList<>();
        geometry.Matrix4 toWorld = campaign != null ? campaign.getTransform(false) : null;
        for (Vertex v : vertices) {
            Point32 p = new Point32(v);
            if (toWorld != null) {
                toWorld.transform(p);
            }
            points.add(p);
        }
        return points;
    }

    /** The handle on the vertex at the index, as a point in the world. */
    public Point32 getHandlePoint(int index) {
        return toPoints(vertices).get(index);
    }

    /** Draws a guide line in the color between two points (in the campaign's coordinates) of the plane. */
    public void drawEdge(Vertex from, Vertex to, Grid plane, RenderContext context, Graphics2D g, Color color) {
        List<Point32> ends = toPoints(List.of(from, to));
        IconLoader2.drawLine(ends.get(0), ends.get(1), 1, color, context, g);
    }

    /** Draws what every shape shows: its label at the centre of its box. */
    public void drawBase(RenderContext context, Graphics2D g) {
        Bounds2 bounds = getBounds();
        if (!Bounds2.isValid(bounds) || getLabel() == null) {
            return;
        }
        Point32 center = toPoints(List.of(new Vertex(bounds.getCenter()))).get(0);
        geometry.Point2 at = context.toScreen(center);
        g.setColor(getColor());
        g.drawString(getLabel(), (float) at.x, (float) at.y);
    }

    /** Draws the outline of a selected shape in the selection color, where the view highlights. */
    public void drawSelection(RenderContext context, Graphics2D g) {
        if (!isSelected() || !context.isHighlightable() || vertices == null) {
            return;
        }
        List<Point32> points = toPoints(vertices);
        for (int i = 0; i < points.size() && points.size() > 1; i++) {
            IconLoader2.drawLine(points.get(i), points.get((i + 1) % points.size()), 2, getSelectionColor(), context, g);
        }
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
