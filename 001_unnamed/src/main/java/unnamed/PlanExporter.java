/*
 * Builds plan pages and batches plan-image exports from a project's path index, and renders a
 * density image of the indexed entities. The keyplan export reads KEYPLAN nodes from the engine
 * into segments sorted by depth, scans the index profile for peaks, and files each peak under the
 * nearest segment below it. It then creates one category per group and one PlanItem per peak, and
 * runs all items as a single BaseTask. When that task finishes, it selects the outermost non-empty
 * pages. Depths are integer thousandths of an elevation and are divided by 1000.0 wherever a
 * surface value is needed. STRINGS, filled once at class load, supplies the folder names, filename
 * parts and flag prefixes.
 */
package unnamed;

import d.Filter;

import g.NotNull;

import java.awt.Color;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Creates keyplan pages and exports plan images grouped by elevation.
 */
public class PlanExporter {
    /** Creates a page from a bbox. */
    public static ImportedShapeLayer buildPage(DebugSettings settings, double angleStep) {
        // Every failure path returns null instead of throwing, so callers must check the result.
        if (settings == null) return null;
        Bounds2 bounds = settings.getBounds();
        if (!Bounds2.isValid(bounds)) return null;

        // The bounds are expanded by angleStep before the grid is derived, so the grid is built
        // from the enlarged area.
        bounds.expand(angleStep);
        Grid2 grid = Grid2.fromBounds(bounds, settings.getCampaignData());
        if (grid == null) return null;

        ImportedShapeLayer output = new ImportedShapeLayer(AppContext3.getInstance(), grid);
        // The page is refreshed before it is activated, so it holds the grid's content when it
        // becomes active.
        output.refresh();
        output.activate();
        return output;
    }

