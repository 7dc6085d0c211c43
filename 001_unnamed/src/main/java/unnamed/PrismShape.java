/*
 * Models a solid prism built by extruding a planar base polygon along its plane normal. The editor
 * supplies the base ring (innerVertices), and updateGeometry derives from it the top ring
 * (outerVertices), the bounds, the projected outlines and the per-side quads and hit frames.
 * Rendering, picking, measurement, mesh export and binary writing all read these derived lists, so
 * updateGeometry must run after any change to the editor entries or the height. Edits come in
 * through applyOffset, setHeight and the vertex and face drag paths, which write back to the
 * editor and invalidate. Indices follow one scheme throughout: vertices 0..n-1 bottom and n..2n-1
 * top; faces 0 bottom, 1..n sides, n+1 top.
 */
package unnamed;

import geometry.Vec3;
import geometry.Coordinate;
import geometry.DataItem;
import geometry.Point2;
import geometry.Point32;
import geometry.Transform;
import geometry.Transform3;
import geometry.Tuple3;
import geometry.Vector3;
import geometry.Vertex;

import support.NotNull;
import support.Nullable;
import support.Exposed;

import java.awt.Color;
import java.awt.Graphics2D;
import java.io.DataInputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import javafx.util.Pair;

import org.jogamp.java3d.Appearance;
import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.Geometry;
import org.jogamp.java3d.Shape3D;
import org.jogamp.vecmath.TexCoord2f;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/**
 * Polygonal prism (extrusion of a planar polygon) shape.
 */
public class PrismShape extends Page2 {

    /**
     * Type identifier returned by getTypeId.
     */
    public static final int TYPE_CODE = 3419;

    public static final int FLAG_ONE = 0x01;
    public static final int FLAG_TWO = 0x02;

    // prism height, unscaled
    private float height = 0.0f;

    /**
     * Base ring in local, unscaled coordinates, reloaded from the editor by updateGeometry; its
     * size n fixes the side count and the index ranges used everywhere below.
     */
    private List<Vertex> innerVertices;
    /**
     * Top ring, index-aligned with innerVertices: entry k is base vertex k offset by height along
     * the plane normal, rebuilt by each updateGeometry that finds at least three base vertices.
     */
    private List<Vertex> outerVertices;
    /**
     * Base ring projected through the plane transform; paint and intersects use it, and it stays
     * index-aligned with outerLines.
     */
    private List<Point32> innerLines;
    /**
     * Top ring projected the same way as innerLines, so entry k of each pair forms vertical edge
     * k.
     */
    private List<Point32> outerLines;
    /**
     * One four-corner quad per side, in the order getSideQuad produces (bottom, top, top, bottom),
     * in unscaled local coordinates.
     */
    private List<List<Vertex>> sideVertices;
    /**
     * The side quads from sideVertices projected through the plane transform, one list per side.
     */
    private List<List<Point32>> sideLines;
    /**
     * Hit-test frames for the sides, stored in ring order; an entry is null when the side's top
     * edge has no direction, and collectHits then skips that side.
     */
    private List<Grid> sideFrames;

    /**
     * Both constructors run initDefaults after the parent constructor, so every instance starts
     * closed, editable and unscaled whatever the parent sets.
     */
    public PrismShape() {
        super();
        initDefaults();
    }

    public PrismShape(AppContext3 n1, CampaignData pc1) {
        super(n1, pc1);
        initDefaults();
    }

    /**
     * closed makes paint draw the closing base edge; scaled is cleared even though getScale is
     * still applied to heights, areas and volumes.
     */
    private void initDefaults() {
        closed = true;
        editable = true;
        areaVisible = true;
        lengthVisible = true;
        scaled = false;
    }

    /**
     * The four has-flags are fixed false for prisms, so parent code and applyEdit skip the area,
     * length, surface and component paths keyed on them.
     */
    @Override
    public boolean hasArea() {
        return false;
    }

    @Override
    public boolean hasLength() {
        return false;
    }

    @Override
    public boolean hasSurface() {
        return false;
    }

    @Override
    public boolean hasComponents() {
        return false;
    }

    /**
     * Reported as solid, which matches isInsideSolid testing the full extruded volume rather than
     * a surface.
     */
    @Override
    public boolean isSolid() {
        return true;
    }

    /**
     * height is stored unscaled; for example, height 0.5 with scale 2 returns 1.0 when unscaled is
     * false and 0.5 when it is true.
     */
    public float getHeight(boolean unscaled) {
        return height * (unscaled ? 1.0f : getScale());
    }

    /**
     * Invalidates first so updateGeometry rebuilds from fresh editor data, then asks for a redraw
     * of the new geometry.
     */
    @Override
    public void regenerate() {
        invalidate();
        updateGeometry();
        refreshDisplay(true);
    }

    /**
     * Set the prism base polygon and height.
     * @param vv list of vertices for base polygon
     * @param holes list of contours inside the prism
     * @param normal extrusion direction, or null to use the polygon normal
     * @param dist distance between base and top
     * @param open whether the shape may be marked flat
     */
    public void applyOffset(List<Vertex> vv, List<Contour> holes, Vec3 normal, double dist, boolean open) {
        // Empty input leaves the shape untouched, and so does a chain that yields no index order
        // or no frame; height is not changed in these cases either.
        if (CollectionUtil.isEmpty(vv)) return;
        // VertexChain supplies both the order in which to read the input vertices and a frame
        // whose normal is the polygon's own normal.
        VertexChain vc = new VertexChain(vv, false);
        List<Integer> order = vc.getIndices();
        Grid fr = vc.getGrid();
        if (CollectionUtil.isEmpty(order)) return;
        if (fr == null) return;
        // vq is the input reordered by the chain indices; duplicated or skipped indices in the
        // order carry straight into the base ring.
        List<Vertex> vq = new ArrayList<>();
        for (Integer ix : order) {
            vq.add(vv.get(ix));
        }
        Vec3 frNormal = fr.getNormal();
        // A copy is taken so that negating it for a negative distance never alters the caller's
        // vector or the frame's normal.
        Vec3 plNormal = normal != null
            ? new Vec3(normal)
            : new Vec3(frNormal);
        if (dist < 0.0) {
            plNormal.negate();
        }
        List<Contour> holesLoc = holes;
        // A negative dot product means the polygon winds against the extrusion direction;
        // reversing the base and every hole then keeps the winding consistent with the direction
        // the top is offset in.
        double cd = VectorMath.dot((Tuple3) frNormal, (Tuple3) plNormal);
        if (cd < 0.0) {
            vq = Geometry2.reverse(vq, 0);
            if (!CollectionUtil.isEmpty(holesLoc)) {
                List<Contour> holesRev = new ArrayList<>();
                for (Contour kh : holesLoc) {
                    List<Vertex> vd = Geometry2.reverse(kh.getVertices(), 0);
                    holesRev.add(new Contour(vd));
                }
                holesLoc = holesRev;
            }
        }
        // The parent stores the oriented base and holes; updateGeometry later reads them back
        // through the editor.
        super.applyContours(vq, holesLoc, false);
        // The shape is only marked flat when the caller allows it and the base is a rectangle
        // within EPSILON; an existing flat flag is never cleared here.
        if (PolygonTest.isRectangle(vq, Constants.EPSILON) && open) {
            flat = true;
        }
        // Height is kept unscaled and positive: dist -0.3 with scale 2 stores 0.15, and a dist of
        // 0 stores EPSILON divided by the scale.
        height = (float) Math.max(Math.abs(dist), Constants.EPSILON) / getScale();
    }

    @Override
    @Deprecated
    public boolean setPropertiesFrom(String type) {
        // A null or empty type counts as success and changes nothing.
        if (type == null || "".equals(type)) {
            return true;
        }
        // An unknown type also returns true without changes, since ok starts true.
        PropertyMap2 lv = ShapeRegistry.lookup(type);
        boolean ok = true;
        if (lv == null) return ok;
        Set entries = lv.entries();
        // Negative infinity marks a size that the property map did not supply.
        float w = Float.NEGATIVE_INFINITY;
        float l = Float.NEGATIVE_INFINITY;
        float h = Float.NEGATIVE_INFINITY;
        // Keys are compared lower-cased, so matching ignores case; any other key makes the result
        // false but the remaining entries are still read, and Float.parseFloat throws on a value
        // that is not a number.
        for (Object item : entries) {
            Map.Entry<?, ?> e = (Map.Entry<?, ?>) item;
            String k = (String) e.getKey();
            String v = (String) e.getValue();
            String lk = k.toLowerCase();
            if (lk.equals(STRINGS[106])) {
                w = Float.parseFloat(v);
            } else if (lk.equals(STRINGS[27])) {
                l = Float.parseFloat(v);
            } else if (lk.equals(STRINGS[58])) {
                h = Float.parseFloat(v);
            } else {
                ok = false;
            }
        }
        // Sizes and height change only when all three were found, each as an absolute value
        // clamped to EPSILON and divided by the scale; a map with only some of them changes
        // nothing.
        if (w != Float.NEGATIVE_INFINITY && l != Float.NEGATIVE_INFINITY && h != Float.NEGATIVE_INFINITY) {
            super.setSizes(Math.max(Math.abs(w), Constants.EPSILON) / getScale(),
                    Math.max(Math.abs(l), Constants.EPSILON) / getScale());
            height = (float) Math.max(Math.abs(h), Constants.EPSILON) / getScale();
        }
        return ok;
    }

    // build a quad vertex list for a single vertical side
    private List<Vertex> getSideQuad(int k, boolean unscaled) {
        // Returns null when k is outside either ring, so callers must be ready for a missing quad.
        List<Vertex> vt = this.innerVertices;
        List<Vertex> vb = this.outerVertices;
        if (vt == null || k >= vt.size()) {
            return null;
        }
        if (vb == null || k >= vb.size()) {
            return null;
        }
        int n = vt.size();
        // Side k is read through reversed indices: with n = 4, side 0 uses ring entries 3 and 2,
        // and side 3 uses entries 0 and 3, wrapping through the modulo.
        List<Integer> rv = reverseIndices(n);
        int sk = k;
        // Corners go bottom, top, top, bottom, which updateGeometry relies on when it takes the
        // frame direction from corners 1 and 2 and the centre from corners 0 and 2.
        List<Vertex> qt = new ArrayList<>();
        qt.add(vb.get(rv.get(sk)));
        qt.add(vt.get(rv.get(sk)));
        qt.add(vt.get(rv.get((sk + 1) % n)));
        qt.add(vb.get(rv.get((sk + 1) % n)));
        // Scaled output transforms copies with the local transform, because the quads hold the
        // ring vertices themselves.
        if (!unscaled) {
            Transform3 s = getLocalTransform();
            // transform copies, the stored vertices stay local
            for (int q = 0; q < qt.size(); q++) {
                Vertex vx = new Vertex(qt.get(q));
                s.transform(vx);
                qt.set(q, vx);
            }
        }
        return qt;
    }

