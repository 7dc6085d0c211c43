/*
 * Placement is a compliance check that keeps a guiding surface, built by one of three constructors
 * from a figure, a candidate's end-point pair, or two coordinates and a width. update cuts that
 * surface into slices 0.05 deep along its length. computeSlice queries the entity index for each
 * slice, projects the hits to 2D, bins them on a 0.002 histogram and returns the groups it finds.
 * linkSlices chains nearby groups of successive slices into candidates and builds previewSurface
 * from the candidate with the largest count. computeValue then measures, on the U or V axis chosen
 * by the owner's orientation, how far each end of the surface lies from the preview; it returns
 * infinity until update or one of the buildPreview methods has set a preview.
 */
package unnamed;

import geometry.Coordinate;
import geometry.Point2;
import geometry.Vec3;
import geometry.Vector3;

import Support.NotNull;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/**
 * Check built around a guiding surface. It scans the surface in slices,
 * groups the entities found in each slice and builds a preview surface
 * from the best linked group.
 */
public class Placement extends ComplianceCheck {

    /**
     * The associated item.
     */
    private Item3 group;

    /**
     * The guiding surface.
     */
    private Figure surface;

    /**
     * Preview surface built from the detected groups or from an offset;
     * {@code null} when there is none.
     */
    private Figure previewSurface;

    /**
     * Project the surfaces are created in.
     */
    private final CampaignData context;

    /**
     * The layout this check belongs to.
     */
    private final BarreLayout owner;

    /**
     * Stored through setZOrder and read back through getZOrder; no other method here reads or
     * changes it.
     */
    private int zOrder;

    /**
     * Holds the log messages, the label and the menu text used below; the static initializer fills
     * it with eight entries.
     */
    private static final String[] stringTable;

    // Decodes the string table.
    static {
        String[] strings = new String[8];
        int index = 0;
        String raw = "";
        int length = "".length();
        char mode = 'P';
        int pos = -1;
        int key = 124;
        boolean last = false;
        while (true) {
            pos++;
            String block = raw.substring(pos, pos+mode);
            char[] data = block.toCharArray();
            int i = 0;
            do {
                int code = data[i];
                int sel = i%7;
                int and = key^(sel==0?6:sel==1?125:sel==2?71:sel==3?117:sel==4?12:sel==5?37:57);
                data[i] = (char) (code^and);
                i++;
            } while (i < data.length);
            strings[index++] = new String(data).intern();
            pos += mode;
            if (pos < length) {
                mode = raw.charAt(pos);
                continue;
            }
            if (last) {
                stringTable = strings;
                break;
            }
            raw = "";
            length = "".length();
            mode = 'D';
            pos = -1;
            key = 46;
            last = true;
        }
    }

    public Item3 getGroup() {
        return group;
    }

    public void setGroup(Item3 group) {
        this.group = group;
    }

    public Figure getSurface() {
        return surface;
    }

    public Figure getPreviewSurface() {
        return previewSurface;
    }

    public BarreLayout getOwner() {
        return owner;
    }

    public void setZOrder(int zOrder) {
        this.zOrder = zOrder;
    }

    public int getZOrder() {
        return zOrder;
    }

    /**
     * Copies the two end points and the width of src into a new SurfaceFigure owned by this check,
     * and takes the project from src.
     */
    public Placement(@NotNull BarreLayout method, @NotNull Figure src, Item3 group,
                     String name) {
        super(name);
        this.owner = method;
        Figure surface = new SurfaceFigure(src.getProject(), this);
        var start = src.getPoint(0, false);
        var end = src.getPoint(1, false);
        double offset = src.getWidth(false);
        surface.setEndpoints(start, end, offset);
        surface.build();
        this.surface = surface;
        surface.setVisible(true);
        this.group = group;
        this.context = src.getProject();
    }

