package unnamed;

import geometry.HomogeneousPoint;
import geometry.Point32;
import geometry.Transform;
import geometry.Transform3;
import geometry.Vector3;
import geometry.Vertex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics2D;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.jogamp.java3d.Appearance;
import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.ColoringAttributes;
import org.jogamp.vecmath.Matrix4d;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;
import org.jogamp.vecmath.Vector3f;

/**
 * A solid item placed in its campaign by its transform (its centre is the transform's translation, its scale the
 * transform's), sized by a radius, built once placed in full. It keeps its user data, the handle being dragged and
 * the click count of the edit, and tells of changes to its centre and radius. The shapes give their geometry,
 * placing, picking, drawing and settings.
 */
public abstract class GeometryObject extends DebugSettings {

    /** Whether the solid was placed in full (its clicks given, or read from its settings). */
    protected boolean built;
    /** The radius in the solid's own frame. */
    protected float radius;
    /** The box the solid takes in its own frame, and in its campaign's space. */
    protected Bounds2 localBounds = new Bounds2();
    protected Bounds2 worldBounds = new Bounds2();
    /** How near a pick must come to select the solid. */
    protected float selectionRadius;
    /** The clicks of the current edit (2 on a double click). */
    protected int clickCount;
    /** The key of the frame the settings give the position in (none: the campaign's own). */
    protected String referenceKey;

    /** The solid's mesh, made anew as the solid is rebuilt. */
    protected MeshBuilder solid;

    private AppContext3 appContext;
    private CampaignData campaign;
    private final Map<String, Object> userData = new HashMap<>();
    /**
     * -1 while no handle is dragged; finishEdit sets it back, and paintHandles then draws nothing.
     */
    private int activeHandle = -1;

    /**
     * Leaves the context and the campaign null: getProject then gives null until place sets a
     * campaign.
     */
    public GeometryObject() {
    }

    public GeometryObject(final AppContext3 p, final CampaignData m) {
        this.appContext = p;
        this.campaign = m;
    }

    /** The number the kind of solid is stored under. */
    public abstract int getClassId();

    public abstract String getTypeName();

    /** Whether the solid is placed in full and can be drawn. */
    public abstract boolean isBuilt();

    /** Rebuilds the solid from its radius and transform, with its bounds. */
    public abstract void updateGeometry();

    /** The number of points placed so far. */
    public abstract int getPointCount();

    public abstract double computeVolume();

    public abstract boolean applyOptions(String text);

    public abstract void parseSettings(List<String> lines, Engine c);

    public abstract List<String> getSettings();

    public abstract List<String> describe(Transform u, String assetName, String kind);

    // ---- placing and editing ----

    public abstract void onPlace(DimensionRenderer dim, RenderContext ctx, Point32 wp, Vector3 dir, CopyTask op,
            boolean ps);

    public abstract void onPlaceStep(DimensionRenderer dim, RenderContext ctx, Point32 wp, int n, CopyTask op,
            boolean polarized);

    public abstract void onChange(Object source, Engine engine);

    public abstract boolean canSelect(DimensionRenderer dim, RenderContext ctx);

    public abstract boolean handleClick(String command, DimensionRenderer dim, RenderContext ctx, PickEvent ev, int wx,
            int wy, Point32 p, boolean checkAlt, CopyTask op);

    public abstract boolean onMousePress(DimensionRenderer dim, RenderContext ctx, PickEvent evt, int wx, int wy,
            Point32 p, boolean checkAlt, CopyTask op);

    public abstract boolean onMouseDrag(DimensionRenderer dim, RenderContext ctx, PickEvent evt, int wx, int wy,
            Point32 p, boolean checkAlt, CopyTask op);

    public abstract boolean onMouseRelease(DimensionRenderer dim, RenderContext ctx, PickEvent evt, int wx, int wy,
            Point32 p, boolean checkAlt, CopyTask op);

    /** The handle's position, in the campaign's space or (absolute) in the solid's own frame; null if none. */
    public abstract Vertex getHandlePosition(int handle, boolean absolute);

