package unnamed;

import geom.Coordinate;
import geom.PointBase;
import geom.Vec3;

import annotations.NotNull;
import annotations.Nullable;

import scan.FilterEntry;
import scan.FilterMode;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Function;

import javafx.util.Pair;

import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/**
 * Workflow utilities that build and refine section items from spatial scan results.
 */
public class SectionBuilder {

    public static final boolean DISABLED_OPTION = false;
    public static final boolean ENABLED_OPTION = true;
    public static final boolean SECOND_DISABLED_OPTION = false;

    private static final String[] strings;
    public static boolean useFixedSampling;
    public static boolean faceSnapping;
    public static final double LOWER_FRACTION = 0.08;
    public static final double UPPER_FRACTION = 0.2;
    public static final double SECOND_LOWER_FRACTION = 0.08;
    public static final double SECOND_UPPER_FRACTION = 0.2;

    // ===== Workflow builders =====

    /**
     * Builds a complete section item (shape and optional surface) using the workflow.
     *
     * @param item source plan item
     * @param itemNumber number appended to the default item name
     * @param cache dataset map passed to the scans
     * @return result text when the settings ask for it, otherwise {@code null}
     */
    public static String exportSection(PlanItem item, int itemNumber, Map<Dataset, Dataset> cache) {
        geom.Point32 origin = item.startPoint;
        CampaignData campaignData = item.campaign;
        boolean useFilters = item.useFilters;
        int runFlag = item.runFlag;
        Path filterRoot = item.workDir;
        Object tiltInfo = item.settings;
        Category2 category = item.category;
        boolean invertFilter = Constants.debugStats;
        double tiltA = Constants.tolA;
        double tiltB = Constants.tolB;
        RunContext tracer = new RunContext(item, invertFilter, tiltA, tiltB);
        tracer.init(origin, campaignData);
        tracer.setLogger(item.logger);
        tracer.workDir = filterRoot;
        tracer.pendingFigure = null;
        tracer.reportProgress = true;
        String progressTitle = strings[77] + itemNumber;
        tracer.previousFigure = null;
        tracer.pendingFigure = null;
        tracer.repeatFit = false;
        tracer.createSurface = false;

        boolean topSurface = true;
        assert tiltInfo instanceof ExtraSettings : strings[32];
        ExtraSettings extraSettings = (tiltInfo instanceof ExtraSettings) ? (ExtraSettings) tiltInfo : null;
        if (extraSettings != null ) {
            tracer.repeatFit = extraSettings.fitFront;
            tracer.createSurface = extraSettings.fitBack;
            if (tracer.createSurface) {
                tracer.repeatFit = true;
            }
            if (invertFilter) {
                tracer.stats.record(invertFilter, tiltA, tiltB);
            }
            if (extraSettings.anchorA != null) {
                tracer.anchorA = extraSettings.anchorA;
                tracer.anchorACampaign = extraSettings.anchorACampaign;
            }
            if (extraSettings.anchorB != null && extraSettings.anchorBWeight != null) {
                tracer.anchorB = extraSettings.anchorB;
                tracer.anchorBWeight = extraSettings.anchorBWeight;
                tracer.limitA = extraSettings.limitA;
                tracer.limitB = extraSettings.limitB;
            }
        }
        String resultInfo = "";
        PropagEffect effect = new PropagEffect(item);
        effect.setPhase(Phase.DETECT);
        if (item.isCancelled()) {
            effect.setStatus(Status.DONE_FAIL);
            resultInfo = strings[27];
            ProgressBus.publish(new ProgressMessage(effect));
            return extraSettings.returnText ? resultInfo : null;
        }
        effect.setStatus(Status.ONGOING);
        ProgressBus.publish(new ProgressMessage(effect));
        tracer.log.write(strings[66], strings[37], true);
        List<Candidate> workingFilter = null;
        Stopwatch stopwatch = new Stopwatch();
        DebugSettings rootShape = buildItem(tracer, workingFilter, useFilters, runFlag, category, cache,
                extraSettings.addToContainer, topSurface, extraSettings.flagA,
                extraSettings.flagB, extraSettings.flagC, "\t");
        tracer.log.write(strings[66], strings[20] + Log.formatDuration(stopwatch.elapsed()), true);

        PropagEffect result = new PropagEffect(item);
        result.setPhase(Phase.DETECT);
        if (rootShape == null) {
            result.setStatus(Status.DONE_FAIL);
            resultInfo = strings[36];
        } else {
            tracer.log.write(strings[66], strings[47], true);
            Stopwatch solveWatch = new Stopwatch();
            IdGen seedId = rootShape.solve(tracer.getIndex(), workingFilter, useFilters, runFlag);
            if (seedId != null) {
                String idText = seedId.toString();
                rootShape.set(strings[50], (Object) idText, false);
                tracer.log.write(strings[66], strings[24] + idText, true);
            }
            tracer.log.write(strings[66], strings[71] + Log.formatDuration(solveWatch.elapsed()), true);

            String name = !CollectionUtil.isBlank(item.name) ? item.name : progressTitle;
            if (rootShape instanceof Figure) {
                float widthMeters = ((Figure) rootShape).getWidth(false);
                Quantity quantity = new Quantity<>(LengthUnit.METRE, widthMeters);
                name = MessageFormat.format(item.name != null ? item.name : "", quantity.convert(LengthUnit.INCH).rounded(1));
            }
            rootShape.setName(name, true);
            if (rootShape.getCampaign() != null && rootShape.getCampaign().getEvents() != null) {
                rootShape.getCampaign().getEvents().post(EventType.GROUP_MODIFIED, category, false);
            }
            if (extraSettings.registerItem) {
                AppContext4.getInstance().register(rootShape);
            }
            result.setStatus(Status.DONE_SUCCESS);
            double statValue = rootShape instanceof Surface ? ((Surface) rootShape).getArea() : ((Figure) rootShape).getSize(false);
            int countValue = rootShape instanceof Surface ? ((Surface) rootShape).getSides() - 1 : 1;
            result.setValue(statValue);
            result.setCount(countValue);
            result.setItem(rootShape);
            resultInfo = strings[63];
        }
        ProgressBus.publish(new ProgressMessage(result));
        Log.logger.debug(strings[21] + resultInfo);
        return extraSettings.returnText ? resultInfo : null;
    }