    /**
     * When the guide has no end-point pair this returns early and leaves surface null, so
     * getPrimaryOption and getModel return null and getOptions returns an empty set.
     */
    public Placement(@NotNull BarreLayout method, @NotNull Candidate guide,
                     CampaignData context, String name, Item3 group) {
        super(name);
        this.owner = method;
        this.context = context;
        this.group = group;
        var pair = guide.getPair();
        if (pair == null) {
            return;
        }
        Figure surface = new SurfaceFigure(context, this);
        surface.setVisible(true);
        surface.setName(name, false);
        // The candidate's spacing becomes the width of the new surface.
        double streak = guide.getSpacing();
        surface.setEndpoints((geometry.Point32) pair.getKey(), (geometry.Point32) pair.getValue(), streak);
        surface.build();
        this.surface = surface;
    }

    /**
     * Builds the surface directly from the points of a and b, with w as its width.
     */
    public Placement(@NotNull BarreLayout method, @NotNull Coordinate a, @NotNull Coordinate b, double w,
                     CampaignData context, String name, Item3 group) {
        super(name);
        this.owner = method;
        this.context = context;
        this.group = group;
        Figure surface = new SurfaceFigure(context, this);
        surface.setVisible(true);
        surface.setName(name, false);
        surface.setEndpoints(a.getPoint(), b.getPoint(), w);
        surface.build();
        this.surface = surface;
    }

    /**
     * Builds the context menu entries for the selected item: one entry
     * that reruns {@link #update} on the selected placement.
     *
     * @param menu a pop-up menu
     * @return the entries; empty when nothing applies, {@code null} when
     *         the selection belongs to another kind of check
     */
    @Override
    public Collection<Hit> findItems(@NotNull ContextMenu menu) {
        // With no active session there is nothing to act on, so no entries are offered.
        if (Session.getActive() == null) {
            return Collections.emptyList();
        }
        ComplianceCheck check = null;
        ChangeListener3 candidate = menu.getSource();
        if (candidate instanceof TreeNode) {
            check = ((TreeNode) candidate).getData();
        } else if ((candidate = menu.getSource()) instanceof SurfaceFigure) {
            check = ((SurfaceFigure) candidate).getCheck();
        }
        if (check == null) {
            return Collections.emptyList();
        }
        Placement owner = check instanceof Placement ?
                (Placement) check : null;
        // Null, rather than an empty list, tells the caller that the selection belongs to another
        // kind of check.
        if (owner == null) {
            return null;
        }
        List<Hit> out = new ArrayList<>();
        // The entry runs a full interactive update: not bulk, not demo, with no progress bar, a
        // yield of 0 and no callback.
        Runnable action = () -> owner.update(false, false,
                null, 0.0, null);
        out.add(new ActionMenuItem(new Messages(stringTable[5]),
                false, "", action));
        return out;
    }

    /**
     * Gets the label that should be shown for this instance.
     */
    @Override
    public String getLabel() {
        return stringTable[3];
    }
    /**
     * Returns a copy of the surface widened by 0.1, or {@code null}
     * when there is no surface.
     */
    @Override
    public Item3 getPrimaryOption() {
        // The copy is a plain Figure with the same name and end points; for example, a surface
        // 0.25 wide gives a copy 0.35 wide.
        if (surface == null) {
            return null;
        }
        Figure item = new Figure(null, context);
        item.setName(surface.getName(), false);
        var start = surface.getPoint(0, false);
        var end = surface.getPoint(1, false);
        double streak = surface.getWidth(false);
        streak += 0.1;
        item.setEndpoints(start, end, streak);
        item.build();
        return item;
    }

    /**
     * Copies the owner's grid and moves its origin to the surface origin, so that U and V
     * measurements in computeValue are taken relative to this surface.
     */
    @Override
    public Grid getModel() {
        if (surface == null) {
            return null;
        }
        Grid context = new Grid(owner.getModel());
        Tuple3f o = surface.getOrigin();
        context.setOrigin(o);
        return context;
    }

    /**
     * Builds a new set on each call, holding the surface or nothing.
     */
    @Override
    public Set<Item3> getOptions() {
        Set<Item3> options;
        options = new HashSet<>();
        if (surface != null) {
            options.add(surface);
        }
        return options;
    }

