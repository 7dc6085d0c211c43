/*
 * Models a sphere solid kept as a center plus a radius and carries it through placement, handle
 * editing, text round-tripping, scene building, hit testing and surface sampling. Placement counts
 * clicks in pointCount: the first click sets the center and the second derives the radius from a
 * pick ray, after which drags and handle releases keep resizing it. Eight handles sit at the
 * corners of the bounding cube, numbered 2 to 9 so that handle h maps to corner h - 2, and
 * pickPoint, paintOverlay, getHandlePosition and onMouseRelease all rely on that numbering. A box
 * item cached in user data under ITEM_KEY is shared by updateSolid, paintOverlay and buildItem. A
 * constraint-edit session (drag tool, drag listener, global AWT mouse listener) is opened by
 * startConstraintEdit and torn down by releaseConstraints, and most text keys and messages come
 * from the db table filled in the static initializer.
 */
package unnamed;

import ready.FilterMode;
import ready.FilterEntry;

import geometry.Point2;
import geometry.Point32;
import geometry.Transform;
import geometry.Transform3;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

import support.NotNull;
import support.Nullable;

import java.awt.AWTEvent;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Consumer;
import java.util.stream.Stream;

import javafx.util.Pair;

import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.Shape3D;
import org.jogamp.java3d.TransformGroup;

/**
 * A sphere defined by a center and a radius, placed with two clicks.
 */
public class SphereObject extends GeometryObject {

    /**
     * Identifier returned by getClassId.
     */
    public static final int CLASS_ID = 3408;

    @Deprecated
    public static final String KEY_LABEL;

    @Deprecated
    public static final String KEY_UNITS;

    @Deprecated
    public static final String KEY_NAME;

    @Deprecated
    public static final String KEY_NOTES;

    @Deprecated
    public static final String KEY_COLOR;

    @Deprecated
    public static final String KEY_LAYER;

    private static final int MAX_CLICKS = 2;

    private static final int FLAG_BITS = 32;

    private static final int RENDER_FLAGS = 2112;

    private static final int PICK_FLAGS = 2048;

    private static final String TYPE_NAME;
    private static final String MODE_NONE;

    private static final String ITEM_KEY;

    /**
     * Drag tool of the current constraint-edit session; null when no session is open, which is how
     * startConstraintEdit knows to create the listeners and releaseConstraints knows there is
     * something to remove.
     */
    protected Console2 dragTool;

    /**
     * Listener shared by the renderer and the drag tool; it forwards radius changes to
     * refreshAppearance and box changes to updateSolid, and paintOverlay reads its value to size
     * the progress arc.
     */
    private ConstraintDragListener dragListener;

    /**
     * Global mouse, motion and wheel listener added to the default toolkit by startConstraintEdit
     * and removed from it by releaseConstraints.
     */
    protected AWTEventListener awtListener;

    /**
     * Items handed to the drag tool on every start and emptied with Batch.clear when constraints
     * are released.
     */
    Map<Batch, Batch> linkedItems = new HashMap<Batch, Batch>();

    /**
     * Mode string set from options; equal to MODE_NONE it enables constraint editing and the
     * overlay guide line, equal to db[36] it blocks editing once built. A null mode matches
     * neither.
     */
    private String mode;

    /**
     * Number of placement clicks taken so far; onPlace raises it from 0 to 1 and then to 2, and
     * onPlaceStep and onMouseDrag use it to decide which steps may run.
     */
    private int pointCount = 0;

    /**
     * String table filled once by the static initializer and read by fixed index throughout the
     * class.
     */
    private static final String[] db;

    static {
        // Fills the 57-slot table from two encoded character sources. Each source is cut into
        // segments whose length is the character stored just before the segment, with the first
        // length preset, and each character is XORed with the salt combined with a key chosen by
        // its position in the segment. Every decoded string is interned before it is stored.
        String[] strings = new String[57];
        int count = 0;
        String data = "";
        int dataLength = ""
                .length();
        char segmentLength = '\u0010';
        int index = -1;
        // the first table is decoded with salt 1, the second with salt 51
        int salt = 1;
        while (true) {
            index++;
            char[] chars = data.substring(index, index + segmentLength).toCharArray();
            int pos = 0;
            do {
                int key;
                switch (pos % 7) {
                    case 0:
                        key = 53;
                        break;
                    case 1:
                        key = 112;
                        break;
                    case 2:
                        key = 44;
                        break;
                    case 3:
                        key = 102;
                        break;
                    case 4:
                        key = 90;
                        break;
                    case 5:
                        key = 50;
                        break;
                    default:
                        key = 106;
                        break;
                }
                // The key depends on pos % 7, so positions 0, 7 and 14 of a segment share one key.
                chars[pos] = (char) (chars[pos] ^ (salt ^ key));
                pos++;
            } while (pos < chars.length);
            strings[count++] = new String(chars).intern();
            // Stepping past the segment lands on the next length character; another segment
            // follows only while that index is still inside the data.
            if ((index += segmentLength) < dataLength) {
                segmentLength = data.charAt(index);
                continue;
            }
            // The second pass ends the loop; after the first pass the state is reset for the
            // second source and its salt.
            if (salt != 1) {
                break;
            }
            data = "";
            dataLength = ""
                    .length();
            segmentLength = '*';
            index = -1;
            salt = 51;
        }
        // Selected slots are copied into named constants so the rest of the class can refer to
        // them directly.
        db = strings;
        TYPE_NAME = db[8];
        KEY_LABEL = db[42];
        MODE_NONE = db[45];
        KEY_COLOR = db[26];
        KEY_UNITS = db[1];
        KEY_NOTES = db[12];
        KEY_LAYER = db[23];
        ITEM_KEY = db[43];
        KEY_NAME = db[22];
    }

    @Override
    public int getClassId() {
        return CLASS_ID;
    }

    @Override
    public Stream<AssemblyProperty> getPropertyKeys() {
        // Every SphereMeasure value is appended after the inherited keys, so AREA and VOLUME reach
        // property editors alongside the base properties.
        return Stream.concat(super.getPropertyKeys(), Stream.of(SphereMeasure.values()));
    }

    @Override
    public Map<AssemblyProperty, String> getPropertyNames() {
        Map<AssemblyProperty, String> names = super.getPropertyNames();
        // Display names are formatted with no arguments; ShapeProperty.AREA is set here as well as
        // the sphere's own AREA and VOLUME entries.
        names.put(ShapeProperty.AREA, Messages.format(db[38], new Object[0]));
        names.put(SphereMeasure.AREA, Messages.format(db[49], new Object[0]));
        names.put(SphereMeasure.VOLUME, Messages.format(db[5], new Object[0]));
        return names;
    }

    @Override
    public Map<AssemblyProperty, String> getEditablePropertyNames() {
        Map<AssemblyProperty, String> map = super.getEditablePropertyNames();
        // ShapeProperty.AREA and SphereMeasure.VOLUME are registered through addEditable, then
        // VOLUME is passed once more to addEditableFor.
        addEditable(map, new AssemblyProperty[] { ShapeProperty.AREA, SphereMeasure.VOLUME });
        addEditableFor(SphereMeasure.VOLUME, map);
        return map;
    }

