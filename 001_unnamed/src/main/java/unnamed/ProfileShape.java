package unnamed;

import geometry.Point2;
import geometry.Point32;
import geometry.Transform;
import geometry.Tuple;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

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
    private List<Vertex> baseVertices = null;
    private List<Vertex> frameVertices = null;
    private PolygonSurface baseSurface;
    protected List<Integer> baseIndices = null;
    private List<Vertex> outerVertices = null;
    private PolygonSurface outerSurface;
    protected List<Integer> outerIndices = null;
    private PolygonSurface innerSurface;
    private String labelText = null;
    public static final int SHAPE_TYPE = 3505;
    private static final float SIZE_FACTOR = 0.15f;
    private static final double LIFT = 0.04d;
    private static volatile int[] shapePropertyOrdinals;
    private static final String[] strings;

    // Decodes the string table.
    static {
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

    public ProfileShape(AppContext3 tm, CampaignData ge) {
        super(tm, ge);
    }

    @Override
    public void prepare(ActionInfo ka) {
        super.prepare(ka);
        if (this.properties == null || this.plane == null) {
            return;
        }
        String lblText = (String) this.properties.get((Object) strings[59]);
        if (getName() == null || getName().isEmpty()) {
            setLabel(lblText, false);
        }
        this.labelText = lblText;
        this.baseVertices = ShapeBuilder.rectangleCorners(this.plane, this.width, this.height, LIFT);
        this.frameVertices = buildProfile(this.plane, this.width, this.height, LIFT, this.tiltAngle, false);
        this.baseSurface = new PolygonSurface(this.frameVertices, false);
        this.baseIndices = this.baseSurface.getIndices(true);
    }

    @Override
    public String getTitle() {
        return getTypeName();
    }

    public Contour buildContour() {
        List<Vertex> vertices = this.outerVertices != null ? this.outerVertices : this.frameVertices;
        if (!CollectionUtil.isEmpty((Collection<?>) vertices) && vertices.size() >= 3) {
            Trace sketch = new Trace(null);
            sketch.paths = Arrays.asList(new Polyline[]{new Polyline(vertices)});
            return sketch.build(true, null, null, true, false);
        }
        return null;
    }

    private static List<Vertex> buildProfile(Grid gg, double width, double height, double lift, double thickness, boolean clip) {
        Vec3 zVec = new Vec3(VectorMath.zAxis());
        Vec3 yVec = new Vec3(VectorMath.yAxis());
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
    public PropertyMap2 collectProperties() {
        PropertyMap2 retValue = new PropertyMap2();
        addSizeProperties(retValue, -1, getDrawFlags(), this.plane, this.width, this.height, this.grid, getProject());
        if (this.grid != null) {
            double h = this.height + 0.04d;
            Vector3 xyz = this.grid.toWorldVector(this.width, 0.0d, 0.0d);
            Vector3 xyz2 = this.grid.toWorldVector(0.0d, h, 0.0d);
            double xlen = this.plane.lengthOf(xyz.x, xyz.y, xyz.z);
            double ylen = this.plane.lengthOf(xyz2.x, xyz2.y, xyz2.z);
            retValue.put(FormatOptions.buildCandidate(strings[14], -1, -1, false, false, false, false, false), Double.valueOf(xlen));
            retValue.put(FormatOptions.buildCandidate(strings[41], -1, -1, false, false, false, false, false), Double.valueOf(ylen));
        }
        return retValue;
    }

    @Override
    public void fitCorners(Grid constraintPlane, double centerX, double centerY) {
        if (this.plane == null || constraintPlane == null) {
            return;
        }
        Grid constraintPlane2 = new Grid(constraintPlane);
        if (VectorMath.dot((Tuple) this.plane.getZAxis(), (Tuple) constraintPlane2.getZAxis()) < 0.0d) {
            constraintPlane2.flip();
        }
        this.vertices = ShapeBuilder.rectangleCorners(constraintPlane2, centerX, centerY, LIFT);
        updateCorners();
        this.drawnCorners = this.fittedCorners;
        this.fitted = true;
        markDirty(true);
    }

    @Override
    public List<Vertex> getCorners() {
        return this.frameVertices;
    }

    @Override
    public List<Vertex> getBaseCorners() {
        return this.outerVertices;
    }

    @Override
    public boolean isEditable(DimensionRenderer api, RenderContext ctx) {
        if (isLocked()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean handleDrag(DimensionRenderer api, RenderContext ctx, PickEvent ep, int x, int y, Point32 p, boolean bool, CopyTask ct) {
        boolean ok = false;
        boolean wallChild = ShapeBuilder.isLegacyMode();
        RenderState ns = new RenderState(ctx);
        int shapeMode = ns.mode;
        Grid grid = ns.usesFrame() ? ns.gridFor(this) : this.grid;
        RayContext ray = new RayContext(ctx, new Point2(x, y), new Point2(ep.pressX, ep.pressY), getProject());
        Point32 near = ray.getStart();
        Point32 far = ray.getEnd();
        Grid actionPlane = api != null ? api.getActivePlane() : null;
        if (actionPlane == null) {
            return false;
        }
        switch (shapeMode) {
            case 2:
                ok = handleDragEdge(api, grid, near, far, false);
                if (!wallChild) {
                    ok = handleDragEdge(api, grid, near, far, api.getSnapSettings() != null && api.getSnapSettings().enabled);
                }
                break;
            default:
                ok = handleDragEdge(api, grid, near, far, api.getSnapSettings() != null && api.getSnapSettings().enabled);
                break;
        }
        if (ok) {
            markModified();
            notifyChanged();
            updateCorners();
        }
        return ok;
    }

    @Override
    public void updateCorners() {
        super.updateCorners();
        boolean room = ShapeBuilder.isCompatMode();
        this.grid = null;
        this.outerVertices = null;
        this.outerSurface = null;
        this.outerIndices = null;
        this.innerSurface = null;
        if (this.vertices == null || this.vertices.size() <= 3) {
            return;
        }
        this.grid = ShapeBuilder.fitGrid(this.vertices, LIFT);
        if (this.plane == null) {
            prepare((ActionInfo) null);
        }
        if (VectorMath.dot((Tuple) this.plane.getZAxis(), (Tuple) this.grid.getZAxis()) < 0.0d) {
            this.grid.flip();
        }
        double xMin = Double.POSITIVE_INFINITY;
        double yMin = Double.POSITIVE_INFINITY;
        double zMin = Double.POSITIVE_INFINITY;
        double xMax = Double.NEGATIVE_INFINITY;
        double yMax = Double.NEGATIVE_INFINITY;
        double zMax = Double.NEGATIVE_INFINITY;
        Iterator<Vertex> iterator = this.vertices.iterator();
        int checkNext = room ? 0 : 1;
        while (true) {
            if (checkNext != 0) {
                if (!iterator.hasNext()) {
                    this.outerVertices = buildProfile(this.grid, this.width, this.height, LIFT, this.tiltAngle, false);
                    this.outerSurface = new PolygonSurface(this.outerVertices, false);
                    this.outerIndices = this.baseSurface.getIndices(true);
                    List<Vertex> inner = buildProfile(this.grid, this.width, this.height, LIFT, this.tiltAngle, true);
                    this.innerSurface = new PolygonSurface(inner, false);
                    this.handleSize = SIZE_FACTOR * (float) Math.max(xMax - xMin, Math.max(yMax - yMin, zMax - zMin));
                    updateBounds();
                    return;
                }
                checkNext = 0;
                continue;
            }
            Vertex vertex = iterator.next();
            Vertex localVertex = this.grid.toLocal(vertex);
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
    public void addToScene(BranchGroup scene, RenderContext ctx, LoadedEntity mElement) {
        int intValue = resolveStyle(true);
        boolean styleModifier = isFilled();
        boolean outlined = isOutlined();
        ShapeBuilder.addShapeNodes(scene, getBaseCorners(), getCorners(), this.plane, ctx, ConfigStore.showGuides, false, false, true, this.labelText, "", true, styleModifier, outlined, intValue, getSelectionColor(), -1);
        attachNode(scene, ctx);
    }

    @Override
    public void drawOverlay(RenderContext ctx, Graphics2D g) {
        AppContext4 vs = AppContext4.getInstance();
        boolean room = ShapeBuilder.isLegacyMode();
        Color hoverColor = RenderContext.colorFor(ColorRole.SELECTED_VERTEX, "", getSelectionColor(), null, ctx);
        DimensionRenderer api = DimensionRenderer.getInstance();
        List<Point32> pixelPoints = toPoints(this.vertices);
        drawBase(ctx, g);
        if (!CollectionUtil.isEmpty((Collection<?>) pixelPoints) && this.plane != null) {
            RenderState ns = new RenderState(ctx);
            int mode = ns.mode;
            if (ns.usesFrame()) {
                int i = 0;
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
                                                        IconLoader2.drawMarker(getHandlePoint(getHoverIndex()), null, vs.getCoordinateSystem(), colorFor(ColorRole.SELECTED), ctx, g);
                                                    }
                                                    if (this.plane != null && ConfigStore.showGuides) {
                                                        int k = 0;
                                                        int checkGuideEnd = room ? 1 : 0;
                                                        while (true) {
                                                            if (checkGuideEnd != 0) {
                                                                if (k >= this.vertices.size()) {
                                                                    if (this.baseVertices != null && this.fitted && this.vertices.size() > 2) {
                                                                        Vertex center = VectorMath.midpoint(this.vertices.get(0), this.vertices.get(2));
                                                                        Vertex baseCenter = VectorMath.midpoint(this.baseVertices.get(0), this.baseVertices.get(2));
                                                                        Point32 p0 = this.plane.toLocalPoint(new Point32(center));
                                                                        Point32 tar = this.plane.toWorld(p0.x, p0.y, 0.0d);
                                                                        drawEdge(new Vertex(tar), baseCenter, this.plane, ctx, g, Color.cyan);
                                                                    }
                                                                    break;
                                                                }
                                                                checkGuideEnd = 0;
                                                            } else {
                                                                Vertex v = this.vertices.get(k);
                                                                Vertex corner = this.baseVertices.get(k);
                                                                Vertex mc0 = this.plane.toLocal(v);
                                                                Vertex mc = this.plane.toWorld(new Vertex(mc0.x, mc0.y, 0.0f));
                                                                drawEdge(new Vertex(mc), corner, this.plane, ctx, g, Color.cyan);
                                                                k++;
                                                                checkGuideEnd = 1;
                                                            }
                                                        }
                                                    }
                                                    break;
                                                }
                                                checkEdgeEnd = 0;
                                            } else {
                                                if (j < pixelPoints.size() - 1 || pixelPoints.size() == 4) {
                                                    IconLoader2.drawLine(pixelPoints.get(j), pixelPoints.get((j + 1) % this.vertices.size()), 0.01d, Color.white, ctx, g);
                                                }
                                                j++;
                                                checkEdgeEnd = 1;
                                            }
                                        }
                                    }
                                    drawSelection(ctx, g);
                                    return;
                                case 2:
                                    if (!api.previewMode && this.plane != null && ConfigStore.showGuides) {
                                        Bounds2 pb = Bounds2.fromGrid(this.grid, this.plane, this.width, this.height);
                                        if (Bounds2.isValid(pb)) {
                                            double x0 = pb.getMin().x;
                                            double y0 = pb.getMin().y;
                                            double z0 = pb.getMin().z;
                                            double x1 = pb.getMax().x;
                                            double y1 = pb.getMax().y;
                                            double z1 = pb.getMax().z;
                                            Point32 vec0 = this.plane.toWorld(x0, y0, z0);
                                            Point32 vec1 = this.plane.toWorld(x0, y0, z1);
                                            drawEdge(new Vertex(vec0), new Vertex(vec1), this.plane, ctx, g, Color.cyan);
                                            Point32 vec02 = this.plane.toWorld(x0, y1, z0);
                                            Point32 vec12 = this.plane.toWorld(x0, y1, z1);
                                            drawEdge(new Vertex(vec02), new Vertex(vec12), this.plane, ctx, g, Color.cyan);
                                            Point32 vec03 = this.plane.toWorld(x1, y1, z0);
                                            Point32 vec13 = this.plane.toWorld(x1, y1, z1);
                                            drawEdge(new Vertex(vec03), new Vertex(vec13), this.plane, ctx, g, Color.cyan);
                                            Point32 vec04 = this.plane.toWorld(x1, y0, z0);
                                            Point32 vec14 = this.plane.toWorld(x1, y0, z1);
                                            drawEdge(new Vertex(vec04), new Vertex(vec14), this.plane, ctx, g, Color.cyan);
                                        }
                                    }
                                    drawSelection(ctx, g);
                                    return;
                                default:
                                    if (!room) {
                                        break;
                                    }
                                    drawSelection(ctx, g);
                                    return;
                            }
                            break;
                        }
                        checkEnd = 0;
                    } else {
                        int size = i != getFocusIndex() ? 6 : 12;
                        Composite composite = i != getFocusIndex() ? Palette.handleComposite : Palette.selectedComposite;
                        IconLoader2.drawHandle(pixelPoints.get(i), size, ctx, g, getSelectionColor(), hoverColor, true, true, composite);
                        i++;
                        checkEnd = 1;
                    }
                }
            }
            if (isHighlighted() && getHandleCount() > 1) {
                int i2 = 0;
                int checkEnd2 = room ? 1 : 0;
                while (true) {
                    if (checkEnd2 != 0) {
                        if (i2 >= pixelPoints.size()) {
                            if (!api.previewMode && getHoverIndex() != -1) {
                                IconLoader2.drawMarker(getHandlePoint(getHoverIndex()), null, vs.getCoordinateSystem(), colorFor(ColorRole.SELECTED), ctx, g);
                            }
                            break;
                        }
                        checkEnd2 = 0;
                    } else {
                        int size2 = i2 != getFocusIndex() ? 6 : 12;
                        Composite composite2 = i2 != getFocusIndex() ? Palette.handleComposite : Palette.selectedComposite;
                        IconLoader2.drawHandle(pixelPoints.get(i2), size2, ctx, g, getSelectionColor(), hoverColor, true, true, composite2);
                        if (!api.previewMode && (i2 < pixelPoints.size() - 1 || pixelPoints.size() == 4)) {
                            IconLoader2.drawLine(pixelPoints.get(i2), pixelPoints.get((i2 + 1) % this.vertices.size()), 0.01d, Color.white, ctx, g);
                        }
                        i2++;
                        checkEnd2 = 1;
                    }
                }
            }
            drawSelection(ctx, g);
            return;
        }
        drawSelection(ctx, g);
    }

    @Override
    public List<String> describe() {
        return super.describe();
    }

    @Override
    public void parseProperties(List<String> keys, Engine settings) {
        super.parseProperties(keys, settings);
        prepare((ActionInfo) null);
        updateCorners();
        parseCorners();
    }

    @Override
    public int getTypeId() {
        return 3505;
    }

    @Override
    public double distanceTo(double x, double y, double z) {
        PolygonSurface thisSurface = this.outerSurface != null ? this.outerSurface : this.baseSurface;
        return thisSurface != null ? thisSurface.distanceTo(x, y, z) : Double.POSITIVE_INFINITY;
    }

    @Override
    public Bounds2 getBounds() {
        if (this.fitted && !CollectionUtil.isEmpty((Collection<?>) this.outerVertices)) {
            return BoundsUtil.boundsOf(this.outerVertices);
        }
        return BoundsUtil.boundsOf(this.frameVertices);
    }

    @Override
    public List<Point32> getSamplePoints(Point32 dXY) {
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
        Inclusion c = classify(box);
        if (c == Inclusion.INCLUDED || c == Inclusion.PARTIALLY) {
            return true;
        }
        return false;
    }

    @Override
    public Inclusion classify(Bounds2 box) {
        boolean room = ShapeBuilder.isCompatMode();
        PolygonSurface thisSurf = this.outerSurface != null ? this.outerSurface : this.baseSurface;
        List<Integer> inds = this.outerSurface != null ? this.outerIndices : this.baseIndices;
        if (room) {
            thisSurf = this.baseSurface;
            inds = this.baseIndices;
        }
        if (thisSurf != null && thisSurf.isValid()) {
            Inclusion c = box.classify(thisSurf, inds, null);
            if (c == Inclusion.INCLUDED || c == Inclusion.PARTIALLY) {
                return Inclusion.PARTIALLY;
            }
            return Inclusion.EXCLUDED;
        }
        return Inclusion.EXCLUDED;
    }

    @Override
    public String getName() {
        if (CollectionUtil.isEmpty((Collection<?>) this.names)) {
            return this.labelText != null ? this.labelText : "";
        }
        return this.names.get(0);
    }

    @Override
    public int getAlertState() {
        int count = getState(FormatOptions.prefixName(strings[39]));
        if (count == 1) {
            int count2 = getState(FormatOptions.prefixName(strings[53]));
            if (count2 == 1) {
                int count3 = getState(FormatOptions.prefixName(strings[17]));
                if (count3 == 1) {
                    int count4 = getState(FormatOptions.prefixName(strings[25]));
                    if (count4 == 1) {
                        int count5 = getState(FormatOptions.prefixName(strings[56]));
                        if (count5 == 1) {
                            int count6 = getState(FormatOptions.prefixName(strings[32]));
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
    public PropertyMap2 fillProperties(String markName, PropertyMap2 settings) {
        PropertyMap2 ret = super.fillProperties(markName, settings);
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
        rckd.showLabels = isShowLabels() ? ConfigStore.showLabels : false;
        rckd.showDimensions = ConfigStore.showDimensions;
        rckd.showAngles = ConfigStore.showAngles;
        rckd.showAreas = ConfigStore.showAreas;
        return ret;
    }

    @Override
    public boolean computeFieldsOk() {
        if (this.baseVertices.size() != 4) {
            return false;
        }
        Grid planeGrid = getFrame();
        if (planeGrid == null) {
            return false;
        }
        Grid sg = new Grid(planeGrid);
        if (VectorMath.dot((Tuple) this.plane.getZAxis(), (Tuple) sg.getZAxis()) < 0.0d) {
            sg.flip();
        }
        this.vertices = ShapeBuilder.rectangleCorners(sg, getWidth(), getHeight(), LIFT);
        this.fitted = true;
        updateCorners();
        this.drawnCorners = this.fittedCorners;
        markDirty(true);
        return true;
    }

    @Override
    public int pickVertex(int x, int y, RenderContext ctx, Point32 wc, double dragTolerance) {
        if (CollectionUtil.isEmpty((Collection<?>) this.vertices)) {
            return -1;
        }
        return PickMath.pickPoint(x, y, toPoints(this.vertices), null, true, ctx, dragTolerance);
    }

    @Override
    public int pickEdge(int x, int y, RenderContext ctx, Point32 wc, double dragTolerance) {
        if (CollectionUtil.isEmpty((Collection<?>) this.vertices)) {
            return -1;
        }
        return PickMath.pickEdge(x, y, toPoints(this.vertices), null, ctx, dragTolerance);
    }

    @Override
    public PropertyMap2 collectVertexProperties() {
        boolean room = ShapeBuilder.isCompatMode();
        PropertyMap2 retValue = super.collectVertexProperties();
        if (this.vertices == null) {
            return retValue;
        }
        List<Vertex> pointList = new ArrayList<>();
        int i = 0;
        int checkEnd = room ? 0 : 1;
        while (true) {
            if (checkEnd != 0) {
                if (i >= this.vertices.size()) {
                    retValue.put(strings[40], pointList);
                    return retValue;
                }
                checkEnd = 0;
                continue;
            }
            pointList.add(new Vertex(vertexAt(i)));
            i++;
            checkEnd = 1;
        }
    }

    @Override
    public void loadVertices(FaceHit face, Transform inverseTransform) {
        List<Vertex> points = ShapeBuilder.transformPolygon((List) face.get(strings[45]), inverseTransform);
        if (points == null) {
            return;
        }
        this.vertices = points;
        notifyChanged();
        updateCorners();
        markModified();
    }

    @Override
    public void writeData(@NotNull StateWriter stream) {
        super.writeData(stream);
    }

    @Override
    public boolean readData(DataInputStream in, String txid, String str) {
        return super.readData(in, txid, str);
    }

    @Override
    public Map<AssemblyProperty, String> getPropertyLabels() {
        Map<AssemblyProperty, String> em = super.getPropertyLabels();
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
    public Map<AssemblyProperty, String> getPropertyValues() {
        Map<AssemblyProperty, String> vm = super.getPropertyValues();
        Grid targetGrid = getBoundsAt(1);
        if (targetGrid != null) {
            Vertex orig = targetGrid.getOriginF();
            CampaignData project = getProject();
            CoordinateSystem ss = AppContext4.getInstance().getCoordinateSystem();
            Point32 pLocal = ElementSet.transformPoint(orig.toPoint(), project, ss);
            Vec3 vec1 = targetGrid.getXAxis();
            Vec3 vec2 = targetGrid.getYAxis();
            Vec3 vec3 = targetGrid.getZAxis();
            Vector3 v1Local = ElementSet.transformVector(vec1.toVector(), project, ss);
            Vector3 v2Local = ElementSet.transformVector(vec2.toVector(), project, ss);
            Vector3 v3Local = ElementSet.transformVector(vec3.toVector(), project, ss);
            FilterRegistry.putFormatted(Position2.CENTER_X, Double.valueOf(pLocal.x), vm);
            FilterRegistry.putFormatted(Position2.CENTER_Y, Double.valueOf(pLocal.y), vm);
            FilterRegistry.putFormatted(Position2.CENTER_Z, Double.valueOf(pLocal.z), vm);
            FilterRegistry.putFormatted(ShapeProperty.DIR_X_X, Double.valueOf(v1Local.x), vm);
            FilterRegistry.putFormatted(ShapeProperty.DIR_X_Y, Double.valueOf(v1Local.y), vm);
            FilterRegistry.putFormatted(ShapeProperty.DIR_X_Z, Double.valueOf(v1Local.z), vm);
            FilterRegistry.putFormatted(ShapeProperty.DIR_Y_X, Double.valueOf(v2Local.x), vm);
            FilterRegistry.putFormatted(ShapeProperty.DIR_Y_Y, Double.valueOf(v2Local.y), vm);
            FilterRegistry.putFormatted(ShapeProperty.DIR_Y_Z, Double.valueOf(v2Local.z), vm);
            FilterRegistry.putFormatted(ShapeProperty.DIR_Z_X, Double.valueOf(v3Local.x), vm);
            FilterRegistry.putFormatted(ShapeProperty.DIR_Z_Y, Double.valueOf(v3Local.y), vm);
            FilterRegistry.putFormatted(ShapeProperty.DIR_Z_Z, Double.valueOf(v3Local.z), vm);
            FilterRegistry.putFormatted(ShapeProperty.WIDTH, Double.valueOf(this.width), vm);
            FilterRegistry.putFormatted(ShapeProperty.HEIGHT, Double.valueOf(this.height), vm);
            FilterRegistry.putFormatted(ShapeProperty.DEPTH, Double.valueOf(this.depth), vm);
        }
        return vm;
    }

    @Override
    public Stream<AssemblyProperty> getPropertyKeys() {
        return Stream.concat(super.getPropertyKeys(), Stream.of(ShapeProperty.values()));
    }

    @Override
    public Object getProperty(AssemblyProperty valueKey) {
        ShapeProperty key = valueKey.asType(ShapeProperty.class);
        if (key == null) {
            return super.getProperty(valueKey);
        }
        int ordinal = shapePropertySwitchMap()[key.ordinal()];
        Log.logger.error(strings[6] + getClass().getSimpleName() + strings[21] + valueKey + "");
        return null;
    }

    @Override
    public boolean setProperty(AssemblyProperty valueKey, Object value, boolean ef) {
        ShapeProperty key = valueKey.asType(ShapeProperty.class);
        if (key == null) {
            return super.setProperty(valueKey, value, ef);
        }
        int ordinal = shapePropertySwitchMap()[key.ordinal()];
        Log.logger.error(strings[38] + getClass().getSimpleName() + strings[10] + valueKey + "");
        return false;
    }

    @Override
    public List<Pair<String, String>> getPropertyPairs(String finish) {
        List<Pair<String, String>> retValue = new ArrayList<>();
        retValue.add(new Pair<>(strings[26], getSummaryLabel()));
        boolean room = ShapeBuilder.isCompatMode();
        List<String> orderedKeys = new ArrayList<>();
        orderedKeys.add(strings[51]);
        orderedKeys.add(strings[57]);
        Iterator<String> iterator = orderedKeys.iterator();
        int checkNext = room ? 0 : 1;
        while (true) {
            if (checkNext != 0) {
                if (!iterator.hasNext()) {
                    retValue.add(new Pair<>(strings[4], getLengthLabel()));
                    retValue.add(new Pair<>(strings[3], getWidthLabel()));
                    String sizeLabel = (int) (1000.0d * this.width) + "" + (int) (1000.0d * this.height);
                    retValue.add(new Pair<>(strings[36], sizeLabel));
                    retValue.add(new Pair<>(strings[50], formatValue(strings[54])));
                    retValue.add(new Pair<>(strings[29], formatValue(strings[1])));
                    retValue.add(new Pair<>(strings[8], formatValue(strings[22])));
                    retValue.add(new Pair<>(strings[46], formatValue(strings[37])));
                    retValue.add(new Pair<>(strings[47], formatValue(strings[30])));
                    retValue.add(new Pair<>(strings[23], formatValue(strings[16])));
                    retValue.add(new Pair<>(strings[35], formatValue(strings[28])));
                    if (ItemUtils.matchesGroup(strings[60], this)) {
                        retValue.add(new Pair<>(strings[33], formatValue(strings[24])));
                    }
                    if (ItemUtils.matchesGroup(strings[13], this)) {
                        retValue.add(new Pair<>(strings[19], formatValue(strings[34])));
                    }
                    if (ItemUtils.matchesGroup(strings[58], this)) {
                        retValue.add(new Pair<>(strings[7], formatValue(strings[27])));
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
    public boolean fitToImage() {
        if (!isReady() || this.grid == null || this.innerSurface == null) {
            return false;
        }
        ImageSize ti = getTextureInfo();
        if (ti == null) {
            return false;
        }
        Grid storedGrid = getFrame();
        BufferedImage imageFile = getTexture(0).getImage();
        if (imageFile == null) {
            return false;
        }
        int imageSize = imageFile.getWidth();
        double scaleFactor = ti.realWidth / imageSize;
        Grid innerGrid = this.innerSurface.getGrid();
        Predicate<Point32> pixelTest = point -> isOnInnerSurface(innerGrid, point);
        if (!ShapeBuilder.fitToImage(imageFile, scaleFactor, storedGrid, this.grid, this.vertices, this.width, this.height, LIFT, pixelTest)) {
            return false;
        }
        updateCorners();
        this.drawnCorners = this.fittedCorners;
        this.fitted = true;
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
        if (Math.abs(grid.distanceTo(point)) > ConfigStore.planeTolerance) {
            return false;
        }
        return this.innerSurface.contains(point.x, point.y, point.z);
    }

    private static NoSuchFieldError passThrough(NoSuchFieldError error) {
        return error;
    }
}