    /**
     * Builds a section item path, optional surface, and registers the resulting item.
     *
     * @param tracer scan tracer with context and settings
     * @param resolvedFilter collected entities from the scan
     * @param headerPrefix log prefix for output indentation
     * @return built section item, or {@code null} if it could not be built or the run was cancelled
     */
    public static DebugSettings buildItem(@NotNull RunContext tracer, List<Candidate> resolvedFilter, boolean mergeFlags,
                                          int filterMode, Category2 spatialIndex, Map<Dataset, Dataset> requiredFlags,
                                          boolean smoothFlags, boolean detectButtCap, boolean tiltMode, boolean arcFitMode,
                                          boolean colorMode, @NotNull String headerPrefix) {
        Stopwatch stopwatch = new Stopwatch();
        Category2 resolvedDestination = spatialIndex;
        if (resolvedDestination == null) {
            ElementSet elementSet = AppContext4.current();
            Context context = elementSet != null ? elementSet.getContext() : null;
            resolvedDestination = (context != null && context.getDocument() != null)
                    ? context.getDocument().getCategory()
                    : null;
        }
        CampaignData workingCampaign = resolvedDestination != null ? resolvedDestination.getCampaign() : null;
        tracer.log.write(strings[66], headerPrefix + strings[0], true);
        Figure built = buildShape(tracer, resolvedFilter, mergeFlags, filterMode, -1.0, false, false, resolvedDestination,
                requiredFlags, detectButtCap, tiltMode, arcFitMode, colorMode, headerPrefix + "\t");
        tracer.log.write(strings[66], headerPrefix + strings[4] + Log.formatDuration(stopwatch.elapsed()), true);
        if (built == null) {
            return null;
        }
        if (tracer.isCancelled()) {
            return null;
        }
        if (smoothFlags && workingCampaign != null && workingCampaign.getContainer() != null && workingCampaign.getEvents() != null) {
            workingCampaign.getContainer().addItem(built, resolvedDestination, new Listener(tiltMode, arcFitMode, colorMode), detectButtCap, -1, null);
            workingCampaign.getEvents().post(EventType.ITEM_ADDED, spatialIndex, false, built);
        }

        if (tracer.repeatFit) {
            Stopwatch shapeWatch = new Stopwatch();
            Path forwardRoot = tracer.workDir != null ? tracer.workDir.resolve(strings[62]) : null;
            for (int passIndex = 0; passIndex < 2; passIndex++) {
                Path slicePath = forwardRoot != null ? forwardRoot.resolve(strings[6] + passIndex).resolve(strings[82]) : null;
                improveShape(passIndex, built, resolvedFilter, tracer.getIndex(), mergeFlags, filterMode, smoothFlags, slicePath, tracer, headerPrefix + "\t");
            }
            tracer.log.write(strings[66], headerPrefix + strings[34] + Log.formatDuration(shapeWatch.elapsed()), true);
            String axes = CollectionUtil.join(built.getAxes(false), " ");
            String thickness = CollectionUtil.formatFloat(built.getThickness(false));
            String size = CollectionUtil.formatFloat(built.getSize(false));
            String message = strings[9] + axes + strings[48] + thickness + strings[10] + size;
            tracer.log.write(strings[66], headerPrefix + message, true);
        }

        if (tracer.createSurface) {
            if (tracer.isCancelled()) {
                return null;
            }
            tracer.log.write(strings[66], headerPrefix + strings[26], true);
            Stopwatch surfaceWatch = new Stopwatch();
            Surface surface = new Surface(null, built.getCampaign());
            List<geom.Point32> points = new ArrayList<geom.Point32>();
            points.add(built.getVertex(0, false));
            points.add(built.getVertex(1, false));
            surface.setPoints(points, 0.5f * built.getWidth(false));
            surface.validate();
            List<Object> removed = new ArrayList<Object>();
            removed.add(built);
            if (AppContext3.getEvents() != null) {
                AppContext3.getEvents().post(ActionKind.DELETE_ITEMS, removed);
            }
            if (workingCampaign != null && spatialIndex != null
                    && workingCampaign.getContainer() != null && workingCampaign.getEvents() != null) {
                workingCampaign.getContainer().addItem(surface, spatialIndex,
                        new Listener(built.getFlagA(), built.getFlagB(), built.getFlagC()),
                        detectButtCap, -1, null);
                workingCampaign.getEvents().post(EventType.GROUP_MODIFIED, spatialIndex, false);
            }
            int refineResult = EdgeRefiner.refineEdges(tracer, surface, resolvedFilter, mergeFlags, filterMode, requiredFlags,
                    true, true, true, headerPrefix);
            if (refineResult == -1) {
                List<Object> deleteList = new ArrayList<Object>();
                deleteList.add(surface);
                if (AppContext3.getEvents() != null) {
                    AppContext3.getEvents().post(ActionKind.DELETE_ITEMS, deleteList);
                }
                surface = null;
            }
            if (surface != null) {
                surface.setDirty(false);
                surface.notifyChange(EventType.RECALCULATE_SHAPE, false);
            }
            return surface;
        }
        return built;
    }

    /**
     * Builds a section shape by snapping to the facing face and optionally extending the path.
     *
     * @param tracer scan tracer with context and settings
     * @param resolvedFilter collected entities from the scan
     * @param snapToFace whether the face ends are kept as found and both ends are extended afterwards
     * @param requiredFlags dataset map passed to the scans
     * @param detectButtCap register flag passed when the shape is added to its container
     * @param tiltMode first item flag
     * @param arcFitMode second item flag
     * @param colorMode third item flag
     * @param headerPrefix log prefix for output indentation
     * @return built figure or {@code null} on failure
     */
    public static Figure buildShape(@NotNull RunContext tracer, List<Candidate> resolvedFilter, boolean mergeFlags, int filterMode,
                                    double scanLimit, boolean snapToFace, boolean alignWithAxis, Category2 spatialIndex,
                                    Map<Dataset, Dataset> requiredFlags, boolean detectButtCap, boolean tiltMode,
                                    boolean arcFitMode, boolean colorMode, @NotNull String headerPrefix) {
        Category2 resolvedDestination = spatialIndex;
        Figure headRef = tracer.previousFigure;
        if (resolvedDestination == null) {
            if (headRef != null && headRef.getOwner() != null) {
                resolvedDestination = headRef.getOwner().getCategory();
            } else {
                ElementSet elementSet = AppContext4.current();
                if (elementSet != null) {
                    Context context = elementSet.getContext();
                    resolvedDestination = (context != null && context.getDocument() != null) ? context.getDocument().getCategory() : null;
                }
            }
        }
        CampaignData workingCampaign = resolvedDestination != null ? resolvedDestination.getCampaign() : null;
        if (headRef != null && headRef.getCampaign() != workingCampaign) {
            String message = headerPrefix + strings[46];
            tracer.log.write(strings[66], message, true);
            PropagEffect.report(tracer.item, Phase.DETECT, Status.DONE_FAIL, null, message);
            return null;
        }
        geom.Point32 anchorPoint = tracer.resolveAnchor(workingCampaign);
        String anchorText = anchorPoint != null ? CollectionUtil.join(anchorPoint, " ") : strings[40];
        String anchorMessage = strings[42] + anchorText;
        tracer.log.write(strings[66], headerPrefix + anchorMessage, true);
        Stopwatch faceWatch = new Stopwatch();
        Figure face = buildFace(tracer, resolvedFilter, mergeFlags, filterMode, workingCampaign, Constants.faceSpan, scanLimit, faceSnapping,
                requiredFlags, headerPrefix + "\t");
        String faceMessage = strings[17] + Log.formatDuration(faceWatch.elapsed());
        tracer.log.write(strings[66], headerPrefix + faceMessage, true);
        if (face == null) {
            return null;
        }
        if (tracer.isCancelled()) {
            return null;
        }

        geom.Point32 startAnchor = tracer.resolveStart(workingCampaign);
        geom.Point32 endAnchor = tracer.resolveEnd(workingCampaign);
        if (startAnchor != null && endAnchor != null && !snapToFace) {
            geom.Point32 anchorV0 = face.getVertex(0, false);
            geom.Vector3 anchorVec = face.getVector(false);
            Grid anchorGrid = new Grid();
            anchorGrid.setOrigin((Tuple3d) anchorV0);
            anchorGrid.setDirection(anchorVec, false);
            double startT = anchorGrid.signedDistance(startAnchor.x, startAnchor.y, startAnchor.z);
            double endT = anchorGrid.signedDistance(endAnchor.x, endAnchor.y, endAnchor.z);
            geom.Point32 newV0 = anchorGrid.toPoint(0.0, 0.0, startT);
            geom.Point32 newV1 = anchorGrid.toPoint(0.0, 0.0, endT);
            face.setEndpoints(newV0, newV1, 0.5 * face.getWidth(false));
            face.rebuild();
            face.refresh();
        }

        if (tracer.isCancelled()) {
            return null;
        }

        if (headRef != null) {
            headRef.setEndpoints(face.getVertex(0, false), face.getVertex(1, false), 0.5 * face.getWidth(false));
            headRef.rebuild();
            headRef.refresh();
            if (alignWithAxis) {
                headRef.notifyChange(EventType.RECALCULATE_SHAPE, false);
                headRef.notifyChange(EventType.STRUCTURE_MODIFIED, false);
            }
        } else {
            Listener addListener = new Listener(tiltMode, arcFitMode, colorMode);
            face.setFlags(addListener);
            if (alignWithAxis && workingCampaign != null && workingCampaign.getContainer() != null && workingCampaign.getEvents() != null) {
                workingCampaign.getContainer().addItem(face, resolvedDestination, addListener, detectButtCap, -1, null);
                workingCampaign.getEvents().post(EventType.ITEM_ADDED, resolvedDestination, false, face);
            }
        }

        Figure result = headRef != null ? headRef : face;
        if (!snapToFace) {
            return result;
        }

        Stopwatch runWatch = new Stopwatch();
        Figure shapeRef = result;
        Path runRoot = tracer.workDir != null ? tracer.workDir.resolve(strings[23]) : null;
        for (int passIndex = 0; passIndex < 2; passIndex++) {
            if (tracer.isCancelled()) {
                return null;
            }
            Path runFolder = runRoot != null ? runRoot.resolve(strings[25] + passIndex).resolve(strings[19]) : null;
            improveShape(passIndex, shapeRef, resolvedFilter, tracer.getIndex(), mergeFlags, filterMode, alignWithAxis, runFolder, tracer, headerPrefix + "\t");
        }
        String runSummary = Log.formatDuration(runWatch.elapsed());
        tracer.log.write(strings[66], headerPrefix + strings[5] + runSummary, true);
        return shapeRef;
    }