    /**
     * Scans the surface in slices of 0.05 along its length and links the
     * groups found into the preview surface.
     */
    @Override
    public void update(boolean bulk, boolean demo, ProgressBar progress, double yield, Runnable cb) {
        // The rule set is read once here; a non-null set only changes whether null slices are
        // written into output.
        Counter2[] constrainer = ComplianceCheck.getRuleSet();
        // When the check is not allowed to run, the callback still fires, so a caller waiting on
        // it is not left hanging.
        if (!allows(bulk, demo)) {
            if (cb != null) {
                cb.run();
            }
            return;
        }
        // The direction is taken with the demo flag and becomes the slicing axis of the model grid
        // below.
        Vec3 dim = surface.getDirection(demo);
        Path temp = FileStorage.getTempDir();
        // The temp directory is prepared and cleared before slicing, because computeSlice writes
        // one overlay per slice into it.
        AllocationLog.prepare(temp);
        AllocationLog.clear(temp, false);
        Grid model = new Grid();
        // The model grid starts at the first end of the surface, so slice offsets count from
        // there.
        var origin = surface.getPosition(0,false);
        model.setOrigin((Tuple3f) origin);
        model.setAxis(dim, false);
        double limit = surface.getLength(false);
        // One slice per 0.05 of length, plus one so the far end is covered; for example, a length
        // of 0.12 gives ceil(2.4) + 1 = 4 slices, at offsets 0, 0.05, 0.10 and 0.15.
        final int count = (int)Math.ceil(limit/0.05) + 1;
        int step = 0;
        // The search box reaches three surface widths to each side and runs along the whole
        // length; a width of 0.2 gives a box from -0.6 to 0.6 in both cross directions.
        double radius = 3*surface.getWidth(false);
        Bounds2 range = new Bounds2(-radius, -radius, 0.0,
                radius, radius, limit);
        final BarreSet[] output = new BarreSet[count];
        // Holds the result of the previous slice, which is passed on as the anchor of the next
        // one; an empty slice resets it to null, so the next slice has no anchor.
        BarreSet placed = null;
        Category2 cell = null;
        // One dataset map is shared by the queries of every slice and merged once, after the loop.
        Map<Dataset, Dataset> map = new HashMap<>();

        for (int i = 0; i < count; i++) {
            step++;
            String label = getTitle();
            // Logs progress as the slice number counted from 1 out of count.
            Log.info(label+stringTable[1]+(i+1)+stringTable[4]+count);
            BarreSet placed2 = computeSlice(model, i*0.05,
                    range, Plow.radiusRanges, placed, temp, cell, map);
            placed = placed2;
            if (placed2 != null || constrainer != null) {
                output[i] = placed2;
            }
        }

        if (!CollectionUtil.isEmpty(map)) {
            Dataset.mergeAll(map);
        }
        // When every slice came back empty, linking is skipped and any earlier preview is left
        // untouched.
        if (CollectionUtil.isEmptyArray(output)) {
            if (cb != null) {
                cb.run();
            }
            return;
        }

        Filter local = FileStorage.getCurrent().getFilter();
        Analysis settings = local.getCriteria();
        SpatialIndexBase index = settings.getIndex();
        // Linking replaces the preview and recalculates, so it has to come after all slices are
        // computed.
        linkSlices(output, count, index);
        if (cb != null) {
            cb.run();
        }
        FileStorage.release();
    }