    /**
     * Marks the solid changed after its size was changed.
     */
    private void refreshAppearance(final double val) {
        // Runs as the radius callback of the drag listener built in startConstraintEdit; it flags
        // the object changed and sends an APPEARANCE_MODIFIED notice.
        markChanged();
        notifyChange(ChangeType.APPEARANCE_MODIFIED, true);
    }

    /**
     * Resizes and moves the solid and updates the constraints.
     */
    private void updateSolid(final Grid2 g) {
        // Runs as the box callback of the drag listener. A null or invalid grid leaves everything
        // untouched.
        int[] flags = IdGen.snapshot();
        if (g == null || !g.isValid()) {
            return;
        }

        final Grid bounds = g.getFrame();
        // The three extents are used as full sizes and halved when the box is set below.
        final double w = g.getWidth(false);
        final double d = g.getDepth(false);
        final double h = g.getHeight(false);

        if (Console2.enabled) {
            Console2.log(db[21] + w + db[39] + d + db[56] +
                    h);
        }

        Grid offset = new Grid();

        // The new frame starts at the minimum corner of the incoming frame, keeps its U direction
        // and flips its V direction before setFrame.
        offset.setOrigin(bounds.getMin());
        final Vec3 dir0 = bounds.getDirectionU();
        final Vec3 dir1 = bounds.getDirectionV();
        dir1.negate();
        offset.setFrame(dir0, dir1, false, false);

        DebugSettings item;

        // The item is created once and cached under ITEM_KEY, so later drags resize the same item
        // rather than building new ones; paintOverlay and buildItem read the same key.
        if (getUserData(ITEM_KEY) instanceof DebugSettings) {
            item = (DebugSettings) getUserData(ITEM_KEY);
        } else {
            item = Grid2.create(offset, getCampaign(), w, d, h,
                    "", getPaint(), false, false, getFillMode(), getStrokeMode(), getShadeMode());
            item.finish();
            putUserData(ITEM_KEY, item, false);
        }

        // Only a Grid2 item is resized, with the box centered on the frame: w = 4, d = 2, h = 6
        // gives x from -2 to 2, y from -1 to 1 and z from -3 to 3. Other item kinds only get a
        // debug message.
        if (item instanceof Grid2) {
            ((Grid2) item).setBox(offset, -0.5 * w, -0.5 * d, -0.5 * h, 0.5 * w, 0.5 *
                    d, 0.5 * h);

            if (flags != null) {
                Log.logger.debug(db[10]);
            }
        } else {
            Log.logger.debug(db[10]);
        }

        // The item is rebuilt and flagged before STRUCTURE_MODIFIED is sent, so listeners see the
        // new box.
        item.rebuild();
        item.markChanged();
        notifyChange(ChangeType.STRUCTURE_MODIFIED, true);
    }

    @Override
    public int getPointCount() {
        return pointCount;
    }

    /**
     * Creates an empty sphere object.
     */
    public SphereObject() {

    }

    /**
     * Creates an empty sphere object with the specified parent and campaign.
     */
    public SphereObject(final AppContext3 p, final CampaignData m) {
        super(p, m);
    }

    /**
     * Checks to see if the solid has been properly constructed.
     * @return <code>true</code> if it is ready for rendering
     */
    @Override
    public boolean isBuilt() {
        // A zero radius counts as not built even when built is set, so every measure, hit test and
        // sampling method below bails out until a radius exists.
        return built && radius != 0.0F;
    }

    /**
     * Rebuilds the solid and recomputes its local and world bounds and its selection radius.
     */
    @Override
    public void updateGeometry() {
        // The mesh is regenerated from the current radius and local transform before the bounds
        // are rebuilt.
        setSolid(createDefaultGeometry());

        // Both bounds are replaced, so an unbuilt sphere ends up with fresh bounds that nothing is
        // added to.
        localBounds = new Bounds2();
        worldBounds = new Bounds2();

        // A zero radius is raised to the minimum length, which leaves the isBuilt check below
        // depending on the built flag alone.
        if (radius == 0.0F) {
            radius = (float) Constants.MIN_LENGTH;
        }

        // Selection reach is 10% beyond the scaled radius: scale 2 and radius 1.5 give 3.3.
        selectionRadius = 1.1F * getScale() * radius;

        if (!isBuilt()) {
            return;
        }

        // Local bounds are a cube of half side radius around the origin; world bounds use the
        // center and getRadius(false).
        localBounds.include(-radius, -radius, -radius);
        localBounds.include(radius, radius, radius);

        final Vertex gc = getCenter();
        final double cx = gc.x;
        final double cy = gc.y;
        final double cz = gc.z;
        final float r = getRadius(false);
        worldBounds.include(cx - r, cy - r, cz - r);
        worldBounds.include(cx + r, cy + r, cz + r);
        // When the world bounds stay empty, the selection radius uses 1.1 times scale times the
        // smaller of the local width and the larger of height and depth; for this cube all three
        // equal 2r, so radius 1 at scale 1 gives 2.2.
        if (Bounds2.isEmpty(worldBounds)) {
            selectionRadius = 1.1F * getScale() *
                    (float) Math.min(localBounds.getWidth(), Math.max(localBounds.getHeight(),
                            localBounds.getDepth()));
        }
        // Only reached for a built sphere, because of the early return above.
        refreshBounds();
    }

    @Override
    @Deprecated
    public boolean applyOptions(final String text) {
        int[] flags = IdGen.snapshot();
        // A null or empty text is accepted as success without any change.
        if (text == null || "".equals(text)) {
            return true;
        }

        // Options become a key/value map; a null map keeps ok true and skips the geometry update.
        final PropertyMap2 map = Columns.parseMap(text);
        boolean ok = true;
        if (map != null) {
            final Iterator<?> iterator = map.entrySet().iterator();
            // checkNext starts as whether the snapshot is null; with a null snapshot each pass
            // tests hasNext first, and the loop leaves only once the map is exhausted, after
            // marking the object changed and rebuilding the geometry.
            boolean checkNext = flags == null;
            while (true) {
                if (checkNext) {
                    if (!iterator.hasNext()) {
                        markChanged();
                        updateGeometry();
                        return ok;
                    }
                    checkNext = false;
                    continue;
                }
                final Map.Entry<?, ?> entry = (Map.Entry<?, ?>) iterator.next();
                final String key = (String) entry.getKey();
                final String value = (String) entry.getValue();
                checkNext = true;
                unknownKey: {
                    modeKey: {
                        // Keys are compared lowercased: the radius key parses a float and a
                        // malformed number throws NumberFormatException, the mode key stores the
                        // raw value, the offset key falls to the split below, and any other key
                        // only clears ok.
                        final String lower = key.toLowerCase();
                        if (lower.equals(db[44])) {
                            radius = Float.parseFloat(value);
                            if (flags == null) {
                                continue;
                            }
                        } else if (lower.equals(db[7])) {
                            break modeKey;
                        } else if (!lower.equals(db[29])) {
                            break unknownKey;
                        }
                        // The offset needs at least three space-separated numbers; the first is
                        // negated and the second and third trade places, so "1 2 3" becomes
                        // setOffset(-1, 3, 2). Fewer parts throw ArrayIndexOutOfBoundsException.
                        final String[] parts = value.split(" ");
                        setOffset(-Float.parseFloat(parts[0].trim()),
                                Float.parseFloat(parts[2].trim()),
                                Float.parseFloat(parts[1].trim()));
                        if (flags == null) {
                            continue;
                        }
                    }
                    mode = value;
                    if (flags == null) {
                        continue;
                    }
                }
                // Reached for unknown keys, so one unknown key makes the call return false while
                // the known keys are still applied.
                ok = false;
            }
        }
        return ok;
    }