    public static boolean exportKeyplan(@NotNull CampaignData data,
                                        boolean useLegacyCreate,
                                        String targetPath,
                                        double panelOffset,
                                        double pageGap,
                                        double marginGap,
                                        double textInset,
                                        int extendHalfRange,
                                        double baseElevation,
                                        boolean addTextLabel) {
        // With these fixed values, manual analysis always runs, and the label-page and group -1
        // branches below are not entered.
        boolean analyzeManual = true;
        boolean labelPage = false;
        boolean planPages = false;
        e.Vector3 exportPlane = VectorMath.unitY();
        // The output folder is created if needed and then cleared with false before any image path
        // under it is assigned.
        Path outputRoot = Paths.get(data.getOutputDirectory(), STRINGS[22]);
        if (outputRoot != null) {
            EmptyPath.createDirectories(outputRoot);
            EmptyPath.clear(outputRoot, false);
        }

        // An existing category at targetPath is reused; otherwise one is created under the
        // project's root category.
        Category2 root = data.getCategories().find(targetPath, false);
        if (root == null) {
            root = Category2.create(AppContext3.getInstance(),
                    targetPath,
                    data.getContext().getRoot().getCategory(),
                    true,
                    true,
                    new Date());
        }

        Engine openSegments = data.getEngine();
        // With no engine there are no keyplan nodes, so nothing is exported and false is returned.
        if (openSegments == null) return false;

        // Segments come back in ascending depth order, and their list index becomes the group key
        // used in the loop below.
        List<PeakResult> chunks = collectSegments(openSegments);
        if (CollectionUtil.isEmpty((Collection) chunks)) return false;
        int total = chunks.size();

        List<PeakResult> fullProfile;
        if (analyzeManual) {
            // Arguments are positional: pageGap and marginGap land in loadSegments' baseElevation
            // and textInset parameters, and true is passed as flipFrames.
            fullProfile = loadSegments(data, exportPlane, true, panelOffset,
                    extendHalfRange, pageGap, marginGap, outputRoot);
        } else {
            fullProfile = null;
        }

        // Keys are segment indices, or -1 for peaks that have no segment below them; an empty
        // profile gives an empty map.
        Map<Integer, List<PeakResult>> grouped = groupByProximity(chunks, fullProfile);
        // An empty map means no profile peaks were found, so no job is started.
        if (grouped.size() == 0) return false;

        List<PlanItem> bundle = new ArrayList<>();
        // Progress is null when there is no application context, and the job is created with that
        // null.
        ProgressBar progress = AppContext3.getInstance() != null
                ? AppContext3.getInstance().getProgressBar()
                : null;

        if (labelPage) {
            Category2 labelBucket = Category2.create(AppContext3.getInstance(),
                    STRINGS[23],
                    root,
                    true,
                    true,
                    new Date());
            bundle.add(buildItem(new e.HomogeneousPoint(-18.47, -0.02, 3.31),
                    exportPlane,
                    labelBucket,
                    baseElevation,
                    false,
                    addTextLabel,
                    true,
                    true,
                    textInset,
                    true));
            BaseTask task = createExportJob(STRINGS[19], bundle, progress, root);
            task.execute();
            return true;
        }

        if (planPages) {
            // Group -1 gathers the peaks that lie above no segment's lowered depth.
            List<PeakResult> keyplanChunks = grouped.get(-1);
            if (!CollectionUtil.isEmpty((Collection) keyplanChunks)) {
                String folder = STRINGS[2];
                Category2 keyplanBucket = Category2.create(AppContext3.getInstance(),
                        folder,
                        root,
                        true,
                        true,
                        new Date());
                List<PlanItem> keyImages = buildPlanItems(keyplanChunks,
                        exportPlane,
                        keyplanBucket,
                        panelOffset,
                        baseElevation,
                        false,
                        addTextLabel,
                        true,
                        true,
                        textInset,
                        true,
                        outputRoot);
                if (!CollectionUtil.isEmpty((Collection) keyImages)) {
                    bundle.addAll(keyImages);
                }
            }
        }

        // A slot's index matches the key groupByProximity gave its segment, because both iterate
        // chunks in the same order; segments with no peaks are skipped, so they get no category.
        for (int slot = 0; slot < total; slot++) {
            PeakResult chunk = chunks.get(slot);
            List<PeakResult> group = grouped.get(slot);
            if (CollectionUtil.isEmpty((Collection) group)) {
                continue;
            }

            Category2 bucket = Category2.create(AppContext3.getInstance(),
                    chunk.getName(),
                    root,
                    true,
                    true,
                    new Date());

            // baseElevation fills the marginGap slot, which buildPlanItems forwards to buildItem
            // as its panelOffset.
            List<PlanItem> chapterImages = buildPlanItems(
                    group,
                    exportPlane,
                    bucket,
                    panelOffset,
                    baseElevation,
                    false,
                    addTextLabel,
                    true,
                    true,
                    textInset,
                    true,
                    outputRoot);
            if (!CollectionUtil.isEmpty((Collection) chapterImages)) {
                bundle.addAll(chapterImages);
            }
        }

        // All collected items run as one task, and its finish handler works on root's amount.
        BaseTask task = createExportJob(STRINGS[19], bundle, progress, root);
        task.execute();
        return true;
    }

    private static BaseTask createExportJob(String jobName,
                                            @NotNull List<PlanItem> tasks,
                                            ProgressBar progress,
                                            @NotNull Category2 bucket) {
        // Wraps the items in a JobImpl and installs a finish handler that selects the kept
        // children of the bucket's amount in its owner's context. The amount is read now, at
        // creation, not when the job ends.
        BaseTask task = new JobImpl(tasks, jobName, progress, null);
        Amount root = bucket.getAmount();
        task.setOnFinished(() -> {
            List<Amount> mergedPages = new ArrayList<>();
            // A child is skipped when it lies inside one already kept, or when it is empty. This
            // keeps only outermost entries if forEachChild visits containers before their
            // contents.
            root.forEachChild(c -> {
                boolean hasClosedAncestor = false;
                for (Amount m : mergedPages) {
                    if (c.isInside(m)) {
                        hasClosedAncestor = true;
                        break;
                    }
                }
                if (!hasClosedAncestor && !c.isEmpty()) {
                    mergedPages.add(c);
                }
            });
            // With no owner, or an owner without a context, the selection step is skipped.
            Context project = bucket.getOwner() != null
                    ? bucket.getOwner().getContext()
                    : null;
            if (project != null) {
                project.select(mergedPages);
            }
        });
        return task;
    }