    // ===== Directional scanning & extension =====

    /**
     * Returns a sampled list of candidate directions anchored to a reference vector.
     *
     * @param reference base direction vector
     * @param start point the grid origins are offset from
     * @param offset distance of each grid origin from {@code start} along its normal
     * @param spread angular spread used for the sampled directions
     * @param limit sample count passed to the sampler
     * @param forceUp whether the six axis directions are added
     * @param includeBase whether sampled directions are added
     * @return list of direction grids
     */
    private static List<Grid> sampleDirections(@NotNull Vec3 reference, geom.Point32 start, double offset,
                                              double spread, int limit,
                                              boolean forceUp, boolean includeBase) {
        List<Vec3> seeds = new ArrayList<Vec3>();
        seeds.add(reference);
        return sampleDirections(seeds, start, offset, spread, limit, forceUp, includeBase);
    }

    /**
     * Returns a sampled list of candidate directions anchored to reference vectors.
     *
     * @param reference base direction vectors
     * @param start point the grid origins are offset from
     * @param offset distance of each grid origin from {@code start} along its normal
     * @param spread angular spread used for the sampled directions
     * @param limit sample count passed to the sampler
     * @param forceUp whether the six axis directions are added
     * @param includeBase whether sampled directions are added
     * @return list of direction grids
     */
    private static List<Grid> sampleDirections(@Nullable List<Vec3> reference, geom.Point32 start, double offset, double spread, int limit,
                                              boolean forceUp, boolean includeBase) {
        int sourceSpins = 0;
        for (Vec3 vec : reference) {
            if (vec != null) {
                sourceSpins++;
            }
        }

        List<Vec3> uniqueDirections = new ArrayList<Vec3>();
        if (sourceSpins > 0) {
            for (Vec3 direction : reference) {
                if (direction == null) {
                    continue;
                }
                DirectionSampler.add(direction, uniqueDirections, false);
            }
        }

        if (forceUp) {
            DirectionSampler.add(new Vec3(0.0f, 0.0f, 1.0f), uniqueDirections, false);
            DirectionSampler.add(new Vec3(0.0f, 0.0f, -1.0f), uniqueDirections, false);
            DirectionSampler.add(new Vec3(-1.0f, 0.0f, 0.0f), uniqueDirections, false);
            DirectionSampler.add(new Vec3(1.0f, 0.0f, 0.0f), uniqueDirections, false);
            DirectionSampler.add(new Vec3(0.0f, -1.0f, 0.0f), uniqueDirections, false);
            DirectionSampler.add(new Vec3(0.0f, 1.0f, 0.0f), uniqueDirections, false);
        }

        if (includeBase) {
            if (!CollectionUtil.isEmpty(reference)) {
                for (Vec3 direction : reference) {
                    if (direction == null) {
                        continue;
                    }
                    Vec3[] samples = DirectionSampler.sample(limit, direction, spread, true);
                    for (Vec3 sample : samples) {
                        DirectionSampler.add(sample, uniqueDirections, true);
                    }
                }
            } else {
                Vec3[] samples = DirectionSampler.sample(limit, null, spread, true);
                for (Vec3 sample : samples) {
                    DirectionSampler.add(sample, uniqueDirections, true);
                }
            }
        }

        List<Grid> grids = new ArrayList<Grid>();
        for (Vec3 direction : uniqueDirections) {
            Grid grid = new Grid();
            grid.setNormal(direction, true);
            grid.setOrigin((Tuple3d) VectorMath.offset(start, grid.getNormal(), offset));
            grids.add(grid);
        }
        return grids;
    }

    /**
     * Grows a figure along its axis by scanning outward slice by slice.
     *
     * @param endpointIndex endpoint index to extend (0 or 1)
     * @param figure figure to extend
     * @param resolvedFilter collected entities from the scan
     * @param kz spatial index used for scanning
     * @param keepAfterProcessing whether to keep scans after processing
     * @param typeFlag flag that selects which collection to use
     * @param apply whether the figure is refreshed and notified after each step
     * @param outputDir optional output directory for step frames
     * @param tracer scan tracer with context and settings
     * @param headerPrefix log prefix for output indentation
     * @return {@code true} if the figure was extended, {@code false} otherwise
     */
    public static boolean improveShape(int endpointIndex, @NotNull Figure figure,
                                      List<Candidate> resolvedFilter,
                                      SpatialIndexBase kz, boolean keepAfterProcessing, int typeFlag,
                                      boolean apply, Path outputDir, TracerBase tracer,
                                      @NotNull String headerPrefix) {
        CampaignData classifier = figure.getCampaign();
        double sampleSize = figure.getThickness(false);
        double radius = ScaleMath.half(sampleSize);
        geom.Point32 currentA = figure.getVertex(0, false);
        geom.Point32 currentB = figure.getVertex(1, false);
        geom.Vector3 endAxis = figure.getVector(false);

        geom.Point32 anchor = (endpointIndex == 0) ? currentA : currentB;
        geom.Vector3 growVec = (endpointIndex == 0)
                ? new geom.Vector3(-endAxis.x, -endAxis.y, -endAxis.z)
                : new geom.Vector3(endAxis);

        Grid currentGrid = new Grid();
        currentGrid.setOrigin((Tuple3d) anchor);
        currentGrid.setDirection(growVec, true);

        double depth = 0.0;
        int runIndex = 0;
        String startMessage = headerPrefix + strings[16] + endpointIndex;
        if (tracer != null && tracer.log != null) {
            tracer.log.write(strings[81], startMessage, true);
        }

        List<geom.Point32> sampledEndpoints = new ArrayList<geom.Point32>();
        sampledEndpoints.add(currentA);
        sampledEndpoints.add(currentB);

        // stops once a slice no longer reaches its last bin
        boolean reachedEnd = false;
        Stopwatch stopwatch = new Stopwatch();
        while (!reachedEnd) {
            if (TracerBase.isStopped(tracer)) {
                return false;
            }
            ScanResult result = traceSlice(currentGrid, sampleSize, classifier, depth, radius, runIndex,
                    resolvedFilter, kz, keepAfterProcessing, typeFlag,
                    outputDir, tracer != null ? tracer.log : null, headerPrefix);
            if (result == null) {
                break;
            }
            for (DataSeries entry : result.entries) {
                sampledEndpoints.add(entry.getPoint());
            }
            Grid sliceGrid = PointUtil.centroid(sampledEndpoints);
            reachedEnd = result.getIndex() != result.getTotal() - 1;
            currentGrid = new Grid(result.getFrame());
            if (sliceGrid != null && result.entries != null && result.entries.size() > 0) {
                Grid updatedGrid = new Grid(sliceGrid);
                double anchorDistance = updatedGrid.distanceTo(anchor);
                updatedGrid.setOrigin((Tuple3d) VectorMath.offset(updatedGrid.getCenterPoint(),
                        updatedGrid.getDirection(), anchorDistance));
                currentGrid = updatedGrid;
            }
            depth += result.getLength();
            geom.Point32 newEndpoint = VectorMath.offset(anchor, currentGrid.getDirection(), depth);
            figure.setEndpointAt(endpointIndex, newEndpoint);
            figure.rebuild();
            if (apply) {
                figure.refresh();
                figure.notifyChange(EventType.RECALCULATE_SHAPE, false);
                figure.setDirty(false);
            }
            runIndex++;
        }

        long elapsedMs = stopwatch.elapsed();
        String depthText = CollectionUtil.format(Double.valueOf(depth), 2);
        String durationText = Log.formatDuration(elapsedMs);
        String message = headerPrefix + strings[65] + endpointIndex + strings[84] + depthText + strings[33]
                + durationText;
        if (depth != 0.0) {
            long msPerMm = (long) (((float) elapsedMs) / ((float) depth));
            message = message + strings[54] + Log.formatDuration(msPerMm) + strings[14];
        }
        if (tracer != null && tracer.log != null) {
            tracer.log.write(strings[66], message, true);
        }
        return depth != 0.0;
    }

