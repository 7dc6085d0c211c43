/*
 * Defines a shape that draws an eight-point profile on a rectangle and lets the user edit, pick,
 * paint and serialize it. bind builds the base rectangle and profile in the shape's coordinate
 * system. rebuildGeometry fits a grid to the user's corner points and derives the outer and inner
 * (clipped) profiles and the handle size from it. Picking, fitting, face loading and image fitting
 * all replace cornerPoints and then call rebuildGeometry. Painting, bounds, distance and
 * containment read whichever of the outer or base geometry exists. Property and settings methods
 * expose the fitted grid's origin, axes and size through keys looked up by index in the strings
 * table.
 */
package unnamed;

import geom.Point2;
import geom.Point32;
import geom.Transform;
import geom.Tuple;
import geom.Vec3;
import geom.Vector3;
import geom.Vertex;

import annotations.NotNull;
import annotations.Exposed;

import app.resource.SolverType;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javafx.util.Pair;

import org.jogamp.java3d.BranchGroup;

public class ProfileShape extends BaseShape {
    /**
     * Plain rectangle corners in coordinateSystem, set by bind; paint pairs each of the first
     * corners with cornerPoints by index when drawing guides, and fitFromSelection requires
     * exactly four of them.
     */
    private List<Vertex> baseVertices = null;
    /**
     * Eight-point profile in coordinateSystem from bind; it is the fallback whenever no outer
     * profile has been built.
     */
    private List<Vertex> frameVertices = null;
    /**
     * Surface over frameVertices, used for distance and containment until an outer surface exists.
     */
    private Surface baseSurface;
    protected List<Integer> baseIndices = null;
    /**
     * Eight-point profile in fittedGrid; reset to null at the start of every rebuildGeometry and
     * rebuilt only when at least four corners exist.
     */
    private List<Vertex> outerVertices = null;
    private Surface outerSurface;
    protected List<Integer> outerIndices = null;
    /**
     * Surface over the clipped profile; fillImageTile tests image points against it and refuses to
     * run while it is null.
     */
    private Surface innerSurface;
    /**
     * Label read from the properties in bind; getLabel falls back to it when labelNames is empty.
     */
    private String labelText = null;
    public static final int SHAPE_TYPE = 3505;
    /**
     * Scales the largest local extent of the corners into handleSize, so a 2 by 1 by 0.5 box gives
     * 0.3.
     */
    private static final float SIZE_FACTOR = 0.15f;
    /**
     * Height offset passed to every rectangle and profile build; getProperties adds the same 0.04
     * to the height it measures.
     */
    private static final double LIFT = 0.04d;
    /**
     * Cached result of shapePropertySwitchMap; volatile so a table published by one thread is seen
     * whole by others.
     */
    private static volatile int[] shapePropertyOrdinals;
    /**
     * Names and keys that the methods read by fixed index, filled once by the static block.
     */
    private static final String[] strings;