    public static boolean exportByKind(@NotNull CampaignData data,
                                       boolean useLegacyCreate,
                                       String targetPath,
                                       @NotNull Orientation mode,
                                       double panelOffset,
                                       double pageGap,
                                       double marginGap,
                                       double textInset,
                                       int extendHalfRange,
                                       double baseElevation,
                                       boolean addTextLabel) {
        e.Vector3 exportPlane;
        boolean rotateFrames = false;
        // SIDE_X and SIDE_Z pick the X and Z axes. Every other orientation uses Y and sets
        // rotateFrames, which is passed to loadSegments as flipFrames.
        switch (mode) {
            case SIDE_X:
                exportPlane = VectorMath.unitX();
                break;
            case SIDE_Z:
                exportPlane = VectorMath.unitZ();
                break;
            default:
                exportPlane = VectorMath.unitY();
                rotateFrames = true;
        }

        boolean analyzeManual = true;
        // alignMode is empty, so appending it leaves the folder, bucket and batch names unchanged.
        String alignMode = "";
        Path outputRoot = Paths.get(data.getOutputDirectory(), STRINGS[11] + alignMode);
        if (outputRoot != null) {
            EmptyPath.createDirectories(outputRoot);
            EmptyPath.clear(outputRoot, false);
        }

        Category2 root = data.getCategories().find(targetPath, false);
        if (root == null) {
            root = Category2.create(AppContext3.getInstance(),
                    targetPath,
                    data.getContext().getRoot().getCategory(),
                    true,
                    true,
                    new Date());
        }

        List<PeakResult> fullProfile = null;
        boolean flip = rotateFrames;
        if (analyzeManual) {
            fullProfile = loadSegments(data, exportPlane, flip, panelOffset,
                    extendHalfRange, pageGap, marginGap, outputRoot);
        }
        // A null profile means the index, its bounds or the scan gave nothing, so the export
        // reports false.
        if (fullProfile == null) return false;

        List<PlanItem> bundle = new ArrayList<>();
        ProgressBar progress = AppContext3.getInstance() != null
                ? AppContext3.getInstance().getProgressBar()
                : null;
        for (PeakResult seg : fullProfile) {
            // Depth is converted to a surface value before formatting; for example, a depth of
            // 12345 becomes 12.345.
            String segmentLabel = CollectionUtil.format(seg.getDepth() / 1000.0, 1);
            String folder = STRINGS[1] + alignMode + STRINGS[17] + segmentLabel;
            Category2 segmentBucket = Category2.create(AppContext3.getInstance(),
                    folder,
                    root,
                    true,
                    true,
                    new Date());

            // Wrapping each peak in a one-element list gives every peak its own bucket and a
            // single PlanItem.
            List<PeakResult> oneSegment = Arrays.asList(seg);
            List<PlanItem> segmentImages = buildPlanItems(oneSegment,
                    exportPlane,
                    segmentBucket,
                    panelOffset,
                    baseElevation,
                    false,
                    addTextLabel,
                    true,
                    true,
                    textInset,
                    true,
                    outputRoot);
            if (!CollectionUtil.isEmpty((Collection) segmentImages)) {
                bundle.addAll(segmentImages);
            }
        }

        String batchName = STRINGS[12] + alignMode;
        BaseTask task = createExportJob(batchName, bundle, progress, root);
        task.execute();
        // After the job starts, an empty line is logged whenever the runtime counter is non-zero.
        if (RuntimeState.getCounter() != 0) {
            Console2.log("");
        }
        return true;
    }

    /**
     * Assigns each profile sample to the segment whose depth, lowered by 200, lies closest below it;
     * samples without such a segment go to key -1.
     */
    private static Map<Integer, List<PeakResult>> groupByProximity(@NotNull List<PeakResult> segments,
                                                                   @NotNull List<PeakResult> fullProfile) {
        Map<Integer, List<PeakResult>> grouped = new HashMap<>();
        int n = segments.size();
        int window = 200;

        if (!CollectionUtil.isEmpty((Collection) fullProfile)) {
            for (PeakResult sample : fullProfile) {
                int depth = sample.getDepth();
                int bestIdx = -1;
                int bestDist = Integer.MAX_VALUE;
                for (int i = 0; i < n; i++) {
                    PeakResult seg = segments.get(i);
                    int segDepth = seg.getDepth();
                    // The segment's depth is lowered by window before comparing; for example,
                    // segment depth 5000 gives a threshold of 4800, so sample 5100 scores 300 and
                    // sample 4800 scores 0 and is rejected.
                    int distTo = depth - (segDepth - window);
                    // Both comparisons are strict, so on equal distances the earlier segment index
                    // wins; with no segments at all, every sample ends up under -1.
                    if (distTo > 0 && distTo < bestDist) {
                        bestDist = distTo;
                        bestIdx = i;
                    }
                }

                // A list for each key is created on first use, so only keys that received samples
                // appear in the map.
                List<PeakResult> cluster = grouped.get(bestIdx);
                if (cluster == null) {
                    cluster = new ArrayList<>();
                    grouped.put(bestIdx, cluster);
                }
                cluster.add(sample);
            }
        }
        return grouped;
    }

