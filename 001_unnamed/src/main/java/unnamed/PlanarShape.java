package unnamed;

import geometry.Coordinate;
import geometry.Point2;
import geometry.PointBase;
import geometry.Transform;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

import support.Exposed;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.DataInputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javafx.util.Pair;

import org.jogamp.java3d.Appearance;
import org.jogamp.java3d.BranchGroup;
import org.jogamp.java3d.Shape3D;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/**
 * 평면 도형 (사각형 / 원형).
 */
public class PlanarShape extends BaseShape {

    private static final String[] stringTable;

    // 문자열 테이블 복호화: 길이 접두 조각마다 키와 7자리 마스크로 XOR.
    static {
        String[] table = new String[141];
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        char segmentLength = '\u0006';
        int key = 4;
        boolean lastBlob = false;
        int[] mask = {123, 40, 92, 62, 95, 47, 30};
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + segmentLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                chars[i] ^= key ^ mask[i % 7];
            }
            table[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos < blobLength) {
                segmentLength = blob.charAt(pos);
                continue;
            }
            if (lastBlob) {
                break;
            }
            blob = "";
            blobLength = blob.length();
            segmentLength = '\n';
            pos = -1;
            key = 111;
            lastBlob = true;
        }
        stringTable = table;
    }

    public static final int TYPE_CODE = 3504;

    public PlanarShape() {}

    @Override
    public List<Vertex> getVertices() { return vertices; }
    @Override
    public List<Vertex> getOutline() { return outline; }

    private List<Vertex> vertices = new ArrayList<Vertex>();
    private List<Vertex> outline = new ArrayList<Vertex>();
    private Surface fallbackShape;
    private double edgeLengthU;  // U 방향 변 길이
    private double edgeLengthV;  // V 방향 변 길이
    private DebugSettings shape = null;
    private String cachedName = null;

    public PlanarShape(AppContext3 o, CampaignData p) { super(o, p); }

    @Override
    public void initialize(AppContext3 o, CampaignData p) { super.initialize(o, p); }

    @Override
    public void rebuildGeometry(ActionInfo info) {
        boolean legacy = MeshBuilder3.isLegacy();
        super.rebuildGeometry(info);
        if (properties == null) return;
        shape = null;
        PointBase p1gon = frame.toWorld(0.0, 0.0, -depth);
        PointBase p2gon = frame.toWorld(0.0, 0.0, 0.0);
        PlanarShape owner = this;
        boolean rectangle = getAttribute(PlanarShape.stringTable[57]).equals(PlanarShape.stringTable[11]);
        if (rectangle) {
            shape = new BoxFigure(this, null, getCoordinateSystem(), owner);
            ((Grid2) shape).setBox(frame, -width/2.0, -height/2.0, -depth,
                                          width/2.0,   height/2.0,  0.0);
            ((Grid2) shape).setFaces(new boolean[]{false, false, true, true, true, true});
            shape.setVisible(true);
            vertices = frame.rectanglePoints(0.0, 0.0, 0.0, width, height);
            fallbackShape = new RectSurface(vertices.get(0), vertices.get(1), vertices.get(2));
        }
        if (!rectangle || legacy) {
            shape = new CylinderFigure(this, null, getCoordinateSystem(), owner);
            ((Figure) shape).setAxis(p1gon, p2gon, 0.5*width);
            ((Figure) shape).setCaps(new boolean[2]);
            shape.rebuild();
            shape.setVisible(true);
            vertices = Arrays.<Vertex>asList(AngleUtil.circlePoints(frame, 0.5*width, SEGMENT_COUNT));
            fallbackShape = new PolygonSurface(vertices, false);
        }
        if (shape != null) {
            shape.setTag(PlanarShape.stringTable[110], false);
            shape.setColor(Color.YELLOW, false, false);
            shape.setStyle(PlanarShape.stringTable[128]);
        }

        String str = (String) properties.get(PlanarShape.stringTable[108]);
        if (getDisplayName() == null || "".equals(getDisplayName()))
            setName(str, false);
        cachedName = str;
    }

    @Override
    public PropertyMap2 buildMeasurements() {
        PropertyMap2 measurements = new PropertyMap2();
        addDimensions(measurements, -1, getDefaultKind(), frame, width, height, fittedFrame, getCoordinateSystem());
        BaseShape partner = ConfigStore.findPartner(this);
        Bounds32 partnerFront = (partner != null) ? partner.getFrame(1) : null;
        if (partnerFront != null && fittedFrame != null) {
            PointBase rayDir = isReversed() ? fittedFrame.getOrigin() : partnerFront.getOrigin();
            PointBase rayOrig = isReversed() ? partnerFront.getOrigin() : fittedFrame.getOrigin();
            Bounds32 localBounds = isReversed() ? frame : partner.frame;
            Vector3 delta = VectorMath.difference((Coordinate) rayDir, (Coordinate) rayOrig);
            Vector3 transformed = localBounds.toLocalVector(delta.x, delta.y, delta.z);
            double offsetX = Math.abs(transformed.x);
            double offsetY = Math.abs(transformed.y);
            measurements.put(ReleaseName.create(PlanarShape.stringTable[1], -1, -1, false, false, false, false, false), Double.valueOf(offsetX));
            measurements.put(ReleaseName.create(PlanarShape.stringTable[19], -1, -1, false, false, false, false, false), Double.valueOf(offsetY));
        }
        return measurements;
    }

    @Override
    public double computeLimit() {
        if (fittedFrame == null || frame == null) return 0.0;
        BaseShape partner = ConfigStore.findPartner(this);
        if (partner == null) return 0.0;
        Bounds32 partnerFront = (partner != null) ? partner.getFrame(1) : null;
        if (partnerFront == null) return 0.0;

        PointBase rayDir = isReversed() ? fittedFrame.getOrigin() : partnerFront.getOrigin();
        PointBase rayOrig = isReversed() ? partnerFront.getOrigin() : fittedFrame.getOrigin();
        Bounds32 localBounds = isReversed() ? frame : partner.frame;

        Vector3 delta = VectorMath.difference((Coordinate) rayDir, (Coordinate) rayOrig);
        double distance = Math.abs(localBounds.toLocalVector(delta.x, delta.y, delta.z).z);
        return Math.min(ConfigStore.limitScale * distance, ConfigStore.limitMax);
    }

    @Override
    public boolean allowsInteraction(DimensionRenderer renderer, RenderContext ctx) { return !isFrozen(); }

    @Override
    public boolean applyDrag(DimensionRenderer renderer, RenderContext ctx, PickEvent ev, int prevX, int prevY, PointBase origPt, boolean isBtn1Down, CopyTask task) {
        boolean verified = MeshBuilder3.isVerified();
        boolean boolInner = false;
        RebuildState state = new RebuildState(ctx);
        int handle = state.handle;
        Bounds32 parentBounds = state.isActive() ? state.frameFor(this) : fittedFrame;
        RayContext rayCtx = new RayContext(ctx, new Point2(prevX, prevY), new Point2(ev.x, ev.y), getCoordinateSystem());
        PointBase rayStart = rayCtx.getStart();
        PointBase rayEnd = rayCtx.getEnd();

        drag:
        {
            if (handle == 2) { // 중심 핸들
                String kind = getAttribute(PlanarShape.stringTable[57]);
                if (kind.hashCode() == 2223296) {
                    if (!kind.equals(PlanarShape.stringTable[11]))
                        break drag;
                    boolInner = moveFrame(renderer, parentBounds, rayStart, rayEnd, false);
                }
                if (verified)
                    break drag;
            }
            if (getAttribute(PlanarShape.stringTable[57]).equals(PlanarShape.stringTable[11])) {
                boolInner = moveFrame(renderer, parentBounds, rayStart, rayEnd, renderer.getLastEvent() != null && renderer.getLastEvent().shiftDown);
                if (!verified)
                    boolInner = resizeFrame(renderer, parentBounds, rayStart, rayEnd);
            } else {
                boolInner = resizeFrame(renderer, parentBounds, rayStart, rayEnd);
            }
        }
        if (boolInner) {
            markMoved();
            notifyChanged();
            updateGeometry();
        }
        return boolInner;
    }

    @Override
    public Handle[] getHandles(RenderContext ctx) {
        // 사각형만 공용 핸들 세트 사용.
        if (getAttribute(PlanarShape.stringTable[57]).equals(PlanarShape.stringTable[11]))
            return super.getHandles(ctx);
        return Handles.NONE;
    }

    @Override
    public void updateGeometry() {
        boolean legacy = MeshBuilder3.isLegacy();
        super.updateGeometry();
        fittedFrame = null;
        outline = null;
        if (controlPoints == null || !fitted)
            return;
        Vector3 b3 = PlaneFit.normalOf(controlPoints);
        Vertex b2;
        Vector3 b5, b6;
        if (getAttribute(PlanarShape.stringTable[42]).equals(PlanarShape.stringTable[98])) {
            if (controlPoints.size() != 4)
                return;
            edgeLengthU = VectorMath.distance((Coordinate) controlPoints.get(0), (Coordinate) controlPoints.get(1));
            edgeLengthV = VectorMath.distance((Coordinate) controlPoints.get(1), (Coordinate) controlPoints.get(2));
            // 대각선 중점을 중심으로 사용
            b2 = VectorMath.midpoint(controlPoints.get(0), controlPoints.get(2));
            Vec3 b6u = VectorMath.direction(controlPoints.get(0), controlPoints.get(1));
            Vec3 b6v = VectorMath.direction(controlPoints.get(1), controlPoints.get(2));
            b6 = VectorMath.perpendicular(b6u, b3, false);
            b6.normalize();
            b5 = VectorMath.perpendicular(b6v, b3, false);
            b5.normalize();
        } else {
            // 세 점의 외심으로 원 맞춤
            if (controlPoints.size() <= 2) return;
            b2 = new Vertex(Circles.circumcenter(controlPoints.get(0), controlPoints.get(1), controlPoints.get(2)));
            edgeLengthU = 2.0 * VectorMath.distance(b2, (Coordinate) controlPoints.get(0));
            edgeLengthV = edgeLengthU;
            b6 = VectorMath.perpendicular(frame.getAxisX(), b3, false);
            b6.normalize();
            b5 = VectorMath.perpendicular(frame.getAxisY(), b3, false);
            b5.normalize();
        }
        fittedFrame = new Bounds32();
        fittedFrame.setOrigin((Tuple3f) b2);
        fittedFrame.setAxes(b6, b5, false, false);

        if (getAttribute(PlanarShape.stringTable[57]).equals(PlanarShape.stringTable[11])) {
            outline = controlPoints;
            if (legacy) {
                outline = Arrays.<Vertex>asList(AngleUtil.circlePoints(fittedFrame, getEffectiveWidth()/2.0, SEGMENT_COUNT));
            }
        } else {
            outline = Arrays.<Vertex>asList(AngleUtil.circlePoints(fittedFrame, getEffectiveWidth()/2.0, SEGMENT_COUNT));
        }

        markerSize = HEIGHT_RATIO * (float)Math.max(edgeLengthU, edgeLengthV);
        updateBounds();
    }

    @Override
    public DebugSettings getShape() { return shape; }

    @Override
    public void buildScene3D(BranchGroup parent, RenderContext ctx, LoadedEntity entry) {
        int invert = getVisibleSide(true);
        boolean legacy = MeshBuilder3.isLegacy();
        String lfA = getLocationFlags(ctx.getViewName());
        RebuildState rsA = new RebuildState(ctx);
        boolean boolFront = isFrontVisible();
        boolean boolBack = isBackVisible();
        if(rsA.isActive()) {
            MeshBuilder3.addOutlineMesh(parent, getOutline(), getVertices(), frame,
                                        ctx, ConfigStore.showFigures, false,
                                        false, true, getLineStyle(),
                                        "", true,
                                        boolFront, boolBack, invert, getDisplayScale(), -1);
            if(!legacy)
            {
                addDecorations(parent, ctx);
                return;
            }
        }

        String side = invert == 1 ? PlanarShape.stringTable[54] : (invert == 0 ? PlanarShape.stringTable[2] : PlanarShape.stringTable[131]);
        Color borderColor = AppearanceManager.toColor(RenderContext.roleStyle(ColorRole.UNSELECTED, false, side, null, ctx));
        if(ConfigStore.showFigures && shape != null)
        {
            ShapeNode markedPoint = shape.render(ctx, this).node;
            if(markedPoint != null)
                parent.addChild(markedPoint);
            LineRenderer.addPolyline(parent, getVertices(), borderColor, PlanarShape.stringTable[75], true, false, 0.0F, false, ctx, boolFront, boolBack, false, lfA);
            double geomOffset = 0.3 * Math.min(getSizeX(), getSizeY());
            MeshBuilder3.addAxes(parent, ctx, frame, geomOffset,
                                 1, PlanarShape.stringTable[25],
                                 getDisplayScale(), boolFront, boolBack, lfA);
        }
        if (fitted && getOutline() != null && getOutline().size() >= 3) {
            ColorRole outlineSel = ColorRole.UNSELECTED;
            selection:
            {
                if(isSelected())
                {
                    outlineSel = ColorRole.SELECTED;
                    if(!legacy)
                        break selection;
                }
                if(isHovered())
                    outlineSel = ColorRole.HOVERED;
            }
            Appearance app = RenderContext.createAppearance(outlineSel, side, lfA, false, null, getDisplayScale(), ctx, false);
            Appearance2.applyColor(app, borderColor);

            Shape3D h = AngleUtil.createOutline(getOutline(), 0.0, 0.0, 0.0, true, borderColor, 0.0F, app, false);
            if (h != null) parent.addChild(h);
        }
        addDecorations(parent, ctx);
    }

    /**
     * 오버레이 — 베이스 + 정점 마커 (선택 정점은 크게).
     */
    @Override
    public void paintOverlay(RenderContext ctx, Graphics2D g) {
        paintBase(ctx, g);
        boolean legacy = MeshBuilder3.isLegacy();
        Color vertexRole = RenderContext.roleColor(ColorRole.SELECTED_VERTEX, "", getDisplayScale(), null, ctx);

        List drawnVerts = toScreenPoints(controlPoints);
        if (!CollectionUtil.isEmpty(drawnVerts) && frame != null && getPointCount() > 1) {
            if (new RebuildState(ctx).isActive() || isSelected()) {
                boolean skipCheck = legacy;
                for (int i = 0; skipCheck || i < drawnVerts.size(); i++) {
                    skipCheck = false;
                    int size = i != getSelectedIndex() ? 6 : 12;
                    Composite composite = i != getSelectedIndex() ? AppearanceManager.NORMAL_COMPOSITE : AppearanceManager.HIGHLIGHT_COMPOSITE;
                    IconLoader2.drawMarker((PointBase) drawnVerts.get(i), size, ctx, g, getDisplayScale(), vertexRole, true, true, composite, false);
                }
            }
            paintSelection(ctx, g);
            return;
        }
        paintSelection(ctx, g);
    }

    @Override
    public List<String> listTags() { return super.listTags(); }

    @Override
    public void applyTags(List<String> tags, Engine reg) { super.applyTags(tags, reg); rebuildGeometry(null); updateGeometry(); refresh(); }

    @Override
    public int getTypeCode() { return TYPE_CODE; }

    @Override
    public double distanceToPoint(double px, double py, double pz) {
        boolean verified = MeshBuilder3.isVerified();
        Bounds32 im = fitted ? fittedFrame : frame;
        double distance = Double.POSITIVE_INFINITY;
        if (getAttribute(PlanarShape.stringTable[57]).equals(PlanarShape.stringTable[11])) {
            Surface fallback = (fitted && fittedSurface != null) ? fittedSurface : fallbackShape;
            if (fallback != null && fallback.isValid()) {
                distance = fallback.signedDistance(px, py, pz);
                if(!verified)
                    distance = Math.abs(Circles.distanceToCircle(im.localX(px, py, pz), im.localY(px, py, pz), 0.0, 0.0, getEffectiveWidth()/2.0));
            }
        } else {
            distance = Math.abs(Circles.distanceToCircle(im.localX(px, py, pz), im.localY(px, py, pz), 0.0, 0.0, getEffectiveWidth()/2.0));
        }
        if (shape != null) {
            double handle = shape.distanceTo(px, py, pz);
            if (Math.abs(handle) < Math.abs(distance))
                distance = handle;
        }
        return distance;
    }

    @Override
    public Bounds2 collectBounds() {
        Bounds2 om = new Bounds2();
        if (shape != null)
            om.include(shape.getBounds());
        List<Vertex> outlineVerts = getOutline();
        if (!CollectionUtil.isEmpty(outlineVerts))
            om.include(Geometry2.boundsOf(outlineVerts));
        return om;
    }

    @Override
    public List<PointBase> findSnapPoints(PointBase cursor) {
        return null;
    }

    @Override
    public String getDisplayName() { return CollectionUtil.isEmpty(names) ? (cachedName != null ? cachedName : "") : names.get(0); }

    @Override
    public int getMode() {
        int s = getPlacementMode(ReleaseName.parse(PlanarShape.stringTable[21])); if (s != 1) return s;
        s = getPlacementMode(ReleaseName.parse(PlanarShape.stringTable[3])); if (s != 1) return s;
        s = getPlacementMode(ReleaseName.parse(PlanarShape.stringTable[83])); if (s != 1) return s;
        s = getPlacementMode(ReleaseName.parse(PlanarShape.stringTable[129])); if (s != 1) return s;
        s = getPlacementMode(ReleaseName.parse(PlanarShape.stringTable[14])); if (s != 1) return s;
        s = getPlacementMode(ReleaseName.parse(PlanarShape.stringTable[105])); if (s != 1) return s;
        s = getPlacementMode(ReleaseName.parse(PlanarShape.stringTable[29])); if (s != 1) return s;
        return 1;
    }

    @Override
    public String getCategory() { return super.getCategory(); }

    @Override
    @Deprecated
    public String getKind() {
        String position = getAttribute(PlanarShape.stringTable[39]);
        if(position != null && PlanarShape.stringTable[116].equalsIgnoreCase(position)) return PlanarShape.stringTable[112];
        String part = getAttribute(PlanarShape.stringTable[57]);
        if(PlanarShape.stringTable[86].equalsIgnoreCase(part)) return PlanarShape.stringTable[86];
        if(PlanarShape.stringTable[11].equalsIgnoreCase(part)) return PlanarShape.stringTable[11];
        return getDefaultKind();
    }

    @Override
    public Date getStartTime() { return isLinked() && isReversed() ? new Date() : null; }
    @Override
    public Date getEndTime() { return isLinked() && !isReversed() ? new Date() : null; }

    public boolean isReversed() {
        return getKeyName().endsWith(PlanarShape.stringTable[96]);
    }

    private static volatile int[] ordinalIndexCache;

    private static final String TYPE_KEY = PlanarShape.stringTable[94];
    private static final float HEIGHT_RATIO = 0.15f;
    public static final int SEGMENT_COUNT = 32; // 원형 외곽선 분할 수
    public static final String SHAPE_VARIANT_A = PlanarShape.stringTable[11];
    public static final String SHAPE_VARIANT_B = PlanarShape.stringTable[86];

    // 반대측에서만 유지되는 이름
    private static final Map<String, String> reversedOnlyNames = new HashMap<>();
    static {
        reversedOnlyNames.put(PlanarShape.stringTable[30], PlanarShape.stringTable[103]);
        reversedOnlyNames.put(PlanarShape.stringTable[107], PlanarShape.stringTable[90]);
        reversedOnlyNames.put(PlanarShape.stringTable[17], PlanarShape.stringTable[4]);
        reversedOnlyNames.put(PlanarShape.stringTable[12], PlanarShape.stringTable[26]);
        reversedOnlyNames.put(PlanarShape.stringTable[15], PlanarShape.stringTable[27]);
        reversedOnlyNames.put(PlanarShape.stringTable[13], PlanarShape.stringTable[76]);
        reversedOnlyNames.put(PlanarShape.stringTable[24], PlanarShape.stringTable[45]);
        reversedOnlyNames.put(PlanarShape.stringTable[93], PlanarShape.stringTable[101]);
        reversedOnlyNames.put(PlanarShape.stringTable[115], PlanarShape.stringTable[41]);
        reversedOnlyNames.put(PlanarShape.stringTable[34], PlanarShape.stringTable[16]);
    }
    // 정방향 측에서 다른 이름으로 바뀌는 키
    private static final Map<String, String> renameMappings = new HashMap<>();
    static {
        renameMappings.put(PlanarShape.stringTable[60], PlanarShape.stringTable[97]);
        renameMappings.put(PlanarShape.stringTable[104], PlanarShape.stringTable[22]);
        renameMappings.put(PlanarShape.stringTable[50], PlanarShape.stringTable[55]);
        renameMappings.put(PlanarShape.stringTable[122], PlanarShape.stringTable[117]);
        renameMappings.put(PlanarShape.stringTable[124], PlanarShape.stringTable[56]);
        renameMappings.put(PlanarShape.stringTable[68], PlanarShape.stringTable[74]);
        renameMappings.put(PlanarShape.stringTable[78], PlanarShape.stringTable[33]);
        renameMappings.put(PlanarShape.stringTable[20], PlanarShape.stringTable[118]);
        renameMappings.put(PlanarShape.stringTable[36], PlanarShape.stringTable[51]);
        renameMappings.put(PlanarShape.stringTable[125], PlanarShape.stringTable[100]);
    }

    @Override
    protected ReleaseName mapName(ReleaseName key) {
        if (key == null) return null;
        boolean boolChkPcnA = isReversed();
        String oC = renameMappings.get(key.key);
        if (oC != null) {
            if(boolChkPcnA)
                return null;
            return new ReleaseName(key.text.replace(key.key, oC));
        }
        if (reversedOnlyNames.containsKey(key.key))
            return boolChkPcnA ? key : null;
        return key;
    }

    /** 두 값을 방향에 따라 순서대로 이어 붙임. 둘 다 null 이면 null. */
    private static String joinOrdered(String A, String B, boolean reversed, String c) {
        String boxCurrent, boxAinit;
        if (reversed) { boxCurrent = A; boxAinit = B; } else { boxCurrent = B; boxAinit = A; }
        if (boxCurrent == null && boxAinit == null) return null;
        if ("".equals(boxCurrent) && "".equals(boxAinit)) return "";
        String a = !CollectionUtil.isBlank(boxCurrent) ? boxCurrent : "";
        String b = !CollectionUtil.isBlank(boxAinit) ? boxAinit : "";
        return a + c + b;
    }
    @Override public String getCombinedTitle() {
        BaseShape partner = ConfigStore.findPartner(this);
        return joinOrdered(getTitle(), (partner != null) ? partner.getTitle() : null, isReversed(), PlanarShape.stringTable[134]);
    }
    @Override public String getCombinedNotes() {
        boolean legacy = MeshBuilder3.isLegacy();
        boolean reversed = isReversed();
        BaseShape partner = ConfigStore.findPartner(this);
        String am, bm;
        if (reversed) { am = getNotes(); bm = (partner != null) ? partner.getNotes() : null; }
        else          { am = (partner != null) ? partner.getNotes() : null; bm = getNotes(); }
        if (am == null && bm == null) return null;
        if ("".equals(am) && "".equals(bm)) return "";
        String n1 = !CollectionUtil.isBlank(am) ? am : "";
        if (!CollectionUtil.isBlank(bm)) {
            if (!CollectionUtil.isBlank(n1)) {
                n1 = n1 + "\n" + bm;
                if (!legacy) return n1;
            }
            n1 = bm;
        }
        return n1;
    }
    @Override public String getCombinedText()  {
        BaseShape partner = ConfigStore.findPartner(this);
        return joinOrdered(getText(), (partner != null) ? partner.getText() : null, isReversed(), "");
    }
    @Exposed @Override public String getFormatName() { return PlanarShape.stringTable[44]; }

    @Exposed @Override
    public String getLocalizedKind() {
        String kind = getKind();
        if (kind.equals(PlanarShape.stringTable[121]))
            return Messages.get(PlanarShape.stringTable[95], new Object[0]);
        if (kind.equals(PlanarShape.stringTable[120]))
            return Messages.get(PlanarShape.stringTable[138], new Object[0]);
        if (kind.equals(PlanarShape.stringTable[11]))
            return Messages.get(PlanarShape.stringTable[79], new Object[0]);
        return Messages.get(PlanarShape.stringTable[64], new Object[0]);
    }

    @Override
    public PropertyMap2 exportSettings(String platform, PropertyMap2 settings) {
        if (frame == null) return null;
        PropertyMap2 out = super.exportSettings(platform, settings);
        RenderSettings cfg = (RenderSettings) out.get(PlanarShape.stringTable[89]);
        cfg.enabled = true;
        Path dir = Paths.get(AppContext.getInstance().getDataDirectory(), Long.toString(getId()));
        cfg.outputDir = dir;
        cfg.baseName = PlanarShape.stringTable[81];
        cfg.workingDir = dir;
        Bounds32 drawBounds = new Bounds32(frame);
        drawBounds.setPosition((Tuple3d) frame.toWorld(0.0, 0.0, -0.5*depth));
        cfg.setFrame(drawBounds);
        cfg.setOrientation(drawBounds, getCoordinateSystem());
        cfg.setShadowX(ConfigStore.shadowX); cfg.setShadowY(ConfigStore.shadowY); cfg.setShadowZ(ConfigStore.shadowZ); cfg.setShadowW(ConfigStore.shadowW);
        cfg.drawAxes = true;
        cfg.drawPencil = hasReferences() ? ConfigStore.drawPencil : false;
        cfg.drawLabels = ConfigStore.drawLabels; cfg.drawMarkers = ConfigStore.drawMarkers; cfg.drawGuides = ConfigStore.drawGuides;
        cfg.outputSide = 2;
        return out;
    }

    @Override
    public boolean initializeVertices() {
        boolean verified = MeshBuilder3.isVerified();
        if (frame == null) return false;
        Bounds32 bTarget = getTargetFrame();
        if (bTarget == null) return false;
        boolean rectangleDone = false;
        if (getAttribute(PlanarShape.stringTable[57]).equals(PlanarShape.stringTable[11])) {
            controlPoints = bTarget.rectanglePoints(0.0, 0.0, 0.0, width, height);
            rectangleDone = verified;
        }
        if (!rectangleDone) {
            // 원 위 120도 간격의 세 점
            double r = 0.5*width;
            controlPoints = new ArrayList<>();
            double a0 = 0.0;
            controlPoints.add(new Vertex(bTarget.toWorld(r*Math.cos(a0), r*Math.sin(a0), 0.0)));
            double a1 = 2.0943951023931953;
            controlPoints.add(new Vertex(bTarget.toWorld(r*Math.cos(a1), r*Math.sin(a1), 0.0)));
            double a2 = 4.1887902047863905;
            controlPoints.add(new Vertex(bTarget.toWorld(r*Math.cos(a2), r*Math.sin(a2), 0.0)));
        }
        fitted = true;
        updateGeometry();
        fitToImage();
        updateGeometry();
        fitVersion = version;
        fitted = true;
        setModified(true);
        return true;
    }

    @Override
    public boolean fitToImage() {
        boolean legacy = MeshBuilder3.isLegacy();
        if (!isLinked()) return false;
        if (fittedFrame == null) return false;
        ImageTile vt = getImageTile();
        if (vt == null) return false;
        Bounds32 im = getTargetFrame();
        BufferedImage bmp = getLayer(0).getImage();
        if (bmp == null) return false;
        double cellSize = vt.physicalWidth / bmp.getWidth();
        List localPages;
        if (getAttribute(PlanarShape.stringTable[57]).equals(PlanarShape.stringTable[11])) {
            Point2 ext = new Point2(width + 2.0*ConfigStore.fitMargin, height + 2.0*ConfigStore.fitMargin);
            localPages = Grid.traceRectangle(bmp, cellSize, im, ConfigStore.edgeThreshold, null,
                    ext, null);
        } else {
            double radius = 0.5*width + ConfigStore.fitMargin;
            localPages = Grid.traceCircle(bmp, cellSize, im, ConfigStore.edgeThreshold, null,
                    radius, 0.0);
        }
        if (CollectionUtil.isEmpty(localPages)) return false;
        Optimizer pc = Optimizer.fit(localPages, Constants.FIT_MODE, true);
        if (!(pc.error > 1e-05) && pc.targetFrame != null) {
            List<Vertex> newBoundary = new ArrayList<>();
            Iterator<Vertex> it = controlPoints.iterator();
            boolean skipCheck = legacy;
            while (skipCheck || it.hasNext()) {
                skipCheck = false;
                Vertex p = it.next();
                PointBase sp = VectorMath.remap(pc.sourceFrame, pc.targetFrame, p, pc.targetFrame);
                if (sp == null) return false;
                newBoundary.add(new Vertex(sp));
            }
            controlPoints = newBoundary;
            updateGeometry();
            fitVersion = version;
            fitted = true;
            setModified(true);
            notifyChanged();
            return true;
        }
        return false;
    }

    @Override
    public int findNearestVertex(int vx, int vy, RenderContext ctx, PointBase origPt, double dist) {
        if (CollectionUtil.isEmpty(controlPoints)) return -1;
        return PickMath.findNearest(vx, vy, toScreenPoints(controlPoints), null, ctx, dist);
    }

    @Override
    public PropertyMap2 captureState() {
        PropertyMap2 props = super.captureState();
        boolean verified = MeshBuilder3.isVerified();
        List<Vertex> original = new ArrayList<>(controlPoints.size());
        Iterator<Vertex> it = controlPoints.iterator();
        boolean skipCheck = !verified;
        while (skipCheck || it.hasNext()) {
            skipCheck = false;
            Vertex ov = it.next();
            original.add(new Vertex(ov));
        }
        props.put(PlanarShape.stringTable[28], original);
        OriginMarker ori = getOriginMarker();
        if (ori != null) props.put(PlanarShape.stringTable[106], Integer.valueOf(toIndex(ori.getValue())));
        return props;
    }

    @Override
    public void loadState(FaceHit hit, Transform transform) {
        if(transform == null || hit == null) return;
        ArrayList<Vertex> initVertices = (ArrayList<Vertex>) hit.get(PlanarShape.stringTable[23]);
        if(initVertices == null) return;
        int index = hit.getInt(PlanarShape.stringTable[7], -1);
        PickEvent ev = hit.getEvent();
        boolean includeTwinVertices = ev == null ? true : !ev.shiftDown;
        if(hit.getTarget() == null) return;
        if(moveVertices(initVertices, transform, index, -1, includeTwinVertices, null, controlPoints)) {
            notifyChanged();
            updateGeometry();
            markMoved();
        }
    }

    private static boolean moveVertices(List<Vertex> startVertices, Transform transform,
                                        int index, int cornerBase, boolean intersectTriBoundary,
                                        SideEditor editor, List<Vertex> target) {
        boolean legacy = MeshBuilder3.isLegacy();
        if(editor == null && target == null) return false;
        boolean boolChkPcnA = !(index == -1 && cornerBase == -1);
        List<Integer> selFlaggedGroupPaths = new ArrayList<Integer>();
        selection:
        {
            if (intersectTriBoundary || !boolChkPcnA) {
                boolean skipCheck = legacy;
                for (int i = 0; skipCheck || i < startVertices.size(); i++) {
                    skipCheck = false;
                    selFlaggedGroupPaths.add(i);
                }
                if (!legacy) break selection;
            }
            if (index != -1) {
                selFlaggedGroupPaths.add(index);
                if (!legacy) break selection;
            }
            if (cornerBase != -1) {
                selFlaggedGroupPaths.add(cornerBase);
                selFlaggedGroupPaths.add((cornerBase+1) % startVertices.size());
            }
        }
        if (CollectionUtil.isEmpty(selFlaggedGroupPaths))
            return false;
        for (int npath : selFlaggedGroupPaths) {
            PointBase p = CommandFactory.apply(startVertices.get(npath), transform);
            if (editor != null) {
                editor.setVertex(npath, p);
            }
            if (target != null) {
                target.set(npath, new Vertex(p));
            }
        }
        return true;
    }

    @Override
    public boolean readFromStream(DataInputStream di, String mode, String networkTag) {
        super.readFromStream(di, mode, networkTag);
        if (mode == null) mode = PlanarShape.stringTable[53];
        String modeLower = mode.trim().toLowerCase();
        try {
            rebuildGeometry(null);
            updateGeometry();
            refresh();
            return true;
        } catch (Exception e)
        {
            Log.LOGGER.debug(Log.stackTrace(e));
            return false;
        }
    }

    @Override
    public Map<AssemblyProperty, String> getFieldLabels() {
        Map<AssemblyProperty, String> labels = super.getFieldLabels();
        labels.put(PlanarProperty.CENTER_X, PlanarShape.stringTable[49]);
        labels.put(PlanarProperty.CENTER_Y, PlanarShape.stringTable[91]);
        labels.put(PlanarProperty.CENTER_Z, PlanarShape.stringTable[58]);
        labels.put(PlanarProperty.LENGTH_U, PlanarShape.stringTable[66]);
        labels.put(PlanarProperty.LENGTH_V, PlanarShape.stringTable[71]);
        labels.put(PlanarProperty.DIR_X_X, PlanarShape.stringTable[5]);
        labels.put(PlanarProperty.DIR_X_Y, PlanarShape.stringTable[84]);
        labels.put(PlanarProperty.DIR_X_Z, PlanarShape.stringTable[8]);
        labels.put(PlanarProperty.DIR_Y_X, PlanarShape.stringTable[69]);
        labels.put(PlanarProperty.DIR_Y_Y, PlanarShape.stringTable[88]);
        labels.put(PlanarProperty.DIR_Y_Z, PlanarShape.stringTable[135]);
        labels.put(PlanarProperty.DIR_Z_X, PlanarShape.stringTable[127]);
        labels.put(PlanarProperty.DIR_Z_Y, PlanarShape.stringTable[63]);
        labels.put(PlanarProperty.DIR_Z_Z, PlanarShape.stringTable[0]);
        return labels;
    }

    @Override
    public Map<AssemblyProperty, String> collectValues() {
        Map<AssemblyProperty, String> values = super.collectValues();
        Bounds32 localBounds = getFrame(1);
        if (localBounds != null) {
            PointBase localCenterConverted = ElementSet.toDisplayPoint(localBounds.getTransform().getTranslation(), getCoordinateSystem(), AppContext4.getInstance().getUnits());
            Vec3 localU = localBounds.getAxisX();
            Vec3 localV = localBounds.getAxisY();
            Vec3 localW = localBounds.getAxisZ();

            Vector3 localUConverted = ElementSet.toDisplayVector(localU.toVector3(), getCoordinateSystem(), AppContext4.getInstance().getUnits());
            Vector3 localVConverted = ElementSet.toDisplayVector(localV.toVector3(), getCoordinateSystem(), AppContext4.getInstance().getUnits());
            Vector3 localWConverted = ElementSet.toDisplayVector(localW.toVector3(), getCoordinateSystem(), AppContext4.getInstance().getUnits());

            ReportExporter.putFormatted(Position2.CENTER_X, localCenterConverted.x, values);
            ReportExporter.putFormatted(Position2.CENTER_Y, localCenterConverted.y, values);
            ReportExporter.putFormatted(Position2.CENTER_Z, localCenterConverted.z, values);

            ReportExporter.putFormatted(PlanarProperty.LENGTH_U, edgeLengthU, values);
            ReportExporter.putFormatted(PlanarProperty.LENGTH_V, edgeLengthV, values);

            ReportExporter.putFormatted(PlanarProperty.DIR_X_X, localUConverted.x, values);
            ReportExporter.putFormatted(PlanarProperty.DIR_X_Y, localUConverted.y, values);
            ReportExporter.putFormatted(PlanarProperty.DIR_X_Z, localUConverted.z, values);

            ReportExporter.putFormatted(PlanarProperty.DIR_Y_X, localVConverted.x, values);
            ReportExporter.putFormatted(PlanarProperty.DIR_Y_Y, localVConverted.y, values);
            ReportExporter.putFormatted(PlanarProperty.DIR_Y_Z, localVConverted.z, values);

            ReportExporter.putFormatted(PlanarProperty.DIR_Z_X, localWConverted.x, values);
            ReportExporter.putFormatted(PlanarProperty.DIR_Z_Y, localWConverted.y, values);
            ReportExporter.putFormatted(PlanarProperty.DIR_Z_Z, localWConverted.z, values);
        }

        return values;
    }

    @Override
    public Stream<AssemblyProperty> getPropertyKeys() {
        return Stream.concat(super.getPropertyKeys(), Arrays.stream(PlanarProperty.values()));
    }

    @Override
    public Object getProperty(AssemblyProperty property) {
        PlanarProperty value = property.as(PlanarProperty.class);
        if (value == null) return super.getProperty(property);
        switch (getOrdinalIndexes()[value.ordinal()]) {
            default:
                Log.LOGGER.error(PlanarShape.stringTable[130] + getClass().getSimpleName() + PlanarShape.stringTable[119] + String.valueOf(property) + "");
                return null;
        }
    }

    @Override
    public boolean setProperty(AssemblyProperty property, Object value, boolean fromTable) {
        PlanarProperty a = property.as(PlanarProperty.class);
        if (a == null) return super.setProperty(property, value, fromTable);
        switch (getOrdinalIndexes()[a.ordinal()]) {
            default:
                Log.LOGGER.error(PlanarShape.stringTable[139] + getClass().getSimpleName() + PlanarShape.stringTable[9] + String.valueOf(property) + "");
                return false;
        }
    }


    static int[] getOrdinalIndexes() {
        int[] o = ordinalIndexCache;
        if (o != null) {
            return o;
        }
        int[] o2 = new int[PlanarProperty.values().length];
        try { o2[PlanarProperty.CENTER_X.ordinal()] = 1; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.CENTER_Y.ordinal()] = 2; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.CENTER_Z.ordinal()] = 3; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.DIR_X_X.ordinal()] = 6; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.DIR_X_Y.ordinal()] = 7; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.DIR_X_Z.ordinal()] = 8; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.DIR_Y_X.ordinal()] = 9; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.DIR_Y_Y.ordinal()] = 10; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.DIR_Y_Z.ordinal()] = 11; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.DIR_Z_X.ordinal()] = 12; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.DIR_Z_Y.ordinal()] = 13; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.DIR_Z_Z.ordinal()] = 14; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.LENGTH_U.ordinal()] = 4; } catch (NoSuchFieldError e) {}
        try { o2[PlanarProperty.LENGTH_V.ordinal()] = 5; } catch (NoSuchFieldError e) {}
        ordinalIndexCache = o2;
        return o2;
    }

    @Override
    public List<Pair<String,String>> getDetailPairs(String s) {
        BaseShape partner = ConfigStore.findPartner(this);
        List<Pair<String,String>> details = new ArrayList<>();
        details.add(new Pair(PlanarShape.stringTable[80], getLocationText()));
        String kindKey = PlanarShape.stringTable[57];
        details.add(new Pair(kindKey, getAttribute(kindKey)));
        String subTypeKey = PlanarShape.stringTable[123];
        details.add(new Pair(subTypeKey, getAttribute(subTypeKey)));
        boolean verified = MeshBuilder3.isVerified();
        details.add(new Pair(PlanarShape.stringTable[48], getCombinedNotes()));
        String dimensions = Integer.toString((int)(1000.0*depth))+Integer.toString((int)(1000.0*width));
        details.add(new Pair(PlanarShape.stringTable[40], dimensions));
        String bx = getDisplayValue(PlanarShape.stringTable[82]);
        if ((!fitted && s.equals("")) || (partner != null && !partner.isLinked() && s.equals(PlanarShape.stringTable[18])))
            bx = "";
        details.add(new Pair(PlanarShape.stringTable[140], bx));
        sections:
        {
            switch (s.hashCode())
            {
                case 80:
                    if (!s.equals("")) return details;
                    details.add(new Pair(PlanarShape.stringTable[61], getTitle()));
                    details.add(new Pair(PlanarShape.stringTable[114], getDisplayValue(PlanarShape.stringTable[113])));
                    details.add(new Pair(PlanarShape.stringTable[72], getDisplayValue(PlanarShape.stringTable[99])));
                    details.add(new Pair(PlanarShape.stringTable[109], getDisplayValue(PlanarShape.stringTable[59])));
                    details.add(new Pair(PlanarShape.stringTable[37], getDisplayValue(PlanarShape.stringTable[73])));
                    details.add(new Pair(PlanarShape.stringTable[132], getDisplayValue(PlanarShape.stringTable[85])));
                    details.add(new Pair(PlanarShape.stringTable[35], getDisplayValue(PlanarShape.stringTable[77])));
                    if (!verified) break;
                    return details;
                case 2622:
                    if (!s.equals(PlanarShape.stringTable[31])) return details;
                    break;
                case 2044322:
                    if (!s.equals(PlanarShape.stringTable[38])) return details;
                    break sections;
                default:
                    return details;
            }
            details.add(new Pair(PlanarShape.stringTable[46], (partner != null) ? partner.getTitle() : ""));
            details.add(new Pair(PlanarShape.stringTable[43], (partner != null) ? partner.getDisplayValue(PlanarShape.stringTable[92]) : ""));
            details.add(new Pair(PlanarShape.stringTable[70], (partner != null) ? partner.getDisplayValue(PlanarShape.stringTable[102]) : ""));
            details.add(new Pair(PlanarShape.stringTable[111], (partner != null) ? partner.getDisplayValue(PlanarShape.stringTable[136]) : ""));
            details.add(new Pair(PlanarShape.stringTable[52], (partner != null) ? partner.getDisplayValue(PlanarShape.stringTable[10]) : ""));
            details.add(new Pair(PlanarShape.stringTable[87], (partner != null) ? partner.getDisplayValue(PlanarShape.stringTable[6]) : ""));
            details.add(new Pair(PlanarShape.stringTable[65], (partner != null) ? partner.getDisplayValue(PlanarShape.stringTable[67]) : ""));
            if (verified) return details;
        }
        if(ConfigStore.isEnabled(PlanarShape.stringTable[47], this) || ConfigStore.isEnabled(PlanarShape.stringTable[133], this))
        {
            details.add(new Pair(PlanarShape.stringTable[46], getCombinedTitle()));
            if (ConfigStore.isEnabled(PlanarShape.stringTable[1], this))
                details.add(new Pair(PlanarShape.stringTable[32], getDisplayValue(PlanarShape.stringTable[126])));
            if (ConfigStore.isEnabled(PlanarShape.stringTable[19], this))
                details.add(new Pair(PlanarShape.stringTable[137], getDisplayValue(PlanarShape.stringTable[62])));
        }

        return details;
    }

    @Override
    public HitResult findHit(PointBase rayOrigin, Vector3 rayDirection) {
        if(!isPickable()) return null;
        HitResult result = null;
        if (shape != null) {
            result = shape.pick(rayOrigin, rayDirection);
        }
        return result;
    }

    public double getEffectiveWidth() {
        return fitted ? edgeLengthU : width;
    }

    public double getEffectiveHeight() {
        return fitted ? edgeLengthV : height;
    }

    @Override
    public OutlinePath buildOutlineShape(boolean includeBackEdge, boolean simpleBottoms, double sBandGap, int toolside, double postProjectionQuadratic, boolean simpleTrim, boolean front) {
        List<Vertex> outlinePts = getOutline() != null ? getOutline() : getVertices();
        return GeometryUtil.fromPoints(outlinePts, null, "", null, null);
    }

    public OutlinePath buildBodyPath() {
        Bounds32 cr0 = isLinked() ? getFrame(0) : getBaseFrame();
        if (getAttribute(PlanarShape.stringTable[57]).equals(PlanarShape.stringTable[11]))
            return GeometryUtil.rectangle(cr0, getEffectiveWidth(), getEffectiveHeight());
        return GeometryUtil.circle(cr0, getEffectiveWidth()/2.0);
    }

    /** 상대측 도형과의 접합 경로. 상대가 평면 도형이 아니면 null. */
    public OutlinePath buildJointPath() {
        BaseShape rawPN = ConfigStore.findPartner(this);
        if (!(rawPN instanceof PlanarShape)) return null;
        PlanarShape pn = (PlanarShape) rawPN;
        Bounds32 slotBox = new Bounds32(fittedFrame != null ? fittedFrame : frame);
        Bounds32 insBox = new Bounds32((pn.fittedFrame != null ? pn.fittedFrame : pn.frame));
        insBox.flip();
        if (getAttribute(PlanarShape.stringTable[57]).equals(PlanarShape.stringTable[11]))
            return GeometryUtil.rectangleJoint(slotBox, getEffectiveWidth(), getEffectiveHeight(),
                                               insBox, pn.getEffectiveWidth(), pn.getEffectiveHeight(), false);
        return GeometryUtil.circleJoint(slotBox, getEffectiveWidth()/2.0,
                                        insBox, pn.getEffectiveWidth()/2.0, false);
    }
}