    public abstract float getEditRadius();

    /** The index of the handle near the screen point, or -1. */
    public abstract int pickPoint(int sx, int sy, RenderContext ctx, Point32 mousePt, double hitRadius);

    public abstract Object getContextMenu();

    /**
     * The search of the index for the points near the solid's surface (the candidates are other regions to search
     * in), at the resolution given (0: one for the solid's size); null where the solid has none.
     */
    public abstract IdGen createClearanceShape(SpatialIndexBase space, List<Candidate> sks, boolean three,
            int resolution);

    /** The mesh of the solid at its usual fineness. */
    public abstract MeshBuilder createDefaultGeometry();

    /** The mesh of the solid as an export asks it (which sides, width, divisions, latitude, names). */
    public abstract MeshBuilder createGeometryWith(boolean fx, boolean fy, double w, int div, double lat1,
            boolean useName, boolean md);

    /** Ends the edit: no handle is dragged any more. Tells whether the solid stands built. */
    public boolean finishEdit() {
        // The drag and the click count are reset whether or not the solid is built.
        activeHandle = -1;
        clickCount = 0;
        return isBuilt();
    }

    /** Makes the solid a project item: builds it first if it isn't yet. */
    public void buildItem() {
        // A solid already built is left as it is, so finish and its rebuild don't run again here.
        if (!isBuilt()) {
            finish();
        }
    }

    /** The solid is placed in full: it is built, and its geometry made. */
    @Override
    public void finish() {
        // built is set before updateGeometry so the rebuild sees the solid as placed; the
        // superclass's finish comes last, after the geometry is made.
        built = true;
        updateGeometry();
        super.finish();
    }

    /** Marks the solid read in full (built) from its settings, or not. */
    public void setInitialized(final boolean initialized) {
        // Only sets the mark: unlike finish, it neither rebuilds the geometry nor calls the
        // superclass's finish.
        built = initialized;
    }

    // ---- geometry and picking ----

    public abstract BranchGroup buildScene(RenderContext ctx);

    public abstract boolean containsPoint(double x, double y, double z);

    public abstract HitResult intersect(Point32 rayOrigin, Vector3 rayDirection);

    public abstract boolean intersectsBox(Bounds2 b);

    public abstract Inclusion classifyBox(Bounds2 b);

    public abstract void generateSamples(SampleSink sink, ProgressBar pb, double weight);

    public abstract boolean isClosed();

    public abstract boolean isRotatable();

    public abstract boolean hasFixedShape();

    public abstract boolean isFillable();

    public abstract boolean isVolumetric();

    public abstract boolean isTextured();

    public abstract int getDrawOrder();

    public abstract int getRenderFlags();

    public abstract int getRenderFlagsAlt();

    public abstract int getPickFlags();

    public abstract int getPickFlagsAlt();

    /** Whether the solid can be picked in a view: it is shown and enabled. */
    public boolean isPickable() {
        return isVisible() && isEnabled();
    }

    /** Takes the box the solid takes in its campaign's space as its bounds. */
    protected void refreshBounds() {
        // Takes the world box, not the local one, so worldBounds must be up to date first.
        getBounds().set(worldBounds);
    }

    public void setSolid(final MeshBuilder solid) {
        this.solid = solid;
    }

    // ---- drawing ----

    /** The look of the solid's scene shapes: its colour. */
    public Appearance getAppearance(final RenderContext ctx) {
        // A new appearance on each call; without a colour, no colouring attributes are set.
        final Appearance appearance = new Appearance();
        final Color c = getColor();
        if (c != null) {
            // Java 3D takes colour parts from 0 to 1: red 255 becomes 1.0, and 128 about 0.5.
            appearance.setColoringAttributes(new ColoringAttributes(c.getRed() / 255f, c.getGreen() / 255f,
                    c.getBlue() / 255f, ColoringAttributes.SHADE_GOURAUD));
        }
        return appearance;
    }