    private static List<PlanItem> buildPlanItems(@NotNull List<PeakResult> items,
                                                 @NotNull e.Tuple offset,
                                                 @NotNull Category2 bucket,
                                                 double panelOffset,
                                                 double marginGap,
                                                 boolean useLegacyCreate,
                                                 boolean addTextLabel,
                                                 boolean frameVisible,
                                                 boolean overlayEnabled,
                                                 double canvasMaxDepth,
                                                 boolean useForDirPage,
                                                 Path outputRoot) {
        // Returns null unless the owner's current index is a PathIndex. For each peak, it creates
        // a leaf category named from the type name, a STRINGS separator and the formatted surface
        // value, tints it by type, and builds one PlanItem anchored at the peak's bin center.
        CampaignData project = bucket.getOwner();
        SpatialIndexBase index = project.getIndex(project.getIndexKey());
        if (!(index instanceof PathIndex)) return null;

        List<PlanItem> images = new ArrayList<>();
        int prevDepth = -1;

        for (PeakResult seg : items) {
            double zSurface = seg.getDepth() / 1000.0;
            String rawType = ProfileScanner.typeName(seg.getType());
            String segmentLabel = CollectionUtil.format(zSurface, 1);
            String filename = rawType + STRINGS[13] + segmentLabel;

            Category2 leaf = Category2.create(AppContext3.getInstance(),
                    filename,
                    bucket,
                    true,
                    true,
                    new Date());
            // Type 1 is tinted light gray, type 2 gray, and every other type a pale
            // RGB(225,225,225).
            Color tintColor = seg.getType() == 1
                    ? Color.LIGHT_GRAY
                    : seg.getType() == 2
                            ? Color.GRAY
                            : new Color(225, 225, 225);
            if (tintColor != null) {
                leaf.getAmount().setColor(tintColor, true, false);
            }

            BinStats stats = seg.getBinStats();
            // The 2D bin center maps to the x and z coordinates, while the surface value becomes
            // the y coordinate.
            PlanItem img = buildItem(new e.HomogeneousPoint(stats.getCenter().x, zSurface, stats.getCenter().y),
                    offset,
                    leaf,
                    marginGap,
                    useLegacyCreate,
                    addTextLabel,
                    frameVisible,
                    overlayEnabled,
                    canvasMaxDepth,
                    useForDirPage);
            // Each item's image path is the leaf's filename resolved under outputRoot, so two
            // peaks with the same type and formatted value share a path.
            img.dirty = outputRoot.resolve(filename);
            images.add(img);
        }
        return images;
    }

    private static PlanItem buildItem(@NotNull e.HomogeneousPoint anchor,
                                      @NotNull e.Tuple offset,
                                      @NotNull Category2 dest,
                                      double panelOffset,
                                      boolean useLegacyCreate,
                                      boolean addTextLabel,
                                      boolean frameVisible,
                                      boolean overlayEnabled,
                                      double canvasMaxDepth,
                                      boolean useForDirPage) {
        CampaignData project = dest.getOwner();
        // Returns null unless the owner's index is a PathIndex. Otherwise it builds a flag string
        // from STRINGS prefixes and the numeric options, and hands it with the anchor and
        // destination to ProgressBus.create as kind 2.
        SpatialIndexBase index = project.getIndex(project.getIndexKey());
        if (!(index instanceof PathIndex)) return null;

        StringBuilder spec = new StringBuilder(STRINGS[6])
                .append(frameVisible
                                ? ""
                                : "")
                .append("");
        spec.append(STRINGS[5])
                .append(useLegacyCreate
                                ? ""
                                : "")
                .append("");
        spec.append(STRINGS[3])
                .append(addTextLabel
                        ? ""
                        : "")
                .append("");
        // Doubles are appended in Java's default form, so 0.5 becomes "0.5" and 2 becomes "2.0".
        spec.append(STRINGS[27])
                .append(panelOffset)
                .append("");
        spec.append(STRINGS[10])
                .append(canvasMaxDepth)
                .append("");

        // Overlay and directory-page sections are appended only when their flags are set; the view
        // direction always comes last.
        if (overlayEnabled) {
            spec.append(STRINGS[25]);
        }
        if (useForDirPage) {
            spec.append(STRINGS[7]);
        }

        // view direction components
        spec.append(STRINGS[18])
                .append(offset.getX())
                .append(" ")
                .append(offset.getY())
                .append(" ")
                .append(offset.getZ());

        String flags = spec.toString();
        return ProgressBus.create(2,
                STRINGS[4],
                null,
                anchor,
                project,
                flags,
                null,
                null,
                dest,
                null,
                null,
                "", 0.0,
                            0.0);
    }