    @Override
    public ActionResult getPropertyState(final AssemblyProperty property, final Object value) {
        // Properties that are not SphereMeasure values are answered by the parent class.
        final SphereMeasure pr = property.asType(SphereMeasure.class);

        if (pr == null) {
            return super.getPropertyState(property, value);
        }
        // VOLUME follows the lock state, while AREA stays read-only because it is derived from the
        // radius.
        final ActionResult editable = isLocked() ? ActionResult.READ_ONLY : ActionResult.ENABLED;

        switch (pr) {
        case AREA:
            return ActionResult.READ_ONLY;
        case VOLUME:
            return editable;
        default:
            Log.logger.error(db[16] +
                    getClass().getSimpleName() + db[17] + String.valueOf(property) + "");
            return ActionResult.READ_ONLY;
        }
    }

    @Override
    public Object getPropertyValue(final AssemblyProperty property) {
        final SphereMeasure pr = property.asType(SphereMeasure.class);
        if (pr == null) {
            return super.getPropertyValue(property);
        }
        // Both values come from the unflattened getters, wrapped in the pivot unit of their kind.
        boolean flag = false;

        switch (pr) {
        case AREA:
            return new Quantity<AreaUnit>(AreaUnit.PIVOT, getArea(flag));
        case VOLUME:
            return new Quantity<VolumeUnit>(VolumeUnit.PIVOT, getVolume(flag));
        default:
            Log.logger.error(db[54] +
                    getClass().getSimpleName() + db[34] + String.valueOf(property) + "");
            return null;
        }
    }

    @Override
    public boolean setPropertyValue(final AssemblyProperty property, final Object v, final boolean wantUndo) {
        int[] flags = IdGen.snapshot();
        final SphereMeasure pr = property.asType(SphereMeasure.class);

        if (pr == null) {
            return super.setPropertyValue(property, v, wantUndo);
        }

        // Read before the change so the change event can carry the previous quantity.
        final Object oldValue = getPropertyValue(property);

        switch (pr) {
        case AREA:
            return false;
        case VOLUME:
            // Anything that is not a Quantity, or a Quantity not of the volume kind, is refused
            // with false.
            if (!(v instanceof Quantity)) {
                return false;
            }
            @SuppressWarnings("unchecked")
            final Quantity<VolumeUnit> arg = (Quantity<VolumeUnit>) v;
            if (arg.isOfKind(LengthKind.VOLUME)) {
                // Example: 33.51 cubic metres divided by 4.18879 gives 8.0, whose cube root makes
                // a radius of 2.
                final double vol = arg.convert(VolumeUnit.METRE3).doubleValue();
                final double power = 1d / 3d;
                // radius of a sphere with this volume: (vol / (4/3 * PI))^(1/3)
                setRadius(Math.pow(vol / 4.1887902047863905, power), wantUndo);
                // The change event and the true result come only with a null snapshot; otherwise
                // the call falls through to false.
                if (flags == null) {
                    firePropertyChange(property, oldValue, true, wantUndo, wantUndo);
                    return true;
                }
            }
            return false;
        default:
            Log.logger.error(db[16] +
                    getClass().getSimpleName() + db[50] + String.valueOf(property) + "");
            return false;
        }
    }

    @Override
    public void setRadius(double r, final boolean in3D) {
        // Sign and lower limit are normalized first: -3 becomes 3, and anything under half of
        // MIN_LENGTH becomes exactly half of it.
        if (r < 0) {
            r = -r;
        }

        if (r < Constants.MIN_LENGTH / 2d) {
            r = Constants.MIN_LENGTH / 2d;
        }
        // Area and volume are taken before the parent changes the radius, so propertyChanged
        // receives the old values of both measures.
        final Quantity<AreaUnit> area = new Quantity<AreaUnit>(AreaUnit.METRE2, getArea(false));
        final Quantity<VolumeUnit> vol = new Quantity<VolumeUnit>(VolumeUnit.METRE3, getVolume(false));
        super.setRadius(r, in3D);
        propertyChanged(SphereMeasure.AREA, area);
        propertyChanged(SphereMeasure.VOLUME, vol);
    }

    /**
     * Returns surface area of this sphere object.
     */
    public double getArea(final boolean flat) {
        // An unbuilt sphere reports 0 here, while getSurfaceArea reports -1. With flat the area is
        // divided by the squared scale: area 100 at scale 2 gives 25.
        if (!isBuilt()) {
            return 0;
        }
        final double sa = getSurfaceArea();
        return flat? sa/ (getScale() * getScale()) : sa;
    }

    /**
     * Returns surface area of this sphere object, or -1 if it is not built.
     */
    public double getSurfaceArea() {
        if (!isBuilt()) {
            return -1;
        }
        final double r = getRadius(false);
        // 4πr², so r = 2 gives about 50.27.
        return 4d * Math.PI * r * r;
    }

    /**
     * Returns volume of this sphere object divided by the cubed scale.
     */
    public double getVolume(final boolean flat) {
        if (!isBuilt()) {
            return 0;
        }
        // Unbuilt spheres give 0; otherwise volume 8 at scale 2 gives 1, whatever flat is.
        final double vol = computeVolume();
        return vol / (getScale() * getScale() * getScale());
    }

    @Override
    public double computeVolume() {
        if (!isBuilt()) {
            return -1;
        }
        final double r = getRadius(false);
        // (4/3)πr³, so r = 3 gives about 113.1; -1 marks an unbuilt sphere.
        return 4d * Math.PI * r * r * r / 3d;
    }

    public boolean placeAt(final Point32 p) {
        // A null point is refused with false and nothing moves.
        if (p == null) {
            return false;
        }
        // The center read before setPosition is written back afterwards as the CENTER point, so
        // the order of these three calls matters.
        final Vertex loc = getCenter();
        setPosition(p);
        setPoint(Position2.CENTER, loc);
        return true;
    }

    /**
     * Handler for placing a point in a simple object.
     * @param dim the current rendering environment
     * @param ctx the render context
     * @param wp the point in world coordinates
     * @param dir the direction in world coordinates
     * @param op the current copy task
     * @param ps whether the point is snapped
     */
    @Override
    public void onPlace(final DimensionRenderer dim, final RenderContext ctx, final Point32 wp, final Vector3 dir, final CopyTask op, final boolean ps) {
        // First click (pointCount 0) sets the center from the local point; second click
        // (pointCount 1) sets the radius from the ray through the same point on screen. Later
        // clicks change nothing.
        int[] flags = IdGen.snapshot();
        final Point32 p = ElementSet.toLocal(wp, getCampaign());
        Log.logger.debug(db[24]);
        if (pointCount == 0) {
            placeAt(p);
            ++pointCount;
            // With a null snapshot the first click ends here, so one click never both centers and
            // sizes the sphere.
            if (flags == null) {
                return;
            }
        }

        if (pointCount == 1) {
            // The world point is projected to screen pixels, truncated to int, and isHandleHit
            // turns the ray through them into a radius.
            final Point2 pp = ctx.toScreen(wp);
            isHandleHit(ctx, (int) pp.x, (int) pp.y);
            ++pointCount;
            markChanged();
        }
    }