    /** Whether the mouse stands over the view (the component) while the solid is selected. */
    public boolean isHovered(final Component view, final boolean strict, final boolean selectedOnly) {
        // getMousePosition is null while the pointer is outside the component; with selectedOnly
        // false, hovering alone is enough.
        return view != null && view.getMousePosition() != null && (!selectedOnly || isSelected());
    }

    public abstract void paintOverlay(RenderContext c, Graphics2D g);

    /** Marks the handle being dragged. */
    protected void paintHandles(final RenderContext c, final Graphics2D g) {
        // The handle is taken in the campaign's space (not absolute) and carried into the world to
        // be drawn; an unbuilt solid draws none.
        final Vertex v = activeHandle >= 0 && isBuilt() ? getHandlePosition(activeHandle, false) : null;
        if (v != null) {
            IconLoader2.drawHandle(ElementSet.toWorld(v, campaign), 8, c, g, Color.WHITE, getColor(), true, true,
                    AppearanceManager.halfOpacityComposite);
        }
    }

    /** Marks the centre with its coordinates (with the items' debug switch on). */
    protected void paintDebug(final RenderContext c, final Graphics2D g) {
        IconLoader2.drawMarker(ElementSet.toWorld(getCenter(), campaign), null, null, Color.MAGENTA, c, g);
    }

    public int getActiveHandle() {
        return activeHandle;
    }

    // ---- placement ----

    public AppContext3 getAppContext() {
        return appContext;
    }

    public CampaignData getCampaign() {
        return campaign;
    }

    /** The document context of the solid's campaign; null without a campaign. */
    public Context getProject() {
        return campaign != null ? campaign.getContext() : null;
    }

    /** The transform that places the solid in its campaign's space (the identity until it is placed). */
    public Transform3 getLocalTransform() {
        final Transform3 t = getTransform();
        // The identity stands in while there is no transform, so callers never get null.
        return t != null ? t : TransformUtils.identity();
    }

    public void setLocalTransform(final Transform3 t) {
        setTransform(new Matrix4d(t), null, false, false);
    }

    /** The transform that carries points of the campaign's space into the solid's own frame. */
    public Transform3 getWorldTransform() {
        return TransformUtils.invert(getLocalTransform());
    }

    /** The scale of the solid's transform. */
    public float getScale() {
        return getLocalTransform().getScale();
    }

    public Vertex getCenter() {
        final Vector3f t = new Vector3f();
        // The translation part of the transform is the centre.
        getLocalTransform().get(t);
        return new Vertex(t);
    }

    /** The centre in the world. */
    public Point32 getCenterPoint() {
        return ElementSet.toWorld(getCenter(), campaign);
    }

    public void setCenter(final Vertex c, final boolean notify) {
        // Only the translation is replaced; moveTo keeps the rest of the transform.
        moveTo(c.x, c.y, c.z);
        if (notify) {
            fireChanged();
        }
    }

    /** Sets the scale of the solid's transform. */
    public void setScale(final float scale, final boolean notify) {
        // Works on a copy and sets it back, so the stored transform changes only through
        // setLocalTransform.
        final Transform3 t = new Transform3(getLocalTransform());
        t.setScale(scale);
        setLocalTransform(t);
        if (notify) {
            fireChanged();
        }
    }

    public void setPosition(final Point32 p) {
        // Narrowed from double to float, so precision beyond float is lost.
        moveTo((float) p.x, (float) p.y, (float) p.z);
    }

    public void setOffset(final float x, final float y, final float z) {
        moveTo(x, y, z);
    }

    private void moveTo(final float x, final float y, final float z) {
        final Transform3 t = new Transform3(getLocalTransform());
        t.setTranslation(new Vertex(x, y, z));
        setLocalTransform(t);
    }

    /** Places the solid at the world point, in the campaign. */
    public void place(final HomogeneousPoint p, final CampaignData m, final boolean notify) {
        // The campaign is set first because toLocal converts the point into that campaign's frame.
        this.campaign = m;
        setPosition(ElementSet.toLocal(p, m));
        if (notify) {
            fireChanged();
        }
    }