    private static void addSheetsToPage(@NotNull List<PeakResult> items,
                                        @NotNull Category2 bucket,
                                        double panelOffset,
                                        boolean useForDirPage) {
        // Peaks whose bin stats are invalid get no sheet and are skipped. The others are attached
        // to the bucket's amount, either converted to annotations with Filter.NONE or attached
        // directly, depending on useForDirPage.
        CampaignData project = bucket.getOwner();
        SpatialIndexBase index = project.getIndex(project.getIndexKey());
        if (!(index instanceof PathIndex)) return;

        for (PeakResult seg : items) {
            double zSurface = seg.getDepth() / 1000.0;
            String rawType = ProfileScanner.typeName(seg.getType());
            String title = rawType + STRINGS[20] + CollectionUtil.format(zSurface, 1);
            DebugSettings leaf = createSheet(project, seg, title, panelOffset);
            if (leaf == null) continue;

            if (useForDirPage) {
                var annotationSet = Exporter.convert(leaf, false, Filter.NONE);
                annotationSet.attachTo(bucket.getAmount(), null, false, false, false, true);
            } else {
                leaf.attachTo(bucket.getAmount(), null, false, false, false, true);
            }
        }
    }

    private static List<PeakResult> loadSegments(@NotNull CampaignData mc,
                                                 @NotNull e.Tuple offset,
                                                 boolean flipFrames,
                                                 double panelOffset,
                                                 int extendHalfRange,
                                                 double baseElevation,
                                                 double textInset,
                                                 Path outputRoot) {
        // Each failure step returns null: the index is not a PathIndex, it has no legacy index,
        // its bounds are invalid, the scan returns null, or no peaks are found.
        SpatialIndexBase index = mc.getIndex(mc.getIndexKey());
        if (!(index instanceof PathIndex)) return null;

        Analysis backing = ((PathIndex) index).getLegacyIndex();
        if (backing == null) return null;

        Bounds2 bbox = backing.getBounds(true);
        if (!Bounds2.isValid(bbox)) return null;
        ProfileScanner scanner = new ProfileScanner(backing, offset, flipFrames, panelOffset,
                2 * extendHalfRange + 1, baseElevation, textInset, outputRoot);
        if (scanner.scan() == null) return null;

        List<PeakResult> peaks = scanner.getPeaks();
        if (CollectionUtil.isEmpty((Collection) peaks)) return null;

        return peaks;
    }

    private static List<PeakResult> collectSegments(@NotNull Engine chunks) {
        // Collects KEYPLAN nodes as type-1 PeakResults sorted by ascending depth, and returns null
        // as soon as two of them share a depth.
        List<PeakResult> samples = new ArrayList<>();
        Flag duplicateFound = new Flag(false);
        Predicate<Node2> handler = node -> {
            // Once a duplicate has been seen, the handler returns false for every further node.
            if (duplicateFound.get()) return false;

            if (node.getKind() == SegmentKind.KEYPLAN) {
                // The cast truncates toward zero, so an elevation of 2.3456 gives depth 2345 and
                // -0.0015 gives -1.
                int depth = (int) (1000.0 * node.getElevation());
                for (PeakResult s : samples) {
                    // Elevations closer together than one thousandth can truncate to the same
                    // depth and count as duplicates.
                    if (s.getDepth() == depth) {
                        duplicateFound.set(true);
                        return false;
                    }
                }

                PeakResult created = new PeakResult(node.invert(),
                        (byte) 1,
                        depth,
                        0, 0, 0, null);
                int pos = -1;
                // The new sample is inserted before the first deeper one; for example, inserting
                // 2000 into [1000, 3000] gives pos 1, which yields [1000, 2000, 3000].
                for (int i = 0; i < samples.size(); i++) {
                    if (depth < samples.get(i).getDepth()) {
                        pos = i;
                        break;
                    }
                }
                // With no deeper sample the new one is appended, which keeps the list ascending.
                if (pos != -1) {
                    samples.add(pos, created);
                } else {
                    samples.add(created);
                }
            }

            return true;
        };
        chunks.getNodes().visit(handler);
        if (duplicateFound.get()) return null;

        return samples;
    }

