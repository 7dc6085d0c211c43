package unnamed;

import d.FilterEntry;
import d.NearRange;

import e.Coordinate;
import e.Point2;
import e.Point3;
import e.Point32;
import e.Vector3;

import g.NotNull;

import java.io.PrintWriter;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

public class PlateModel extends ComplianceCheck {

    public static final DetectionMode detectionMode;
    public static final double circleMinRadius = 0.05;
    public static final double circleMaxRadius = 0.05;
    public static final double stepSmall = 0.002;
    public static final double stepLarge = 0.002;
    public static final double sliceWidth = 0.15;
    public static final double maxRadiusRange = 0.04;

    public static final List<Point2> radiusRanges;
    public static final double defaultRadius;

    public static final int sampleCount = 20;
    public static final double minRadiusRange = 0.01;
    public static final double tolerance = 0.0001;
    public static final int maxIterations = 10;

    private static final int sweepSteps = 5;
    private static final double searchRadius = 0.1;
    private static final Thresholds thresholdMode;

    public static final int SIDE_FIRST = 0;
    public static final int SIDE_SECOND = 1;

    final Filter scene;
    private Grid baseTransform;
    Grid axisFrame;

    private final SessionRegistry nodeGraph;
    final FretboardLayer[] sides;

    private boolean busy;

    double extentX;
    double extentY;
    private double extentZ;

    private Coordinate firstPoint;
    private Coordinate secondPoint;

    double minDepth;
    double maxDepth;

    private final Map<Integer, List<Figure>> circlesByRadius;

    Path outputDir;

    private static final String[] strings;

    static {
        // Decodes the string table.
        String[] decoded = new String[46];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u000f';
        int position = -1;
        int key = 7;
        boolean lastPart = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 114;
                        break;
                    case 1:
                        mask = 121;
                        break;
                    case 2:
                        mask = 53;
                        break;
                    case 3:
                        mask = 88;
                        break;
                    case 4:
                        mask = 31;
                        break;
                    case 5:
                        mask = 41;
                        break;
                    default:
                        mask = 59;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0005';
            position = -1;
            key = 47;
            lastPart = true;
        }
        strings = decoded;