    /**
     * Gives 0 without a surface; otherwise it scales the surface's per-edge value at the reversed
     * index, using the same mapping as getSideQuad so side k stays consistent between both
     * methods.
     */
    private double getSideArea(int k, boolean unscaled) {
        if (surface == null) return 0.0;
        List<Integer> rv = reverseIndices(innerVertices.size());
        return surface.areaAt(rv.get(k)) * (unscaled ? 1.0f : getScale());
    }

    /**
     * Uses the same reversed index as getSideQuad; the result can be null for a degenerate side or
     * when updateGeometry has not built the frames yet.
     */
    private Grid getSideFrame(int k) {
        if (sideFrames == null) return null;
        List<Integer> rv = reverseIndices(innerVertices.size());
        return sideFrames.get(rv.get(k));
    }

    /**
     * Produces [n-1, ..., 0]; n = 3 gives [2, 1, 0] and n = 0 gives an empty list.
     */
    private static List<Integer> reverseIndices(int n) {
        List<Integer> rv = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            rv.add(n - 1 - i);
        }
        return rv;
    }

    // -----------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------

    @Override
    public EditablePageState getEditState(AssemblyProperty key, Object context) {
        // asType yields null for keys that are not prism properties, and those go to the parent
        // below.
        PrismProperty pp = key.asType(PrismProperty.class);
        if (pp != null) {
            // The derived measurements can never be edited; height and the top vertex table are
            // editable unless the shape is locked.
            switch (pp) {
                case AREA:
                case AREAUV:
                case VOLUME:
                    return EditablePageState.READ_ONLY;

                default:
                    return isLocked()
                        ? EditablePageState.READ_ONLY
                        : EditablePageState.ENABLED;
            }
        }
        // fall back to page level behaviour
        return super.getEditState(key, context);
    }

    @Override
    public Stream<AssemblyProperty> getEditableKeys() {
        // The parent's keys come first, followed by every prism property.
        return Stream.concat(super.getEditableKeys(),
            Stream.of(PrismProperty.values()));
    }

    @Override
    public Object getValue(AssemblyProperty key) {
        // Non-prism keys are answered entirely by the parent.
        PrismProperty pp = key.asType(PrismProperty.class);
        if (pp == null) {
            return super.getValue(key);
        }
        switch (pp) {
            // The area and volume values are recomputed on every call from the current rings and
            // height; none is cached.
            case VOLUME:
                return new Quantity<>(
                        VolumeUnit.METRE3, getPrismVolume());

            case AREA:
                return new Quantity<>(
                        AreaUnit.METRE2, getTotalArea());

            case AREAUV:
                return new Quantity<>(
                        AreaUnit.METRE2, getBaseArea());

            // Returns the stored unscaled height, not getHeight(false), so the value does not
            // follow the scale.
            case HEIGHT:
                return new Quantity<>(
                        LengthUnit.METRE, height);

            case TOP_VERTEX_TABLE:
                // local coordinates
                Transform3 frame = getLocalTransform();
                List<Vertex> vv = new ArrayList<>();
                // vertices of polygonal prism top
                for (Vertex vx : outerVertices) {
                    Vertex clone = vx != null
                            ? new Vertex(vx) : null;
                    if (clone != null && frame != null) {
                        frame.transform(clone);
                    }
                    vv.add(clone);
                }
                // build vertex list object
                VertexList vol = new VertexList<>(vv, getTopIndex());
                // instruct the editor to display this table
                return new EditCommand(ListEditType.FULL_LIST, vol);

            default:
                // Any other prism key is logged and answered with null.
                Log.logger.error(STRINGS[46] + getClass().getSimpleName()
                        + STRINGS[95] + key + "");
                break;
        }
        return null;
    }

    @Override
    public boolean setValue(AssemblyProperty key, Object v, boolean queue) {
        // Non-prism keys are handled entirely by the parent.
        PrismProperty pp = key.asType(PrismProperty.class);
        if (pp == null) {
            return super.setValue(key, v, queue);
        }
        // The old value is read before the change so applyValue can record it together with the
        // new state.
        Object oldValue = getValue(key);
        switch (pp) {
            case VOLUME:
            case AREA:
            case AREAUV:
                // read only properties
                return false;

            case HEIGHT:
                // Height accepts only a length Quantity, converted to metres; any other value is
                // rejected with false and nothing changes.
                if (v instanceof Quantity) {
                    Quantity<?> qty = (Quantity<?>) v;
                    if (qty.isKind(LengthKind.LENGTH)) {
                        double mv = qty.convertTo(LengthUnit.METRE).doubleValue();
                        setHeight(mv, queue);
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
                break;

            case TOP_VERTEX_TABLE:
                // A rejected top-table edit returns false before applyValue, so nothing is
                // recorded.
                if (!applyEdit(v)) {
                    return false;
                }
                break;

            default:
                Log.logger.error(STRINGS[49] + getClass().getSimpleName()
                        + STRINGS[117] + key + "");
                return false;
        }

        // Reached only after a successful height or table change.
        applyValue(key, oldValue, true, queue, queue);
        return true;
    }

    /**
     * Apply an edit of the top vertex table: either a complete list of
     * top vertices, or an editor command.
     * @param v the modified data
     * @return true if the data was applied successfully
     */
    private boolean applyEdit(Object v) {
        // A full vertex list replaces the shape: every top vertex is shifted down by height to
        // find the matching base point, then the prism is rebuilt from those points.
        if (v instanceof VertexList) {
            // move top vertices back to the base plane
            List<Vertex> vq = new ArrayList<>();
            for (Vertex op : (VertexList<Vertex>) v) {
                // Without a plane no shift is possible, and the vertex is copied as given.
                Vertex ap = plane != null
                    ? VectorMath.offset(op, plane.getNormal(), -height)
                    : new Vertex(op);
                vq.add(ap);
            }
            // regenerate the whole shape
            applyOffset(vq, null, null, height, true);
        } else if (v instanceof EditCommand) {
            EditCommand command = (EditCommand) v;
            switch (command.getType()) {
                case SELECT_INDEX:
                    // Editor table indices are top-relative, so the base count is added; with n =
                    // 4, table index 1 selects combined vertex 5.
                    int n1 = toLocalIndex(command.getIndex()) + innerVertices.size();
                    setSelectedIndex(n1, true);
                    break;

                default:
                    // Every other command type is logged and rejected.
                    String tcs = String.valueOf(command.getType());
                    Log.logger.error(STRINGS[55] + tcs);
                    return false;
            }
        } else {
            return false;
        }
        // Both flags are false for this class, so neither notification fires here.
        if (hasComponents()) {
            notifyValueChanged((AssemblyProperty) FixedProperty.COMPONENTS, (Object) null);
        }
        if (hasArea()) {
            notifyValueChanged((AssemblyProperty) FixedProperty.AREA, (Object) null);
        }
        return true;
    }

    @Override
    public boolean insertVertex(@NotNull PointerEvent ev, @Nullable Point32 vi) {
        // Insertion needs both rings with at least two vertices and a plane to intersect against.
        if (innerVertices == null || innerVertices.size() < 2) {
            return false;
        }
        if (outerVertices == null || outerVertices.size() < 2) {
            return false;
        }
        if (plane == null) {
            return false;
        }

        // Without a render context there is no view to build a ray or measure screen distances, so
        // the insert fails.
        RenderContext rc = ev.source != null
            ? ev.source.getRenderContext()
            : null;
        if (rc == null) {
            return false;
        }
        CampaignData pc = getCampaign();
        Transform3 frame = getLocalTransform();
        Transform3 worldTr = getWorldTransform();
        Transform pt = pc.getViewTransform(false);
        Point2 sp = new Point2(ev.x, ev.y);
        // raycast vars
        RayContext mz = new RayContext(rc, null, sp, pc);

        // get inner vertices in local coordinates
        List<Vertex> vv = new ArrayList<>();
        // Both rings are copied and transformed to the same local frame as the ray before any
        // intersection.
        for (Vertex vx : innerVertices) {
            Vertex wv = new Vertex(vx);
            if (frame != null) {
                frame.transform(wv);
            }
            vv.add(wv);
        }
        // get outer vertices in local coordinates
        List<Vertex> vh = new ArrayList<>();
        for (Vertex vx : outerVertices) {
            Vertex wh = new Vertex(vx);
            if (frame != null) {
                frame.transform(wh);
            }
            vh.add(wh);
        }

        Vertex vi0 = vv.get(0);
        // point on top face
        Point32 ph = VectorMath.intersectPlane(vh.get(0), plane.getNormal(), mz.origin, mz.direction);
        // point on bottom face
        Point32 pl = VectorMath.intersectPlane(vi0, plane.getNormal(), mz.origin, mz.direction);

        Point32 ti = null;

        // pick against bottom and top polygons
        HitResult hl = new VertexChain(vv, false).hit(
            mz.origin, mz.direction, false, Double.POSITIVE_INFINITY);
        HitResult hh = new VertexChain(vh, false).hit(
            mz.origin, mz.direction, false, Double.POSITIVE_INFINITY);

        // Each cap point is matched to an edge on its ring; without a match on both rings there is
        // nowhere to insert.
        Intersection ri = IntersectionFinder.find(ph, vh, true);
        Intersection rl = IntersectionFinder.find(pl, vv, true);
        if (ri == null || rl == null) {
            return false;
        }
        int ix = -1;

        // When both caps are hit, the one nearer the ray origin wins; a top point is moved down by
        // height so the new vertex always lands in the base plane.
        if (hh != null && hl != null) {
            // top vs bottom comparison
            double distLow = VectorMath.distance((Coordinate) mz.origin, (Coordinate) hl.getPoint());
            double distHigh = VectorMath.distance((Coordinate) mz.origin, (Coordinate) hh.getPoint());
            ti = distLow < distHigh ? pl : VectorMath.offset(new Point32(ph), plane.getNormal(), -height);
            ix = distLow < distHigh ? rl.getIndex() : ri.getIndex();
        } else {
            // no polygon hit, compare screen distances
            double dl0 = Double.POSITIVE_INFINITY;
            double ds = PickMath.screenDistance(sp, rl.getLocation(), pt, rc);
            if (ds < dl0) { dl0 = ds; ix = rl.getIndex(); ti = new Point32(pl); }
            double dh0 = PickMath.screenDistance(sp, ri.getLocation(), pt, rc);
            if (dh0 < dl0) { ix = ri.getIndex(); ti = VectorMath.offset(new Point32(ph), plane.getNormal(), -height); }
        }

        if (ti == null || ix == -1) return false;
        // The new vertex goes right after the chosen edge's start; with n = 4 and edge 3 it wraps
        // to slot 0.
        int po = (ix + 1) % vv.size();
        // The active tool task's name, if any, is passed to the editor with the new entry.
        CopyTask ct = rc.getToolState() != null ? rc.getToolState().getTask() : null;
        String tx = ct != null ? ct.getName() : null;

        // The slot is cleared before writing so the new entry replaces the old one.
        editor.clearEntry(po);
        editor.setEntry(po, worldTr, ti, false, tx);
        // Geometry is rebuilt before the event fires so listeners see the prism with the new
        // vertex.
        updateGeometry();
        invalidate();
        fireEvent(EventType.VERTEX_INSERTED, false);
        return true;
    }

    // -----------------------------------------------------------------------
    // Geometry update
    // -----------------------------------------------------------------------

    @Override
    public void updateGeometry() {
        // Clears parent caches before the rings and bounds are rebuilt below.
        super.invalidate(false);
        // default polygon height
        if (height <= 0.0f) {
            height = (float) Math.max(Math.abs(height), Constants.EPSILON / getScale());
        }

        // retrieve shape vertices in local coordinates
        innerVertices = editor.loadVertices(STRINGS[57], (Transform3) null);
        // validate
        if (innerVertices == null || innerVertices.size() < 3) return;
        Transform3 lt = getLocalTransform();
        // compute top outer vertices
        outerVertices = new ArrayList<>();
        // One scratch vertex is reused for every world-space bound update, so no vertex is
        // allocated per bound.
        Vertex p2 = new Vertex();
        for (Vertex vo : innerVertices) {
            // extend local bounds
            localBounds.include(vo);
            // extend world bounds
            p2.set(vo);
            if (lt != null) lt.transform(p2);
            worldBounds.include(p2);
            // offset along plane normal by height
            Vertex vp = plane != null
                    ? VectorMath.offset(vo, plane.getNormal(), height)
                    : new Vertex(vo);
            outerVertices.add(vp);
            // extend local bounds
            localBounds.include(vp);
            // extend world bounds
            p2.set(vp);
            if (lt != null) lt.transform(p2);
            worldBounds.include(p2);
        }

        // The three transforms are replaced only when resolveTransforms returns them; otherwise
        // the previous ones stay.
        Transform3[] st = resolveTransforms(lt, localBounds);
        if (st != null) {
            baseTransform = st[0];
            transform     = st[1];
            inverseTransform = st[2];
        }

        // Both outlines use the same projection so paint and intersects compare like with like.
        Transform r2 = getPlaneTransform();
        innerLines = loadLines(innerVertices, r2);
        outerLines = loadLines(outerVertices, r2);

        // regenerate internal data for vertical sides
        int side = innerVertices.size();
        sideVertices = new ArrayList<>(side);
        sideLines = new ArrayList<>(side);
        sideFrames = new ArrayList<>(side);
        for (int k = 0; k < side; k++) {
            // local vertices
            List<Vertex> vq = getSideQuad(k, true);
            sideVertices.add(vq);
            List<Point32> lq = new ArrayList<>();
            for (Vertex vx : vq) {
                Point32 wx = new Point32(vx);
                if (r2 != null) r2.transform(wx);
                lq.add(wx);
            }
            sideLines.add(lq);
            // The frame's edge axis comes from the two top corners of the quad; if they coincide
            // there is no direction, a null frame is stored and the loop moves on.
            Vec3 fo = VectorMath.direction(vq.get(2), vq.get(1));
            if (fo == null) {
                sideFrames.add(null);
                continue;
            }
            Vec3 fu = plane.getNormal();
            // frame used for the side hit tests
            Grid fk = new Grid();
            // The origin sits midway between bottom corner 0 and top corner 2, at the centre of
            // the quad.
            fk.setOrigin((Tuple3f) VectorMath.midpoint(vq.get(0), vq.get(2)));
            // The frame spans the edge direction and the plane normal, which is the plane the side
            // lies in.
            fk.setFrame(fo, fu, false, false);
            sideFrames.add(fk);
        }
        // Runs only when the full rebuild completed.
        syncState();
    }

    // -----------------------------------------------------------------------
    // Visualisation
    // -----------------------------------------------------------------------

    @Override
    public BranchGroup createBranchGroup(RenderContext rc) {
        // Nothing is built without a render context; prepareState runs before any ring is read.
        if (rc == null) return null;
        prepareState(false);

        DimensionRenderer oi1 = DimensionRenderer.getInstance();
        DisplayMode dm = oi1.mode;
        boolean hl = isHighlighted();
        boolean hv = isHovered();
        boolean ol = hl && hasOutline();

        // Hit info, which marks the highlighted edge or face, is used only for a highlighted shape
        // in the default mode or in simple mode.
        HitInfo mi0;
        if (!hl ||
             oi1 != null && !oi1.isSimpleMode() &&
             dm != DisplayMode.DEFAULT) {
            mi0 = null;
        } else {
            mi0 = getHitInfo();
        }

        BranchGroup bg = new BranchGroup();

        // The prism itself becomes the user data of each face shape so a pick on the scene graph
        // leads back to it.
        PrismShape bd = this;
        List<Vertex> vt = this.innerVertices;
        List<Vertex> vl = this.outerVertices;
        int n = vt.size();

        // The owner key is tied to the view id and passed to every edge, appearance and
        // decoration.
        String id = getOwnerKey(rc.getViewId());

        // edges: vertical (0..N-1), bottom (N..2N-1), top (2N..3N-1)
        for (int k = 0; k < n; k++) {
            Vertex vl0 = vt.get(k);
            Vertex vh0 = vl.get(k);

            // vertical edge
            String ty = "";
            // Vertical edge k matches hit index k; the bottom and top checks below use k + n and k
            // + 2n, so with n = 4 hit index 6 marks bottom edge 2 and index 9 marks top edge 1.
            if (mi0 != null && mi0.type == HitType.EDGE &&
                    mi0.index != -1 && k == mi0.index) {
                ty = STRINGS[133];
            }

            // createEdge may return null, and such an edge is left out of the group.
            Shape3D sv = ShapeRegistry.createEdge(vl0, vh0,
                getColor(), ty, isPickable(), 0.0F, true, rc,
                hl, hv, ol, id);
            if (sv != null) {
                bg.addChild(sv);
            }

            // bottom edge
            Vertex v20 = vt.get(k);
            Vertex v21 = vt.get((k + 1) % n);

            String tb = "";
            if (mi0 != null && mi0.type == HitType.EDGE &&
                    mi0.index != -1 && k + n == mi0.index) {
                tb = STRINGS[108];
            }

            Shape3D sb = ShapeRegistry.createEdge(v20, v21,
                getColor(), tb, isPickable(), 0.0F, true, rc,
                hl, hv, ol, id);
            if (sb != null) {
                bg.addChild(sb);
            }

            // top edge
            Vertex v30 = vl.get(k);
            Vertex v31 = vl.get((k + 1) % n);

            String tt = "";
            if (mi0 != null && mi0.type == HitType.EDGE &&
                    mi0.index != -1 && k + 2 * n == mi0.index) {
                tt = STRINGS[108];
            }

            Shape3D st = ShapeRegistry.createEdge(v30, v31,
                getColor(), tt, isPickable(), 0.0F, true, rc,
                hl, hv, ol, id);
            if (st != null) {
                bg.addChild(st);
            }
        }

        // Appearance key for the main face shape.
        String sd = STRINGS[47];
        // faces: 0 bottom, 1..N sides, N+1 top

        List<Integer> ix0 = new ArrayList<>();
        List<Integer> ix1 = new ArrayList<>();
        int sfx = vt.size();
        // le0 is the highlighted face index, or -1 when the hit is not a face.
        int le0 = mi0 != null && mi0.type == HitType.FACE
            ? mi0.index : -1;
        // Only a highlighted cap is split off: with n = 4, le0 = 5 gives faces [0..4] in the main
        // shape and [5] alone, while le0 = 2 keeps every face together.
        boolean allIncluded = le0 == -1 || (le0 != 0 && le0 != sfx + 1);
        // split off a highlighted top or bottom face
        if (!allIncluded) {
            for (int l = 0; l < 2 + sfx; l++) {
                if (l != le0) {
                    ix0.add(l);
                } else {
                    ix1.add(l);
                }
            }
        } else {
            // Null index lists make buildGeometries include every face.
            ix0 = null;
            ix1 = null;
        }

        Appearance apq = new AppearanceBuilder(sd, true, rc)
            .highlighted(hl)                // highlighted (selected) ?
            .hovered(hv)                 // hovered ?
            .outlined(ol)                  // outlined ?
            .ownerKey(id)                   // owner key
            .opacity(getOpacity())
            .color(getColor()).build();
        // The main shape holds all faces, or all but the split-off cap.
        Shape3D su = new Shape3D();
        GeometryUtil.setGeometries(su, buildGeometries(ix0));
        su.setCapability(12);
        su.setCapability(15);
        su.setUserData(bd);
        su.setPickable(isPickable());
        su.setAppearance(apq);
        bg.addChild(su);

        // highlighted face, drawn separately
        if (!CollectionUtil.isEmpty(ix1)) {
            Appearance apz = new AppearanceBuilder(STRINGS[8], true, rc)
                .highlighted(hl)                // highlighted (selected) ?
                .hovered(hv)                 // hovered ?
                .outlined(ol)                  // outlined ?
                .ownerKey(getOwnerKey(rc != null ? rc.getViewId() : null))
                .opacity(getOpacity())
                .color(getColor()).build();

            Shape3D sf = new Shape3D();
            GeometryUtil.setGeometries(sf, buildGeometries(ix1));
            sf.setCapability(12);
            sf.setCapability(15);
            sf.setUserData(bd);
            sf.setPickable(isPickable());
            sf.setAppearance(apz);
            bg.addChild(sf);
        }

        // The inverse is computed on a separate Transform3, so the transform copy itself is never
        // inverted.
        Transform3 lt = getTransformCopy();
        Transform3 di = new Transform3(lt);
        di.invert();
        DimensionRenderer.addDecorations(bg, rc, hl, hv, id, getColor(),
            di, getCampaign());
        return bg;
    }

    @Override
    public Object getDefaultGeometry() {
        // A null index list builds every face.
        return buildGeometries((List<Integer>) null);
    }

    /**
     * The geometry is built from the unscaled base ring, contours and height; the optional list
     * limits it to the given face indices.
     */
    private List<Geometry> buildGeometries(List<Integer> ix) {
        return GeometryUtil.buildPrism(getRingVertices(0, true),
            getContours(true), getHeight(true), ix);
    }

    // -----------------------------------------------------------------------
    // Serialization
    // -----------------------------------------------------------------------

    /**
     * Property lines for saving.
     */
    @Override
    public List<String> getInfoLines() {
        // The height line is appended after the parent's lines.
        List<String> ll = super.getInfoLines();
        ll.add(STRINGS[13] + height);
        return ll;
    }

    @Override
    public void loadFromLines(List<String> lines, Engine eg) {
        // The parent reads its own lines first; this loop only picks up the height key.
        super.loadFromLines(lines, eg);
        String v;
        for (String line : lines) {
            String[] tk = line.split(STRINGS[107]);
            String ty = tk[0];
            // The loop never breaks, so if the key appears more than once the last line wins.
            v = tk.length == 2
                ? tk[1]
                : "";
            if (ty.equals(STRINGS[136])) {
                height = Float.parseFloat(v.trim());
            }
        }
        // The geometry is rebuilt after loading so the derived rings reflect the loaded height.
        finishLoad();
        // regenerate
        updateGeometry();
    }

    @Override
    public String getTypeName() {
        return STRINGS[38];
    }

    @Override
    public String getDisplayName() {
        return getTypeName();
    }

    @Override
    @Exposed
    public String getLabel() {
        // The label is looked up by this class's type id.
        return lookupLabel(getTypeId());
    }

    // -----------------------------------------------------------------------
    // Geometry
    // -----------------------------------------------------------------------

    @Override
    public double getDistance(double x, double y, double z) {
        // A zero height falls back to the flat parent distance.
        if (height == 0.0f) {
            return super.getDistance(x, y, z);
        }
        if (plane == null) return Double.POSITIVE_INFINITY;
        if (surface == null) return Double.POSITIVE_INFINITY;
        // transform given point to local coordinates
        Transform3 wt = getWorldTransform();
        double tx = TransformMath.transformX(x, y, z, 1.0, wt);
        double ty = TransformMath.transformY(x, y, z, 1.0, wt);
        double tz = TransformMath.transformZ(x, y, z, 1.0, wt);
        double dh = Math.abs(height);
        // h0 is the point's signed height above the base plane, and dz its distance from the base
        // polygon.
        double h0 = plane.distanceTo(tx, ty, tz);
        double dz = surface.distanceTo(tx, ty, tz);
        double ez = 0.0;
        // Outside the slab between the caps, ez adds the distance to the nearer cap plane, the top
        // ring above and the base ring below; inside the slab ez stays 0.
        if (h0 < 0.0 || h0 > dh) {
            List<Vertex> fci = h0 > dh ? outerVertices : innerVertices;
            Vertex vi = fci.get(0);
            Vec3 plx = plane.getNormal();
            ez = VectorMath.planeDistance(
                tx, ty, tz, vi.x, vi.y, vi.z, plx.x, plx.y, plx.z);
        }
        // The two parts combine as a hypotenuse: dz = 3 and ez = 4 give 5, multiplied by the
        // scale.
        double dx = Math.sqrt(dz * dz + ez * ez);
        return dx * getScale();
    }

    @Override
    public HitResult findNearestHit(Point32 p, Vector3 d) {
        // Front-facing hits on all faces are gathered, and the one whose position is nearest p
        // wins, ties going to the first found.
        List<Pair<Integer, HitResult>> tt = collectHits(p, d, true);
        if (CollectionUtil.isEmpty(tt)) {
            return null;
        }
        HitResult tc = null;
        double ds  = Double.POSITIVE_INFINITY;
        for (Pair<Integer, HitResult> tk : tt) {
            HitResult ht = tk.getValue();
            if (ht == null) {
                continue;
            }
            double dx = VectorMath.distance((Coordinate) ht.getPosition(), (Coordinate) p);
            if (dx < ds) {
                ds = dx;
                tc = ht;
            }
        }
        if (tc == null) {
            return null;
        }
        // The winning hit carries the shape colour, or 0 when the shape has no colour.
        tc.setColor(getColor() != null
                ? getColor().getRGB() : 0);
        return tc;
    }

    private List<Pair<Integer, HitResult>> collectHits(Point32 p, Vector3 d, boolean front) {
        // Invalid or non-editable shapes, and shapes without rings, cannot be hit.
        if (!isValid()) return null;
        if (!editable) {
            return null;
        }
        if (innerVertices == null || outerVertices == null) {
            return null;
        }
        int n = innerVertices.size();
        // The ray origin is transformed as a point (w = 1) and its direction as a vector (w = 0),
        // so translation does not move the direction.
        Transform3 wt = getWorldTransform();
        double tx = TransformMath.transformX(p.x, p.y, p.z, 1.0, wt);
        double ty = TransformMath.transformY(p.x, p.y, p.z, 1.0, wt);
        double tz = TransformMath.transformZ(p.x, p.y, p.z, 1.0, wt);
        double ux = TransformMath.transformX(d.x, d.y, d.z, 0.0, wt);
        double uy = TransformMath.transformY(d.x, d.y, d.z, 0.0, wt);
        double uz = TransformMath.transformZ(d.x, d.y, d.z, 0.0, wt);
        Point32 pk = new Point32(tx, ty, tz);
        Vector3 dk = new Vector3(ux, uy, uz);
        List<Pair<Integer, HitResult>> tt = new ArrayList<>();
        // test on lower face
        HitResult hp = surface.hit(pk, dk, false, Double.POSITIVE_INFINITY);
        if (hp != null) {
            Vec3 np = hp.getNormal();
            if (np != null && VectorMath.dot(d, np) > 0.0) {
                // face the normal towards the ray
                np.negate();
                hp.setNormal(ImageScaler.round(np.x, np.y, np.z, 10));
                hp.setTransform(getLocalTransform());
                // Pair keys follow the face scheme: 0 bottom, 1 + i for side i, 1 + n top.
                tt.add(new Pair<>(0, hp));
            }
        }
        // test on each side
        for (int i = 0; i < n; i++) {
            // Each side is tested in its frame, bounded by the surface's value for that side and
            // by height; sides without a frame are skipped.
            double ws = getSideArea(i, true);
            Grid fr = getSideFrame(i);
            if (fr == null) continue;
            HitResult hs = fr.hit(pk, dk, front, ws, height);
            if (hs == null) {
                continue;
            }
            hs.setTransform(getLocalTransform());
            tt.add(new Pair<>(1 + i, hs));
        }
        // test on upper face
        Point32 ps = VectorMath.offset(pk, plane.getNormal(), -height);
        HitResult hs = surface.hit(ps, dk, front, Double.POSITIVE_INFINITY);
        if (hs != null) {
            Point32 hk = VectorMath.offset(hs.getPosition(), plane.getNormal(), height);
            hs.setPosition(hk);
            hs.setTransform(getLocalTransform());
            tt.add(new Pair<>(1 + n, hs));
        }
        return tt;
    }

    @Override
    public boolean isInside(Bounds32 ix) {
        // A zero height uses the parent's test; otherwise only the world bounding box is compared,
        // so any box overlap counts as inside.
        if (height == 0.0f) {
            return super.isInside(ix);
        }
        if (plane == null) return false;
        if (surface == null) return false;
        // Without valid world bounds the answer is false.
        if (worldBounds != null && worldBounds.isValid()) {
            return worldBounds.intersects(ix);
        }
        return false;
    }

    @Override
    public boolean isInsideSolid(double x, double y, double z) {
        // A zero height uses the parent's test.
        if (height == 0.0f) {
            return super.isInsideSolid(x, y, z);
        }
        if (plane == null) return false;
        if (surface == null) return false;
        double dh = Math.abs(height);
        // transform given point to local coordinates
        Transform3 lt = getWorldTransform();
        double tx = TransformMath.transformX(x, y, z, 1.0, lt);
        double ty = TransformMath.transformY(x, y, z, 1.0, lt);
        double tz = TransformMath.transformZ(x, y, z, 1.0, lt);
        // The point must lie between the caps, 0 ≤ h0 ≤ |height|; with height 2, h0 = 2.5 returns
        // false before the polygon test.
        double h0 = plane.distanceTo(tx, ty, tz);
        if (h0 < 0.0 || h0 > dh) {
            return false;
        }
        return surface.contains(tx, ty, tz);
    }

    // -----------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------

    /**
     * Change the prism height.
     * @param m height in m
     * @param silent passed on when applying the height value
     */
    public void setHeight(double m, boolean silent) {
        // Prisms with fewer than three sides ignore height changes.
        if (getSideCount() < 3) return;

        // current values
        Quantity qHeight = new Quantity<>(
                LengthUnit.METRE, height);
        Quantity qArea = new Quantity<>(
                LengthUnit.METRE, getTotalArea());
        Quantity qBase = new Quantity<>(
                LengthUnit.METRE, getBaseArea());
        Quantity qVolume = new Quantity<>(
                LengthUnit.METRE, getPrismVolume());

        // Clamped the same way as in applyOffset: 0.3 with scale 2 stores 0.15.
        height = (float) Math.max(Math.abs(m), Constants.EPSILON) / getScale();

        // The derived values are notified first, and the height change is recorded last.
        notifyValueChanged(PrismProperty.AREA, qArea);
        notifyValueChanged(PrismProperty.AREAUV, qBase);
        notifyValueChanged(PrismProperty.VOLUME, qVolume);

        applyValue(PrismProperty.HEIGHT, qHeight, true, silent, silent);
    }

    public double getPrismVolume() {
        // Same value as getVolume.
        return getVolume();
    }

    @Override
    public double getVolume() {
        // Volume is base area times scaled height: base 2, height 0.5 and scale 2 give 2.0.
        double ss = getBaseArea();
        double sx = getScale() * Math.abs(height);
        double prismVolume = ss * sx;
        return prismVolume;
    }

    @Override
    public double getTotalArea() {
        // Same value as getSurfaceArea.
        return getSurfaceArea();
    }

    @Override
    public double getSurfaceArea() {
        // A zero height or no base ring gives the parent's area.
        if (height == 0.0f || innerVertices == null) {
            return super.getSurfaceArea();
        }
        // Two caps plus one rectangle per edge, including the closing edge; a 1 × 1 square with
        // height 2 and scale 1 gives 2 + 4 × 2 = 10.
        double sa = 2.0 * getBaseArea();
        double sl = getScale() * Math.abs(height);
        int np = innerVertices.size();
        for (int k = 0; k < np; k++) {
            double dl = VectorMath.distance(
                (Coordinate) innerVertices.get(k),
                (Coordinate) innerVertices.get((k + 1) % np));
            double sk = sl * (getScale() * dl);
            sa += sk;
        }
        return sa;
    }

    public double getBaseArea() {
        // The parent's surface area is the base polygon's area, used as the cap area here.
        return super.getSurfaceArea();
    }

    @Override
    public boolean intersects(BoundsTest mu) {
        // A zero height uses the parent's test.
        if (height == 0.0f) {
            return super.intersects(mu);
        }
        // check top and bottom separately
        if (mu.intersects(innerLines, true)) return true;
        if (mu.intersects(outerLines, true)) return true;
        // vertical edges
        for (int i = 0; i < innerLines.size(); i++) {
            if (mu.intersects(innerLines.get(i), outerLines.get(i))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Map<AssemblyProperty, String> getInfoLabels() {
        // Four prism entries are added to the parent's labels, and getInfoValues fills the same
        // keys.
        Map<AssemblyProperty, String> tp = super.getInfoLabels();
        tp.put(FixedProperty.NUM_POINTS, Messages.get(STRINGS[96], new Object[0]));
        tp.put(PrismProperty.HEIGHT, Messages.get(STRINGS[77], new Object[0]));
        tp.put(PrismProperty.AREAUV, Messages.get(STRINGS[85], new Object[0]));
        tp.put(PrismProperty.VOLUME, Messages.get(STRINGS[100], new Object[0]));
        return tp;
    }

    @Override
    public Map<AssemblyProperty, String> getInfoValues() {
        Map<AssemblyProperty, String> tp = super.getInfoValues();
        ReportExporter.put(FixedProperty.NUM_POINTS,
             getSideCount(), tp);
        // The reported height is scaled, unlike the HEIGHT property value from getValue.
        ReportExporter.put(PrismProperty.HEIGHT,
             getHeight(false), tp);
        ReportExporter.put(PrismProperty.AREAUV,
             getBaseArea(), tp);
        ReportExporter.put(PrismProperty.VOLUME,
             getPrismVolume(), tp);
        return tp;
    }

    @Override
    public int getVertexTableSize() {
        // One row per base vertex and one per top vertex.
        return 2 * getSideCount();
    }

    @Override
    public int getIndexCount() {
        // With four sides this gives 2 × 2 + 2 × 4 = 12; getFaceIndexCount uses the same formula.
        return 2 * (getSideCount() - 2) + 2 * getSideCount();
    }

    @Override
    public int getLineTableSize() {
        // The same 2n count as the vertex table.
        return 2 * getSideCount();
    }

    @Override
    public int getFaceIndexCount() {
        return 2 * (getSideCount() - 2) + 2 * getSideCount();
    }

    @Override
    public int getTypeId() {
        return TYPE_CODE;
    }

    @Override
    public int toLocalIndex(int gi) {
        // Local and global indices are the same for prisms, in both directions.
        return gi;
    }

    @Override
    public int toGlobalIndex(int li) {
        return li;
    }

    @Override
    public int getSelectionIndex() {
        return selectedIndex();
    }

    /**
     * Maps a combined vertex index to the top ring: with n = 4, selection 6 gives 2 and selection
     * 1 gives -1.
     */
    public int getTopIndex() {
        int np = innerVertices.size();
        int cx = selectedIndex();
        return cx < np ? -1 : cx - np;
    }


    @Override
    public int findNearestVertex(int sx, int sy, RenderContext rc, Point32 ref, double dm) {
        // Both rings are projected afresh with the current plane transform, so the method also
        // works when innerLines is out of date.
        Transform r2 = getPlaneTransform();
        // top or bottom faces
        List<Point32> vl = loadLines(innerVertices, r2);
        List<Point32> vh = loadLines(outerVertices, r2);
        if (vl == null || vh == null) {
            return -1;
        }

        // low vertices
        int un = vl.size();
        if (un == 0) {
            return -1;
        }

        double ds = Double.POSITIVE_INFINITY;
        int qt = -1;

        // check low points first
        Pair<Integer, Double> zl = PickMath.nearestVertex(
            sx, sy, vl, null, rc, dm);
        if (zl != null && zl.getValue() < ds) {
            ds = zl.getValue();
            qt = zl.getKey();
        }

        // high points
        Pair<Integer, Double> zh = PickMath.nearestVertex(
            sx, sy, vh, null, rc, dm);
        if (zh != null && zh.getValue() < ds) {
            ds = zh.getValue();
            // With n = 4, top vertex 1 is reported as 5.
            qt = un + zh.getKey();
        }

        return qt;
    }

    @Override
    public Vertex getVertex(int vi, boolean unscaled) {
        // Indices below n read the base ring and the rest read the top ring at vi - n; scaled
        // results go through the frame transform.
        if (innerVertices == null || innerVertices == null) {
            return null;
        }
        int n = innerVertices.size();
        if (n == 0) return null;
        // A new vertex is returned, so callers can change it without affecting the rings.
        Vertex mrv = new Vertex();
        if (vi < n) {
            mrv.set(innerVertices.get(vi));
        } else {
            mrv.set(outerVertices.get(vi - n));
        }
        if (!unscaled) {
            Transform3 fr = getFrameTransform();
            fr.transform(mrv);
        }
        return mrv;
    }

    @Override
    public int findNearestEdge(int x, int y, RenderContext cs, Point32 ref, double angle) {
        // Always -1: prism edges are never picked from screen coordinates.
        return -1;
    }

    @Override
    public int findNearestHitIndex(int scrX, int scrY, RenderContext cs, Point32 wrk, double pixelDia) {
        // A pick ray is built from the screen point, and only cap hits count; the nearer of bottom
        // (0) and top (n + 1) is returned, or -1.
        RayContext mz = new RayContext(cs, null, new Point2(scrX, scrY),
            getCampaign());
        List<Pair<Integer, HitResult>> hq = collectHits(mz.origin, mz.direction, true);
        if (CollectionUtil.isEmpty(hq)) {
            return -1;
        }
        double ds0 = Double.POSITIVE_INFINITY;
        int ct = -1;
        for (Pair<Integer, HitResult> tc : hq) {
            int tn = tc.getKey();
            // only top and bottom faces
            if (tn != 0 && tn != getSideCount() + 1) continue;
            HitResult ht = tc.getValue();
            if (ht == null) {
                continue;
            }
            double ds = VectorMath.distance((DataItem) mz.origin, (DataItem) ht.getPoint());
            if (ds < ds0) {
                ds0 = ds;
                ct = tn;
            }
        }
        return ct;
    }

    @Override
    public boolean pickVertex(DimensionRenderer oi1, RenderContext vc, PointerEvent ev, int sx, int sy, Point32 vi, boolean move, CopyTask ct) {
        // local vertex list
        VertexList vl = getVertexList(false);
        // determine picked vertex
        HitInfo mi0 = getHitInfo();
        // Dragging needs a vertex hit in scene scope with a real index.
        if (mi0 == null || mi0.type != HitType.VERTEX ||
                mi0.scope != HitScope.SCENE || mi0.index == -1) {
            return false;
        }
        int ix = mi0.index;

        DisplayMode dm = oi1.mode;
        // The drag is recorded in history before the move; the face data that drives the move
        // comes from that same history.
        History.current().record(dm, null, this, oi1.getDimensionStyle());
        FaceHit ft = History.current().getFaceHit();
        // The ray is built from two screen points: the drag start and the current pointer
        // position.
        RayContext mz = new RayContext(vc, new
                Point2(sx, sy), new Point2(ev.x, ev.y), getCampaign());
        boolean ok = dragVertex(ix, ft, mz.origin, mz.direction, mz.viewDirection);
        if (ok) {
            invalidateDerived(vl);
        }
        return ok;
    }

    @Override
    protected void invalidateDerived(VertexList<Vertex> vl) {
        super.invalidateDerived(vl);
        // Null old values tell listeners the derived measurements must be re-read, not compared.
        notifyValueChanged((AssemblyProperty) PrismProperty.AREA, (Object) null);
        notifyValueChanged((AssemblyProperty) PrismProperty.AREAUV, (Object) null);
        notifyValueChanged((AssemblyProperty) PrismProperty.VOLUME, (Object) null);
    }

    @Override
    public boolean pickFace(DimensionRenderer oi1, RenderContext vc, PointerEvent ev, int sx, int sy, Point32 vi, boolean move, CopyTask ct) {
        // local vertex list
        VertexList vl = getVertexList(false);
        // determine applicable face
        HitInfo mi0 = getHitInfo();
        // Dragging needs a face hit in scene scope with a real index.
        if (mi0 == null || mi0.type != HitType.FACE ||
                mi0.scope != HitScope.SCENE || mi0.index == -1) {
            return false;
        }
        int ix = mi0.index;
        // not drag sides as individual faces
        if (ix == -1) return false;
        // Only the caps can be dragged; side hits are refused here even though dragFace can move
        // sides.
        if (ix != 0 && ix != getSideCount() + 1) {
            return false;
        }

        DisplayMode dm = oi1.mode;
        History.current().record(dm, null, this, oi1.getDimensionStyle());
        PropertyMap2 lv = History.current().getPropertyMap();
        RayContext mz = new RayContext(vc, new
                Point2(sx, sy), new Point2(ev.x, ev.y), getCampaign());
        // The ray is built from two screen points: the drag start and the current pointer
        // position.
        boolean ok = dragFace(ix, lv, mz.origin, mz.direction, mz.viewDirection);
        if (ok) {
            invalidateDerived(vl);
        }
        return ok;
    }

    // handle specific edit on indexed vertex
    private boolean dragVertex(int vi, FaceHit ft,
            Point32 ref, Vector3 dir, Vector3 zv) {
        // A top vertex maps to its base vertex through the modulo, since both move together: with
        // n = 4, vertex 6 drags base vertex 2.
        if (vi != -1 && ft != null && innerVertices != null) {
            // handle outer vertex as inner
            return dragVertexOnPlane(vi % innerVertices.size(), ft, ref, dir, zv);
        }
        return false;
    }

    @Override
    public void removeVertex(DimensionRenderer oi1, int vi, boolean snap) {
        // Flat or locked shapes, or shapes without a base ring, are left unchanged.
        if (flat || locked || innerVertices == null) {
            return;
        }
        int n = innerVertices.size();
        // At least three base vertices must remain after removal, so a triangle keeps all of them.
        if (n <= 3) return;
        // local vertex list
        VertexList vl = getVertexList(false);
        // Top indices map to their base vertex, so removing either corner removes the whole
        // vertical edge.
        int il = vi % n;
        List<Vertex> vq = new ArrayList<>();
        vq.addAll(innerVertices);
        vq.remove(il);
        // The shape is rebuilt from the shorter ring with the current contours and height, then
        // the change is recorded with the list taken before removal.
        applyOffset(vq, getContours(true), null, height, true);
        applyValue(FixedProperty.VERTEX_TABLE, vl, true, false, false);
    }

    @Override
    public void tryRemoveVertex(DimensionRenderer oi1, int vi, boolean snap) {
        // basic control
        if (flat || locked) return;
        if (innerVertices == null) {
            return;
        }
        int n = innerVertices.size();
        if (n <= 3) {
            return;
        }
        // only remove inner vertices
        if (vi < n) {
            removeVertex(oi1, vi, snap);
        }
    }

    // drag a vertex on the base plane
    private boolean dragVertexOnPlane(int vi, FaceHit ft,
            Point32 ref, Vector3 dir, Vector3 zv) {
        if (vi == -1 || ft == null || zv == null
                || dir == null || ref == null) {
            return false;
        }
        // The polygon, its normal and two transforms come from the recorded face data; if any is
        // missing the drag fails without changes.
        List<Vertex> vk = (List<Vertex>) ft.get(STRINGS[44]);
        if (vk == null) {
            return false;
        }

        int n = vk.size();
        if (!editable || vk.size() < 3) {
            return false;
        }

        // get area normal
        Vector3 kn = (Vector3) ft.get(STRINGS[17]);
        if (kn == null) {
            return false;
        }
        Vec3 pn = new Vec3(kn);

        Transform3 fr = (Transform3) ft.get(STRINGS[5]);
        if (fr == null) {
            return false;
        }
        // world transform
        Transform3 wt = (Transform3) ft.get(STRINGS[79]);
        if (wt == null) {
            return false;
        }

        // The ray origin, direction and view direction are transformed into the same space as the
        // recorded polygon.
        Vertex ui = new Vertex(ref);
        wt.transform(ui);

        Vec3 di = new Vec3(dir);
        wt.transform(di);

        Vec3 zk = new Vec3(zv);
        wt.transform(zk);

        // point on vertex, on view plane
        Point32 li = null;
        // An index below n moves one vertex; larger indices move an edge in the branch further
        // down.
        if (vi < n) {
            Vertex ok = vk.get(vi);
            Vec3 ni = new Vec3(pn);
            // When the view looks almost straight along the normal (|dot| > 0.99), the view ray
            // meets the plane directly; otherwise the vertex is projected along the view ray.
            double dt = Math.abs(VectorMath.dot((Tuple3) zk, (Tuple3) ni));
            // view axis nearly along the plane normal
            if (dt > 0.99) {
                li = VectorMath.intersectPlane(ok, ni, ui, zk);
            } else {
                li = VectorMath.projectRay(ui, zk, ok, ni, false);
            }
            // projection on 3D ray
            Point32 ai = VectorMath.intersectPlane(li, ni, ui, di);
            if (li == null || ai == null) {
                return false;
            }

            // computeEdit returns the changed vertices keyed by index, and those changes are tried
            // on a copy before anything is written.
            PropertyMap2 lv = VertexEditor.computeEdit(vk, vi,
                new Point32(ai), flat, editable, ni, null);
            if (lv == null) {
                return false;
            }

            // check vertical side
            List<Vertex> vl = new ArrayList<>();
            vl.addAll(vk);

            for (Object item : lv.entries()) {
                Map.Entry<?, ?> tk = (Map.Entry<?, ?>) item;
                int pi = (Integer) tk.getKey();
                Vertex vs = (Vertex) tk.getValue();
                // Entries with no vertex or index -1 leave the copy as it was.
                if (vs == null || pi == -1) {
                    continue;
                }
                vl.set(pi, vs);
            }
            Vector3 kon = Geometry2.normal(vk);
            Vector3 kol = Geometry2.normal(vl);
            if (kon == null || kol == null) {
                return false;
            }
            // check if winding is correct after change
            double co = VectorMath.dot((Tuple3) kon, (Tuple3) kol);
            if (co <= 0) return false;

            // The accepted point is mapped through the recorded frame before it is stored in the
            // editor.
            Vertex kt = new Vertex(ai);
            fr.transform(kt);
            editor.insertEntry(vi, new Point32(kt),
                getFrameTransform(), getLabelVisible(),
                locked, flat, editable, plane);

            return true;
        }

        // drag in edge plane
        int j0 = vi % n;
        int j1 = (j0 + 1) % n;
        // positions on edge
        Vertex vi0 = vk.get(j0);
        Vertex vi1 = vk.get(j1);
        // plane perpendicular to edge and base plane
        Vec3 pp = VectorMath.cross(pn, VectorMath.direction(vi0, vi1));
        // projection onto view plane
        Point32 xs = VectorMath.intersectPlane(vi0, pp, ui, zk);
        // projection on point of view ray
        Point32 xr = VectorMath.projectRay(ui, di, xs, pp, false);
        // dx is the signed distance along pp between the view-plane point and its projection on
        // the pick ray, and both endpoints move by that amount.
        double dx = VectorMath.dot(
            VectorMath.subtract((Coordinate) xs, (Coordinate) xr), pp);
        // edit edge (inner)
        editor.updateEntry(j0, STRINGS[125], (Vertex) null, (Transform3) null, (String) null);
        Vertex ab = VectorMath.offset(vi0, pp, dx);
        editor.updateEntry(j0, STRINGS[57], ab, null, null);
        // edit edge (inner)
        editor.updateEntry(j1, STRINGS[125], (Vertex) null, (Transform3) null, (String) null);
        Vertex ae = VectorMath.offset(vi1, pp, dx);
        editor.updateEntry(j1, STRINGS[57], ae, null, null);

        // Only invalidates; the rings are rebuilt on the next updateGeometry.
        invalidate();
        return true;
    }

    private boolean dragFace(int ix, PropertyMap2 lv,
            Point32 ref, Vector3 dir, Vector3 zv) {
        if (ix == -1 || lv == null) {
            return false;
        }
        // Polygon, normal, depth and transforms come from the recorded property map; the depth
        // defaults to 0 when absent.
        List<Vertex> lk = (List<Vertex>) lv.get((Object) STRINGS[44]);
        if (lk == null) {
            return false;
        }

        int n = lk.size();
        if (n < 3 || !editable) {
            return false;
        }

        // get area normal
        Vector3 kn = (Vector3) lv.get((Object) STRINGS[17]);
        if (kn == null) {
            return false;
        }
        Vec3 pn = new Vec3(kn);

        double dk = lv.getDouble(STRINGS[23], 0.0);
        Transform3 so = (Transform3) lv.get((Object) STRINGS[22]);
        if (so == null) {
            return false;
        }

        Transform3 wt = (Transform3) lv.get((Object) STRINGS[15]);
        if (wt == null) return false;

        Vertex ui = new Vertex(ref);
        wt.transform(ui);

        Vec3 di = new Vec3(dir);
        wt.transform(di);

        Vec3 pz = new Vec3(zv);
        wt.transform(pz);

        // face to drag
        int fx = ix;

        Vertex ok;
        Vec3 pl;
        // get plane normal
        if (fx == 0) {
            pl = pn;
            ok = lk.get(0);
        } else if (fx == n + 1) {
            pl = pn;
            ok = VectorMath.offset(lk.get(0), pn, dk);
        } else {
            // get normal from polygon
            List<Vertex> vk = getRingVertices(fx, true);
            Vector3 kp = Geometry2.normal(vk);
            if (kp == null) {
                return false;
            }
            pl = new Vec3(kp);
            pl.normalize();
            ok = vk.get(0);
        }
        // point on face, on view plane
        Point32 qk = VectorMath.intersectPlane(ok, pl, ui, pz);
        // projection on 3D ray
        Point32 li = VectorMath.projectRay(ui, di, qk, pl, false);
        if (qk == null || li == null) return false;

        // distance between points, along plane normal
        double dq = VectorMath.dot(VectorMath.subtract((Coordinate) qk, (Coordinate) li), pl);

        // resize properly
        if (fx == 0) {
            // Moving the bottom by dq shrinks the height to dk - dq, so the top stays put: dk = 2
            // and dq = 0.5 give height 1.5; if dq exceeds dk, the height clamps to EPSILON and dq
            // is reduced so the top still does not move.
            double dof = dk - dq;
            if (dof < Constants.EPSILON) {
                dof = Constants.EPSILON;
                dq = dk - dof;
            }
            List<Vertex> lw = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                Vertex vo = lk.get(i);
                vo = VectorMath.offset(vo, pn, dq);
                // save vertex, keep initial order
                lw.add(vo);
            }
            // The base vertices are moved in their original order and the prism rebuilt at the new
            // height.
            applyOffset(lw, getContours(true), null, dof, true);
            return true;
        }
        if (fx == n + 1) {
            // Dragging the top only changes the height: dk = 2 and dq = -0.5 give 1.5, never below
            // EPSILON.
            double dof = dk + dq;
            if (dof < Constants.EPSILON) {
                dof = Constants.EPSILON;
            }
            applyOffset(lk, getContours(true), null, dof, true);
            return true;
        }

        // Side face fx uses the same reversed index mapping as getSideQuad, so the two base
        // vertices moved are the ones the side was built from.
        int li0 = fx - 1;
        int ni = n;
        List<Integer> rv = reverseIndices(ni);
        int xs = li0;
        int kl = rv.get(xs);
        int kh = rv.get((xs + 1) % ni);
        Vertex v0 = lk.get(kl);
        Vertex v1 = lk.get(kh);
        Vertex vl = VectorMath.offset(v0, pl, dq);
        Vertex vh = VectorMath.offset(v1, pl, dq);

        // check normal sign before editing
        List<Vertex> cp = new ArrayList<>();
        cp.addAll(lk);
        // replace by adjusted vertices
        cp.set(kl, vl);
        cp.set(kh, vh);

        // A non-positive dot product between the old and moved polygon normals means the base
        // folded over, so the drag is refused.
        Vector3 kon = Geometry2.normal(lk);
        Vector3 kol = Geometry2.normal(cp);
        if (kon == null || kol == null) {
            return false;
        }
        // check if winding is correct after change
        double co = VectorMath.dot((Tuple3) kon, (Tuple3) kol);
        if (co <= 0) return false;

        // Each endpoint's entry is cleared and then rewritten with its moved vertex.
        editor.updateEntry(kl, STRINGS[132], (Vertex) null, (Transform3) null, (String) null);
        editor.updateEntry(kl, STRINGS[59], vl, null, null);
        editor.updateEntry(kh, STRINGS[125], (Vertex) null, (Transform3) null, (String) null);
        editor.updateEntry(kh, STRINGS[57], vh, null, null);

        // Only invalidates; the derived rings are rebuilt on the next updateGeometry.
        invalidate();
        return true;
    }

    @Override
    public PropertyMap2 getAttributes() {
        PropertyMap2 lv = super.getAttributes();
        List<Vertex> vi = innerVertices;
        List<Vertex> vl = outerVertices;
        // Without both rings only the parent's attributes are returned.
        if (CollectionUtil.isEmpty(vi) || CollectionUtil.isEmpty(vl)) {
            return lv;
        }
        Vector3 kn = new Vector3(plane.getNormal());
        int np = vi.size();
        List<Vertex> vv = new ArrayList<>();
        List<Vertex> vh = new ArrayList<>();
        // Both rings are copied, so changing the attributes does not touch the prism.
        for (int k = 0; k < np; k++) {
            vv.add(new Vertex((Tuple3f) vi.get(k)));
            vh.add(new Vertex((Tuple3f) vl.get(k)));
        }
        lv.put(STRINGS[73], vv);
        lv.put(STRINGS[31], vh);
        lv.put(STRINGS[33], kn);
        // The height attribute is its absolute unscaled value.
        lv.put(STRINGS[86], Float.valueOf(Math.abs(height)));
        return decorateAttributes(lv);
    }

    @Override
    public Vertex[] getEdgeEnds(int ix, boolean unscaled) {
        // Index -1 and missing or empty rings give null.
        if (ix == -1) {
            return null;
        }
        if (innerVertices == null || outerVertices == null) {
            return null;
        }
        int n = innerVertices.size();
        if (n == 0) return null;
        Vertex[] tv = new Vertex[2];
        tv[0] = new Vertex();
        tv[1] = new Vertex();

        // Edges 0..n-1 run from base to top, n..2n-1 are base edges and 2n..3n-1 top edges; with n
        // = 4, ix 7 joins base vertices 3 and 0, and ix 9 joins top vertices 1 and 2.
        if (ix < n) {
            tv[0].set(innerVertices.get(ix));
            tv[1].set(outerVertices.get(ix));
        } else if (ix < 2 * n) {
            tv[0].set(innerVertices.get(ix - n));
            tv[1].set(innerVertices.get((ix - n + 1) % n));
        } else {
            tv[0].set(outerVertices.get(ix - 2 * n));
            tv[1].set(outerVertices.get((ix - 2 * n + 1) % n));
        }
        // Scaled results go through the frame transform, applied to new vertices.
        if (!unscaled) {
            Transform3 fr = getFrameTransform();
            fr.transform(tv[0]);
            fr.transform(tv[1]);
        }
        return tv;
    }

    @Override
    public List<Vertex> getRingVertices(int ix, boolean unscaled) {
        // Non-editable shapes, shapes without two full rings, and face indices outside 0..n+1 give
        // null.
        if (!editable) return null;
        if (innerVertices == null || innerVertices.size() < 3) {
            return null;
        }
        if (outerVertices == null || outerVertices.size() < 3) {
            return null;
        }
        int np = innerVertices.size();
        if (ix < 0 || ix > np + 1) {
            return null;
        }
        Transform3 fr = getLocalTransform();
        // side vertices
        if (ix != 0 && ix != np + 1) {
            return getSideQuad(ix - 1, unscaled);
        }
        // top or bottom face
        List<Vertex> vv = ix == 0
            ? innerVertices
            : outerVertices;
        List<Vertex> mrv = new ArrayList<>();
        // Caps are returned as copies, transformed by the local transform unless unscaled is set.
        for (Vertex vp : vv) {
            Vertex vw = new Vertex(vp);
            if (!unscaled) {
                fr.transform(vw);
            }
            mrv.add(vw);
        }
        return mrv;
    }

    @Override
    public void paint(RenderContext vc, Graphics2D vg) {
        // Without rings the parent paint is used instead.
        if (CollectionUtil.isEmpty(innerVertices) || CollectionUtil.isEmpty(outerVertices)) {
            super.paint(vc, vg);
            return;
        }

        // selection flag
        AppContext4 q2D = AppContext4.current();
        // A selected shape draws its markers in the object colour with the selected-vertex colour;
        // otherwise dark grey and white are used.
        boolean ba = isSelectedPaint(vc.getViewId(), false, true);
        Color baseColor = RenderContext.colorFor(ColorRole.SELECTED_VERTEX, "", getColor(), null, vc);
        Color fg = Color.DARK_GRAY;
        Color fg0 = Color.WHITE;

        if (ba) {
            // use object color
            fg0 = getColor();
            fg = baseColor;
        }

        // vs is a combined index, so base markers compare against k and top markers against k +
        // np; the selected one is drawn as a larger ring.
        int vs = selectedIndex();
        // ring vertex count
        int np = innerVertices.size();

        Point32 lab = new Point32();
        Point32 wrk = new Point32();

        DimensionRenderer oi1 = DimensionRenderer.getInstance();

        if (isVisible() && getSideCount() > 1) {
            // ==== EDIT POINTS ====
            if (!oi1.hideHandles) {
                // bottom points
                for (int k = 0; k < np; k++) {
                    Point32 wv = innerLines.get(k);
                    if (k != vs) {
                        PaintUtil.drawMarker(wv, 6,
                            vc, vg, fg0, fg, true, true, Palette.DOT);
                    } else {
                        PaintUtil.drawMarker(wv, 12,
                            vc, vg, fg0, fg, true, true, Palette.RING);
                    }
                }
                // top points
                for (int k = 0; k < np; k++) {
                    Point32 wv = outerLines.get(k);
                    if (k + np != vs) {
                        PaintUtil.drawMarker(wv, 6,
                            vc, vg, fg0, fg, true, true, Palette.DOT);
                    } else {
                        PaintUtil.drawMarker(wv, 12,
                            vc, vg, fg0, fg, true, true, Palette.RING);
                    }
                }
            }

            // Flat shapes with four base points highlight the corner nearest the cursor: its two
            // base edges, ce + 1 and ce + 3 (the previous corner mod 4), and the vertical edge at
            // the nearest top point.
            if (flat) {
                // to help identify current edge under cursor
                if (np == 4) {
                    Point32 wrs = vc.getCursorPoint(null);
                    double ds = Double.POSITIVE_INFINITY;
                    int ce = -1;
                    for (int k = 0; k < np; k++) {
                        double dx = VectorMath.distance(wrs, (DataItem) innerLines.get(k));
                        if (dx < ds) {
                            ds = dx;
                            ce = k;
                        }
                    }
                    Point32 h0 = innerLines.get(ce);
                    PaintUtil.drawLine(h0, innerLines.get((ce + 1) % np),
                        0.01, Color.white, vc, vg);
                    PaintUtil.drawLine(h0, innerLines.get((ce + 3) % np),
                        0.01, Color.white, vc, vg);
                    // find nearest vertical edge
                    double dv = Double.POSITIVE_INFINITY;
                    int cv = -1;
                    for (int k = 0; k < np; k++) {
                        double dx = VectorMath.distance(wrs, (DataItem) outerLines.get(k));
                        if (dx < dv) {
                            dv = dx;
                            cv = k;
                        }
                    }
                    if (cv != -1) {
                        PaintUtil.drawLine(innerLines.get(cv), outerLines.get(cv),
                            0.01, Color.cyan, vc, vg);
                    }
                }
            } else {
                // edges between inner vertices
                for (int k = 0; k < np - 1; k++) {
                    PaintUtil.drawLine(innerLines.get(k),
                        innerLines.get((k + 1) % np),
                        0.01, Color.white, vc, vg);
                }
                // draw closing edge
                if (closed) {
                    PaintUtil.drawLine(innerLines.get(np - 1),
                        innerLines.get(0),
                        0.01, Color.white, vc, vg);
                }
            }

            // selected side
            if (selectedIndex() != -1) {
                PaintUtil.drawOutline(getFaceOutline(selectedIndex()),
                    null, q2D.getSelectionStroke(), getColorFor(ColorRole.SELECTED),
                    vc, vg);
            }
        }

        // The parent's selection painting runs last, whether or not the handles above were drawn.
        super.paintSelection(vc, vg);
    }

    @Override
    public int getHandleCount() {
        // not edited
        if (!editable) {
            return -1;
        }
        if (!flat) {
            return 11;
        }
        return 2;
    }

    @Override
    public Transform3 getCenterTransform() {
        // not edited
        if (!editable) {
            return null;
        }
        // Non-flat shapes centre on the frame transform; flat ones build a frame from the base
        // plane and the stored anchor, or give null without an anchor.
        if (!flat) {
            return getFrameTransform();
        }

        Grid fr = new Grid();
        // stored anchor
        Point32 rp = getModel().getAnchor();
        if (rp == null) {
            return null;
        }
        fr.setPlane(plane);
        fr.setPoint((Tuple3d) rp);
        return fr.toTransform();
    }

    @Override
    public List<String> getSizeLines() {
        if (!editable) return null;
        List<String> pj = new ArrayList<>();
        // A flat shape reports width, depth and height, each scaled and multiplied by 1000,
        // formatted with Locale.US so the decimal separator is always a dot.
        if (flat) {
            double dx = getWidth(false) * 1000.0F;
            double dy = getDepth(false) * 1000.0F;
            double dh = getHeight(false) * 1000.0F;
            String wx = String.format(Locale.US, STRINGS[119], dx);
            String wy = String.format(Locale.US, STRINGS[6], dy);
            String wh = String.format(Locale.US, STRINGS[6], dh);
            String cs = STRINGS[120] + wx + STRINGS[87] + wy +
                    STRINGS[37] + wh;
            pj.add(cs);
            return pj;
        }
        // Non-flat shapes take their lines from the overlay, or return an empty list without one.
        Overlay iy = getOverlay(false);
        if (iy != null) {
            pj = iy.getSizeLines();
        }
        return pj;
    }

    @Override
    public void writeState(@NotNull StateWriter y) {
        super.writeState(y);
        try {
            // A true flag is written before the height; readState reads the height only when that
            // flag is set.
            y.getStream().writeBoolean(true);
            y.getStream().writeFloat(height);
        } catch (Exception e12) {
            Log.logger.error(Log.describe(e12));
        }
    }

    @Override
    public boolean readState(DataInputStream vi, String path, String key) {
        super.readState(vi, path, key);
        try {
            // Height is reset first, so a false flag leaves it at 0, which updateGeometry then
            // raises to EPSILON over the scale.
            height = 0.0F;
            boolean ok = vi.readBoolean();
            if (ok) {
                height = vi.readFloat();
            }
            // Derived geometry is rebuilt from the loaded height before success is returned.
            finishLoad();
            // regenerate
            updateGeometry();
            return true;
        } catch (Exception readError) {
            // Read failures are logged and reported as false.
            Log.logger.debug(Log.describe(readError));
            return false;
        }
    }

    @Override
    public MeshBuilder buildMesh(boolean webOnly, boolean physical, double linResolution, int angResolution, double dfwd, boolean dbeh, boolean nrev) {
        List<Vertex> vv = innerVertices;
        List<Vertex> vh = outerVertices;
        // valid polygon
        if (vv == null || vv.size() < 3) {
            return null;
        }
        if (vh == null || vh.size() < 3) {
            return null;
        }
        if (plane == null) return null;
        String od = getDocument() != null ? getDocument().getPath() : "";
        Bounds3 bx = getCampaign() != null
            && getCampaign().getScene() != null
            ? getCampaign().getScene().getBounds()
            : null;
        final int np = vv.size();
        MeshBuilder gl = new MeshBuilder(null);
        // bottom points then top points
        gl.points = new Point32[2 * np];
        int ck = 0;
        if (webOnly) {
            // Texture coordinates are allocated only for web output, 6np slots in all.
            gl.texCoords = new TexCoord2f[2 * np + np * 4];
        }
        Transform3 fr = getLocalTransform();
        gl.setTransform(new Transform(fr));
        for (int i = 0; i < np; i++) {
            gl.points[i] = new Point32((Tuple3f) vv.get(i));
            gl.points[np + i] = new Point32((Tuple3f) vh.get(i));
        }

        for (int i = 0; i < np; i++) {
            List<Vertex> aq = new ArrayList<>();
            aq.add(vv.get(i));
            aq.add(vv.get((i + 1) % np));
            aq.add(vh.get((i + 1) % np));
            aq.add(vh.get(i));
        }

        gl.groups = new ArrayList<>();
        FaceGroup group = new FaceGroup("");
        gl.groups.add(group);
        // side faces
        for (int i = np - 1; i >= 0; i--) {
            Face side = new Face();
            group.addFace(side);
            side.addIndex(i);
            side.addIndex((i + 1) % np);
            side.addIndex(np + (i + 1) % np);
            side.addIndex(np + i);
        }
        // top face
        Face top = new Face();
        group.addFace(top);
        for (int i = 0; i < np; i++) {
            top.addIndex(np + i);
        }
        // bottom face, reversed
        Face bottom = new Face();
        group.addFace(bottom);
        for (int i = 0; i < np; i++) {
            bottom.addIndex(np - 1 - i);
        }

        // Physical export names each face with a fresh sequence number and threads the running
        // counter ck through every exportFace call.
        if (physical) {
            for (Object item : group.faces) {
                Face face = (Face) item;
                String seq = String.valueOf(Log.nextSequence());
                String name = STRINGS[62] + seq;
                ck = gl.exportFace(face, getCampaign(), od, name, ck, bx, physical, linResolution, dfwd,
                        angResolution, false, null);
            }
        }

        gl.finish();
        return gl;
    }

    @Override
    public boolean isResizable() {
        return true;
    }

    @Override
    public boolean supportsVertexEdit() {
        return true;
    }

    @Override
    public boolean supportsFaceEdit() {
        return true;
    }

    // -----------------------------------------------------------------------
    // Binary format
    // -----------------------------------------------------------------------

    @Override
    public int getByteSize() {
        List<Vertex> vv = innerVertices;
        if (CollectionUtil.isEmpty(vv)) {
            return 0;
        }
        int np = vv.size();
        // The size grows with the vertex count: np = 4 gives 1 + 2 × 45 + 180 = 271.
        return 1 + 2 * (17 + 7 * np) + np * 45;
    }

    @Override
    public boolean writeBinary(ByteBuffer bm) {
        List<Vertex> vv = innerVertices;
        int np = vv.size();

        // An invalid base chain writes nothing and returns false.
        boolean ok = new VertexChain(vv, false).isValid();
        // valid polygon
        if (!ok) {
            return false;
        }
        // unscaled prism height
        bm.putFloat(Math.abs(height));

        // base points
        VertexChain.writeVertices(bm, vv);
        // top points
        VertexChain.writeVertices(bm, outerVertices);

        // side faces
        for (int i = 0; i < np; i++) {
            List<Vertex> ta = getSideQuad(i, true);
            VertexChain.writeVertices(bm, ta);
        }
        return true;
    }

    public static String getHelpText() {
        // The help text is getHelpLines followed by further table entries and three blank lines,
        // joined with newlines.
        List<String> ll = new ArrayList<>();
        ll.addAll(getHelpLines());
        ll.add(STRINGS[129]);
        ll.add("");
        ll.add(STRINGS[63]);
        ll.add(STRINGS[9]);
        ll.add(STRINGS[11]);
        ll.add(STRINGS[41]);
        ll.add(STRINGS[64]);
        ll.add(STRINGS[76]);
        ll.add(STRINGS[35]);
        ll.add(STRINGS[52]);
        ll.add("");
        ll.add("");
        ll.add("");
        return String.join("\n", ll);
    }

    public static List<String> getHelpLines() {
        // The entries follow a fixed order; some table entries appear more than once.
        List<String> as = new ArrayList<>();
        Collections.addAll(as,
        STRINGS[109],
        "",
        STRINGS[40],
        STRINGS[137],
        STRINGS[110],
        STRINGS[103],
        STRINGS[126],
        STRINGS[51],
        STRINGS[53],
        STRINGS[118],
        STRINGS[148],
        STRINGS[3],
        STRINGS[88],
        STRINGS[116],
        STRINGS[0],
        STRINGS[29],
        STRINGS[70],
        STRINGS[18],
        STRINGS[142],
        STRINGS[97],
        STRINGS[104],
        STRINGS[89],
        STRINGS[114],
        STRINGS[94],
        STRINGS[115],
        STRINGS[143],
        STRINGS[24],
        STRINGS[74],
        STRINGS[89],
        STRINGS[19],
        STRINGS[82],
        STRINGS[56],
        STRINGS[127],
        STRINGS[102],
        STRINGS[30],
        STRINGS[71],
        STRINGS[141],
        STRINGS[42],
        STRINGS[98],
        STRINGS[135],
        STRINGS[91],
        STRINGS[7],
        STRINGS[105],
        STRINGS[43],
        STRINGS[1],
        STRINGS[32],
        STRINGS[99],
        STRINGS[39],
        STRINGS[140],
        STRINGS[121],
        STRINGS[60],
        STRINGS[75],
        STRINGS[68],
        STRINGS[61],
        STRINGS[4],
        STRINGS[48],
        STRINGS[81],
        STRINGS[128],
        STRINGS[20],
        STRINGS[84],
        STRINGS[67],
        STRINGS[122],
        STRINGS[72],
        STRINGS[90],
        STRINGS[69],
        STRINGS[111],
        STRINGS[10],
        STRINGS[146],
        STRINGS[69],
        STRINGS[66],
        "");
        return as;
    }

    public static List<String> getNotes() {
        List<String> as = new ArrayList<>();
        // Notes are a fixed sequence of table entries and blank lines.
        String[] notes = {
        STRINGS[134],
        "",
        STRINGS[65],
        STRINGS[144],
        STRINGS[45],
        STRINGS[112],
        STRINGS[123],
        STRINGS[50],
        STRINGS[54],
        STRINGS[138],
        STRINGS[145],
        STRINGS[130],
        STRINGS[26],
        STRINGS[12],
        STRINGS[113],
        STRINGS[93],
        STRINGS[2],
        STRINGS[83],
        STRINGS[36],
        STRINGS[10],
        STRINGS[34],
        STRINGS[16],
        STRINGS[147],
        STRINGS[90],
        STRINGS[69],
        STRINGS[78],
        STRINGS[28],
        STRINGS[80],
        STRINGS[10],
        STRINGS[149],
        STRINGS[124],
        STRINGS[16],
        STRINGS[139],
        STRINGS[21],
        STRINGS[131],
        STRINGS[25],
        STRINGS[90],
        STRINGS[101],
        STRINGS[14],
        STRINGS[69],
        STRINGS[92],
        ""
        };
        Collections.addAll(as, notes);
        return as;
    }

    // -----------------------------------------------------------------------
    // Helpers
    // -----------------------------------------------------------------------

    @Override
    public boolean isFlat() {
        // prism is 3D
        return false;
    }

    @Override
    public Transform3 getTransform() {
        // Returns the field itself, so changes the caller makes affect the shape.
        return transform;
    }

    @Override
    public void setTransform(Transform3 ea) {
        // The inverse is recomputed from the new transform before the base transform is combined
        // and applied, keeping all three consistent.
        transform.set(ea);
        inverseTransform.set(transform);
        inverseTransform.invert();

        Transform3 at = new Transform3(transform);
        at.mul(baseTransform);

        applyTransform(at);
    }

    // -----------------------------------------------------------------------
    // Encrypted strings
    // -----------------------------------------------------------------------

    private static final String[] STRINGS;

    static {
        // The table holds 150 entries, indexed across the class for keys, labels, messages and
        // help lines, and is assigned to STRINGS once filled.
        String[] decoded = new String[150];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char chunkLength = '+';
        int pos = -1;
        outer:
        while (true) {
            int key = 10;
            pos++;
            String chunk = packed.substring(pos, pos + chunkLength);
            int mode = -1;
            while (true) {
                int currentMode = mode;
                char[] chars = chunk.toCharArray();
                int index = 0;
                int limit = chars.length;
                int currentKey = key;
                int done;
                if (chars.length <= 1) {
                    done = 0;
                } else {
                    done = 1;
                }
                while (true) {
                    if (done != 0) {
                        if (limit <= index) {
                            String text = new String(chars).intern();
                            switch (currentMode) {
                                case 0:
                                    decoded[count++] = text;
                                    if ((pos += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(pos);
                                        break;
                                    }
                                    STRINGS = decoded;
                                    break outer;
                                default:
                                    decoded[count++] = text;
                                    if ((pos += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(pos);
                                        continue outer;
                                    }
                                    packed = "";
                                    packedLength = ""
                                            .length();
                                    chunkLength = '+';
                                    pos = -1;
                                    break;
                            }
                            key = 99;
                            pos++;
                            chunk = packed.substring(pos, pos + chunkLength);
                            mode = 0;
                            break;
                        }
                        done = 0;
                        continue;
                    }
                    int at = index;
                    while (true) {
                        char original = chars[at];
                        int salt;
                        switch (index % 7) {
                            case 0:
                                salt = 39;
                                break;
                            case 1:
                                salt = 108;
                                break;
                            case 2:
                                salt = 57;
                                break;
                            case 3:
                                salt = 127;
                                break;
                            case 4:
                                salt = 74;
                                break;
                            case 5:
                                salt = 73;
                                break;
                            default:
                                salt = 14;
                                break;
                        }
                        chars[at] = (char) (original ^ (currentKey ^ salt));
                        index++;
                        if (currentKey != 0) {
                            done = 1;
                            break;
                        }
                        at = currentKey;
                    }
                }
            }
        }
    }

}