    private static Grid2 createSheet(@NotNull CampaignData data,
                                     @NotNull PeakResult sample,
                                     String name,
                                     double panelOffset) {
        // Returns null for invalid bin stats; otherwise it returns a named, refreshed grid whose
        // bounds enclose the peak.
        BinStats stats = sample.getBinStats();
        if (!BinStats.isValid(stats)) return null;

        double zSurface = sample.getDepth() / 1000.0;
        Grid2 settings = new Grid2(null, data);
        Bounds2 bbox = new Bounds2();
        // The bin min and max give x and z, and y spans half of panelOffset on each side of the
        // surface; for example, depth 3000 with panelOffset 0.4 gives y from 2.8 to 3.2.
        bbox.add(new e.HomogeneousPoint(stats.getMin().x, zSurface - 0.5 * panelOffset, stats.getMin().y));
        bbox.add(new e.HomogeneousPoint(stats.getMax().x, zSurface + 0.5 * panelOffset, stats.getMax().y));
        settings.setBounds(bbox);

        settings.refresh();
        settings.setName(name, false);
        return settings;
    }

    public static ImportedShapeLayer createOverviewPage(@NotNull DebugSettings settings) {
        Context mc = settings.getContext();
        Amount mobs = mc.getSelected(true);
        // A missing or disposed selection falls back to the context root; only when that is also
        // null does the method return null.
        if (mobs == null || mobs.isDisposed()) {
            mobs = mc.getRoot();
        }
        if (mobs == null) return null;

        DebugSettings duplicate = Context.duplicate(settings,
                settings.invert() + STRINGS[26]);
        // The duplicate is hidden before the page is built from it, and the original is hidden
        // afterward with the second argument set to true.
        duplicate.setVisibility(false, false);

        String pageName = settings.getTitle() + STRINGS[14];
        ImportedShapeLayer page = createTitledPage(duplicate, pageName, mobs);
        settings.setVisibility(false, true);

        // The new page is registered with the application before it is returned.
        AppContext4.getInstance().add(page);
        return page;
    }

    public static ImportedShapeLayer createTitledPage(@NotNull DebugSettings settings,
                                                      String pageName,
                                                      @NotNull Amount stencil) {
        ImportedShapeLayer page = new ImportedShapeLayer(AppContext3.getInstance(), settings);
        // The page name is checked before the page is refreshed, activated and attached to the
        // stencil amount.
        page.checkFile(pageName, false);
        page.refresh();
        page.activate();

        page.attachTo(stencil, null, true, false, false, true);
        // Both bounds are logged at debug level so the source and the page extents can be
        // compared.
        Log.logger.debug(STRINGS[16] + settings.getBounds());
        Log.logger.debug(STRINGS[24] + page.getBounds());
        return page;
    }