    @Override
    public void onPlaceStep(final DimensionRenderer dim, final RenderContext ctx, final Point32 wp, final int n, final CopyTask op,
            final boolean polarized) {
        int[] flags = IdGen.snapshot();
        // Step n must lie between 0 and pointCount - 1 and a point must be given; -1, out-of-range
        // steps and null points are ignored.
        if (n == -1 || n >= getPointCount() || wp == null) {
            return;
        }
        final Point32 p = ElementSet.toLocal(wp, getCampaign());
        boolean changed = false;

        // Step 0 re-centers and step 1 re-sizes, matching the two clicks of onPlace.
        step: {
            if (n == 0) {
                placeAt(p);
                changed = true;
                if (flags == null) {
                    break step;
                }
            }

            if (n == 1) {
                final Point2 pp = ctx.toScreen(wp);
                isHandleHit(ctx, (int) pp.x, (int) pp.y);
                changed = true;
            }
        }

        // Any applied step marks the object changed and, in MODE_NONE mode for a built sphere,
        // reopens the constraint edit.
        if (changed) {
            markChanged();
            if (MODE_NONE.equals(mode) && isBuilt()) {
                startConstraintEdit(false);
            }
        }
    }

    final void startConstraintEdit(final boolean u) {
        // Nothing happens without a campaign analysis that has an engine, or before the sphere is
        // built.
        final Analysis analysis = getCampaign().getAnalysis();

        if ((analysis != null ? analysis.getEngine() : null) == null || !isBuilt()) {
            return;
        }
        CoordinateSystem cs = AppContext4.get().getCoordinateSystem();

        // Listeners are created and registered only when no drag tool exists, so repeated calls
        // reuse the open session; releaseConstraints nulls the tool so the next call builds a
        // fresh one.
        if (dragTool == null) {
            dragTool = new Console2();
            final Consumer<Double> onRadiusChange = sz -> {
                        refreshAppearance(sz);
                    };
            final Consumer<Grid2> onOriginChange = bds -> {
                        updateSolid(bds);
                    };

            dragListener = new ConstraintDragListener(this, onRadiusChange, onOriginChange);

            // The listener is attached to both the renderer and the drag tool, and the renderer is
            // constrained on X and Y for the session.
            DimensionRenderer.getInstance().addListener(dragListener);
            dragTool.addListener(dragListener);
            DimensionRenderer.getInstance().setConstrainedY(true);
            DimensionRenderer.getInstance().setConstrainedX(true);
            if (AppContext3.getActive() != null) {
                AppContext3.getActive().fire(EventType.EDIT_CONSTRAINTS_CHANGED, null);
            }

            awtListener = new ConstraintAwtListener(this, cs);

            // Added to the default toolkit, so it receives mouse, motion and wheel events from
            // every component, not only this view.
            Toolkit.getDefaultToolkit().addAWTEventListener(
                    awtListener, AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
        }
        System.out.println(db[55]);

        // Each call restarts the tool from the current center and radius, a scale derived from the
        // radius, the drag tolerance and the linked items map.
        dragTool.start(new Point32(getCenter()), getRadius(false),
                Console2.scaleFor(getRadius(false)), Constants.DRAG_TOLERANCE, getCampaign(), cs,
                DimensionRenderer.getInstance().getOrientation(), linkedItems, u);
    }

    @Override
    public void onChange(final Object source, final Engine engine) {
        // Any engine change ends the constraint session.
        releaseConstraints();
    }

    @Override
    public boolean finishEdit() {
        // Constraints are released before the parent finishes the edit.
        releaseConstraints();
        return super.finishEdit();
    }

    private void releaseConstraints() {
        // Teardown runs only in MODE_NONE mode, the mode in which this class's callers open the
        // session.
        if (MODE_NONE.equals(mode)) {
            if (AppContext3.getActive() != null) {
                AppContext3.getActive().fire(EventType.RELEASE_EDIT_CONSTRAINTS,
                        null);
            }
            // Linked items are cleared even when no drag tool is open.
            Batch.clear(linkedItems);
            if (dragTool != null) {
                DimensionRenderer.getInstance().removeListener(dragListener);
                dragTool.stop();
                Toolkit.getDefaultToolkit().removeAWTEventListener(awtListener);

                // Nulling the tool and listener lets startConstraintEdit register a new session
                // next time.
                dragListener = null;
                dragTool = null;
            }

        }
    }

    // Edit methods
    @Override public Vertex getHandlePosition(final int handle, final boolean absolute) {
        // Handle 0 is the center (a new Vertex when absolute), handle 1 has no position, and
        // handles 2 and up map to corner handle - 2; an unbuilt sphere returns null for all.
        if (!isBuilt()) {
            return null;
        }
        if (handle == 0) {
            return absolute ? new Vertex() : getCenter();
        } else if (handle == 1) {
            return null;
        } else {
            return getCornerPoint(handle - 2, absolute);
        }
    }

    private Vertex getCornerPoint(final int corner, final boolean absolute) {
        final Transform3 tf = getLocalTransform();
        int[] flags = IdGen.snapshot();
        // Corners use the raw radius field. Corners 0-3 lie on z = -r and 4-7 on z = +r, each
        // running (-r,-r), (r,-r), (r,r), (-r,r) in x and y, so corner 6 is (r, r, r). A corner
        // outside 0-7 stays as new Vertex() made it.
        final float r = radius;
        Vertex v = new Vertex();

        // With a null snapshot each match leaves the block at once.
        cornerSet: {
            if (corner == 0) {
                v.set(-r, -r, -r);
                if (flags == null) {
                    break cornerSet;
                }
            }
            if (corner == 1) {
                v.set(r, -r, -r);
                if (flags == null) {
                    break cornerSet;
                }
            }
            if (corner == 2) {
                v.set(r, r, -r);
                if (flags == null) {
                    break cornerSet;
                }
            }
            if (corner == 3) {
                v.set(-r, r, -r);
                if (flags == null) {
                    break cornerSet;
                }
            }
            if (corner == 4) {
                v.set(-r, -r, r);
                if (flags == null) {
                    break cornerSet;
                }
            }
            if (corner == 5) {
                v.set(r, -r, r);
                if (flags == null) {
                    break cornerSet;
                }
            }
            if (corner == 6) {
                v.set(r, r, r);
                if (flags == null) {
                    break cornerSet;
                }
            }
            if (corner == 7) {
                v.set(-r, r, r);
            }
        }

        // The local transform is applied unless the absolute form is requested.
        if (!absolute && tf != null) {
            tf.transform(v);
        }

        return v;
    }

    private List<Vertex> getEdgePoints(int axis, final boolean absolute) {
        final Transform3 tf = getLocalTransform();
        final float r = radius;
        // Axis 0 picks the z = -r face and any other value the z = +r face; the four points follow
        // getCornerPoint's order, so index i on the second face is corner i + 4.
        final float e = axis == 0 ? -1f : 1f;
        Vertex v = new Vertex();
        final List<Vertex> v0s = new ArrayList<Vertex>();
        v0s.add(v = new Vertex(-r, -r, e * r));
        if (!absolute && tf != null) {
            tf.transform(v);
        }
        v0s.add(v = new Vertex(r, -r, e * r));
        if (!absolute && tf != null) {
            tf.transform(v);
        }
        v0s.add(v = new Vertex(r, r, e * r));
        if (!absolute && tf != null) {
            tf.transform(v);
        }
        v0s.add(v = new Vertex(-r, r, e * r));
        if (!absolute && tf != null) {
            tf.transform(v);
        }

        return v0s;
    }

    @Override public float getEditRadius() {
        return getRadius(true);
    }

    @Override
    public Object getContextMenu() {
        // A single menu item is offered unless the mode is MODE_NONE; a null mode also gets the
        // item.
        List buttons = new ArrayList<>();

        if (!MODE_NONE.equals(mode)) {
            buttons = GeometryUtil.appendItems(buttons, GeometryUtil.menuItem(db[37]));
        }

        return buttons;
    }

    @Override
    public BranchGroup buildScene(final RenderContext ctx) {
        int[] flags = IdGen.snapshot();
        final Object o;
        // Nothing is built without a render context or without a DebugSettings entry under the
        // db[52] user-data key.
        if (ctx == null || !((o = getUserData(db[52])) instanceof DebugSettings)) {
            return null;
        }
        DebugSettings item = (DebugSettings) o;

        if (flags == null) {
            final Transform3 di = item.getTransform();
            // The group transform composes the inverse of this object's transform with the item's
            // transform, in that array order.
            final Transform3 inverse = TransformUtils.invert(getTransform());
            final Transform3 mesh = TransformUtils.compose(new Transform3[] { inverse, di });

            BranchGroup branch = new BranchGroup();

            TransformGroup tr = SceneGraphHelper.createShapeGroup(mesh, false);
            tr.setUserData(this);
            branch.addChild(tr);

            final Object gi = item.getGeometryData();

            if (gi != null) {
                Shape3D sh = new Shape3D();
                GeometryUtil.setGeometry(sh, gi);

                // Write capabilities let geometry and appearance be replaced after the branch is
                // live in the Java 3D scene.
                sh.setCapability(Shape3D.ALLOW_GEOMETRY_WRITE);
                sh.setCapability(Shape3D.ALLOW_APPEARANCE_WRITE);
                sh.setUserData(this);
                // Pickability follows the object; an item without geometry data yields a group
                // with no shape.
                sh.setPickable(isPickable());
                sh.setAppearance(getAppearance(ctx));
                tr.addChild(sh);

            }

            return branch;
        }

        return null;
    }

    @Override
    public void paintOverlay(final RenderContext c, final Graphics2D g) {
        final AppContext4 mgr = AppContext4.get();
        boolean hovered = isHovered(c.getComponent(), false, true);
        final Color focusCol = RenderContext.colorFor(ColorRole.SELECTED_VERTEX, "", getColor(), null, c);
        final Color dashedCol = Color.DARK_GRAY;
        int[] flags = IdGen.snapshot();
        final Color normalCol = RenderContext.colorFor(ColorRole.UNSELECTED, "", getColor(), null, c);
        final DimensionRenderer env = DimensionRenderer.getInstance();
        final CampaignData area = getCampaign();

        overlay: {
            // Overlay details are drawn only for a selected, built sphere; debug drawing and the
            // standard handles below run in every case.
            if (isSelected() && isBuilt()) {
                // MODE_NONE mode draws a dashed guide instead of corner handles, and needs both
                // the cached item and a mouse position inside the component, otherwise no overlay
                // detail is drawn.
                if (MODE_NONE.equals(mode)) {
                    final Point2D mp = c.getComponent().getMousePosition();
                    if (!(getUserData(ITEM_KEY) instanceof DebugSettings) || mp == null) {
                        break overlay;
                    }
                    // The mouse pixel is unprojected and projected back to a world point so the
                    // line can run from the world center to it.
                    final Point32 p = VectorMath.project(c.getProjection(null),
                            c.unproject((int) mp.getX(), (int) mp.getY(), null));
                    final Point32 op = ElementSet.toWorld(getCenter(), getCampaign());
                    final float[] dash = { 5.0F };
                    final Color lineCol = Color.ORANGE;
                    final BasicStroke g1 = new BasicStroke(2.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 5.0F, dash, 0.0F);

                    IconLoader2.drawLine(g, c.toScreen(op), c.toScreen(p), lineCol, g1, null);

                    // The progress arc appears only while the tool is dragging; its sweep is the
                    // tool's fraction of a full turn, so 0.25 draws a quarter circle of radius 20
                    // around the mouse.
                    if (dragTool == null || !dragTool.isDragging() || dragListener == null) {
                        break overlay;
                    }
                    IconLoader2.drawArc(mp, 20d,
                            dragTool.getFraction(dragListener.getValue()) *
                                    Math.PI * 2d, Color.GREEN, c, g);
                    // With a null snapshot the corner handles below are skipped in this mode.
                    if (flags == null) {
                        break overlay;
                    }
                }

                Color outer = dashedCol;
                Color inner = Color.WHITE;

                // Hovering swaps in the object color for the fill and the selected-vertex color
                // for the outline.
                if (hovered) {
                    inner = getColor();
                    outer = focusCol;
                }
                // Eight corner handles are drawn as two faces of four, numbered 2 + base + j to
                // match pickPoint; the active handle is drawn at size 12 with low opacity and the
                // rest at size 6 with half opacity.
                if (!env.hideControls) {
                    for (int i = 0; i < 2; i++) {
                        int base = i * 4;
                        int j = 0;
                        // With a null snapshot the inner loop tests j against 4 before each
                        // corner.
                        boolean checkNext = flags == null;
                        while (true) {
                            if (checkNext) {
                                if (j >= 4) {
                                    break;
                                }
                                checkNext = false;
                                continue;
                            }
                            final Point32 v = ElementSet.toWorld(getCornerPoint(base + j, false), area);
                            final int hh = 2 + j + base;
                            if (hh != getActiveHandle()) {
                                IconLoader2.drawHandle(v, 6, c, g, inner, outer, true, true, AppearanceManager.halfOpacityComposite);
                                if (flags != null) {
                                    IconLoader2.drawHandle(v, 12, c, g, inner, outer, true, true,
                                            AppearanceManager.lowOpacityComposite);
                                }
                            } else {
                                IconLoader2.drawHandle(v, 12, c, g, inner, outer, true, true, AppearanceManager.lowOpacityComposite);
                            }
                            j++;
                            checkNext = true;
                        }
                    }
                }

                // The center is always marked with a small handle.
                final Point32 vert = ElementSet.toWorld(getCenter(), area);

                IconLoader2.drawHandle(vert, 3, c, g, dashedCol, normalCol, true, true, AppearanceManager.halfOpacityComposite);
                // While a corner handle is active, a label with the center coordinates and the
                // diameter 2r, formatted with 3 as the digit argument, is drawn at the center; r =
                // 1.25 shows 2.5.
                if (getActiveHandle() > 1) {
                    int d = 3;

                    final String label = IconLoader2.formatPoint(vert, null, mgr.getCoordinateSystem());

                    final String labelText = db[47] + label +
                            db[40];
                    final String num = CollectionUtil.formatNumber((double) (2f * getRadius(false)), d, 0);
                    final String dim = labelText + db[11] + num;

                    IconLoader2.drawText(g, dim, c.toScreen(vert), g.getFont(), true, normalCol, dashedCol, 2f, 1f, null);
                }
            }
        }
        if (DebugSettings.enabled) {
            paintDebug(c, g);
        }
        paintHandles(c, g);
    }

    @Override
    public void parseSettings(final List<String> lines, final Engine c) {
        int[] flags = IdGen.snapshot();
        // The transform is reset before reading, so a previous rotation or offset does not survive
        // the load.
        setLocalTransform(TransformUtils.identity());
        boolean in3D = false;
        final Iterator<String> iterator = lines.iterator();
        // With a null snapshot the loop checks hasNext before each line and, once done, rebuilds
        // the geometry and marks the object initialized.
        boolean checkNext = flags == null;
        while (true) {
            if (checkNext) {
                if (!iterator.hasNext()) {
                    updateGeometry();
                    setInitialized(true);
                    return;
                }
                checkNext = false;
                continue;
            }
            final String kw = iterator.next();
            // Each line splits into an instruction and an argument; a line that does not split
            // into exactly two parts gets an empty argument.
            final String[] toks = kw.split(db[33]);
            final String inst = toks[0];
            String args;
            if (toks.length == 2) {
                args = toks[1];
                if (flags != null) {
                    args = "";
                }
            } else {
                args = "";
            }
            checkNext = true;
            position: {
                // The 3D flag line must come before the position line, because the position uses
                // the reference from referenceKey only while in3D is false; the flag is true only
                // for a blank argument.
                if (inst.equals(db[51])) {
                    in3D = "".equals(args.trim());
                    if (flags == null) {
                        continue;
                    }
                } else if (inst.equals(db[2])) {
                    break position;
                } else if (!inst.equals(db[25])) {
                    continue;
                }
                // A radius argument that is not a float throws NumberFormatException; unknown
                // instructions were skipped above.
                radius = Float.parseFloat(args.trim());
                if (flags == null) {
                    continue;
                }
            }
            // Position arguments are parsed against the resolved reference, or against null in 3D
            // mode.
            setPosition(ModelSerializer.parse(args, in3D ? null : c.resolve(referenceKey)));
        }
    }

    @Override
    public List<String> getSettings() {
        // Writes a header line, a radius line and a center line; a missing center is written as a
        // new Vertex.
        List<String> s = new ArrayList<String>();
        s.add(db[48]);
        float rf = getRadius(false);
        s.add(db[27] +
                rf);
        Vertex op = getCenter();
        final String pos = CollectionUtil.formatPoint(
                op != null ? op : new Vertex());

        s.add(db[46] + pos);
        return s;
    }

    @Override
    public void buildItem() {
        // The parent builds first; this method only goes on when a DebugSettings item is cached
        // under ITEM_KEY.
        super.buildItem();

        final Object o = getUserData(ITEM_KEY);

        if (!(o instanceof DebugSettings)) {
            return;
        }

        final DebugSettings item = (DebugSettings) o;

        // Both user-data entries are removed before the item is filled in, so a second call finds
        // no cached item and returns at once.
        removeUserData(db[6], false);
        removeUserData(ITEM_KEY, false);

        // Creation time, id, key, owner, style, library, notes, comment and source are copied onto
        // the item; the owner needs an app context and the library needs both a campaign and a
        // project.
        item.setCreated(new Date());
        item.setId(item.getId(), false);
        item.setKey(ITEM_KEY, false);

        final AppContext3 mgr = getAppContext();

        if (mgr != null) {
            item.setOwner(mgr.getSessionId());
        }

        item.setStyle(getPaint(), false);
        if (getCampaign() != null && getProject() != null) {
            item.setLibrary(getProject().getRoot(true), null, getFillMode(), getStrokeMode(),
                    getShadeMode(), false);
        }
        item.setNotes(getNotes());
        item.setComment(getComment(), false);

        if (getSource() != null) {
            item.setSource(getSource(), true, false);
        }

        // Without an amount of its own, the project's default amount is used.
        Amount amount = findAmount();

        if (amount == null) {
            amount = getProject().getDefaultAmount();
        }

        // The item is finished and flagged before ITEM_ADDED fires, before the compound is applied
        // and before CREATE_ITEM is announced.
        item.finish();
        item.markChanged();

        amount.fireChange(EventType.ITEM_ADDED, false, null);

        AppContext4.get().applyCompound(item);

        if (mgr != null) {
            mgr.fire(EventType.CREATE_ITEM, item);
        }

        if (mgr != null) {
            mgr.notifyChanged(this);
        }
    }

    @Override
    public boolean isEditable() {
        // Editing is refused only in the db[36] mode once the sphere is built.
        if (db[36].equals(mode) && isBuilt()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean canSelect(final DimensionRenderer dim, final RenderContext ctx) {
        // Selectable only while the built flag is clear.
        return !built;
    }

    @Override
    public boolean handleClick(final String command, final DimensionRenderer dim, final RenderContext ctx, final PickEvent ev, final int wx, final int wy,
            final Point32 p, final boolean checkAlt, final CopyTask op) {
        boolean r = false;

        // Only a double click is handled; it also reopens the constraint edit in MODE_NONE mode
        // for a built sphere.
        if (clickCount == 2) {
            r = true;
            if (MODE_NONE.equals(mode) && isBuilt()) {
                startConstraintEdit(false);
            }
        }
        return r;
    }

    @Override
    public boolean onMousePress(final DimensionRenderer dim, final RenderContext ctx, final PickEvent evt, final int wx, final int wy, final Point32 p,
            final boolean checkAlt, final CopyTask op) {
        boolean r = false;
        // The press is treated as a placement click at the world point followed by a geometry
        // rebuild, so the result is always true.
        Vector3 dir = ctx.unproject(evt.screenX, evt.screenY, null);
        ctx.unproject(wx, wy, null);
        onPlace(dim, ctx, p, dir, op, false);
        r = true;
        updateGeometry();
        return r;
    }

    @Override
    public boolean onMouseDrag(final DimensionRenderer dim, final RenderContext ctx, final PickEvent evt, final int wx, final int wy, final Point32 p,
            final boolean checkAlt, final CopyTask op) {
        boolean r = false;
        // Drags are ignored until both placement clicks are done; after that each drag recomputes
        // the radius from the pointer ray.
        if (getPointCount() <= 1) {
            return false;
        }
        isHandleHit(ctx, evt.screenX, evt.screenY);
        r = true;
        updateGeometry();
        markChanged();
        if (MODE_NONE.equals(mode) && isBuilt()) {
            startConstraintEdit(false);
        }
        return r;
    }

    @Override
    public boolean onMouseRelease(final DimensionRenderer dim, final RenderContext ctx, final PickEvent evt, final int wx, final int wy,
            final Point32 p, final boolean checkAlt, final CopyTask op) {
        boolean r = false;
        // No active handle (-1) and handle 1 are ignored. Handle 0 with a point moves the center;
        // any other case goes to pickHandle with corner handle - 2, or corner 0 when the handle is
        // 0 but no point was given.
        if (getActiveHandle() == -1) {
            return false;
        }
        if (getActiveHandle() == 1) {
            return false;
        }
        if (getActiveHandle() == 0 && p != null) {
            Point32 loc = ElementSet.toLocal(p, getCampaign());
            setPosition(loc);
            r = true;
            updateGeometry();
        } else {
            r = pickHandle(dim, ctx, evt, wx, wy, getActiveHandle() >= 2 ? getActiveHandle() - 2 : 0);
        }
        return r;
    }

    private boolean pickHandle(final DimensionRenderer dim, final RenderContext ctx, final PickEvent evt, final int wx, final int wy, final int h) {
        boolean r = false;
        // The renderer's value store keeps the drag anchor and start radius across calls; without
        // a store nothing changes.
        final PropertyMap2 m = dim != null ? dim.getValueStore() : null;
        if (m == null) {
            return false;
        }
        final CampaignData area = getCampaign();
        Point32 anchor = (Point32) m.get((Object) db[0]);
        float mr = m.getFloat(db[32], 0.0F);

        // On the first call the chosen corner and the current radius are stored in the value
        // store.
        if (anchor == null) {
            anchor = new Point32(getCornerPoint(h, false));
            m.put(db[31], anchor);
            mr = getRadius(true);
            m.put(db[9], Float.valueOf(mr));
        }

        // A positive pick scale multiplies the start radius: start radius 2 and scale 1.5 give 3.
        // Zero or negative leaves the radius alone and returns false.
        final double scale = ShapeRegistry.pick(evt.screenX, evt.screenY, wx, wy, ctx, anchor, new Point32(getCenter()), area);

        if (scale > 0d) {
            setRadius(scale * mr, false);
            r = true;
            firePropertyChange(ShapeProperty.RADIUS, Float.valueOf(mr), true, false, false);
        }
        return r;
    }

    private boolean isHandleHit(final RenderContext ctx, final int wx, final int wy) {
        final CampaignData r = getCampaign();
        final Point32 nearPoint = new Point32();
        final Point32 farPoint = new Point32();
        final Vector3 nearDir = new Vector3();
        final Vector3 farDir = new Vector3();

        // The pick ray through the pixel supplies a near point and a near direction.
        ctx.pickRay(wx, wy, 0, 0, r, nearPoint, farPoint, nearDir, farDir);

        final Vector3 rs = new Vector3();
        final Vector3 rd = new Vector3();

        ctx.computeRay(rs, new Point32(), rd, r);

        final Point32 ctr = new Point32(getCenter());

        // The ray is intersected with the line through the center along rs; the distance from the
        // center to that point becomes the radius and a RADIUS change fires with the old value. No
        // intersection leaves the radius unchanged and returns false.
        final Point32 p = VectorMath.intersectLine(ctr, rs, nearPoint, nearDir);

        boolean r2 = false;

        if (p != null) {
            final double rc = getRadius(true);

            setRadius(VectorMath.distanceBetween(ctr, p), false);
            r2 = true;
            firePropertyChange(ShapeProperty.RADIUS, Double.valueOf(rc), true, false, false);
        }

        return r2;
    }

    /**
     * Determines if the sphere object contains the point.
     */
    @Override
    public boolean containsPoint(final double x, final double y, final double z) {
        // An unbuilt sphere contains no point.
        if (!isBuilt()) {
            return false;
        }
        final Vertex c = getCenter();
        return Solver.sphereContains(c.x, c.y, c.z, getRadius(false), x, y, z);
    }

    /** Returns the scaled distance from the point to the sphere surface. */
    @Override
    public double distanceTo(double wx, double wy, double wz) {
        if (!isBuilt()) {
            return Double.MAX_VALUE;
        }
        // The point goes through TransformUtils with the world transform, and its distance from
        // the origin is compared with the radius field: distance 5 and radius 2 at scale 1 give 3,
        // an inside point gives a negative value, and an unbuilt sphere gives Double.MAX_VALUE.
        final Transform3 inv = getWorldTransform();
        final double ux = TransformUtils.derivativeX(wx, wy, wz, 1, inv);
        final double uy = TransformUtils.derivativeY(wx, wy, wz, 1, inv);
        final double uz = TransformUtils.derivativeZ(wx, wy, wz, 1, inv);

        double d = VectorMath.distance(ux, uy, uz, 0d, 0d, 0d);

        return getScale() * (d - radius);
    }

    /** Intersects a ray with the sphere. */
    @Override
    public HitResult intersect(final Point32 rayOrigin,
                               final Vector3 rayDirection) {
        if (!isBuilt()) {
            return null;
        }

        final HitResult hit = Solver.intersectRay(rayOrigin,rayDirection,getCenterPoint(), getRadius(false));

        if (hit == null) {
            return null;
        }

        // The hit takes the object color as RGB, or 0 without a color; a missed ray gives null.
        hit.setColor(getColor() != null ? getColor().getRGB() : 0);
        return hit;
    }

    /** Axis-aligned box / sphere contact test. */
    @Override
    public boolean intersectsBox(final Bounds2 b) {
        if (!isBuilt()) {
            return false;
        }
        final Vertex c = getCenter();
        return Solver.intersectsBox(b, c.getX(), c.getY(), c.getZ(), getRadius(false));
    }

    /** Bounds classification against the sphere's world position. */
    @Override
    public Inclusion classifyBox(final Bounds2 b) {
        if (!isBuilt()) {
            // An unbuilt sphere is classified as excluded from every box.
            return Inclusion.EXCLUDED;
        }
        final Vertex c = getCenter();
        return Solver.classifyBox(c.getX(), c.getY(), c.getZ(), getRadius(false), b);
    }

    @Override
    public boolean isClosed() {
        return true;
    }

    @Override
    public String getTypeName() {
        return db[35];
    }

    @Override
    public List<String> describe(final Transform u, final String assetName, final String kind) {
        List<String> lines = new ArrayList<String>();

        // Diameter and radius are formatted through the given transform; the title falls back from
        // the label to kind and then to empty text.
        String diam = FilterRegistry.formatMillimetres(2f * getRadius(false), u);
        String rad = FilterRegistry.formatMillimetres(getRadius(false), u);
        String title = "" + CollectionUtil.normalize(CollectionUtil.isEmpty(getLabel()) ?
                CollectionUtil.isEmpty(kind) ?
                    "" :
                    kind :
                getLabel());

        lines.add(db[28] +
                assetName + " " +
                title);
        // The notes line appears only when notes exist; the other lines come in a fixed order,
        // with center, diameter and radius each written twice.
        if (!CollectionUtil.isEmpty(getNotes())) {
            lines.add(db[3] +
                    FilterRegistry.cleanText(getNotes()) + "");
        }
        lines.add(db[14]);
        lines.add(db[41] +
                describeVertex(getCenter(), u, null));
        lines.add(db[19] +
                diam);
        lines.add(db[20] +
                rad);
        lines.add(db[30]);
        lines.add(db[18] +
                describeVertex(getCenter(), u, null));
        lines.add(db[15]);
        lines.add(db[13] +
                diam);
        lines.add(db[53] +
                rad);
        lines.add(db[4]);
        return lines;
    }

    @Override
    public int getDrawOrder() {
        return 9;
    }

    @Override
    public int pickPoint(final int sx, final int sy, final RenderContext ctx, final Point32 mousePt, final double hitRadius) {
        if (!isBuilt()) {
            return -1;
        }
        // Both faces are searched and the second wins only when strictly closer. Index i gives
        // handle 2 + i on the z = -r face and 6 + i on the z = +r face, so index 2 on the second
        // face is handle 8, corner 6. When neither search returns a result, -1 is returned.
        double bestDist = Double.POSITIVE_INFINITY;
        int bestIndex = -1;
        Pair<Integer, Double> p = PickMath.pickNearest(sx, sy, getEdgePoints(0, false), null, ctx, hitRadius);
        if (p != null && p.getValue() < bestDist) {
            bestDist = p.getValue();
            bestIndex = 2 + p.getKey();
        }
        p = PickMath.pickNearest(sx, sy, getEdgePoints(1, false), null, ctx, hitRadius);
        if (p != null && p.getValue() < bestDist) {
            bestDist = p.getValue();
            bestIndex = 2 + p.getKey() + 4;
        }
        return bestIndex;
    }

    @Override
    public MeshBuilder createDefaultGeometry() {
        // The default mesh uses 3 subdivisions.
        return createGeometry(3);
    }

    /**
     * Uses the sphere builder to create a sphere object.
     * @param divisions number of subdivisions of the sphere surface
     * @return surface of sphere object
     */
    public MeshBuilder createGeometry(final int divisions) {
        // The mesh is built from the raw radius field and then moved by the local transform.
        MeshBuilder q = MeshFactory.create(divisions, radius);
        q.apply(new Transform(getLocalTransform()));
        return q;
    }

    @Override
    public MeshBuilder createGeometryWith(final boolean fx, final boolean fy, final double w, final int div, final double lat1, boolean useName,
            final boolean md) {
        // All arguments are ignored in favour of the default mesh.
        return createDefaultGeometry();
    }

    @Override
    public boolean isRotatable() {
        return true;
    }

    @Override
    public boolean hasFixedShape() {
        return false;
    }

    @Override
    public boolean isFillable() {
        return true;
    }

    @Override
    public boolean isVolumetric() {
        return true;
    }

    @Override
    public IdGen createClearanceShape(final SpatialIndexBase space, final List<Candidate> sks, final boolean three, final int resolution) {
        // Builds a clearance shell from two temporary spheres at the same center: one grown by
        // CLEARANCE as the included shape, and one shrunk by CLEARANCE but never below MIN_LENGTH,
        // marked EXCLUDE among the other candidates. With radius r and clearance c they measure r
        // + c and max(MIN_LENGTH, r - c).
        final SphereObject clearance = new SphereObject(null, getCampaign());
        final Vertex ctr = getCenter();
        final double zoff = getRadius(false);
        final double r = zoff + Constants.CLEARANCE;
        clearance.setCenter(ctr, false);
        clearance.setRadius(r, false);
        clearance.finish();
        final List self = new ArrayList<>();
        self.add(new FilterEntry(clearance));
        final List others = new ArrayList<>();
        if (sks != null) {
            others.addAll(sks);
        }

        final SphereObject bounds = new SphereObject(null, getCampaign());
        final double radius = Math.max(Constants.MIN_LENGTH, zoff - Constants.CLEARANCE);

        bounds.setCenter(ctr, false);
        bounds.setRadius(radius, false);
        bounds.finish();

        others.add(new FilterEntry(bounds, FilterMode.EXCLUDE));

        // Sample positions use the unchanged radius, and the build resolution is derived from it
        // as well.
        final double[] pos = Solver.sampleSphere(ctr.x, ctr.y, ctr.z, zoff);
        final IdGen p = new Solver();
        p.setValues(pos);

        p.build(space, self, others, three, resolution, Solver.resolution(zoff));
        return p;
    }

    /**
     * Creates a copy of this sphere with its radius grown by the given offset, scaled by the object scale.
     */
    public DebugSettings createOffsetCopy(final double offset) {
        // The offset is scaled before being added to the raw radius: offset 0.5 at scale 2 grows
        // radius 1 to 2. The copy shares this sphere's local transform.
        final double off = offset * getScale();

        final SphereObject copy = new SphereObject(null, getCampaign());
        copy.setScaledRadius(radius + off, true);
        copy.setLocalTransform(getLocalTransform());

        copy.finish();
        return copy;
    }

    @Override
    public boolean isTextured() {
        return false;
    }

    /**
     * Scatters random sample points over the sphere surface, about one per spacing squared.
     */
    @Override
    public void generateSamples(@NotNull final SampleSink sink, @Nullable final ProgressBar pb, final double weight) {
        int[] flags = IdGen.snapshot();
        if (!isBuilt()) {
            return;
        }
        // Sample count is the surface area over the spacing squared, truncated: area 50.27 with
        // spacing 0.5 gives 201, and a count of 0 returns without samples.
        final double gap = sink.getSpacing();
        final Random rand = sink.getRandom();

        // surface area / spacing^2 gives the approximate number of samples
        final int quantity = (int) (getSurfaceArea() / (gap * gap));

        if (quantity == 0) {
            return;
        }

        // Each sample adds weight / count to the progress, so weight 0.2 over 201 samples adds
        // about 0.001, and the bar is reported only when the whole percent rises.
        final double fract = weight / quantity;
        double m = pb != null ? pb.getFraction() : 0.0F;
        int oldPercent = (int) (100 * m);
        final double rad = getRadius(false);

        final Point32 ctr = getCenterPoint();
        final Point32 q = new Point32();
        int n = 0;
        boolean checkNext = flags == null;

        while (true) {
            if (checkNext) {
                if (n >= quantity) {
                    return;
                }
                checkNext = false;
                continue;
            }
            // Longitude is uniform in [0, 2π) and latitude in [-π/2, π/2); the converted point is
            // normalized to a unit direction, scaled by the radius around the center, and the same
            // direction is handed to ImageScaler.make for the normal.
            final double u = rand.nextDouble() * 2d * Math.PI;
            final double v = (rand.nextDouble() - 0.5) * Math.PI;
            TransformUtils.toCartesian(new Point2(u, v), q);
            final Vec3 rd = new Vec3(q);
            rd.normalize();
            final double x = ctr.x + rad * rd.x;
            final double y = ctr.y + rad * rd.y;
            final double z = ctr.z + rad * rd.z;
            final HitResult sp = new HitResult();
            sp.setPosition((float) x, (float) y, (float) z,
                    getColor() != null ? getColor().getRGB() : 0);
            sp.setNormal(ImageScaler.make(rd.x, rd.y, rd.z, 10));
            sink.accept(sp, true);
            if (pb != null) {
                m += fract;

                if ((int) (100 * m) > oldPercent) {
                    oldPercent = (int) (100 * m);
                    ProgressBar.report(pb, m);
                }
            }
            n++;
            checkNext = true;
        }
    }

    @Override
    public int getRenderFlags() {
        // Render and pick flags return one shared value, and both alternate getters return the
        // other.
        return RENDER_FLAGS;
    }

    @Override
    public int getRenderFlagsAlt() {
        return PICK_FLAGS;
    }

    @Override
    public int getPickFlags() {
        return RENDER_FLAGS;
    }

    @Override
    public int getPickFlagsAlt() {
        return PICK_FLAGS;
    }

}