    /**
     * Traces a single growth slice along the scan grid and emits the seed data.
     *
     * @param frame scan grid for the slice
     * @param radius thickness of the figure being grown
     * @param classifier campaign of the figure
     * @param depth current depth along the axis
     * @param sampleSize length of the scanned section
     * @param seedIndex seed index for the slice
     * @param resolvedFilter collected entities from the scan
     * @param kz spatial index used for scanning
     * @param keepAfterProcessing whether to keep scans after processing
     * @param typeFlag flag that selects which collection to use
     * @param outputDir optional output directory for debug frames
     * @param text log writer for diagnostics
     * @param headerPrefix log prefix for output indentation
     * @return scan result for the slice or {@code null} if no data was collected
     */
    private static ScanResult traceSlice(@NotNull Grid frame, double radius, CampaignData classifier,
                                        double depth, double sampleSize, int seedIndex,
                                        List<Candidate> resolvedFilter, SpatialIndexBase kz,
                                        boolean keepAfterProcessing, int typeFlag,
                                        Path outputDir, ActionInfo text,
                                        @NotNull String headerPrefix) {
        double binSize = ScaleMath.step(radius);
        Grid origin = new Grid(frame);
        double resolutionMm = binSize;
        double scanRadius = ScaleMath.span(radius);
        int minPatchBins = (int) (scanRadius / resolutionMm);
        if (minPatchBins < Constants.minSamples) {
            minPatchBins = Constants.minSamples;
        }

        int traceWidth = (int) (sampleSize / resolutionMm);
        origin.getCenterPoint();
        List<Entity> scanPoints = scanPoints(origin, classifier, radius, depth, sampleSize, resolvedFilter,
                kz, keepAfterProcessing, typeFlag, binSize, 1);
        if (CollectionUtil.isEmpty(scanPoints)) {
            return null;
        }

        Grid slideFrame = new Grid(origin);
        slideFrame.setOrigin((Tuple3d) VectorMath.offset(origin.getCenterPoint(), origin.getDirection(), depth));

        int widthBins = scanRange(slideFrame, radius, seedIndex, scanPoints, sampleSize, resolutionMm, binSize,
                minPatchBins, Constants.maxCandidates, outputDir, text, headerPrefix + "\t");
        if (widthBins == 0) {
            return null;
        }
        if (widthBins == -1) {
            widthBins = traceWidth - 1;
        }
        double usableWidth = widthBins * resolutionMm;
        double sliceDepth = ScaleMath.lower(radius);
        double sliceStep = ScaleMath.upper(radius);
        double injectStart = (sampleSize - sliceStep - sliceStep) / 6;
        int numSlices = (int) ((usableWidth - sliceStep) / injectStart);
        List<DataSeries> entries = new ArrayList<DataSeries>();

        for (int i = 0; i < numSlices; i++) {
            double injectDepth = injectStart * i;
            List<Vector2D> injectSamples = new ArrayList<Vector2D>();
            List<Integer> injectIndices = new ArrayList<Integer>();
            for (int idx = 0; idx < scanPoints.size(); idx++) {
                geom.Point32 p0 = scanPoints.get(idx).getPoint();
                double localZ = slideFrame.distanceTo(p0);
                if (localZ > injectDepth && localZ < injectDepth + sliceStep) {
                    double xx = slideFrame.localX(p0);
                    double yy = slideFrame.localY(p0);
                    injectSamples.add(new Vector2D(xx, yy));
                    injectIndices.add(Integer.valueOf(idx));
                }
            }

            Grid injectFrame = new Grid(slideFrame);
            injectFrame.setOrigin((Tuple3d) VectorMath.offset(slideFrame.getCenterPoint(), slideFrame.getDirection(), injectDepth));
            double capSize = Constants.sampleRange;
            Cluster best = Cluster.buildClusters(injectFrame, sliceDepth, sliceDepth, injectSamples, injectIndices, capSize,
                    radius, outputDir,
                    strings[22] + seedIndex + strings[18] + i, false, null,
                    ScaleMath.step(radius), ScaleMath.innerLimit(radius), ScaleMath.outerLimit(radius), Constants.sampleDepth);
            DataSeries nearest = best != null ? best.nearest(0.0, 0.0) : null;
            if (nearest != null) {
                entries.add(nearest);
            }
        }

        return new ScanResult(origin, depth, usableWidth, resolutionMm, traceWidth, widthBins, entries);
    }

    // ===== Slice solving =====

    /**
     * Creates and configures a fit result for one slice.
     *
     * @param frame reference frame for the slice
     * @param points sampled entities of the slice
     * @param label label of the slice
     * @param radius base sampling radius
     * @param coord optional anchor point
     * @param fitBoundary whether to fit boundary geometry
     * @param outputDir optional output directory for debug frames
     * @return configured fit result or {@code null} if there are no points
     */
    public static FitResult buildFitResult(Grid frame, double sizeU, double sizeV, List<Entity> points, String label,
                                           double radius, double innerLimit, double outerLimit, PointBase coord,
                                           boolean fitBoundary, Path outputDir, double spacing, double tolerance) {
        if (CollectionUtil.isEmpty(points)) {
            return null;
        }
        double bins = ScaleMath.step(radius);

        FitResult extent = new FitResult(frame, label, sizeU, sizeV, bins, spacing, points);
        extent.setFlag(fitBoundary);

        extent.configure(radius, innerLimit, outerLimit, outputDir, tolerance, coord);
        extent.setCoord(coord);
        if (outputDir != null) {
            EmptyPath.create(outputDir);
            extent.addOutput(outputDir.resolve(strings[51]).toString(), 0);
            extent.addOutput(outputDir.resolve(strings[52]).toString(), 1);
            extent.addOutputB(outputDir.resolve(strings[64]).toString(), 0);
            extent.addOutputB(outputDir.resolve(strings[29]).toString(), 1);
        }
        return extent;
    }

    // ===== Plane fitting helpers =====

    /**
     * Creates a diagnostic edge shape between two endpoints.
     *
     * @param a start endpoint
     * @param b end endpoint
     * @param campaign campaign of the new figure
     * @param width edge width value
     * @return created figure
     */
    public static Figure createEdgeShape(geom.Point32 a, geom.Point32 b, CampaignData campaign, double width) {
        Figure figure = new Figure(null, campaign);
        figure.setEndpoints(a, b, width);
        figure.validate();
        return figure;
    }

    // ===== Arc / surface fitting =====