    public static void exportKeyplanImage(@NotNull CampaignData data) {
        SpatialIndexBase index = data.getIndex(data.getIndexKey());
        if (!(index instanceof PathIndex)) return;

        Analysis backing = ((PathIndex) index).getLegacyIndex();
        if (backing == null) return;

        Bounds2 bbox = backing.getBounds(true);
        if (!Bounds2.isValid(bbox)) return;

        e.HomogeneousPoint origin = bbox.getMin();
        // Cells are one third of CELL_SIZE, and the same size is later used to scale the
        // thresholds and the filename.
        double entrySize = Constants.CELL_SIZE / 3.0;
        double width = bbox.invert();
        double height = bbox.filterSize();
        // The grid starts one cell before the bounds minimum and adds three cells; for example,
        // width 10 with cell size 1 gives 13 columns, covering one cell below and two above the
        // range.
        int totalCols = (int) Math.ceil(width / entrySize) + 3;
        int totalRows = (int) Math.ceil(height / entrySize) + 3;
        Histogram histogram = new Histogram(new e.Range2(origin.x - entrySize, origin.y - entrySize), totalCols, totalRows, entrySize, false);

        Grid2 search = Grid2.fromBounds(bbox, data);
        List<d.FilterEntry> predicates = new ArrayList<>();
        predicates.add(new d.FilterEntry(search));
        // Each matched entity adds its x and y to the histogram.
        Consumer<Entity> sink = it ->
                histogram.add(it.getX(), it.getY(), -1, 0);
        Query query = new Query().coordinateSystem(index.getCoordinateSystem()).include(predicates).exclude(null)
                .filter((Predicate) null).limit(1).region(null, 0)
                .mapper((Function<Entity, Entity>) EntryWrapper::new);
        Map<Object, Object> scratch = new HashMap<>();
        // The query collects entities inside the bounds grid and wraps each in an EntryWrapper;
        // its scratch cache is released afterwards.
        index.collectMatches(sink, query.cache(scratch), false,
                false, null, entrySize, 0, false);

        if (scratch != null) {
            Dataset.release(scratch);
        }

        // Thresholds are counts of cells that scale with cell size; for example, a cell size of
        // 0.5 gives 16 and 24.
        int minRequired = (int) (8 / entrySize);
        int removeAbove = (int) (12 / entrySize);
        List keep = new ArrayList<>();
        // Empty cells and cells with fewer than minRequired items go into the list passed to
        // removeCells; each other cell triggers one diagnostics tick.
        histogram.forEachCell(e -> {
            List holders = e.getItems();
            if (CollectionUtil.isEmpty((Collection) holders) || holders.size() < minRequired) {
                keep.add(e);
            } else {
                Diagnostics.tick();
            }
        });
        // The histogram is rebuilt after removal and before removeAbove is applied with the second
        // threshold.
        histogram.removeCells(keep);
        histogram.rebuild();
        histogram.removeAbove(removeAbove);

        Path outputRoot = Paths.get(data.getOutputDirectory(), STRINGS[15]);
        EmptyPath.createDirectories(outputRoot);
        // The filename records the cell size in thousandths, both thresholds and the PNG
        // extension, so runs with different settings write separate files.
        String filename = STRINGS[9] + (int) (entrySize * 1000) + STRINGS[21]
                + minRequired + STRINGS[0] + removeAbove + STRINGS[8];
        histogram.save(outputRoot.resolve(filename + ImageFormat2.PNG.getExtension()).toString(), 50);
    }

    /**
     * A table of 28 entries that the exporters index directly for folder names, filename parts and
     * flag prefixes; it is set once when the class loads.
     */
    private static final String[] STRINGS;

    static {
        // Strings are stored as length-prefixed chunks in two blocks; each character is
        // XOR-ed with the block key and a repeating seven-step pattern.
        String[] decoded = new String[28];
        // Two blocks are decoded in turn: the first starts with a chunk length of 4 and key 81,
        // and the second with a chunk length of 11 and key 19.
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int chunkLength = 4;
        int pos = -1;
        int key = 81;
        boolean lastBlock = false;
        while (true) {
            pos++;
            // pos is advanced before the substring is taken, so it skips the length character that
            // precedes each chunk.
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                int pattern;
                // The seven-step pattern restarts at index 0 for every chunk, because index is
                // reset before the loop.
                switch (index % 7) {
                    case 0:
                        pattern = 74;
                        break;
                    case 1:
                        pattern = 119;
                        break;
                    case 2:
                        pattern = 57;
                        break;
                    case 3:
                        pattern = 17;
                        break;
                    case 4:
                        pattern = 74;
                        break;
                    case 5:
                        pattern = 111;
                        break;
                    default:
                        pattern = 46;
                        break;
                }
                // Each character is XOR-ed with the block key and the pattern step together, so a
                // chunk decodes the same way wherever it sits in its block.
                chars[index] = (char) (chars[index] ^ (key ^ pattern));
                index++;
            } while (index < chars.length);
            // Decoded entries are interned, and count fixes their order, which is what the
            // exporters' indices rely on.
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                // The character after each chunk holds the length of the next chunk.
                chunkLength = data.charAt(pos);
                continue;
            }
            // After the second block runs out the loop ends; otherwise the state is reset for that
            // block.
            if (lastBlock) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = 11;
            pos = -1;
            key = 19;
            lastBlock = true;
        }
        // The table is published only after both blocks are decoded.
        STRINGS = decoded;
    }
}