        detectionMode = DetectionMode.DETECT_CIRCLES;
        radiusRanges = new ArrayList<>();
        radiusRanges.add(new Point2(0.01, maxRadiusRange));
        double maxRadius = -1.0;
        if (!CollectionUtil.isEmpty(radiusRanges)) {
            for (Point2 range : radiusRanges) {
                if (range.y > maxRadius) {
                    maxRadius = range.y;
                }
            }
        }
        if (maxRadius == -1.0) {
            maxRadius = maxRadiusRange;
        }
        defaultRadius = maxRadius;
        thresholdMode = Thresholds.PERCENT_THRESHOLD;
    }

    public Filter getScene() {
        return scene;
    }

    public ElementSet getSceneMesh() {
        return scene != null ? scene.getElementSet() : null;
    }

    public SessionRegistry getNodeGraph() {
        return nodeGraph;
    }

    public FretboardLayer getSide(int side) {
        return side == SIDE_FIRST ? sides[SIDE_FIRST] : sides[SIDE_SECOND];
    }

    public boolean isBusy() {
        return busy;
    }

    public void reset() {
        circlesByRadius.clear();
        baseTransform = new Grid();
        axisFrame = new Grid();
        extentX = 0.0;
        extentY = 0.0;
        extentZ = 0.0;
        minDepth = 0.0;
        maxDepth = 0.0;
        firstPoint = null;
        secondPoint = null;
    }

    public boolean isComplete() {
        Counter2[] ind = ComplianceCheck.getRuleSet();
        if (scene == null) {
            return false;
        }
        if (!(scene.getSource() instanceof Dataset) || ind != null) {
            return false;
        }
        if (baseTransform == null || axisFrame == null) {
            return false;
        }
        if (extentX == 0.0 || extentY == 0.0 || extentZ == 0.0) {
            return false;
        }
        return true;
    }

    public PlateModel(@NotNull Filter inputScene, Grid initialTransform) {
        sides = new FretboardLayer[2];
        sides[SIDE_FIRST] = new FretboardLayer(inputScene, SIDE_FIRST, strings[24]);
        sides[SIDE_SECOND] = new FretboardLayer(inputScene, SIDE_SECOND, strings[17]);
        scene = inputScene;
        baseTransform = initialTransform;
        nodeGraph = new SessionRegistry();
        circlesByRadius = new HashMap<>();
    }

    public void setEndpoints(Coordinate first, Coordinate second) {
        firstPoint = first;
        secondPoint = second;
    }

    public boolean fitBounds() {
        Counter2[] result = ComplianceCheck.getRuleSet();
        if (!(scene.getSource() instanceof Dataset dataset) || result != null) {
            return false;
        } else {
            if (baseTransform == null) {
                Bounds2 bounds = new Bounds2();
                dataset.forEachEntity(item -> bounds.extend(item.getPosition()), 1, false);
                if (!Bounds2.isValid(bounds)) {
                    return false;
                } else {
                    double minSize = bounds.getSizeX();
                    Vector3 normal = VectorMath.xAxis();
                    if (bounds.getSizeY() < minSize) {
                        minSize = bounds.getSizeY();
                        normal = VectorMath.yAxis();
                    }
                    if (bounds.getSizeZ() < minSize) {
                        minSize = bounds.getSizeZ();
                        normal = VectorMath.zAxis();
                    }
                    baseTransform = new Grid();
                    baseTransform.setNormal(normal, true);
                    baseTransform.setOrigin((Tuple3d) bounds.getCenter());
                }
            }
            Bounds2 bounds = new Bounds2();
            dataset.forEachEntity(item -> bounds.extend(baseTransform.toLocal(item.getPosition())), 1, false);
            if (!Bounds2.isValid(bounds)) {
                return false;
            } else {
                axisFrame = new Grid(baseTransform);
                axisFrame.setOrigin((Tuple3d) baseTransform.toWorld(bounds.getCenter()));
                extentX = bounds.getSizeX();
                extentY = bounds.getSizeY();
                extentZ = bounds.getSizeZ();
                return true;
            }
        }
    }

    public void setOutputDir(Path path) {
        outputDir = path;
        if (outputDir != null) {
            EmptyPath.ensureExists(outputDir);
            EmptyPath.clean(outputDir, false);
        }
    }

    private static List<Figure> collectFigures(@NotNull DebugSettings item,
                                               Predicate<Figure> filter,
                                               Path save) {
        Counter2[] r = ComplianceCheck.getRuleSet();
        List<Figure> results = new ArrayList<>();
        Consumer<Figure> processor = (Figure fig) -> {
            if (filter != null && !filter.test(fig)) {
                return;
            }
            Figure gFig = new Figure(null, fig.getCampaign());
            gFig.setName(fig.getName(), false);
            gFig.setGeometry(fig.getAxisVector(0, false), fig.getAxisVector(1, false), fig.getRadius(false));
            gFig.rebuild();
            results.add(gFig);
        };

        do {
            if (item instanceof Figure fig) {
                processor.accept(fig);
                if (r == null) {
                    break;
                }
            }
            if (item instanceof Overlay overlay) {
                Map entryMap = overlay.getStore().load(save);
                if (entryMap != null) {
                    List<OverlayEntry> entries = (List<OverlayEntry>) entryMap.get(strings[41]);
                    if (!CollectionUtil.isEmpty(entries)) {
                        Iterator<OverlayEntry> entryIterator = entries.iterator();
                        // With a rule set present the first element is taken without a hasNext() check.
                        boolean skipCheck = r != null;
                        while (skipCheck || entryIterator.hasNext()) {
                            skipCheck = false;
                            OverlayEntry entry = entryIterator.next();
                            DebugSettings resolved = entry.createItem(true, AppContext3.getInstance(), item.getCampaign(), true, false);
                            resolved.setName(item.getName(), false);
                            if (resolved instanceof Figure fig) {
                                processor.accept(fig);
                            }
                        }
                    }
                }
            }
        } while (false);

        Iterator<Figure> resultIterator = results.iterator();
        boolean skipResultCheck = r != null;
        while (skipResultCheck || resultIterator.hasNext()) {
            skipResultCheck = false;
            Figure fig = resultIterator.next();
            fig.setProperty(strings[0], item.getId(), false);
        }

        return results;
    }

    public void populateFigures(@NotNull Category2 categories) {
        Counter2[] options = ComplianceCheck.getRuleSet();
        Log.info(strings[42]);
        Path overlaySave = outputDir != null ? outputDir.resolve(strings[13]) : null;
        List<Figure> collected = new ArrayList<>();
        double centerTolerance = 0.09999999999999998;
        Predicate<Figure> directionFilter = (Figure fig) -> {
            double alignment = Math.abs(VectorMath.dot(fig.getNormal(false), axisFrame.getNormalF()));
            if (alignment < centerTolerance) {
                return true;
            } else {
                return false;
            }
        };

        categories.forEachItem(datasetItem -> {
            List<Figure> found = collectFigures(datasetItem, directionFilter, overlaySave);
            if (!CollectionUtil.isEmpty(found)) {
                collected.addAll(found);
            }
        });

        Log.info(strings[29]);
        circlesByRadius.clear();

        for (Figure f : collected) {
            int key = (int) (f.getRadiusFloat(false) * 1000.0f);
            List<Figure> group = circlesByRadius.get(key);
            if (group == null) {
                group = new ArrayList<>();
                circlesByRadius.put(key, group);
            }
            group.add(f);
        }

        int groupCount = circlesByRadius.size();
        Log.info(strings[40] + groupCount + strings[25]);

        Iterator<Map.Entry<Integer, List<Figure>>> groupIterator = circlesByRadius.entrySet().iterator();
        boolean skipCheck = options != null;
        while (skipCheck || groupIterator.hasNext()) {
            skipCheck = false;
            Map.Entry<Integer, List<Figure>> group = groupIterator.next();
            int mm = group.getKey();
            int count = group.getValue().size();
            Log.info(strings[7] + mm + strings[16] + count + strings[22]);
        }
    }

    public void buildTree(ElementSet worldReference) {
        FretboardLayer sideA = sides[SIDE_FIRST];
        FretboardLayer sideB = sides[SIDE_SECOND];
        nodeGraph.setContext(worldReference);
        TreeNode rootNode = nodeGraph.getRoot();
        rootNode.dispose();

        TreeNode sideANode = new TreeNode(nodeGraph, sideA);
        rootNode.addChild(sideANode);
        TreeNode sideBNode = new TreeNode(nodeGraph, sideB);
        rootNode.addChild(sideBNode);

        TreeNode axisANode = new TreeNode(nodeGraph, sideA.getAxis(Orientation.U));
        sideANode.addChild(axisANode);
        TreeNode axisBNode = new TreeNode(nodeGraph, sideA.getAxis(Orientation.V));
        sideANode.addChild(axisBNode);

        TreeNode axisCNode = new TreeNode(nodeGraph, sideB.getAxis(Orientation.U));
        sideBNode.addChild(axisCNode);
        TreeNode axisDNode = new TreeNode(nodeGraph, sideB.getAxis(Orientation.V));
        sideBNode.addChild(axisDNode);

        sideA.getAxis(Orientation.U).forEachPlacement(lineLayer -> {
            axisANode.addChild(new TreeNode(nodeGraph, lineLayer));
        });
        sideA.getAxis(Orientation.V).forEachPlacement(lineLayer -> {
            axisBNode.addChild(new TreeNode(nodeGraph, lineLayer));
        });
        sideB.getAxis(Orientation.U).forEachPlacement(lineLayer -> {
            axisCNode.addChild(new TreeNode(nodeGraph, lineLayer));
        });
        sideB.getAxis(Orientation.V).forEachPlacement(lineLayer -> {
            axisDNode.addChild(new TreeNode(nodeGraph, lineLayer));
        });
    }

    public void load(@NotNull Category2 categories) {
        populateFigures(categories);
        bindSideNodes();
        buildTree(categories.getElementSet());
    }

    public void bindSideNodes() {
        FretboardLayer sideA = sides[SIDE_FIRST];
        FretboardLayer sideB = sides[SIDE_SECOND];
        sideA.getAxis(Orientation.U).assignFigures(circlesByRadius, true, true);
        sideA.getAxis(Orientation.V).assignFigures(circlesByRadius, true, true);
        sideB.getAxis(Orientation.U).assignFigures(circlesByRadius, true, true);
        sideB.getAxis(Orientation.V).assignFigures(circlesByRadius, true, true);
    }

    public boolean buildLayers(boolean overlapRemoval, boolean limitLayerCount, boolean clampSpacing) {
        Counter2[] c = ComplianceCheck.getRuleSet();
        int refreshDisplay = 1;
        Analysis analysis = scene.getAnalysis();
        CampaignData campaignData = analysis.getCampaign();
        if (campaignData == null) {
            return false;
        } else {
            boolean pointsSet = firstPoint != null && secondPoint != null;
            if (pointsSet) {
                double firstDepth = axisFrame.distanceTo(firstPoint);
                double secondDepth = axisFrame.distanceTo(secondPoint);
                double margin = 0.2;
                minDepth = Math.min(firstDepth, secondDepth) + (0.5 - margin) * 0.15;
                maxDepth = Math.max(firstDepth, secondDepth) - (0.5 - margin) * 0.15;
            }
            if (!pointsSet || c != null) {
                if (extentZ == Double.POSITIVE_INFINITY) {
                    return false;
                }
                DebugSettings primaryDebug = getPrimaryOption();
                FilterEntry filterEntry = new FilterEntry(primaryDebug);
                List<FilterEntry> filters = new ArrayList<>();
                filters.add(filterEntry);
                DepthScanner subset = new DepthScanner(analysis.getSpatialIndex(), filters, Cell::new);
                double stepSize = extentZ / (2 * 500 + 1);
                subset.scan(axisFrame, stepSize, 500, sweepSteps,
                        0.0, 0.0, true, thresholdMode, searchRadius);
                if (outputDir != null) {
                    subset.getImage().save(outputDir.resolve(strings[43]).toString());
                    subset.getHistogram().save(outputDir.resolve(strings[8]).toString());
                }
                int[] histogram = subset.getHistogram().getCounts();
                int depthStart = Integer.MAX_VALUE;
                boolean skipCheck = c != null;
                for (int i = 0; skipCheck || i < histogram.length; i++) {
                    skipCheck = false;
                    if (histogram[i] > 0) {
                        depthStart = i;
                        if (c == null) {
                            break;
                        }
                    }
                }
                int depthEnd = Integer.MIN_VALUE;
                skipCheck = c != null;
                for (int i = histogram.length - 1; skipCheck || i >= 0; i--) {
                    skipCheck = false;
                    if (histogram[i] > 0) {
                        depthEnd = i;
                        if (c == null) {
                            break;
                        }
                    }
                }
                minDepth = (depthStart - 500) * stepSize;
                maxDepth = (depthEnd - 500) * stepSize;
            }
            Grid frontFrame = new Grid(axisFrame);
            frontFrame.setOriginF((Tuple3f) VectorMath.offsetPointF(axisFrame.getOriginF(),
                    axisFrame.getNormalF(),
                    minDepth));
            Grid backFrame = new Grid(axisFrame);
            backFrame.setOriginF((Tuple3f) VectorMath.offsetPointF(axisFrame.getOriginF(),
                    axisFrame.getNormalF(),
                    maxDepth));
            sides[SIDE_FIRST].layout(frontFrame,
                    extentX,
                    extentY,
                    overlapRemoval,
                    limitLayerCount,
                    clampSpacing);
            sides[SIDE_SECOND].layout(backFrame,
                    extentX,
                    extentY,
                    overlapRemoval,
                    limitLayerCount,
                    clampSpacing);
            Function<Entity, Integer> colorFunction = buildColorFunction(true,
                    FileStorage.isVisible(Orientation.U),
                    FileStorage.isVisible(Orientation.V));
            analysis.setColorFunction(colorFunction);
            if (refreshDisplay != 0) {
                sides[SIDE_FIRST].getDisplayObject().render(campaignData.getDisplayContext().resolve(true), null);
                sides[SIDE_SECOND].getDisplayObject().render(campaignData.getDisplayContext().resolve(true), null);
            }
            return true;
        }
    }

    public Function<Entity, Integer> buildColorFunction(boolean useNearDetect,
                                                        boolean detectU,
                                                        boolean detectV) {
        Grid firstGrid = sides[SIDE_FIRST].getFrame();
        Grid secondGrid = sides[SIDE_SECOND].getFrame();

        return item -> {
            Counter2[] cnt = ComplianceCheck.getRuleSet();
            int input = item.getColor();
            int noOverlap = ImageUtil.toGray(input);
            int baseColor = ColorUtil.rgb(noOverlap, noOverlap, noOverlap);
            Point32 position = item.getPosition();
            double edge = firstGrid.distanceTo(position);
            double edge2 = secondGrid.distanceTo(position);
            double edgeDis = edge + 0.075;
            double edge2Dis = -edge2 + 0.075;
            double edgeRatio = 1.0 - edgeDis / 0.15;
            double edge2Ratio = 1.0 - edge2Dis / 0.15;
            int lineTolerance = 4;
            if (Math.abs(edge) < 0.075 || Math.abs(edge2) < 0.075) {
                int top;
                Grid local;
                FretboardLayer side;
                if (Math.abs(edge) < 0.075) {
                    side = sides[SIDE_FIRST];
                    top = Math.max(0, Math.min((int) (250.0 * edgeRatio), 255));
                    local = firstGrid;
                    if (cnt != null) {
                        side = sides[SIDE_SECOND];
                        top = Math.max(0, Math.min((int) (250.0 * edge2Ratio), 255));
                        local = secondGrid;
                    }
                } else {
                    side = sides[SIDE_SECOND];
                    top = Math.max(0, Math.min((int) (250.0 * edge2Ratio), 255));
                    local = secondGrid;
                }

                boolean picked = false;
                if (useNearDetect) {
                    double su = local.projectU((Coordinate) position);
                    double sv = local.projectV(position);
                    Point3 bins = side.getCellGrid().toCell(su, sv);
                    Flag hit = new Flag(false);
                    if (detectU) {
                        side.forEachLine(Orientation.U, idx -> {
                            if (!hit.isSet() && Math.abs(bins.x - idx.intValue()) <= lineTolerance) {
                                hit.set(true);
                            }
                        });
                    }
                    if (detectV && !hit.isSet()) {
                        side.forEachLine(Orientation.V, idx -> {
                            if (!hit.isSet() && Math.abs(bins.y - idx.intValue()) <= lineTolerance) {
                                hit.set(true);
                            }
                        });
                    }
                    picked = hit.isSet();
                }

                baseColor = ColorUtil.rgb(picked ? 0 : top,
                        top,
                        picked ? 0 : top);
            }
            return baseColor;
        };
    }

    @Override
    public Grid getFrame() {
        return axisFrame;
    }

    public void runAsync(Runnable afterDone) {
        BaseTask computeTask = null;
        switch (detectionMode) {
            case DETECT_CIRCLES -> computeTask = createDetectionTask();
            case DETECT_SEGMENTS -> computeTask = createSegmentTask();
        }

        if (computeTask != null) {
            Runnable finisher = () -> {
                busy = false;
                if (afterDone != null) {
                    afterDone.run();
                }
            };
            busy = true;
            computeTask.onFinished(finisher);
            computeTask.execute();
        }
    }

    public void forEachSide(Consumer<Placement> action) {
        Counter2[] r = ComplianceCheck.getRuleSet();
        if (action == null) {
            return;
        }

        FretboardLayer[] layers = sides;
        int count = layers.length;
        boolean skipCheck = r != null;
        for (int index = 0; skipCheck || index < count; index++) {
            skipCheck = false;
            layers[index].forEachPlacement(action);
        }
    }

    private BaseTask createDetectionTask() {
        return new DetectionTask(this,
                AppContext3.getInstance() != null
                        ? AppContext3.getInstance().getExecutor()
                        : null);
    }

    private BaseTask createSegmentTask() {
        return new SegmentTask(this,
                AppContext3.getInstance() != null
                        ? AppContext3.getInstance().getExecutor()
                        : null);
    }

    private SliceGroup[] computeSlices(@NotNull Grid base,
                                       double offset,
                                       String title,
                                       Bounds2 boundsXY,
                                       List<Point2> radiusRange,
                                       SliceGroup[] previous,
                                       Path outPath,
                                       Category2 categories,
                                       Map<Dataset, Dataset> registry) {
        Counter2[] c = ComplianceCheck.getRuleSet();
        if ("".equals(title) && Math.abs(offset + 1.877148) < 0.001) {
            Platform2.pause();
        }

        Analysis analysis = scene.getAnalysis();
        CampaignData campaign = analysis.getCampaign();
        SpatialIndexBase index = analysis.getSpatialIndex();
        Vector3 normal = base.getNormal();
        Grid baseAt = new Grid(base);
        baseAt.setOrigin((Tuple3d) VectorMath.offsetPoint(base.getOrigin(), normal, offset));

        List<FilterEntry> filters = new ArrayList<>();
        double lowX = boundsXY.getMin().x;
        double lowY = boundsXY.getMin().y;
        double highX = boundsXY.getMax().x;
        double highY = boundsXY.getMax().y;
        Grid2 bounds = Grid2.createBounds(base,
                campaign,
                lowX - 0.075,
                lowY,
                offset,
                highX + 0.075,
                highY,
                offset + 0.05);
        filters.add(new FilterEntry(bounds));

        List<Entity> matches = index.queryPageAt(
                new Query()
                        .withCampaign(campaign)
                        .withFilters(filters)
                        .withExclusions(null)
                        .withRange(NearRange.of(false, 0))
                        .withLimit(1)
                        .withOffset(null, 0)
                        .withFactory((Function<Entity, Entity>) EntityView::new)
                        .withRegistry(registry),
                0.002,
                1);

        if (CollectionUtil.isEmpty(matches)) {
            return null;
        }

        List<Entity> vectors = new ArrayList<>();
        List<Integer> indexMap = new ArrayList<>();
        boolean skipCheck = c != null;
        for (int i = 0; skipCheck || i < matches.size(); i++) {
            skipCheck = false;
            Entity entity = matches.get(i);
            double x = entity.getX();
            double y = entity.getY();
            double z = entity.getZ();
            double mx = baseAt.localX(x, y, z);
            double my = baseAt.localY(x, y, z);
            vectors.add(new Vector2D(mx, my));
            indexMap.add(i);
        }

        String label = strings[2] + title + strings[30] + (int) (offset * 1000.0) + strings[4];
        double width = highX - lowX + 0.15;
        double height = highY - lowY;
        Point2 origin = new Point2(lowX - 0.075, lowY);
        int cols = (int) Math.ceil(width / 0.002) + 3;
        int rows = (int) Math.ceil(height / 0.002) + 3;
        Histogram histogram = new Histogram(origin, cols, rows, 0.002, false);
        histogram.fill(vectors, 1, null, false, true);
        histogram.compute();

        boolean remove = false;
        double stripMargin = 1.5 * defaultRadius;
        if (remove) {
            List<Integer> stripIds = new ArrayList<>();
            histogram.forEachBin(bin -> {
                BinStats stats = new BinStats();
                Counter2[] inner = ComplianceCheck.getRuleSet();
                int maxId = -1;
                Iterator<Sample> it = bin.iterator();
                boolean skipFirst = inner != null;
                while (skipFirst || it.hasNext()) {
                    skipFirst = false;
                    Sample sample = it.next();
                    maxId = sample.getId();
                    Point2 p = histogram.getBinCenter(sample);
                    stats.add(p.x - 0.001, p.y - 0.001);
                    stats.add(p.x + 0.001, p.y + 0.001);
                }

                if (!BinStats.isValid(stats)) {
                    stripIds.add(maxId);
                    if (inner == null) {
                        return;
                    }
                }

                if (!BinStats.isValid(stats) || stats.getSize() > 2.0 * stripMargin) {
                    stripIds.add(maxId);
                }
            });
            histogram.removeBins(stripIds);
        }

        if (CollectionUtil.isEmptyMap(histogram.getBins())) {
            return null;
        } else {
            Map<DataSeries, List<Integer>> clusters = new HashMap<>();
            double maxIntervalDelta = 0.1;

            Iterator<Map.Entry<Integer, List<Integer>>> binIterator = histogram.getBins().entrySet().iterator();
            skipCheck = c != null;
            while (skipCheck || binIterator.hasNext()) {
                skipCheck = false;
                Map.Entry<Integer, List<Integer>> entryx = binIterator.next();
                List<Integer> binIds = entryx.getValue();
                List<Integer> others = histogram.getSampleIndices(binIds);
                if (CollectionUtil.isEmpty(others) && c == null) {
                    continue;
                }
                DataSeries target = Cluster.pickBest(
                        binIds,
                        baseAt,
                        vectors,
                        indexMap,
                        0.0001,
                        0.01,
                        stripMargin,
                        10);
                if (target == null) {
                    BinStats stats = new BinStats();
                    Iterator<Integer> it = others.iterator();
                    boolean skipSample = c != null;
                    while (skipSample || it.hasNext()) {
                        skipSample = false;
                        Entity entity = vectors.get(it.next());
                        stats.add(entity.getX(), entity.getY());
                    }

                    if (!BinStats.isValid(stats) && c == null) {
                        continue;
                    }

                    Point2 target2 = stats.getCenter();
                    double stripWidth = 0.5 * stats.getSize();
                    DataSeries chosen = null;
                    if (previous != null) {
                        double clampDelta = 0.01;
                        for (int g = 0; g < previous.length; g++) {
                            SliceGroup group = previous[g];
                            if (group != null || c != null) {
                                List<Integer> group2 = group.find(seed -> {
                                    BinStats seedStats = new BinStats();
                                    seedStats.add(
                                            seed.centerX - seed.radius - clampDelta,
                                            seed.centerY - seed.radius + clampDelta);
                                    seedStats.add(
                                            seed.centerX + seed.radius - clampDelta,
                                            seed.centerY + seed.radius + clampDelta);
                                    return seedStats.containment(stats) == Containment.INCLUDED;
                                });
                                if (!CollectionUtil.isEmpty(group2) && group2.size() >= 1) {
                                    chosen = group.get(group2.get(0));
                                }
                            }
                        }
                    }

                    if (chosen != null) {
                        Log.info(strings[11]);
                        target = new DataSeries(baseAt, chosen.centerX, chosen.centerY, chosen.radius, null, null);
                    }
                    if ((chosen == null || c != null) && stripWidth < stripMargin) {
                        Log.info(strings[35]);
                        target = new DataSeries(baseAt, target2.x, target2.y, stripWidth, null, null);
                    }
                }
                if (target != null) {
                    Cluster.attach(target, clusters, maxIntervalDelta);
                }
            }

            List<DataSeries> selected = new ArrayList<>();
            Iterator<Map.Entry<DataSeries, List<Integer>>> clusterIterator = clusters.entrySet().iterator();
            skipCheck = c != null;
            while (skipCheck || clusterIterator.hasNext()) {
                skipCheck = false;
                selected.add(clusterIterator.next().getKey());
            }

            if (outPath != null) {
                Cluster.drawOverlay(histogram, selected, -1.0, 0.0001, outPath, label);
            }

            if (CollectionUtil.isEmpty(selected)) {
                return null;
            } else {
                List<DataSeries> primary = new ArrayList<>();
                List<DataSeries> secondary = new ArrayList<>();
                Iterator<DataSeries> selectedIterator = selected.iterator();
                skipCheck = c != null;
                while (skipCheck || selectedIterator.hasNext()) {
                    skipCheck = false;
                    DataSeries series = selectedIterator.next();
                    if (series.centerX < lowX + 0.15) {
                        primary.add(series);
                        if (c == null) {
                            continue;
                        }
                    }
                    if (series.centerX > highX - 0.15) {
                        secondary.add(series);
                    }
                }

                return new SliceGroup[]{
                        new SliceGroup(primary),
                        new SliceGroup(secondary)
                };
            }
        }
    }

    public void parseRecord(@NotNull String record) {
        Counter2[] c = ComplianceCheck.getRuleSet();
        String[] parts = record.split(strings[19]);
        if (CollectionUtil.isEmptyArray(parts) || parts.length == 0) {
            return;
        }

        String keyPart = parts[0].trim();
        String valuePart = parts.length > 1 ? parts[1].trim() : "";
        int kind;
        if (strings[32].equals(keyPart)) {
            kind = 0;
        } else if (strings[12].equals(keyPart)) {
            kind = 1;
        } else if (strings[27].equals(keyPart)) {
            kind = 2;
        } else if (strings[28].equals(keyPart)) {
            kind = 3;
        } else if (strings[44].equals(keyPart)) {
            kind = 4;
        } else if (strings[18].equals(keyPart)) {
            kind = 5;
        } else if (strings[21].equals(keyPart)) {
            kind = 6;
        } else if (strings[10].equals(keyPart) || strings[31].equals(keyPart)) {
            kind = 7;
        } else if (strings[1].equals(keyPart)) {
            kind = 8;
        } else {
            return;
        }
        // With a rule set present each case falls through to the following ones.
        switch (kind) {
            case 0:
                if (baseTransform == null) {
                    baseTransform = new Grid();
                }
                baseTransform.parse(valuePart);
                if (c == null) {
                    return;
                }
            case 1:
                if (axisFrame == null) {
                    axisFrame = new Grid();
                }
                axisFrame.parse(valuePart);
                if (c == null) {
                    return;
                }
            case 2:
                extentX = Double.parseDouble(valuePart);
                if (c == null) {
                    return;
                }
            case 3:
                extentY = Double.parseDouble(valuePart);
                if (c == null) {
                    return;
                }
            case 4:
                extentZ = Double.parseDouble(valuePart);
                if (c == null) {
                    return;
                }
            case 5:
                minDepth = Double.parseDouble(valuePart);
                if (c == null) {
                    return;
                }
            case 6:
                maxDepth = Double.parseDouble(valuePart);
                if (c == null) {
                    return;
                }
            case 7: {
                String[] xyz = valuePart.split(" ");
                double xv = Double.parseDouble(xyz[0].trim());
                double yv = Double.parseDouble(xyz[1].trim());
                double zv = Double.parseDouble(xyz[2].trim());
                Point32 coord = CommandFactory.fromStored(new Point32(xv, yv, zv));
                if (strings[6].equals(keyPart)) {
                    firstPoint = coord;
                    if (c == null) {
                        return;
                    }
                }
                secondPoint = coord;
                if (c == null) {
                    return;
                }
            }
            case 8: {
                String[] fields = valuePart.split("");
                if (fields.length >= 4) {
                    int xx = Integer.parseInt(fields[0].trim());
                    String[] center = fields[1].trim().split(" ");
                    double centerX = Double.parseDouble(center[0].trim());
                    double centerY = Double.parseDouble(center[1].trim());
                    double centerZ = Double.parseDouble(center[2].trim());
                    Point32 centerCoord = CommandFactory.fromStored(new Point32(centerX, centerY, centerZ));
                    String[] normal = fields[2].trim().split(" ");
                    double normalX = Double.parseDouble(normal[0].trim());
                    double normalY = Double.parseDouble(normal[1].trim());
                    double normalZ = Double.parseDouble(normal[2].trim());
                    Point32 normalCoord = CommandFactory.fromStored(new Point32(normalX, normalY, normalZ));
                    double bigR = Double.parseDouble(fields[3].trim());
                    String label = fields.length > 4 ? fields[4].trim() : "";
                    Figure fig = new Figure(null, (CampaignData) getSceneMesh());
                    fig.setTitle(label, false);
                    fig.setGeometry(centerCoord, normalCoord, bigR);
                    fig.rebuild();
                    List<Figure> group = circlesByRadius.get(xx);
                    if (group == null) {
                        group = new ArrayList<>();
                        circlesByRadius.put(xx, group);
                    }
                    group.add(fig);
                }
            }
        }
    }

    public void writeRecords(@NotNull PrintWriter writer) {
        Counter2[] c = ComplianceCheck.getRuleSet();
        String transformText = baseTransform.toText();
        writer.println(strings[5] + transformText);

        String axisText = axisFrame.toText();
        writer.println(strings[15] + axisText);

        String extentXText = CollectionUtil.formatDouble(extentX);
        writer.println(strings[3] + extentXText);

        String extentYText = CollectionUtil.formatDouble(extentY);
        writer.println(strings[38] + extentYText);

        String extentZText = CollectionUtil.formatDouble(extentZ);
        writer.println(strings[9] + extentZText);

        String minDepthText = CollectionUtil.formatDouble(minDepth);
        writer.println(strings[26] + minDepthText);

        String maxDepthText = CollectionUtil.formatDouble(maxDepth);
        writer.println(strings[39] + maxDepthText);

        if (firstPoint != null && secondPoint != null) {
            String firstPointText = CollectionUtil.formatPoint(CommandFactory.toStored(firstPoint.getPosition()));
            writer.println(strings[34] + firstPointText);

            String secondPointText = CollectionUtil.formatPoint(CommandFactory.toStored(secondPoint.getPosition()));
            writer.println(strings[14] + secondPointText);
        }

        Iterator<Map.Entry<Integer, List<Figure>>> groupIterator = circlesByRadius.entrySet().iterator();
        boolean skipCheck = c != null;
        while (skipCheck || groupIterator.hasNext()) {
            skipCheck = false;
            Map.Entry<Integer, List<Figure>> group = groupIterator.next();
            int mm = group.getKey();
            List<Figure> figures = group.getValue();
            if (!CollectionUtil.isEmpty(figures)) {
                Iterator<Figure> figureIterator = figures.iterator();
                boolean skipFigureCheck = c != null;
                while (skipFigureCheck || figureIterator.hasNext()) {
                    skipFigureCheck = false;
                    Figure fig = figureIterator.next();
                    String cc = CollectionUtil.formatPoint(CommandFactory.toStored(fig.getAxisCoords(0, false)));
                    String nn = CollectionUtil.formatPoint(CommandFactory.toStored(fig.getAxisCoords(1, false)));
                    String bigR = CollectionUtil.formatDouble(fig.getRadius(false));
                    String eff = fig.getName();
                    writer.println(strings[33] + mm + strings[45] + cc + strings[23] + nn + strings[23] + bigR + strings[23] + eff);
                }
            }
        }
    }

    @Override
    public Collection<Hit> findItems(@NotNull ContextMenu context) {
        if (AppContext3.getInstance() == null) {
            return Collections.emptyList();
        } else {
            Log.show(strings[36]);
            return Collections.emptyList();
        }
    }

    @Override
    public String getLabel() {
        return strings[20];
    }

    @Override
    public DebugSettings getPrimaryOption() {
        return Grid2.createBox(axisFrame,
                scene.getAnalysis().getCampaign(),
                extentX / 2.0,
                extentY / 2.0,
                extentZ / 2.0,
                "",
                -1.0F,
                false,
                false,
                false,
                false,
                false);
    }

    @Override
    public Set<DebugSettings> getOptions() {
        Counter2[] c = ComplianceCheck.getRuleSet();
        Set<DebugSettings> result = new HashSet<>();
        FretboardLayer[] layers = sides;
        int count = layers.length;
        boolean skipCheck = c != null;
        for (int index = 0; skipCheck || index < count; index++) {
            skipCheck = false;
            Set<DebugSettings> settings = layers[index].getOptions();
            if (!CollectionUtil.isEmpty(settings) || c != null) {
                result.addAll(settings);
            }
        }
        return result;
    }

    @Override
    public void update(boolean enforceSpacing,
                       boolean forceSync,
                       ProgressBar caller,
                       double weight,
                       Runnable callback) {
        List<Placement> selected = new ArrayList<>();
        forEachSide(placement -> {
            if (placement.needsUpdate(enforceSpacing, forceSync)) {
                selected.add(placement);
            }
        });
        BaseTask task = ComplianceCheck.create(selected,
                strings[37],
                caller,
                weight,
                callback);
        task.execute();
    }

    @Override
    public boolean isApplicable(@NotNull ParameterKey key) {
        switch (key) {
            case NB_SPACING_NC_U:
            case NB_SPACING_NC_V:
                return true;
            default:
                return false;
        }
    }

    @Override
    public ComplianceState statusFor(@NotNull ParameterKey key) {
        if (!isApplicable(key)) {
            return ComplianceState.COMPLIANCE_NOT_ASKED;
        }
        return combineStatus(key, Arrays.asList(sides));
    }

    @Override
    public double computeValue(@NotNull ParameterKey key) {
        if (!isApplicable(key)) {
            return 0.0;
        } else {
            switch (key) {
                case NB_SPACING_NC_U:
                case NB_SPACING_NC_V:
                    return sides[SIDE_FIRST].computeValue(key)
                            + sides[SIDE_SECOND].computeValue(key);
                default:
                    return Double.POSITIVE_INFINITY;
            }
        }
    }

    @Override
    public boolean isEnabled() {
        return sides[SIDE_FIRST].isEnabled() && sides[SIDE_SECOND].isEnabled();
    }
}