    // Decodes the string table.
    static {
        // Sized for 62 entries that are read only by index, so entries must keep their order.
        String[] table = new String[62];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\b';
        int offset = -1;
        outer:
        while (true) {
            int key = 27;
            offset++;
            String chunk = packed.substring(offset, offset + chunkLength);
            int nextMode = -1;
            while (true) {
                int mode = nextMode;
                char[] buffer = chunk.toCharArray();
                int end = buffer.length;
                int index = 0;
                int keyValue = key;
                int state;
                if (end <= 1) {
                    state = 0;
                } else {
                    state = 1;
                }
                while (true) {
                    if (state != 0) {
                        if (end <= index) {
                            String value = new String(buffer).intern();
                            switch (mode) {
                                case 0:
                                    table[count++] = value;
                                    // After a chunk is stored the offset moves past it, and the
                                    // char found there gives the next chunk's length; reaching the
                                    // end publishes the table.
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        break;
                                    }
                                    strings = table;
                                    break outer;
                                default:
                                    table[count++] = value;
                                    if ((offset += chunkLength) < packedLength) {
                                        chunkLength = packed.charAt(offset);
                                        continue outer;
                                    }
                                    packed = "";
                                    packedLength = "".length();
                                    chunkLength = '\b';
                                    offset = -1;
                                    break;
                            }
                            key = 27;
                            offset++;
                            chunk = packed.substring(offset, offset + chunkLength);
                            nextMode = 0;
                            break;
                        }
                        state = 0;
                        continue;
                    }
                    int xorKey = keyValue;
                    char[] source = buffer;
                    int position = index;
                    while (true) {
                        char[] target = source;
                        int targetIndex = position;
                        int currentKey = xorKey;
                        char original = source[position];
                        int salt;
                        // The salt cycles with the character's position modulo 7, so positions 0
                        // and 7 use the same salt.
                        switch (index % 7) {
                            case 0:
                                salt = 26;
                                break;
                            case 1:
                                salt = 97;
                                break;
                            case 2:
                                salt = 35;
                                break;
                            case 3:
                                salt = 121;
                                break;
                            case 4:
                                salt = 24;
                                break;
                            case 5:
                                salt = 88;
                                break;
                            default:
                                salt = 86;
                                break;
                        }
                        // Rewrites the chunk's buffer in place, XORing each char with the key
                        // combined with the salt, before the buffer is interned and stored.
                        target[targetIndex] = (char) (original ^ (currentKey ^ salt));
                        index++;
                        if (keyValue != 0) {
                            state = 1;
                            break;
                        }
                        xorKey = keyValue;
                        source = buffer;
                        position = keyValue;
                    }
                }
            }
        }
    }

    public ProfileShape() {
    }

    /**
     * Passes both collaborators to BaseShape; the geometry stays empty until bind or
     * rebuildGeometry runs.
     */
    public ProfileShape(AppContext3 tm, CampaignData ge) {
        super(tm, ge);
    }

    @Override
    public void bind(ActionInfo ka) {
        // The base class must bind first, since the early return below depends on the properties
        // and coordinate system it sets.
        super.bind(ka);
        if (this.properties == null || this.coordinateSystem == null) {
            return;
        }
        // The label from the properties replaces the visible label only when none is set, but it
        // is always kept as labelText for getLabel's fallback.
        String lblText = (String) this.properties.get((Object) strings[59]);
        if (getLabel() == null || getLabel().isEmpty()) {
            setLabel(lblText, false);
        }
        this.labelText = lblText;
        this.baseVertices = ShapeBuilder.rectangleCorners(this.coordinateSystem, this.width, this.height, LIFT);
        // The thickness argument takes tiltAngle here and in rebuildGeometry; the unclipped
        // profile becomes the frame.
        this.frameVertices = buildProfile(this.coordinateSystem, this.width, this.height, LIFT, this.tiltAngle, false);
        this.baseSurface = new VertexChain(this.frameVertices, false);
        // Indices are taken once here and reused by classify for the base surface.
        this.baseIndices = this.baseSurface.indices(true);
    }

    @Override
    public String getTitle() {
        return getTypeName();
    }

    public Contour buildContour() {
        // Prefers the outer profile in the fitted grid and falls back to the frame profile; fewer
        // than three points cannot form an area, so null is returned.
        List<Vertex> vertices = this.outerVertices != null ? this.outerVertices : this.frameVertices;
        if (!CollectionUtil.isEmpty((Collection<?>) vertices) && vertices.size() >= 3) {
            Trace sketch = new Trace(null);
            sketch.paths = Arrays.asList(new Polyline[]{new Polyline(vertices)});
            return sketch.build(true, null, null, true, false);
        }
        return null;
    }

    /**
     * Builds a rectangle in local coordinates, then derives three offset points and two line
     * intersections to form an eight-point outline. With clip set, the bottom edge rises by 0.2 of
     * height, the top edge rises by 0.3 of thickness, and both sides widen by that inset. The
     * offset then shrinks to 0.4 of thickness, so thickness 1 gives inset 0.3 and offset 0.4.
     * Points are returned in the order v0, v0top, v0bot, v1bot, v1top, v1, v2, v3 and mapped to
     * world by gg when it is not null. The method returns null when the first intersection fails.
     */
    private static List<Vertex> buildProfile(Grid gg, double width, double height, double lift, double thickness, boolean clip) {
        Vec3 zVec = VectorMath.zAxis();
        Vec3 yVec = VectorMath.yAxis();
        List<Vertex> verts = ShapeBuilder.rectangleCorners(null, width, height, lift);
        Vertex v0 = ShapeBuilder.bottomLeft(verts);
        Vertex v1 = ShapeBuilder.bottomRight(verts);
        Vertex v2 = ShapeBuilder.topRight(verts);
        Vertex v3 = ShapeBuilder.topLeft(verts);
        double inset = 0.3d * thickness;
        if (clip) {
            v0.y = (float) (v0.y + (0.2d * height));
            v1.y = (float) (v1.y + (0.2d * height));
            v3.y = (float) (v3.y + inset);
            v2.y = (float) (v2.y + inset);
            v0.x = (float) (v0.x - inset);
            v1.x = (float) (v1.x + inset);
            v3.x = (float) (v3.x - inset);
            v2.x = (float) (v2.x + inset);
        }
        double lift2 = clip ? thickness - (2.0d * inset) : thickness;
        // v0 and v1 move in opposite directions along z, while v3 moves along y; the intersections
        // below meet a y-direction line from each z-shifted point with a z-direction line from the
        // y-shifted top point.
        Vertex v0top = VectorMath.offset(v0, zVec, -lift2);
        Vertex v1top = VectorMath.offset(v1, zVec, lift2);
        Vertex v3top = VectorMath.offset(v3, yVec, lift2);
        Point32 p1 = VectorMath.intersect(v0top, yVec, v3top, zVec, false);
        if (p1 == null) {
            return null;
        }
        Vertex v0bot = new Vertex(p1);
        Point32 p2 = VectorMath.intersect(v1top, yVec, v3top, zVec, false);
        Vertex v1bot = new Vertex(p2);
        List<Vertex> outVerts = new ArrayList<>();
        outVerts.add(gg != null ? gg.toWorld(v0) : v0);
        outVerts.add(gg != null ? gg.toWorld(v0top) : v0top);
        outVerts.add(gg != null ? gg.toWorld(v0bot) : v0bot);
        outVerts.add(gg != null ? gg.toWorld(v1bot) : v1bot);
        outVerts.add(gg != null ? gg.toWorld(v1top) : v1top);
        outVerts.add(gg != null ? gg.toWorld(v1) : v1);
        outVerts.add(gg != null ? gg.toWorld(v2) : v2);
        outVerts.add(gg != null ? gg.toWorld(v3) : v3);
        return outVerts;
    }

    @Override
    public PropertyMap2 getProperties() {
        PropertyMap2 retValue = new PropertyMap2();
        // The base dimension properties come first; two measured lengths are added only once a
        // fitted grid exists.
        addDimensionProperties(retValue, -1, getDrawFlags(), this.coordinateSystem, this.width, this.height, this.fittedGrid, getProject());
        if (this.fittedGrid != null) {
            // Measures the fitted grid's width and lifted height as world vectors, then takes
            // their lengths in the shape's coordinate system, so a shape fitted on a scaled grid
            // reports its true size.
            double h = this.height + 0.04d;
            Vector3 xyz = this.fittedGrid.worldVector(this.width, 0.0d, 0.0d);
            Vector3 xyz2 = this.fittedGrid.worldVector(0.0d, h, 0.0d);
            double xlen = this.coordinateSystem.lengthOf(xyz.x, xyz.y, xyz.z);
            double ylen = this.coordinateSystem.lengthOf(xyz2.x, xyz2.y, xyz2.z);
            retValue.put(ReleaseName.formatLabel(strings[14], -1, -1, false, false, false, false, false), Double.valueOf(xlen));
            retValue.put(ReleaseName.formatLabel(strings[41], -1, -1, false, false, false, false, false), Double.valueOf(ylen));
        }
        return retValue;
    }

    @Override
    public void setBounds(Grid constraintPlane, double centerX, double centerY) {
        if (this.coordinateSystem == null || constraintPlane == null) {
            return;
        }
        // Works on a copy so the caller's plane is not flipped.
        Grid constraintPlane2 = new Grid(constraintPlane);
        // A negative dot product means the plane faces away from the shape, so it is flipped to
        // keep the corner winding and fitted normal on the same side.
        if (VectorMath.dot((Tuple) this.coordinateSystem.getZAxis(), (Tuple) constraintPlane2.getZAxis()) < 0.0d) {
            constraintPlane2.flip();
        }
        this.cornerPoints = ShapeBuilder.rectangleCorners(constraintPlane2, centerX, centerY, LIFT);
        // The geometry must be rebuilt before appliedGrid takes baseGrid, because rebuildGeometry
        // runs super.rebuildGeometry first.
        rebuildGeometry();
        this.appliedGrid = this.baseGrid;
        this.fixedCorners = true;
        markDirty(true);
    }

    @Override
    public List<Vertex> getCorners() {
        return this.frameVertices;
    }

    @Override
    public List<Vertex> getOuterCorners() {
        return this.outerVertices;
    }

    @Override
    public boolean canHandle(DimensionRenderer api, RenderContext ctx) {
        // A locked shape never takes part in interactive handling.
        if (isLocked()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean handlePick(DimensionRenderer api, RenderContext ctx, PickEvent ep, int x, int y, Point32 p, boolean bool, CopyTask ct) {
        boolean ok = false;
        boolean wallChild = ShapeBuilder.isLegacyMode();
        RenderState ns = new RenderState(ctx);
        int shapeMode = ns.mode;
        Grid grid = ns.isActive() ? ns.resolveFor(this) : this.fittedGrid;
        RayContext ray = new RayContext(ctx, new Point2(x, y), new Point2(ep.pressX, ep.pressY), getProject());
        Point32 near = ray.getNear();
        Point32 far = ray.getFar();
        Grid actionPlane = api != null ? api.getActivePlane() : null;
        if (actionPlane == null) {
            return false;
        }
        switch (shapeMode) {
            case 2:
                ok = applyPick(api, grid, near, far, false);
                if (!wallChild) {
                    ok = applyPick(api, grid, near, far, api.getSnapSettings() != null && api.getSnapSettings().enabled);
                }
                break;
            default:
                ok = applyPick(api, grid, near, far, api.getSnapSettings() != null && api.getSnapSettings().enabled);
                break;
        }
        if (ok) {
            markModified();
            notifyChanged();
            rebuildGeometry();
        }
        return ok;
    }

    @Override
    public void rebuildGeometry() {
        super.rebuildGeometry();
        boolean room = ShapeBuilder.isCompatMode();
        this.fittedGrid = null;
        this.outerVertices = null;
        this.outerSurface = null;
        this.outerIndices = null;
        this.innerSurface = null;
        if (this.cornerPoints == null || this.cornerPoints.size() <= 3) {
            return;
        }
        this.fittedGrid = ShapeBuilder.fitGrid(this.cornerPoints, LIFT);
        if (this.coordinateSystem == null) {
            // A shape never bound gets bound here, because the normal check below reads
            // coordinateSystem.
            bind((ActionInfo) null);
        }
        if (VectorMath.dot((Tuple) this.coordinateSystem.getZAxis(), (Tuple) this.fittedGrid.getZAxis()) < 0.0d) {
            this.fittedGrid.flip();
        }
        double xMin = Double.POSITIVE_INFINITY;
        double yMin = Double.POSITIVE_INFINITY;
        double zMin = Double.POSITIVE_INFINITY;
        double xMax = Double.NEGATIVE_INFINITY;
        double yMax = Double.NEGATIVE_INFINITY;
        double zMax = Double.NEGATIVE_INFINITY;
        Iterator<Vertex> iterator = this.cornerPoints.iterator();
        // The flag only decides whether the first hasNext check is skipped; because at least four
        // corners exist here, every corner is visited once either way.
        int checkNext = room ? 0 : 1;
        while (true) {
            if (checkNext != 0) {
                if (!iterator.hasNext()) {
                    // Reached after the last corner, once the min and max values hold the full
                    // local extents.
                    this.outerVertices = buildProfile(this.fittedGrid, this.width, this.height, LIFT, this.tiltAngle, false);
                    this.outerSurface = new VertexChain(this.outerVertices, false);
                    this.outerIndices = this.baseSurface.indices(true);
                    List<Vertex> inner = buildProfile(this.fittedGrid, this.width, this.height, LIFT, this.tiltAngle, true);
                    this.innerSurface = new VertexChain(inner, false);
                    // Uses the largest of the three extents, so a flat shape still gets handles
                    // sized by its longer side.
                    this.handleSize = SIZE_FACTOR * (float) Math.max(xMax - xMin, Math.max(yMax - yMin, zMax - zMin));
                    // Runs last, after all geometry fields hold their final values.
                    updateBounds();
                    return;
                }
                checkNext = 0;
                continue;
            }
            Vertex vertex = iterator.next();
            Vertex localVertex = this.fittedGrid.toLocal(vertex);
            if (localVertex.x < xMin) {
                xMin = localVertex.x;
            }
            if (localVertex.y < yMin) {
                yMin = localVertex.y;
            }
            if (localVertex.z < zMin) {
                zMin = localVertex.z;
            }
            if (localVertex.x > xMax) {
                xMax = localVertex.x;
            }
            if (localVertex.y > yMax) {
                yMax = localVertex.y;
            }
            if (localVertex.z > zMax) {
                zMax = localVertex.z;
            }
            checkNext = 1;
        }
    }

    @Override
    public void buildScene(BranchGroup scene, RenderContext ctx, LoadedEntity mElement) {
        // Passes the outer profile and the frame profile together, so the scene shows the fitted
        // outline when one exists.
        int intValue = resolveStyle(true);
        boolean styleModifier = isFilled();
        boolean outlined = isOutlined();
        ShapeBuilder.addShapeNodes(scene, getOuterCorners(), getCorners(), this.coordinateSystem, ctx, ConfigStore.showGuides, false, false, true, getLabelText(), "", true, styleModifier, outlined, intValue, getSelectionColor(), -1);
        addDecorations(scene, ctx);
    }

    @Override
    public void paint(RenderContext ctx, Graphics2D g) {
        AppContext4 vs = AppContext4.getInstance();
        boolean room = ShapeBuilder.isLegacyMode();
        Color hoverColor = RenderContext.resolveColor(ColorRole.SELECTED_VERTEX, "", getSelectionColor(), null, ctx);
        DimensionRenderer api = DimensionRenderer.getInstance();
        List<Point32> pixelPoints = projectPoints(this.cornerPoints);
        paintBackground(ctx, g);
        if (!CollectionUtil.isEmpty((Collection<?>) pixelPoints) && this.coordinateSystem != null) {
            RenderState ns = new RenderState(ctx);
            int mode = ns.mode;
            if (ns.isActive()) {
                int i = 0;
                // pixelPoints is non-empty here, so starting straight at the draw step is the same
                // as starting at the bound check.
                int checkEnd = room ? 1 : 0;
                while (true) {
                    if (checkEnd != 0) {
                        if (i >= pixelPoints.size()) {
                            switch (mode) {
                                case 1:
                                    if (!api.previewMode) {
                                        int j = 0;
                                        int checkEdgeEnd = room ? 1 : 0;
                                        while (true) {
                                            if (checkEdgeEnd != 0) {
                                                if (j >= pixelPoints.size()) {
                                                    if (getHoverIndex() != -1) {
                                                        IconLoader2.drawMarker(screenPointAt(getHoverIndex()), null, vs.getCoordinateSystem(), colorFor(ColorRole.SELECTED), ctx, g);
                                                    }
                                                    if (this.coordinateSystem != null && ConfigStore.showGuides) {
                                                        int k = 0;
                                                        int checkGuideEnd = room ? 1 : 0;
                                                        while (true) {
                                                            if (checkGuideEnd != 0) {
                                                                if (k >= this.cornerPoints.size()) {
                                                                    // Once every corner guide is drawn, links the
                                                                    // midpoint of corners 0 and 2 (a diagonal, thus the
                                                                    // rectangle's center) dropped to local z 0 with the
                                                                    // base center, but only for fixed corners.
                                                                    if (this.baseVertices != null && this.fixedCorners && this.cornerPoints.size() > 2) {
                                                                        Vertex center = VectorMath.midpoint(this.cornerPoints.get(0), this.cornerPoints.get(2));
                                                                        Vertex baseCenter = VectorMath.midpoint(this.baseVertices.get(0), this.baseVertices.get(2));
                                                                        Point32 p0 = this.coordinateSystem.toLocalPoint(new Point32(center));
                                                                        Point32 tar = this.coordinateSystem.worldPointAt(p0.x, p0.y, 0.0d);
                                                                        drawGuide(new Vertex(tar), baseCenter, this.coordinateSystem, ctx, g, Color.cyan);
                                                                    }
                                                                    break;
                                                                }
                                                                checkGuideEnd = 0;
                                                            } else {
                                                                // Each corner is dropped onto the coordinate
                                                                // system's z = 0 plane and joined to the base vertex
                                                                // with the same index.
                                                                Vertex v = this.cornerPoints.get(k);
                                                                Vertex corner = this.baseVertices.get(k);
                                                                Vertex mc0 = this.coordinateSystem.toLocal(v);
                                                                Vertex mc = this.coordinateSystem.worldVertexAt(mc0.x, mc0.y, 0.0f);
                                                                drawGuide(new Vertex(mc), corner, this.coordinateSystem, ctx, g, Color.cyan);
                                                                k++;
                                                                checkGuideEnd = 1;
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                checkEdgeEnd = 0;
                                            } else {
                                                // Draws the edge from j to the next point and wraps
                                                // with a modulo. It closes the loop only for exactly
                                                // four points: four give 0-1, 1-2, 2-3 and 3-0,
                                                // while three give 0-1 and 1-2.
                                                if (j < pixelPoints.size() - 1 || pixelPoints.size() == 4) {
                                                    IconLoader2.drawLine(pixelPoints.get(j), pixelPoints.get((j + 1) % this.cornerPoints.size()), 0.01d, Color.white, ctx, g);
                                                }
                                                j++;
                                                checkEdgeEnd = 1;
                                            }
                                        }
                                    }
                                    paintOverlay(ctx, g);
                                    return;
                                case 2:
                                    if (!api.previewMode && this.coordinateSystem != null && ConfigStore.showGuides) {
                                        // Draws the four vertical edges of the fitted box, each
                                        // from its z-minimum to its z-maximum at one corner of the
                                        // x-y footprint.
                                        Bounds2 pb = Bounds2.fromGrid(this.fittedGrid, this.coordinateSystem, this.width, this.height);
                                        if (Bounds2.isValid(pb)) {
                                            double x0 = pb.getMin().x;
                                            double y0 = pb.getMin().y;
                                            double z0 = pb.getMin().z;
                                            double x1 = pb.getMax().x;
                                            double y1 = pb.getMax().y;
                                            double z1 = pb.getMax().z;
                                            Point32 vec0 = this.coordinateSystem.worldPointAt(x0, y0, z0);
                                            Point32 vec1 = this.coordinateSystem.worldPointAt(x0, y0, z1);
                                            drawGuide(new Vertex(vec0), new Vertex(vec1), this.coordinateSystem, ctx, g, Color.cyan);
                                            Point32 vec02 = this.coordinateSystem.worldPointAt(x0, y1, z0);
                                            Point32 vec12 = this.coordinateSystem.worldPointAt(x0, y1, z1);
                                            drawGuide(new Vertex(vec02), new Vertex(vec12), this.coordinateSystem, ctx, g, Color.cyan);
                                            Point32 vec03 = this.coordinateSystem.worldPointAt(x1, y1, z0);
                                            Point32 vec13 = this.coordinateSystem.worldPointAt(x1, y1, z1);
                                            drawGuide(new Vertex(vec03), new Vertex(vec13), this.coordinateSystem, ctx, g, Color.cyan);
                                            Point32 vec04 = this.coordinateSystem.worldPointAt(x1, y0, z0);
                                            Point32 vec14 = this.coordinateSystem.worldPointAt(x1, y0, z1);
                                            drawGuide(new Vertex(vec04), new Vertex(vec14), this.coordinateSystem, ctx, g, Color.cyan);
                                        }
                                    }
                                    paintOverlay(ctx, g);
                                    return;
                                default:
                                    // Outside legacy mode the default case leaves the switch and
                                    // the loop, so the multi-selection drawing below still runs.
                                    if (!room) {
                                        break;
                                    }
                                    paintOverlay(ctx, g);
                                    return;
                            }
                            break;
                        }
                        checkEnd = 0;
                    } else {
                        int size = i != getFocusIndex() ? 6 : 12;
                        Composite composite = i != getFocusIndex() ? AppearanceManager.normalComposite : AppearanceManager.focusComposite;
                        IconLoader2.drawHandle(pixelPoints.get(i), size, ctx, g, getSelectionColor(), hoverColor, true, true, composite);
                        i++;
                        checkEnd = 1;
                    }
                }
            }
            // With more than one selection, handles and edges are drawn even without an active
            // render state, using the same edge-closing rule as mode 1.
            if (isHighlighted() && getSelectionCount() > 1) {
                int i2 = 0;
                int checkEnd2 = room ? 1 : 0;
                while (true) {
                    if (checkEnd2 != 0) {
                        if (i2 >= pixelPoints.size()) {
                            if (!api.previewMode && getHoverIndex() != -1) {
                                IconLoader2.drawMarker(screenPointAt(getHoverIndex()), null, vs.getCoordinateSystem(), colorFor(ColorRole.SELECTED), ctx, g);
                            }
                            break;
                        }
                        checkEnd2 = 0;
                    } else {
                        int size2 = i2 != getFocusIndex() ? 6 : 12;
                        Composite composite2 = i2 != getFocusIndex() ? AppearanceManager.normalComposite : AppearanceManager.focusComposite;
                        IconLoader2.drawHandle(pixelPoints.get(i2), size2, ctx, g, getSelectionColor(), hoverColor, true, true, composite2);
                        if (!api.previewMode && (i2 < pixelPoints.size() - 1 || pixelPoints.size() == 4)) {
                            IconLoader2.drawLine(pixelPoints.get(i2), pixelPoints.get((i2 + 1) % this.cornerPoints.size()), 0.01d, Color.white, ctx, g);
                        }
                        i2++;
                        checkEnd2 = 1;
                    }
                }
            }
            paintOverlay(ctx, g);
            return;
        }
        paintOverlay(ctx, g);
    }

    @Override
    public List<String> getPropertyKeys() {
        return super.getPropertyKeys();
    }

    @Override
    public void loadProperties(List<String> keys, Holder settings) {
        super.loadProperties(keys, settings);
        // The order matters: binding reads the newly loaded properties, and the rebuild needs the
        // coordinate system set by bind.
        bind((ActionInfo) null);
        rebuildGeometry();
        refresh();
    }

    @Override
    public int getTypeId() {
        // Same value as SHAPE_TYPE.
        return 3505;
    }

    @Override
    public double distanceTo(double x, double y, double z) {
        // Prefers the outer surface; with neither surface the distance is infinite, so the shape
        // never counts as near a point.
        Surface thisSurface = this.outerSurface != null ? this.outerSurface : this.baseSurface;
        return thisSurface != null ? thisSurface.distanceTo(x, y, z) : Double.POSITIVE_INFINITY;
    }

    @Override
    public Bounds2 getBounds() {
        // The outer profile sets the bounds only once corners are fixed and it is non-empty;
        // otherwise the frame profile does.
        if (this.fixedCorners && !CollectionUtil.isEmpty((Collection<?>) this.outerVertices)) {
            return BoundsUtil.boundsOf(this.outerVertices);
        }
        return BoundsUtil.boundsOf(this.frameVertices);
    }

    @Override
    public List<Point32> getOutlinePoints(Point32 dXY) {
        boolean room = ShapeBuilder.isLegacyMode();
        List<Vertex> points = !CollectionUtil.isEmpty((Collection<?>) this.outerVertices) ? this.outerVertices : this.frameVertices;
        if (CollectionUtil.isEmpty((Collection<?>) points)) {
            return null;
        }
        List<Point32> outVerts = new ArrayList<>();
        Iterator<Vertex> iterator = points.iterator();
        int checkNext = room ? 1 : 0;
        while (true) {
            if (checkNext != 0) {
                if (!iterator.hasNext()) {
                    return outVerts;
                }
                checkNext = 0;
                continue;
            }
            Vertex vertex = iterator.next();
            outVerts.add(new Point32(vertex));
            checkNext = 1;
        }
    }

    @Override
    public boolean intersects(Bounds2 box) {
        // classify never returns INCLUDED, so this is true exactly when it reports PARTIALLY.
        Containment c = classify(box);
        if (c == Containment.INCLUDED || c == Containment.PARTIALLY) {
            return true;
        }
        return false;
    }

    @Override
    public Containment classify(Bounds2 box) {
        boolean room = ShapeBuilder.isCompatMode();
        Surface thisSurf = this.outerSurface != null ? this.outerSurface : this.baseSurface;
        List<Integer> inds = this.outerSurface != null ? this.outerIndices : this.baseIndices;
        if (room) {
            thisSurf = this.baseSurface;
            inds = this.baseIndices;
        }
        if (thisSurf != null && thisSurf.isValid()) {
            Containment c = box.classify(thisSurf, inds, null);
            if (c == Containment.INCLUDED || c == Containment.PARTIALLY) {
                return Containment.PARTIALLY;
            }
            return Containment.EXCLUDED;
        }
        return Containment.EXCLUDED;
    }

    @Override
    public String getLabel() {
        // The first label name wins; otherwise the label from the properties is used, and "" when
        // there is none.
        if (CollectionUtil.isEmpty((Collection<?>) this.labelNames)) {
            return this.labelText != null ? this.labelText : "";
        }
        return this.labelNames.get(0);
    }

    @Override
    public int getPriority() {
        int count = countOf(ReleaseName.resolve(strings[39]));
        if (count == 1) {
            int count2 = countOf(ReleaseName.resolve(strings[53]));
            if (count2 == 1) {
                int count3 = countOf(ReleaseName.resolve(strings[17]));
                if (count3 == 1) {
                    int count4 = countOf(ReleaseName.resolve(strings[25]));
                    if (count4 == 1) {
                        int count5 = countOf(ReleaseName.resolve(strings[56]));
                        if (count5 == 1) {
                            int count6 = countOf(ReleaseName.resolve(strings[32]));
                            if (count6 == 1) {
                                return 1;
                            }
                            return count6;
                        }
                        return count5;
                    }
                    return count4;
                }
                return count3;
            }
            return count2;
        }
        return count;
    }

    @Override
    @Exposed
    public String getTypeName() {
        return strings[20];
    }

    @Override
    @Exposed
    public String getDescription() {
        return Messages.format(strings[52], new Object[0]);
    }

    @Override
    public PropertyMap2 configure(String markName, PropertyMap2 settings) {
        PropertyMap2 ret = super.configure(markName, settings);
        // Assumes the base configuration holds a SolverSettings under this key and overrides it
        // with the global spacing and offsets and fixed snap, precision and solver values.
        SolverSettings rckd = (SolverSettings) ret.get((Object) strings[31]);
        rckd.setSpacingX(ConfigStore.spacingX);
        rckd.setSpacingY(ConfigStore.spacingY);
        rckd.setOffsetX(ConfigStore.offsetX);
        rckd.setOffsetY(ConfigStore.offsetY);
        rckd.rotation = 0.0d;
        rckd.snapToGrid = true;
        rckd.snapToEdges = true;
        rckd.precision = 3;
        rckd.solverType = SolverType.STANDARD;
        // Labels show only when both this shape and the global setting allow them.
        rckd.showLabels = isShowLabels() ? ConfigStore.showLabels : false;
        rckd.showDimensions = ConfigStore.showDimensions;
        rckd.showAngles = ConfigStore.showAngles;
        rckd.showAreas = ConfigStore.showAreas;
        return ret;
    }

    @Override
    public boolean fitFromSelection() {
        // Fitting needs the four-corner base rectangle; the plane comes from getSpanBounds and is
        // copied and flipped toward the shape's normal, as in setBounds.
        if (this.baseVertices.size() != 4) {
            return false;
        }
        Grid planeGrid = getSpanBounds();
        if (planeGrid == null) {
            return false;
        }
        Grid sg = new Grid(planeGrid);
        if (VectorMath.dot((Tuple) this.coordinateSystem.getZAxis(), (Tuple) sg.getZAxis()) < 0.0d) {
            sg.flip();
        }
        this.cornerPoints = ShapeBuilder.rectangleCorners(sg, getWidthValue(), getHeightValue(), LIFT);
        // Unlike setBounds, fixedCorners is set before the rebuild; appliedGrid is still assigned
        // after it.
        this.fixedCorners = true;
        rebuildGeometry();
        this.appliedGrid = this.baseGrid;
        markDirty(true);
        return true;
    }

    @Override
    public int pickCorner(int x, int y, RenderContext ctx, Point32 wc, double dragTolerance) {
        // With no corners nothing can be picked, so -1 is returned. Otherwise the corners are
        // projected to screen space and the index within dragTolerance is found.
        if (CollectionUtil.isEmpty((Collection<?>) this.cornerPoints)) {
            return -1;
        }
        return PickMath.pickPoint(x, y, projectPoints(this.cornerPoints), null, true, ctx, dragTolerance);
    }

    @Override
    public int pickEdge(int x, int y, RenderContext ctx, Point32 wc, double dragTolerance) {
        if (CollectionUtil.isEmpty((Collection<?>) this.cornerPoints)) {
            return -1;
        }
        return PickMath.pickSegment(x, y, projectPoints(this.cornerPoints), null, ctx, dragTolerance);
    }

    @Override
    public PropertyMap2 getSettings() {
        boolean room = ShapeBuilder.isCompatMode();
        PropertyMap2 retValue = super.getSettings();
        // Without corners the base settings are returned unchanged; otherwise a new list holding a
        // new Vertex per corner is stored under one key.
        if (this.cornerPoints == null) {
            return retValue;
        }
        List<Vertex> pointList = new ArrayList<>();
        int i = 0;
        int checkEnd = room ? 0 : 1;
        while (true) {
            if (checkEnd != 0) {
                if (i >= this.cornerPoints.size()) {
                    retValue.put(strings[40], pointList);
                    return retValue;
                }
                checkEnd = 0;
                continue;
            }
            pointList.add(new Vertex(getCornerAt(i)));
            i++;
            checkEnd = 1;
        }
    }

    @Override
    public void loadFromFace(FaceHit face, Transform inverseTransform) {
        // Maps the face's polygon back through the inverse transform; on a null result the shape
        // is left unchanged.
        List<Vertex> points = ShapeBuilder.transformPolygon((List) face.get(strings[45]), inverseTransform);
        if (points == null) {
            return;
        }
        // The face polygon replaces the corners whole, so its points define the fitted grid in the
        // rebuild that follows.
        this.cornerPoints = points;
        notifyChanged();
        rebuildGeometry();
        markModified();
    }

    @Override
    public void saveState(@NotNull StateWriter stream) {
        super.saveState(stream);
    }

    @Override
    public boolean readFrom(DataInputStream in, String txid, String str) {
        return super.readFrom(in, txid, str);
    }

    @Override
    public Map<AssemblyProperty, String> getFieldMap() {
        Map<AssemblyProperty, String> em = super.getFieldMap();
        em.put(Position2.CENTER_X, strings[0]);
        em.put(Position2.CENTER_Y, strings[11]);
        em.put(Position2.CENTER_Z, strings[2]);
        em.put(ShapeProperty.DIR_X_X, strings[5]);
        em.put(ShapeProperty.DIR_X_Y, strings[9]);
        em.put(ShapeProperty.DIR_X_Z, strings[44]);
        em.put(ShapeProperty.DIR_Y_X, strings[12]);
        em.put(ShapeProperty.DIR_Y_Y, strings[55]);
        em.put(ShapeProperty.DIR_Y_Z, strings[49]);
        em.put(ShapeProperty.DIR_Z_X, strings[61]);
        em.put(ShapeProperty.DIR_Z_Y, strings[48]);
        em.put(ShapeProperty.DIR_Z_Z, strings[42]);
        em.put(ShapeProperty.WIDTH, strings[15]);
        em.put(ShapeProperty.DEPTH, strings[18]);
        em.put(ShapeProperty.HEIGHT, strings[43]);
        return em;
    }

    @Override
    public Map<AssemblyProperty, String> getValueMap() {
        Map<AssemblyProperty, String> vm = super.getValueMap();
        // Values come from the grid returned by getBoundsAt(1); without it only the base values
        // are returned.
        Grid targetGrid = getBoundsAt(1);
        if (targetGrid != null) {
            Vertex orig = targetGrid.getOrigin();
            CampaignData project = getProject();
            CoordinateSystem ss = AppContext4.getInstance().getCoordinateSystem();
            // The origin and each axis are transformed from project space into the application's
            // current coordinate system before being reported, so the center and directions match
            // what that system displays.
            Point32 pLocal = ElementSet.transformPoint(orig.toPoint(), project, ss);
            Vec3 vec1 = targetGrid.getXAxis();
            Vec3 vec2 = targetGrid.getYAxis();
            Vec3 vec3 = targetGrid.getZAxis();
            Vector3 v1Local = ElementSet.transformVector(vec1.toVector(), project, ss);
            Vector3 v2Local = ElementSet.transformVector(vec2.toVector(), project, ss);
            Vector3 v3Local = ElementSet.transformVector(vec3.toVector(), project, ss);
            FilterRegistry.putValue(Position2.CENTER_X, Double.valueOf(pLocal.x), vm);
            FilterRegistry.putValue(Position2.CENTER_Y, Double.valueOf(pLocal.y), vm);
            FilterRegistry.putValue(Position2.CENTER_Z, Double.valueOf(pLocal.z), vm);
            FilterRegistry.putValue(ShapeProperty.DIR_X_X, Double.valueOf(v1Local.x), vm);
            FilterRegistry.putValue(ShapeProperty.DIR_X_Y, Double.valueOf(v1Local.y), vm);
            FilterRegistry.putValue(ShapeProperty.DIR_X_Z, Double.valueOf(v1Local.z), vm);
            FilterRegistry.putValue(ShapeProperty.DIR_Y_X, Double.valueOf(v2Local.x), vm);
            FilterRegistry.putValue(ShapeProperty.DIR_Y_Y, Double.valueOf(v2Local.y), vm);
            FilterRegistry.putValue(ShapeProperty.DIR_Y_Z, Double.valueOf(v2Local.z), vm);
            FilterRegistry.putValue(ShapeProperty.DIR_Z_X, Double.valueOf(v3Local.x), vm);
            FilterRegistry.putValue(ShapeProperty.DIR_Z_Y, Double.valueOf(v3Local.y), vm);
            FilterRegistry.putValue(ShapeProperty.DIR_Z_Z, Double.valueOf(v3Local.z), vm);
            FilterRegistry.putValue(ShapeProperty.WIDTH, Double.valueOf(this.width), vm);
            FilterRegistry.putValue(ShapeProperty.HEIGHT, Double.valueOf(this.height), vm);
            FilterRegistry.putValue(ShapeProperty.DEPTH, Double.valueOf(this.depth), vm);
        }
        return vm;
    }

    @Override
    public Stream<AssemblyProperty> getKeys() {
        // Reports every ShapeProperty constant after the base keys.
        return Stream.concat(super.getKeys(), Stream.of(ShapeProperty.values()));
    }

    @Override
    public Object getValue(AssemblyProperty valueKey) {
        // Keys that are not ShapeProperty go to the base class; for every ShapeProperty key the
        // lookup logs an error naming this class and returns null.
        ShapeProperty key = valueKey.as(ShapeProperty.class);
        if (key == null) {
            return super.getValue(valueKey);
        }
        int ordinal = shapePropertySwitchMap()[key.ordinal()];
        Log.logger.error(strings[6] + getClass().getSimpleName() + strings[21] + valueKey + "");
        return null;
    }

    @Override
    public boolean setValue(AssemblyProperty valueKey, Object value, boolean ef) {
        // Keys that are not ShapeProperty go to the base class; a ShapeProperty key logs an error
        // and reports that nothing was set.
        ShapeProperty key = valueKey.as(ShapeProperty.class);
        if (key == null) {
            return super.setValue(valueKey, value, ef);
        }
        int ordinal = shapePropertySwitchMap()[key.ordinal()];
        Log.logger.error(strings[38] + getClass().getSimpleName() + strings[10] + valueKey + "");
        return false;
    }

    @Override
    public List<Pair<String, String>> getPairs(String finish) {
        List<Pair<String, String>> retValue = new ArrayList<>();
        retValue.add(new Pair<>(strings[26], getSummaryLabel()));
        boolean room = ShapeBuilder.isCompatMode();
        List<String> orderedKeys = new ArrayList<>();
        orderedKeys.add(strings[51]);
        orderedKeys.add(strings[57]);
        Iterator<String> iterator = orderedKeys.iterator();
        // The two-element key list makes skipping the first hasNext check harmless; each key is
        // visited once either way.
        int checkNext = room ? 0 : 1;
        while (true) {
            if (checkNext != 0) {
                if (!iterator.hasNext()) {
                    retValue.add(new Pair<>(strings[4], getLengthLabel()));
                    retValue.add(new Pair<>(strings[3], getWidthLabel()));
                    // Width and height in thousandths are truncated and joined with no separator,
                    // so 1.2 by 0.75 gives "1200750".
                    String sizeLabel = (int) (1000.0d * this.width) + "" + (int) (1000.0d * this.height);
                    retValue.add(new Pair<>(strings[36], sizeLabel));
                    retValue.add(new Pair<>(strings[50], formatDimension(strings[54])));
                    retValue.add(new Pair<>(strings[29], formatDimension(strings[1])));
                    retValue.add(new Pair<>(strings[8], formatDimension(strings[22])));
                    retValue.add(new Pair<>(strings[46], formatDimension(strings[37])));
                    retValue.add(new Pair<>(strings[47], formatDimension(strings[30])));
                    retValue.add(new Pair<>(strings[23], formatDimension(strings[16])));
                    retValue.add(new Pair<>(strings[35], formatDimension(strings[28])));
                    if (ConfigStore.isFieldEnabled(strings[60], this)) {
                        retValue.add(new Pair<>(strings[33], formatDimension(strings[24])));
                    }
                    if (ConfigStore.isFieldEnabled(strings[13], this)) {
                        retValue.add(new Pair<>(strings[19], formatDimension(strings[34])));
                    }
                    if (ConfigStore.isFieldEnabled(strings[58], this)) {
                        retValue.add(new Pair<>(strings[7], formatDimension(strings[27])));
                    }
                    return retValue;
                }
                checkNext = 0;
                continue;
            }
            String propName = iterator.next();
            String propValue = getValueFor(propName);
            retValue.add(new Pair<>(propName, propValue != null ? propValue : ""));
            checkNext = 1;
        }
    }

    @Override
    public boolean fillImageTile() {
        if (!isReady() || this.fittedGrid == null || this.innerSurface == null) {
            return false;
        }
        ImageSize ti = getTextureInfo();
        if (ti == null) {
            return false;
        }
        Grid storedGrid = getSpanBounds();
        BufferedImage imageFile = getTexture(0).getImage();
        if (imageFile == null) {
            return false;
        }
        int imageSize = imageFile.getWidth();
        double scaleFactor = ti.realWidth / imageSize;
        // The inner grid is captured before fitting, so the predicate keeps testing against the
        // surface that existed when fitting began.
        Grid innerGrid = this.innerSurface.getGrid();
        Predicate<Point32> pixelTest = point -> isOnInnerSurface(innerGrid, point);
        if (!ShapeBuilder.fitToImage(imageFile, scaleFactor, storedGrid, this.fittedGrid, this.cornerPoints, this.width, this.height, LIFT, pixelTest)) {
            return false;
        }
        rebuildGeometry();
        this.appliedGrid = this.baseGrid;
        this.fixedCorners = true;
        markDirty(true);
        notifyChanged();
        return true;
    }

    // Lazily built ordinal table for switches over ShapeProperty.
    static int[] shapePropertySwitchMap() {
        try {
            int[] ordinals = ProfileShape.shapePropertyOrdinals;
            if (ordinals != null) {
                return ordinals;
            }
        } catch (NoSuchFieldError error) {
            // passThrough only returns the error it gets, so this line rethrows the same error.
            throw passThrough(error);
        }
        int[] table = new int[ShapeProperty.values().length];
        try {
            table[ShapeProperty.DEPTH.ordinal()] = 11;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.DIR_X_X.ordinal()] = 1;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.DIR_X_Y.ordinal()] = 2;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.DIR_X_Z.ordinal()] = 3;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.DIR_Y_X.ordinal()] = 4;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.DIR_Y_Y.ordinal()] = 5;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.DIR_Y_Z.ordinal()] = 6;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.DIR_Z_X.ordinal()] = 7;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.DIR_Z_Y.ordinal()] = 8;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.DIR_Z_Z.ordinal()] = 9;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.HEIGHT.ordinal()] = 12;
        } catch (NoSuchFieldError error) {
        }
        try {
            table[ShapeProperty.WIDTH.ordinal()] = 10;
        } catch (NoSuchFieldError error) {
        }
        ProfileShape.shapePropertyOrdinals = table;
        return table;
    }

    private boolean isOnInnerSurface(Grid grid, Point32 point) {
        // A point counts only if it lies within the configured plane tolerance of the inner grid
        // and inside the inner surface; distance sign is ignored, so both sides of the plane
        // qualify.
        if (Math.abs(grid.distanceTo(point)) > ConfigStore.planeTolerance) {
            return false;
        }
        return this.innerSurface.contains(point.x, point.y, point.z);
    }

    private static NoSuchFieldError passThrough(NoSuchFieldError error) {
        return error;
    }
}