    /**
     * Fits a section figure at {@code start} from sampled directions.
     *
     * @param start start point of the embedded line
     * @param end end point of the embedded line
     * @param radius base sampling radius
     * @param destination campaign of the built item
     * @param spatialIndex category of the built item
     * @param tracer scan tracer with context and settings
     * @param resolvedFilter collected entities from the scan
     * @param useFilters whether filters should apply during scans
     * @param runFlag run flag used in filtering
     * @param requiredFlags dataset map passed to the scans
     * @param seedIndex seed index for the slice
     * @param outputDir optional output directory for debug frames
     * @param headerPrefix log prefix for output indentation
     * @return fitted figure or {@code null} if no match was found
     */
    public static Figure createArcShape(geom.Point32 start, geom.Point32 end, double radius, CampaignData destination,
                                        Category2 spatialIndex, @NotNull RunContext tracer,
                                        List<Candidate> resolvedFilter, boolean useFilters, int runFlag,
                                        Map<Dataset, Dataset> requiredFlags, int seedIndex,
                                        Path outputDir, @NotNull String headerPrefix) {
        geom.Vector3 axis = VectorMath.vectorBetween(end, start);
        Grid frame = new Grid();
        frame.setDirection(VectorMath.vectorBetween(start, end), false);
        frame.setOrigin((Tuple3d) start);

        String label = "";
        String verboseHeader = headerPrefix + strings[80] + seedIndex + strings[43] + CollectionUtil.join(start, " ");
        tracer.log.write(strings[66], verboseHeader, true);

        Figure outputFigure = null;
        if (useFixedSampling) {
            double depth = 5.0;
            double step = 2.0 * depth;
            int slices = 5;
            double sliceStep = step / slices;
            for (int i = 0; i < slices; i++) {
                double depthAlong = -depth + i * sliceStep;
                geom.Point32 sliceStart = VectorMath.offset(start, axis, depthAlong * radius);
                outputFigure = ArcFitter.fit(sliceStart, axis, 0.7853981633974483, radius,
                        tracer.getIndex(), resolvedFilter,
                        destination, spatialIndex, useFilters, runFlag, outputDir, label,
                        tracer.stats, tracer.log, headerPrefix);
                if (outputFigure != null) {
                    break;
                }
            }
            return outputFigure;
        }

        geom.Point32 probePoint = VectorMath.offset(start, axis, 1.0 * radius);
        Vec3 direction = new Vec3(axis);
        direction.normalize();
        List<Grid> candidateGrids = sampleDirections(direction, probePoint, 1.5 * radius, 1.5707963267948966, 1, true, true);
        List<Grid> candidates = new ArrayList<Grid>();
        for (Grid grid : candidateGrids) {
            if (VectorMath.dot((geom.VectorBase) grid.getNormal(), (geom.VectorBase) direction) < -Constants.angleEpsilon) {
                continue;
            }
            candidates.add(grid);
        }

        outputFigure = fitBestSlice(candidates, destination, tracer, resolvedFilter, useFilters, runFlag,
                radius, start, false, false, label, outputDir, requiredFlags, tracer.log, "\t" + headerPrefix);

        return outputFigure;
    }

    /**
     * Scores candidate directions and returns the best-fit figure.
     *
     * @param candidates candidate direction grids
     * @param destination campaign of the built item
     * @param tracer scan tracer with context and settings
     * @param resolvedFilter collected entities from the scan
     * @param useFilters whether filters should apply during scans
     * @param runFlag run flag used in filtering
     * @param radius base sampling radius
     * @param anchor anchor point for scoring
     * @param projectToAnchor whether sampling should project to the anchor
     * @param reverseSearch whether candidate normals are used as given instead of being turned towards the anchor
     * @param labelPrefix prefix of the debug folder name
     * @param outputDir optional output directory for debug frames
     * @param requiredFlags dataset map passed to the scans
     * @param text log writer for progress output
     * @param headerPrefix log prefix for output indentation
     * @return best-fit figure or {@code null} if none qualified
     */
    private static Figure fitBestSlice(List<Grid> candidates, CampaignData destination,
                                      @NotNull RunContext tracer, List<Candidate> resolvedFilter,
                                      boolean useFilters, int runFlag, double radius,
                                      @NotNull geom.Point32 anchor, boolean projectToAnchor, boolean reverseSearch,
                                      String labelPrefix, Path outputDir,
                                      Map<Dataset, Dataset> requiredFlags, ActionInfo text,
                                      @NotNull String headerPrefix) {
        SpatialIndexBase kz = tracer.getIndex();
        int minFit = Constants.maxHits;
        double bins = ScaleMath.step(radius);
        double skip = ScaleMath.tolerance(radius, projectToAnchor);
        double patchHalf = ScaleMath.lower(radius);
        Path slicesPath = outputDir != null ? outputDir.resolve(labelPrefix + strings[76]) : null;
        if (slicesPath != null) {
            EmptyPath.create(slicesPath);
        }
        EmptyPath.clear(slicesPath, false);

        FitResult bestExtent = null;
        int bestIndex = -1;
        for (Grid candidate : candidates) {
            if (tracer.isCancelled()) {
                return null;
            }
            bestIndex++;
            Vec3 dir;
            if (reverseSearch) {
                dir = candidate.getNormal();
            } else {
                double dot = VectorMath.dot(VectorMath.vectorBetween(anchor, candidate.getOrigin()), candidate.getNormal());
                dir = new Vec3(candidate.getNormal());
                if (dot < 0.0) {
                    dir.negate();
                }
            }
            String label = CollectionUtil.join(candidate.getNormal(), "");
            String overlayLabel = strings[57] + bestIndex + "" + label;
            Path overlayPath = slicesPath != null ? slicesPath.resolve(overlayLabel) : null;
            Grid scanFrame = new Grid();
            scanFrame.setNormal(dir, true);
            scanFrame.setOrigin((Tuple3f) candidate.getOrigin());

            Grid2 patch = Grid2.create(scanFrame, destination, patchHalf / 2.0, patchHalf / 2.0, skip / 2.0);
            List<FilterEntry> patches = new ArrayList<FilterEntry>();
            patches.add(new FilterEntry(patch));
            List<Entity> resolvedCandidates = (List<Entity>) (List<?>) kz.queryPageAt(
                    new Query()
                            .setCampaign(destination)
                            .setFilters(patches)
                            .setExcludes(resolvedFilter)
                            .setMode(FilterMode.of(useFilters, runFlag))
                            .setLimit(1)
                            .setSource(null, 0)
                            .setTransform((Function<Entity, Entity>) Filter::new)
                            .setCache(requiredFlags),
                    bins,
                    1);

            if (tracer.isCancelled()) {
                return null;
            }
            if (overlayPath != null) {
                CollectionUtil.writeText(overlayPath, overlayLabel, true);
            }
            FitResult extent = solveSlice(scanFrame, resolvedCandidates, radius,
                    projectToAnchor ? anchor : null,
                    reverseSearch, overlayPath, overlayLabel);
            if (extent == null) {
                continue;
            }
            Pair<geom.Point32[], Double> pair = extent.getPair();
            List<?> samples = extent.getSamples();
            if (pair == null || samples == null) {
                continue;
            }
            VectorMath.vectorBetween(((geom.Point32[]) pair.getKey())[0], ((geom.Point32[]) pair.getKey())[1]);
            if (bestExtent == null || samples.size() > bestExtent.getSamples().size()) {
                bestExtent = extent;
            }
            if (bestExtent.getSamples().size() >= minFit) {
                break;
            }
        }

        if (bestExtent != null && bestExtent.getPair() != null && bestExtent.getSamples().size() >= minFit) {
            int hits = bestExtent.getSamples().size();
            String headerText = headerPrefix
                    + strings[73] + hits
                    + strings[68];
            if (text != null) {
                text.write(strings[66], headerText, true);
            }
            return createEdgeShape(((geom.Point32[]) bestExtent.getPair().getKey())[0],
                    ((geom.Point32[]) bestExtent.getPair().getKey())[1], destination,
                    radius > 0.0 ? radius : ((Double) bestExtent.getPair().getValue()).doubleValue());
        }
        return null;
    }