    /**
     * Collects the entities of one slice of the surface, groups them on a
     * grid and returns the groups found, or {@code null} when there are none.
     */
    private BarreSet computeSlice(@NotNull Grid surface, double offset,
                                     Bounds2 range, List<Point2> r, BarreSet anchor,
                                     Path tempDir, Category2 cell, Map<Dataset, Dataset> map) {
        // Filter, project, criteria and index all come from the current FileStorage, so a slice
        // always uses the storage that is active when it is computed.
        Filter local = FileStorage.getCurrent().getFilter();
        CampaignData project = local.getProject();
        Analysis settings = local.getCriteria();
        Counter2[] constrainer = ComplianceCheck.getRuleSet();
        SpatialIndexBase index = settings.getIndex();
        Vector3 base = surface.getOrigin();
        var model = new Grid(surface);
        // The slice grid is a copy of the surface grid whose origin is moved by offset along the
        // axis, so projected coordinates are measured across the slice.
        var center = VectorMath.offsetBy(surface.getCenter(), base, offset);
        model.setOrigin((Tuple3d) center);
        Counter2[] constraints = constrainer;
        List<query.FilterEntry> slabs = new ArrayList<>();
        double sx = range.getMin().x;
        double sy = range.getMin().y;
        double ex = range.getMax().x;
        double ey = range.getMax().y;
        // The query box covers the full cross range and only the depth from offset to offset +
        // 0.05, which is exactly one slice.
        var slab = Grid2.create(surface, project,
                sx, sy, offset, ex, ey, offset+0.05);
        slabs.add(new query.FilterEntry(slab));
        // The shared dataset map goes into the query, so that datasets met during this slice can
        // be merged by update once all slices are done.
        Query request = new Query()
                .withProject(project)
                .withFilters(slabs)
                .withOrder(null)
                .withSort(query.Sort.of(false, 0))
                .withLimit(1)
                .withRange(null, 0)
                .withMapper(EntityProxy::new)
                .withDatasetMap(map);
        List<Entity> all = index.queryPageAt(request, 0.002, 1);
        // An empty query means this slice has no groups, and update stores null for it.
        if (CollectionUtil.isEmpty(all)) {
            return null;
        }
        List<Entity> xy = new ArrayList<>();
        List<Integer> id = new ArrayList<>();
        // Each entity is projected to 2D on the slice grid; id holds the list position, so xy, id
        // and all share one index.
        for (int i = 0; i < all.size(); i++) {
            var e = all.get(i);
            double x = e.getX(), y = e.getY(), z = e.getZ();
            double a = model.projectX(x, y, z);
            double b = model.projectY(x, y, z);
            xy.add(new Vector2D(a, b));
            id.add(i);
        }
        String label = getTitle();
        String prefix = stringTable[7];
        // The offset is written in thousandths and truncated, so an offset of 0.5 puts 500 into
        // the overlay name.
        int from = (int)(1000*offset);
        String postfix = stringTable[2];
        String name = label+prefix+from+postfix;
        double w = ex-sx, h = ey-sy;
        var origin = new Point2(sx, sy);
        // Cells are 0.002 wide and 3 spare columns and rows are added; a box 1.2 wide needs about
        // 600 columns, so roughly 603.
        int cols = (int)Math.ceil(w/0.002) + 3;
        int rows = (int)Math.ceil(h/0.002) + 3;
        var mesh = new Histogram(origin, cols, rows, 0.002,false);
        mesh.fill(xy, 1, null, false, true);
        mesh.finish();
        boolean noise = false;
        // Serves both as the size bound given to pickBest and as the widest cell extent that the
        // fallback below may turn into a new group.
        double limit = Plow.defaultRadius*1.5;
        if (noise) {
            List<Integer> chosen = new ArrayList<>();
            mesh.forEachCell(set -> {
                Counter2[] traits = ComplianceCheck.getRuleSet();
                BinStats summary = new BinStats();
                Counter2[] traits2 = traits;
                int last = -1;
                for (Object item : set) {
                    Sample elem = (Sample) item;
                    last = elem.getIndex();
                    var next = mesh.pointOf(elem);
                    double x = next.x-0.001;
                    double y = next.y-0.001;
                    summary.add(x, y);
                    x = next.x+0.001;
                    y = next.y+0.001;
                    summary.add(x, y);
                }
                if (!BinStats.isEmpty(summary)) {
                    chosen.add(last);
                    if (traits2 == null) {
                        return;
                    }
                }
                boolean deviates = BinStats.isEmpty(summary);
                if (deviates && summary.getSize() <= 2*limit) {
                    return;
                }
                chosen.add(last);
            });
            mesh.excludeCells(chosen);
        }
        // When the histogram holds no cells, the slice counts as empty.
        if (CollectionUtil.isEmpty(mesh.getCells())) {
            return null;
        }
        // Groups whose centres lie within 0.1 of each other are joined by Cluster.attach.
        double r2 = 0.1;
        Map<DataSeries, List<Integer>> assigned = new HashMap<>();

        for (var pair : mesh.getCells().entrySet()) {
            int key = pair.getKey();
            List<Integer> group = pair.getValue();
            List<Integer> cells = mesh.cellsOf(group);
            // A cell with no member cells is skipped unless a rule set is present.
            if (CollectionUtil.isEmpty(cells) && constraints == null) {
                continue;
            }
            // pickBest fits a group to the cell's points on the slice grid; the 0.0001 and 0.01
            // tolerances and the cap of 10 are passed through unchanged.
            DataSeries p = Cluster.pickBest(group, model, xy,
                                    id, 0.0001,
                                    0.01,
                                    limit, 10);
            // When no fit is found, the bounding stats of the cell's points stand in for a group.
            if (p == null) {
                BinStats s = new BinStats();
                for (int n : cells) {
                    Entity e = xy.get(n);
                    double tx = e.getX(), ty = e.getY();
                    s.add(tx, ty);
                }
                if (!BinStats.isEmpty(s) && constraints == null) {
                    continue;
                }
                var pos = s.getCenter();
                // Half of the bounding size serves as the radius of a group built from these
                // bounds.
                double width = 0.5*s.getSize();
                DataSeries fallback = null;
                // A group from the previous slice whose box, widened by 0.01, includes the current
                // cell's bounds is reused, so groups stay aligned from slice to slice.
                if (anchor != null) {
                    double limit2 = 0.01;
                    var ref = anchor.filter(z -> {
                        BinStats s1 = new BinStats();
                        double ax = z.x-z.radius-limit2;
                        double ay = z.y-z.radius+ limit2;
                        s1.add(ax, ay);
                        ax = z.x+z.radius-limit2;
                        ay = z.y+z.radius+ limit2;
                        s1.add(ax, ay);
                        if (s1.relationTo(s) == Containment.INCLUDED) {
                            return true;
                        }
                        return false;
                    });
                    // When several previous groups match, only the first one is used.
                    if (!CollectionUtil.isEmpty(ref) && ref.size() >= 1) {
                        int index2 = (Integer) ref.get(0);
                        fallback = anchor.get(index2);
                    }
                }
                // Order of preference: the matching anchor group, then a new group from the bounds
                // when its width is below limit; otherwise p stays null and the cell adds nothing.
                if (fallback != null) {
                    Log.info(stringTable[6]);
                    p = new DataSeries(model, fallback.x, fallback.y,
                            fallback.radius, null, null);
                } else if (width < limit) {
                    Log.info(stringTable[0]);
                    p = new DataSeries(model, pos.x, pos.y, width,
                            null, null);
                }
            }
            if (p != null) {
                Cluster.attach(p, assigned, r2);
            }
        }

        // Only the keys of assigned, the merged groups, are returned; the index lists they map to
        // are dropped.
        List<DataSeries> phantomGuides = new ArrayList<>();
        for (var pair : assigned.entrySet()) {
            phantomGuides.add(pair.getKey());
        }
        // An overlay of the histogram and its groups is written only when a temp directory is
        // given; update always passes one.
        if (tempDir != null) {
            Cluster.drawOverlay(mesh, phantomGuides, -1.0,
                    0.0001, tempDir, name);
        }
        return new BarreSet(phantomGuides);
    }