    /** The group the solid stands in; null if none. */
    public Amount findAmount() {
        Compound p = getParent();
        // Walks up the parents to the first Amount; null once past the top.
        while (p != null && !(p instanceof Amount)) {
            p = p.getParent();
        }
        return (Amount) p;
    }

    /** The vertex at the transform's scale, shown in the coordinate system (as it is without one). */
    protected String describeVertex(final Vertex v, final Transform u, final CoordinateSystem system) {
        // Without a transform the scale is 1. A vertex (1, 2, 3) at scale 2 shows as (2, 4, 6).
        final double s = u != null ? u.getScale() : 1d;
        final HomogeneousPoint p = new HomogeneousPoint(v.x * s, v.y * s, v.z * s);
        return CollectionUtil.formatPoint(system == null ? p : system.toDisplay(p));
    }

    /** Tells that the point property changed from {@code old}. */
    public void setPoint(final Position2 key, final Vertex old) {
        propertyChanged(key, old);
    }

    /** The radius in the solid's own frame (local), or scaled by the solid's scale. */
    public float getRadius(final boolean local) {
        // A radius of 0.5 at scale 4 gives 2.
        return local ? radius : radius * getScale();
    }

    /** Sets the radius in the solid's own frame and rebuilds it. */
    public void setRadius(final double r, final boolean wantUndo) {
        // The old value is kept so listeners learn what it was. The geometry is rebuilt before
        // they are told.
        final float old = radius;
        radius = (float) r;
        updateGeometry();
        propertyChanged(ShapeProperty.RADIUS, Float.valueOf(old));
    }

    /** Sets the radius given at the solid's scale. */
    public void setScaledRadius(final double r, final boolean wantUndo) {
        // Divided by the scale so that getRadius(false) gives r back: r = 2 at scale 4 stores 0.5.
        setRadius(r / getScale(), wantUndo);
    }

    // ---- user data ----

    public Object getUserData(final String key) {
        return userData.get(key);
    }

    public void putUserData(final String key, final Object value, final boolean notify) {
        // HashMap takes a null key and null values. notify only tells the listeners.
        userData.put(key, value);
        if (notify) {
            fireChanged();
        }
    }

    public void removeUserData(final String key, final boolean notify) {
        userData.remove(key);
        if (notify) {
            fireChanged();
        }
    }

    // ---- properties and their events ----

    /** The properties of a solid: its centre and radius. */
    public Stream<AssemblyProperty> getPropertyKeys() {
        // The centre properties come first, then the radius; getPropertyNames keeps this order in
        // its LinkedHashMap.
        return Stream.concat(Stream.of(Position2.values()), Stream.of(ShapeProperty.RADIUS));
    }

    public Map<AssemblyProperty, String> getPropertyNames() {
        final Map<AssemblyProperty, String> names = new LinkedHashMap<>();
        getPropertyKeys().forEach(k -> names.put(k, k.getLabel().toString()));
        return names;
    }

    /** The names of the properties an editor shows: the centre's coordinates and the radius. */
    public Map<AssemblyProperty, String> getEditablePropertyNames() {
        final Map<AssemblyProperty, String> map = new LinkedHashMap<>();
        addEditable(map, new AssemblyProperty[] { Position2.CENTER_X, Position2.CENTER_Y, Position2.CENTER_Z,
                ShapeProperty.RADIUS });
        return map;
    }

    /** Adds the properties under their names. */
    protected void addEditable(final Map<AssemblyProperty, String> map, final AssemblyProperty[] properties) {
        final Map<AssemblyProperty, String> names = getPropertyNames();
        for (AssemblyProperty p : properties) {
            // A property that getPropertyNames has no name for falls back to its label.
            map.put(p, names.getOrDefault(p, p.getLabel().toString()));
        }
    }

    /** Keeps the property among the edited ones only while it can be changed. */
    protected void addEditableFor(final AssemblyProperty property, final Map<AssemblyProperty, String> map) {
        // Anything not ENABLED is removed, READ_ONLY and HIDDEN alike.
        if (getPropertyState(property, null) != ActionResult.ENABLED) {
            map.remove(property);
        }
    }