    /**
     * Fits a plane model through contour samples and returns the best-fit plane grid.
     *
     * @param startPoint start point used as the fitting origin
     * @param destination campaign of the scanned entities
     * @param resolvedFilter collected entities from the scan
     * @param radius base sampling radius
     * @param outputDir optional output directory for debug frames
     * @return plane grid with extent, or {@code null} if no match was found
     */
    private static Pair<Grid, ExtentResult> findPlane(@NotNull geom.Point32 startPoint, CampaignData destination,
                                                     List<Entity> resolvedFilter, double radius,
                                                     Path outputDir) {
        double contourGap = 0.02 * radius;
        int minPoints = Constants.clusterSize;
        List<geom.Point3> collected = SampleCollector.collect(startPoint, destination, 100, radius, resolvedFilter, 3 * minPoints);
        if (collected == null) {
            Log.logger.error(strings[56]);
            return null;
        }

        Optimizer type = Optimizer.optimize(collected, minPoints, true);
        if (type == null || type.plane == null) {
            Log.logger.debug(strings[75]);
            return null;
        }

        Grid origin = new Grid();
        origin.setOrigin((Tuple3d) startPoint);
        origin.setDirection(type.plane, false);

        double maxU = 0.0;
        double maxV = 0.0;
        List<geom.Point2> contour = new ArrayList<geom.Point2>();
        for (Entity s : resolvedFilter) {
            double dist = Math.abs(origin.signedDistance(s.getX(), s.getY(), s.getZ()));
            if (dist > contourGap) {
                continue;
            }
            double lx = origin.projectX(s.getX(), s.getY(), s.getZ());
            double ly = origin.projectY(s.getX(), s.getY(), s.getZ());
            contour.add(new geom.Point2(lx, ly));
            if (Math.abs(lx) > maxU) {
                maxU = Math.abs(lx);
            }
            if (Math.abs(ly) > maxV) {
                maxV = Math.abs(ly);
            }
        }

        double spanW = 2.0 * maxU;
        double spanH = 2.0 * maxV;
        geom.ClickPoint bounds = new geom.ClickPoint(-(float) maxU - 2.0f * (float) radius, -(float) maxV - 2.0f * (float) radius);
        int cols = (int) Math.ceil(spanW / radius) + 3;
        int rows = (int) Math.ceil(spanH / radius) + 3;
        Histogram histogram = new Histogram(bounds, cols, rows, radius, false);
        histogram.fill(contour, 1, null, false, true);
        histogram.compute();

        geom.Point3 startBin = histogram.toGrid(0.0, 0.0);
        List<Integer> neighbors = histogram.neighbors(startBin.x, startBin.y, 1, 1);
        if (CollectionUtil.isEmpty(neighbors)) {
            Log.logger.debug(strings[8]);
            return null;
        }

        List<geom.Location> points = new ArrayList<geom.Location>();
        for (Integer binId : neighbors) {
            List<Sample> bins = histogram.getBins().get(binId);
            if (CollectionUtil.isEmpty(bins)) {
                continue;
            }
            for (Sample bin : bins) {
                List<Integer> members = bin.getMembers();
                if (CollectionUtil.isEmpty(members)) {
                    continue;
                }
                for (Integer idx : members) {
                    points.add(contour.get(idx.intValue()));
                }
            }
        }

        if (CollectionUtil.isEmpty(points)) {
            Log.logger.debug(strings[72]);
            return null;
        }

        ExtentResult extent = new ExtentResult(points);
        if (outputDir != null) {
            int w = histogram.getWidth();
            int h = histogram.getHeight();
            BufferedImage bi = histogram.render(histogram.getBins(), w, h, 50);
            BufferedImage canvas = new BufferedImage(w, h, bi.getType());
            Graphics2D g2 = canvas.createGraphics();
            g2.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BICUBIC);
            g2.drawImage(bi, 0, 0, w, h, null);

            geom.Point2 s = extent.getStart();
            geom.Point2 edge = extent.getEnd();
            geom.Point3 startBinPoint = histogram.toGrid(s.x, s.y);
            geom.Point3 endBinPoint = histogram.toGrid(edge.x, edge.y);
            geom.Point2 startScreen = new geom.Point2(startBinPoint.x, h - 1 - startBinPoint.y);
            geom.Point2 endScreen = new geom.Point2(endBinPoint.x, h - 1 - endBinPoint.y);

            geom.Point2 edgeStart = extent.getLeft();
            geom.Point2 edgeEnd = extent.getRight();
            geom.Point3 binEdgeStart = histogram.toGrid(edgeStart.x, edgeStart.y);
            geom.Point3 binEdgeEnd = histogram.toGrid(edgeEnd.x, edgeEnd.y);
            geom.Point2 edgeStartScreen = new geom.Point2(binEdgeStart.x, h - 1 - binEdgeStart.y);
            geom.Point2 edgeEndScreen = new geom.Point2(binEdgeEnd.x, h - 1 - binEdgeEnd.y);

            IconLoader2.drawLine(g2, startScreen, endScreen, Color.GREEN, null, null);
            IconLoader2.drawLine(g2, edgeStartScreen, edgeEndScreen, Color.RED, null, null);
            g2.dispose();

            String numString = String.format(strings[70], Double.valueOf(radius * 1000.0));
            String name = ImageFormat2.JPG.extension();
            ImageUtil.save(canvas, outputDir.resolve(strings[28] + numString + name), ImageFormat2.JPG);
        }
        return new Pair<Grid, ExtentResult>(origin, extent);
    }

    // ===== Helpers =====

    /**
     * Scans a frame and returns entities that match the slice coordinate.
     *
     * @param frame reference frame for the slice
     * @param classifier campaign of the scan figure
     * @param radius base sampling radius
     * @param depth current depth along the axis
     * @param width width of the slice
     * @param resolvedFilter collected entities from the scan
     * @param kz spatial index used for scanning
     * @param keepAfterProcessing whether to keep scans after processing
     * @param typeFlag flag that selects which collection to use
     * @param binSize size of each radial bin
     * @param pageCount page count passed to the query
     * @return list of matching entities
     */
    private static List<Entity> scanPoints(Grid frame, CampaignData classifier, double radius, double depth,
                                          double width, List<Candidate> resolvedFilter,
                                          SpatialIndexBase kz, boolean keepAfterProcessing,
                                          int typeFlag, double binSize, int pageCount) {
        double width2 = radius * Constants.scaleFactor;
        geom.Point32 origin = VectorMath.offset(frame.getCenterPoint(), frame.getDirection(), depth);
        geom.Point32 endpoint = VectorMath.offset(origin, frame.getDirection(), width);
        Figure scanFigure = new Figure(null, classifier);
        scanFigure.setEndpoints(origin, endpoint, width2);
        scanFigure.validate();
        List<FilterEntry> filters = new ArrayList<FilterEntry>();
        filters.add(new FilterEntry(scanFigure));
        return (List<Entity>) (List<?>) kz.queryPageAt(
                new Query()
                        .setCampaign(classifier)
                        .setFilters(filters)
                        .setExcludes(resolvedFilter)
                        .setMode(FilterMode.of(keepAfterProcessing, typeFlag))
                        .setLimit(1)
                        .setSource(null, 0)
                        .setTransform((Function<Entity, Entity>) Filter::new)
                        .setCache((Map) null),
                binSize,
                pageCount);
    }

    /**
     * Analyzes sampled slice points to determine a usable top range.
     *
     * @param frame reference frame for the slice
     * @param radius base sampling radius
     * @param index seed index for the slice
     * @param points sampled points for the slice
     * @param sampleSize sampling size in world units
     * @param resolutionMm bin resolution in millimeters
     * @param binSize size of each radial bin
     * @param minPatchBins number of bins summed per window
     * @param liveOutput factor of the radius that gives the clearance band
     * @param outputDir optional output directory for debug frames
     * @param text log writer for diagnostics
     * @param headerPrefix log prefix for output indentation
     * @return last usable bin index, or {@code -1} if no limit was found
     */
    private static int scanRange(@NotNull Grid frame, double radius, int index, @NotNull List<Entity> points,
                                double sampleSize, double resolutionMm, double binSize,
                                int minPatchBins, double liveOutput, Path outputDir,
                                ActionInfo text, @NotNull String headerPrefix) {
        Stopwatch watch = new Stopwatch();
        double clearR = liveOutput * radius;
        int totalBins = (int) (sampleSize / resolutionMm);
        BaseProfile total = new BaseProfile(totalBins, resolutionMm, 0.0);
        BaseProfile offset = new BaseProfile(totalBins, resolutionMm, 0.0);

        for (Entity entity : points) {
            geom.Point32 pt = entity.getPoint();
            double xx = frame.localX(pt);
            double yy = frame.localY(pt);
            double z = frame.distanceTo(pt);
            double rPlane = Math.sqrt((xx * xx) + (yy * yy));
            double bias = rPlane - radius;
            if (bias < -clearR) {
                total.add(z);
            } else if (bias < clearR) {
                offset.add(z);
            }
        }

        if (text != null) {
            text.write(strings[66], headerPrefix + strings[45] + index + strings[13] + Log.formatDuration(watch.elapsed()), true);
        }

        int topIndex = -1;
        double totalMass = minPatchBins * ScaleMath.lowerOf(radius, resolutionMm);
        double liveCutoff = ScaleMath.upperOf(radius, resolutionMm);
        if (text != null) {
            text.write(strings[66], strings[38] + radius + strings[39] + resolutionMm, true);
            text.write(strings[66], strings[59] + totalMass + strings[44] + liveCutoff, true);
            text.write(strings[66], strings[35] + minPatchBins, true);
        }

        int streak = 0;
        int validRun = -1;
        int maxBin = totalBins - minPatchBins;
        Stopwatch scanWatch = new Stopwatch();
        for (int bin = 0; bin < maxBin; bin++) {
            int liveCount = 0;
            int deadCount = 0;
            int runStart = -1;
            for (int inner = 0; inner < minPatchBins; inner++) {
                if (bin + inner < offset.size()) {
                    liveCount += offset.get(bin + inner);
                }
                if (bin + inner < total.size()) {
                    int value = total.get(bin + inner);
                    deadCount += value;
                    if (value > 0) {
                        runStart = bin + inner;
                    }
                }
            }

            if (liveCount < totalMass) {
                if (validRun == -1) {
                    validRun = bin;
                }
                streak++;
            }

            if (deadCount > liveCutoff) {
                String m = headerPrefix + strings[1] + index + strings[55] + bin + strings[41] + deadCount + strings[12] + liveCutoff + "";
                if (text != null) {
                    text.write(strings[66], m, true);
                }
                topIndex = Math.max(runStart > -1 ? (runStart + bin - 1) / 2 : bin - 1, 0);
                break;
            }

            if (streak == minPatchBins) {
                String m = headerPrefix + strings[1] + index + strings[74] + bin + strings[61] + liveCount + strings[53] + totalMass + "";
                if (text != null) {
                    text.write(strings[66], m, true);
                }
                topIndex = Math.max(validRun - 1, 0);
                break;
            }

            if (bin == maxBin - 1 && validRun != -1) {
                topIndex = Math.max(validRun - 1, 0);
                break;
            }
        }

        if (text != null) {
            text.write(strings[66], headerPrefix + strings[1] + index + strings[11] + topIndex + strings[78] + Log.formatDuration(scanWatch.elapsed()), true);
        }

        if (outputDir != null) {
            int width = Math.max(total.maxValue(), offset.maxValue());
            int binCount = totalBins;
            String axes = CollectionUtil.join(frame.getNormal(), "");
            total.saveImage(binCount, width, outputDir.resolve(strings[58] + index + "" + axes).toString(), List.of(Integer.valueOf(topIndex)));
            axes = CollectionUtil.join(frame.getNormal(), "");
            offset.saveImage(binCount, width, outputDir.resolve(strings[30] + index + "" + axes).toString(), List.of(Integer.valueOf(topIndex)));
        }

        return topIndex;
    }

    /**
     * Fits slices at every scale on worker threads and keeps the result with the most samples.
     *
     * @param frame reference frame for the slice
     * @param points sampled entities of the slice
     * @param radius base sampling radius, or {@code -1} to try all scales
     * @param anchor optional anchor point
     * @param fitBoundary whether to fit boundary geometry
     * @param outputDir optional output directory for debug frames
     * @param label label of the slice
     * @return best fit result or {@code null} if no solution was found
     */
    private static FitResult solveSlice(Grid frame, List<Entity> points, double radius, PointBase anchor,
                                        boolean fitBoundary, Path outputDir, String label) {
        if (outputDir != null) {
            CollectionUtil.writeText(outputDir, label, true);
        }
        if (CollectionUtil.isEmpty(points)) {
            return null;
        }
        geom.Point32 center = frame.getCenterPoint();
        geom.Vector3 direction = new geom.Vector3(frame.getDirection());
        Grid sliceFrame = new Grid();
        sliceFrame.setOrigin((Tuple3d) center);
        sliceFrame.setDirection(direction, false);
        double lower = ScaleMath.lower(radius);
        double innerLimit = ScaleMath.innerLimit(radius);
        double outerLimit = ScaleMath.outerLimit(radius);
        double[] scales;
        if (radius == -1.0) {
            scales = ScaleMath.allScales();
        } else {
            scales = new double[1];
            scales[0] = ScaleMath.upper(radius);
        }
        Map<Integer, FitResult> results = new HashMap<>();
        Map<Integer, AtomicBoolean> finished = new HashMap<>();
        for (int i = 0; i < scales.length; i++) {
            finished.put(i, new AtomicBoolean(false));
        }
        for (int i = 0; i < scales.length; i++) {
            double scale = scales[i];
            new SliceWorker(null, outputDir, scale, sliceFrame, lower, points, label, radius, innerLimit, outerLimit,
                    anchor, fitBoundary, finished, i, results).execute();
        }

        // wait until every worker has flagged completion
        boolean done = false;
        while (!done) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                Log.logger.error(strings[31]);
                Log.logger.error(Log.formatException(e));
            }
            int pending = 0;
            for (AtomicBoolean flag : finished.values()) {
                if (!flag.get()) {
                    pending++;
                }
            }
            if (pending == 0) {
                done = true;
            }
        }

        FitResult best = null;
        for (int i = 0; i < scales.length; i++) {
            FitResult candidate = results.get(i);
            if (candidate == null || candidate.getSamples() == null) {
                continue;
            }
            if (best != null && candidate.getSamples().size() <= best.getSamples().size()) {
                continue;
            }
            best = candidate;
        }
        if (best == null || best.getPair() == null) {
            return null;
        }
        geom.Point32 first = ((geom.Point32[]) best.getPair().getKey())[0];
        geom.Point32 second = ((geom.Point32[]) best.getPair().getKey())[1];
        return (first != null && second != null ? VectorMath.vectorBetween(first, second) : null) != null ? best : null;
    }

    /**
     * Builds candidate orientation grids for a section face.
     *
     * @param startPoint start point used as the fitting origin
     * @param spatialIndex campaign of the face
     * @param radius base sampling radius
     * @param seedDir optional seed direction
     * @param campaignData campaign the seed direction belongs to
     * @param gap angular spread used for sampled directions
     * @param kz spatial index used for scanning
     * @param resolvedFilter collected entities from the scan
     * @param keepAfterProcessing whether to keep scans after processing
     * @param typeFlag flag that selects which collection to use
     * @param requiredFlags dataset map passed to the scans
     * @param outputDir optional output directory for debug frames
     * @return list of candidate grids
     */
    private static List<Grid> buildCandidates(geom.Point32 startPoint, CampaignData spatialIndex, double radius,
                                              geom.Vector3 seedDir, CampaignData campaignData,
                                              double gap, SpatialIndexBase kz,
                                              List<Candidate> resolvedFilter, boolean keepAfterProcessing,
                                              int typeFlag, Map<Dataset, Dataset> requiredFlags,
                                              Path outputDir) {
        List<Grid> candidates = new ArrayList<Grid>();
        List<Vec3> usable = new ArrayList<Vec3>();
        if (seedDir != null) {
            geom.Vector3 projected = AppContext5.project(seedDir, campaignData, spatialIndex);
            geom.Vector3 normalized = new geom.Vector3(projected);
            normalized.normalize();
            Vec3 seedVec = new Vec3(normalized);
            Grid grid = new Grid();
            grid.setOrigin((Tuple3d) startPoint);
            grid.setNormal(seedVec, true);
            candidates.add(grid);
            return candidates;
        }

        double minCos = Math.cos(VectorMath.toRadians(2.0F));
        List<geom.Vector3> symArea = findNormals(
                radius,
                startPoint,
                spatialIndex,
                kz.buildAndQuery(startPoint, spatialIndex, ScaleMath.searchRadius(radius), null, resolvedFilter, FilterMode.of(keepAfterProcessing, typeFlag), Filter::new, 2, requiredFlags, 1),
                minCos,
                outputDir);
        if (!CollectionUtil.isEmpty(symArea)) {
            for (geom.Vector3 hitScale : symArea) {
                Vec3 vec = hitScale != null ? new Vec3(hitScale) : null;
                if (vec == null) {
                    continue;
                }
                vec.normalize();
                usable.add(vec);
            }
        }

        candidates = sampleDirections(usable, startPoint, 0.0, gap, 2, true, true);
        return candidates;
    }

    /**
     * Finds candidate surface normals from sampled contours.
     *
     * @param radius base sampling radius
     * @param startPoint start point used as the fitting origin
     * @param destination campaign of the scanned entities
     * @param resolvedFilter sampled entities around the start point
     * @param compare tolerance under which two normals count as the same
     * @param outputDir optional output directory for debug frames
     * @return list of candidate normals
     */
    public static List<geom.Vector3> findNormals(double radius, @NotNull geom.Point32 startPoint,
                                                CampaignData destination, List<Entity> resolvedFilter,
                                                double compare, Path outputDir) {
        if (CollectionUtil.isEmpty(resolvedFilter)) {
            return null;
        }
        double[] radii = ScaleMath.defaultScales(radius);

        List<geom.Vector3> suggestions = new ArrayList<geom.Vector3>();
        for (double sampleSize : radii) {
            Pair<Grid, ExtentResult> plane = findPlane(startPoint, destination, resolvedFilter, 2.0 * sampleSize, outputDir);
            Grid intersection = plane != null ? plane.getKey() : null;
            ExtentResult result = plane != null ? plane.getValue() : null;
            if (intersection == null || result == null) {
                continue;
            }
            Coordinate center = result.getCenter();
            geom.Vector3 rawNormal = intersection.toVector(center.x, center.y, 0.0);
            boolean found = false;
            for (geom.Vector3 existing : suggestions) {
                if (!VectorMath.nearlyEqual(rawNormal, existing, compare, true)) {
                    continue;
                }
                found = true;
                break;
            }
            if (!found) {
                suggestions.add(rawNormal);
            }
        }
        return suggestions;
    }

    /**
     * Builds a face section by scanning sampled slices and fitting an embedded edge.
     *
     * @param tracer scan tracer with context and settings
     * @param resolvedFilter collected entities from the scan
     * @param keepAfterProcessing whether to keep scans after processing
     * @param typeFlag flag that selects which collection to use
     * @param campaign campaign of the face
     * @param width base sampling radius
     * @param requiredFlags dataset map passed to the scans
     * @param headerPrefix log prefix for output indentation
     * @return built face figure or {@code null} if no match was found
     */
    public static Figure buildFace(@NotNull RunContext tracer, List<Candidate> resolvedFilter,
                                   boolean keepAfterProcessing, int typeFlag, CampaignData campaign, double span, double width,
                                   boolean detectButtCap, Map<Dataset, Dataset> requiredFlags, @NotNull String headerPrefix) {
        geom.Point32 anchorPoint = tracer.resolveAnchor(campaign);
        if (anchorPoint == null) {
            String message = headerPrefix + strings[79];
            tracer.log.write(strings[66], message, true);
            PropagEffect.report(tracer.item, Phase.DETECT, Status.DONE_FAIL, null, message);
            return null;
        }

        String anchorMessage = headerPrefix + strings[15];
        tracer.log.write(strings[66], anchorMessage, true);
        if (tracer.anchorA != null) {
            String anchorDebug = CollectionUtil.join(tracer.anchorA, " ");
            String debugMessage = headerPrefix + strings[60] + anchorDebug;
            tracer.log.write(strings[66], debugMessage, true);
        }
        if (tracer.anchorB != null) {
            String anchorDebug = CollectionUtil.join(tracer.anchorB, " ");
            String debugMessage = headerPrefix + strings[83] + anchorDebug;
            tracer.log.write(strings[66], debugMessage, true);
        }
        if (tracer.anchorBWeight != null) {
            String anchorDebug = CollectionUtil.join(tracer.anchorBWeight, " ");
            String debugMessage = headerPrefix + strings[69] + anchorDebug;
            tracer.log.write(strings[66], debugMessage, true);
        }

        List<Grid> candidates = buildCandidates(anchorPoint, campaign, width, tracer.anchorA, tracer.anchorACampaign,
                0.5235987755982988, tracer.getIndex(), resolvedFilter, keepAfterProcessing, typeFlag,
                requiredFlags, tracer.workDir);

        String fitMessage = headerPrefix + strings[2];
        tracer.log.write(strings[66], fitMessage, true);

        Figure figure = fitBestSlice(candidates, campaign, tracer,
                resolvedFilter, keepAfterProcessing, typeFlag, width,
                anchorPoint, true, true, strings[67], tracer.workDir,
                requiredFlags, tracer.log, "\t" + headerPrefix);
        if (figure == null) {
            String failMessage = headerPrefix + strings[49];
            tracer.log.write(strings[66], failMessage, true);
            PropagEffect.report(tracer.item, Phase.DETECT, Status.DONE_FAIL, null, failMessage);
            return null;
        }

        String axes = CollectionUtil.join(figure.getAxes(false), " ");
        String thickness = CollectionUtil.formatFloat(figure.getThickness(false));
        String bestFitMessage = headerPrefix
                + strings[7] + axes
                + strings[3] + thickness;
        tracer.log.write(strings[66], bestFitMessage, true);
        return figure;
    }

    /**
     * Extends both ends of a figure.
     *
     * @param figure figure to adjust
     * @param frontierSeed source of the index and candidates
     * @param keepAfterProcessing whether the figure is refreshed after each step
     * @param tracer scan tracer with context and settings
     * @param headerPrefix log prefix for output indentation
     * @return {@code true} if any end was extended
     */
    @Deprecated
    public static boolean checkBranches(Figure figure, Frontier frontierSeed,
                                        boolean keepAfterProcessing, Map<Dataset, Dataset> requiredFlags,
                                        int mode, TracerBase tracer,
                                        @NotNull String headerPrefix) {
        if (frontierSeed == null || frontierSeed.getSource() == null || frontierSeed.getSource().getKind() == null) {
            return false;
        }
        PathIndex kg = frontierSeed.getSource().getKind();
        List<Candidate> candidates = frontierSeed.getCandidates();
        boolean a = improveShape(0, figure, candidates, kg, false, 0, keepAfterProcessing, null, tracer, headerPrefix);
        boolean b = improveShape(1, figure, candidates, kg, false, 0, keepAfterProcessing, null, tracer, headerPrefix);
        return a || b;
    }

    static {
        String[] decoded = new String[85];
        int count = 0;
        String data = "";
        int length = "".length();
        char chunkLength = '\u0017';
        int position = -1;
        int key = 125;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 2;
                        break;
                    case 1:
                        mask = 127;
                        break;
                    case 2:
                        mask = 106;
                        break;
                    case 3:
                        mask = 21;
                        break;
                    case 4:
                        mask = 10;
                        break;
                    case 5:
                        mask = 64;
                        break;
                    default:
                        mask = 42;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < length) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            data = "";
            length = "".length();
            chunkLength = '\u0013';
            position = -1;
            key = 54;
            secondPart = true;
        }
        strings = decoded;
        useFixedSampling = false;
        faceSnapping = false;
    }

}