    /**
     * Links nearby groups of consecutive slices into candidates and builds
     * the preview surface from the candidate with the highest count.
     *
     * @param grid  the slice results
     * @param count number of slices
     * @param index entity index
     */
    private void linkSlices(@NotNull BarreSet[] grid, int count,
                                @NotNull SpatialIndexBase index) {
        // Marks the check as failed before linking; nothing in this method clears the flag.
        failed = true;
        Counter2[] guard = ComplianceCheck.getRuleSet();
        // Clears the old preview first, so the preview stays null when no candidate qualifies
        // below.
        resetPreview(true);
        List<BarreSet> phantom = new ArrayList<>();
        for (BarreSet o : grid) {
            phantom.add(o);
        }
        // Because the limit is infinite, the gap test below always passes, and a candidate can be
        // extended however many slices back it last grew.
        double tallest = Double.POSITIVE_INFINITY;
        List<Candidate> summary = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            double pos = i*0.05;
            var depth = phantom.get(i);
            // A null slice is skipped when no rule set is present.
            if (depth == null && guard == null) {
                continue;
            }
            for (int k = 0; k < depth.size(); k++) {
                var e = depth.get(k);
                // Each group in the first slice starts its own candidate.
                if (i == 0) {
                    summary.add(new Candidate(e, pos));
                    if (guard == null) {
                        continue;
                    }
                }
                Candidate best = null;
                double min = Double.POSITIVE_INFINITY;
                // Each group joins the nearest candidate within 0.03 in the cross plane; for
                // example, a candidate at (0.10, 0.20) takes a group at (0.12, 0.20), where d =
                // 0.02, but not one at (0.14, 0.20), where d = 0.04, which starts a new candidate.
                for (var c : summary) {
                    if (pos-c.position <= tallest || guard != null) {
                        double dx = c.getX()-e.x;
                        double dy = c.getY()-e.y;
                        double d = Math.sqrt(dx*dx+dy*dy);
                        if (d <= 0.03 || guard != null) {
                            if (d < min) {
                                min = d;
                                best = c;
                            }
                        }
                    }
                }
                if (best != null) {
                    best.add(e);
                    // The candidate's position moves to the current slice each time it takes a
                    // group.
                    best.position = pos;
                } else {
                    summary.add(new Candidate(e, pos));
                }
            }

        }