    /** The centre and radius can be changed unless the solid is locked; other properties are not the solid's. */
    public ActionResult getPropertyState(final AssemblyProperty property, final Object value) {
        // A null from asType marks a property that is neither a centre one nor the radius.
        if (property.asType(Position2.class) == null && property != ShapeProperty.RADIUS) {
            return ActionResult.HIDDEN;
        }
        return isLocked() ? ActionResult.READ_ONLY : ActionResult.ENABLED;
    }

    public Object getPropertyValue(final AssemblyProperty property) {
        final Vertex c = getCenter();
        // CENTER gives the vertex itself; single coordinates and the radius come as lengths in
        // metres.
        if (property == Position2.CENTER) {
            return c;
        } else if (property == Position2.CENTER_X) {
            return new Quantity<LengthUnit>(LengthUnit.METRE, c.x);
        } else if (property == Position2.CENTER_Y) {
            return new Quantity<LengthUnit>(LengthUnit.METRE, c.y);
        } else if (property == Position2.CENTER_Z) {
            return new Quantity<LengthUnit>(LengthUnit.METRE, c.z);
        } else if (property == ShapeProperty.RADIUS) {
            // The radius is given scaled, as setPropertyValue expects it back.
            return new Quantity<LengthUnit>(LengthUnit.METRE, getRadius(false));
        }
        return null;
    }

    /** Sets the centre (a vertex, or one coordinate as a length) or the radius (a length at the solid's scale). */
    public boolean setPropertyValue(final AssemblyProperty property, final Object v, final boolean wantUndo) {
        // Locked solids and properties not their own are refused before anything changes.
        if (getPropertyState(property, v) != ActionResult.ENABLED) {
            return false;
        }
        // The old value is read before the change, for the event.
        final Object old = getPropertyValue(property);
        if (property == Position2.CENTER && v instanceof Tuple3f) {
            setCenter(new Vertex((Tuple3f) v), false);
        } else if (property == Position2.CENTER && v instanceof Tuple3d) {
            setCenter(new Vertex((Tuple3d) v), false);
        } else if (v instanceof Quantity && property != Position2.CENTER) {
            // Any length unit is converted to metres: 250 cm gives 2.5.
            final double m = ((Quantity<?>) v).convertLength(LengthUnit.METRE).doubleValue();
            final Vertex c = getCenter();
            if (property == ShapeProperty.RADIUS) {
                // Returns at once: setRadius has already rebuilt the solid and told the listeners,
                // so the steps below would do both twice.
                setScaledRadius(m, wantUndo);
                return true;
            } else if (property == Position2.CENTER_X) {
                c.x = (float) m;
            } else if (property == Position2.CENTER_Y) {
                c.y = (float) m;
            } else {
                c.z = (float) m;
            }
            // No notice here; the single event goes out below, after the rebuild.
            setCenter(c, false);
        } else {
            // A value of the wrong type changes nothing and gives false.
            return false;
        }
        // Rebuilt before the event so listeners see the new geometry.
        updateGeometry();
        firePropertyChange(property, old, true, wantUndo, true);
        return true;
    }

    /** Tells that the property changed from {@code old}. */
    public void propertyChanged(final AssemblyProperty property, final Object old) {
        // Always marks the solid changed and tells the listeners, with no undo asked.
        firePropertyChange(property, old, true, false, true);
    }

    /** Tells of the change of the property from {@code old}: marks the solid changed, and tells its listeners. */
    public void firePropertyChange(final AssemblyProperty property, final Object old, final boolean modified,
            final boolean wantUndo, final boolean notify) {
        if (modified) {
            markChanged();
        }
        if (notify) {
            fireChanged();
        }
    }

    /** Tells the listeners that the solid changed (its shape or its look). */
    public void notifyChange(final ChangeType type, final boolean notify) {
        markChanged();
        if (notify) {
            fireChanged();
        }
    }
}