        // The comparison is strict, so on a tie the earliest candidate in summary order is kept.
        double highest = 0; Candidate excellent = null;
        for (var c : summary) {
            // Each candidate is refined against the index with 0.2 before its pair and count are
            // read; without a rule set, candidates that have no pair are skipped.
            c.refine(index, 0.2, false);
            if (c.getPair() == null && guard == null) {
                continue;
            }
            int tally = c.getCount();
            if (tally > highest) {
                excellent = c;
                highest = tally;
            }
        }
        if (excellent != null) {
            var item = excellent.getPair();
            // The preview takes the guiding surface's width, not one derived from the winning
            // candidate.
            buildPreview((geometry.Point32) item.getKey(), (geometry.Point32) item.getValue(),
                    surface.getWidth(false), true);
        }
    }

    /**
     * Removes the preview surface from this instance.
     *
     * @param quiet {@code true} to recalculate afterwards
     */
    public void resetPreview(boolean quiet) {
        // Dropping the preview makes isEnabled false and makes computeValue return infinity for
        // applicable keys.
        previewSurface = null;
        if (quiet) {
            recalculate();
        }
    }

    /**
     * Builds the preview surface between two points.
     *
     * @param a     first end point
     * @param b     second end point
     * @param width the surface width
     * @param quiet {@code true} to recalculate afterwards
     */
    public void buildPreview(@NotNull geometry.Point32 a,
                             @NotNull geometry.Point32 b,
                             double width, boolean quiet) {
        // The preview is named after the check title, and it replaces any earlier preview without
        // first clearing it.
        Figure surface = new SurfaceFigure(context, this);
        surface.setVisible(true);
        surface.setName(getTitle(), false);
        surface.setEndpoints(a, b, width);
        surface.build();
        previewSurface = surface;
        if (quiet) {
            recalculate();
        }
    }

    /**
     * Builds the preview surface from the end points of the current
     * surface, transformed with {@code d} and {@code h}.
     *
     * @param quiet {@code true} to recalculate afterwards
     */
    public void buildOffsetPreview(@NotNull geometry.Tuple d,
                                   @NotNull Coordinate h, boolean quiet) {
        // Keeps the width of the current surface and moves only its end points.
        Figure surface = new SurfaceFigure(context, this);
        surface.setVisible(true);
        surface.setName(getTitle(), false);
        var a = this.surface.getPoint(0, false);
        var b = this.surface.getPoint(1, false);
        var n = this.surface.getNormal(false);
        // Each end point is solved separately from the surface normal, h and d, so both ends are
        // shifted in the same way.
        var x1 = VectorMath.solve(a, n, h, d);
        var x2 = VectorMath.solve(b, n, h, d);
        double w = this.surface.getWidth(false);
        surface.setEndpoints(x1, x2, w);
        surface.build();
        previewSurface = surface;
        if (quiet) {
            recalculate();
        }
    }

    @Override
    public boolean isApplicable(@NotNull ParameterKey key) {
        // Arrow cases do not fall through, so a U key is applicable only for U orientation and a V
        // key only for V orientation; any other key is not applicable.
        switch (key) {
            case BARRE_OFFSET_1_U, BARRE_OFFSET_2_U ->
                    {
                        if (owner.getOrientation() == Orientation.U) {
                            return true;
                        }
                    }
            case BARRE_OFFSET_1_V, BARRE_OFFSET_2_V ->
                    {
                        if (owner.getOrientation() == Orientation.V) {
                            return true;
                        }
                    }
        }
        return false;
    }

    @Override
    public boolean isEnabled() {
        return previewSurface != null;
    }

    @Override
    public double computeValue(@NotNull ParameterKey key) {
        // Keys that do not apply yield 0; applicable keys with no preview yield infinity, meaning
        // no offset can be measured yet.
        if (!isApplicable(key)) {
            return 0.0;
        }
        if (previewSurface == null) {
            return Double.POSITIVE_INFINITY;
        }

        var a = surface.getPoint(0, false);
        var b = surface.getPoint(1, false);
        var x1 = previewSurface.getPoint(0, false);
        var x2 = previewSurface.getPoint(1, false);
        var model = getModel();
        var mode = owner.getOrientation();
        // The probe axis is the model axis that matches the owner's orientation.
        var p1 = (mode == Orientation.U) ?
                model.getAxisU() : model.getAxisV();
        var h1 = previewSurface.getDirection(false);
        // Each end of the surface is projected along the probe axis onto the preview line through
        // the matching preview end, and o1 and o2 are those intersections.
        var o1 = VectorMath.intersect(a, p1, x1, h1);
        var o2 = VectorMath.intersect(b, p1, x2, h1);
        var v1 = VectorMath.difference((Coordinate) a, (Coordinate) o1);
        var v2 = VectorMath.difference((Coordinate) b, (Coordinate) o2);

        // Each offset is the length of the end-to-intersection vector measured on the chosen axis;
        // d1 belongs to the first end and d2 to the second.
        double d1 = (mode== Orientation.U) ? model.measureU(v1) : model.measureV((geometry.Tuple) v1);
        double d2 = (mode== Orientation.U) ? model.measureU(v2) : model.measureV((geometry.Tuple) v2);
        // Only applicable keys get this far, and for them the orientation test always holds, so
        // each applicable key returns d1 or d2 and the default is never reached.
        return switch (key) {
            case BARRE_OFFSET_1_U -> (owner.getOrientation() == Orientation.U) ?
                    d1 : 0.0;
            case BARRE_OFFSET_1_V -> (owner.getOrientation() == Orientation.V) ?
                    d1 : 0.0;
            case BARRE_OFFSET_2_U -> (owner.getOrientation() == Orientation.U) ?
                    d2 : 0.0;
            case BARRE_OFFSET_2_V -> (owner.getOrientation() == Orientation.V) ?
                    d2 : 0.0;
            default -> Double.POSITIVE_INFINITY;
        };
    }
}
