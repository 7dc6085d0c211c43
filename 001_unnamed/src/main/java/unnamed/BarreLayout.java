package unnamed;

import geometry.Coordinate;
import geometry.Point2;
import geometry.Point3;
import geometry.Point32;
import geometry.Tuple;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

import support.NotNull;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

public class BarreLayout extends ComplianceCheck {
    private final FretboardLayer board;
    private final List<Placement> barres;
    private final Map<Point3, List<Placement>> barreGroups;
    private final Map<Point3, BaseProfile> densityMaps;
    private final Map<Point3, BaseProfile> densityMapsSmoothed;
    private BaseProfile projectionMap;
    private BaseProfile peakMap;
    private int scale = 1;
    private final Orientation orientation;
    private static final String[] strings;

    static {
        // Decodes the encoded string table
        String[] decoded = new String[21];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char partLength = '\u0012';
        int offset = -1;
        decode:
        while (true) {
            int key = 81;
            offset++;
            String part = data.substring(offset, offset + partLength);
            int phase = -1;
            while (true) {
                char[] chars = part.toCharArray();
                int index = 0;
                do {
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 71;
                            break;
                        case 1:
                            mask = 120;
                            break;
                        case 2:
                            mask = 8;
                            break;
                        case 3:
                            mask = 123;
                            break;
                        case 4:
                            mask = 45;
                            break;
                        case 5:
                            mask = 112;
                            break;
                        default:
                            mask = 71;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                    index++;
                } while (index < chars.length);
                String value = new String(chars).intern();
                decoded[count++] = value;
                offset += partLength;
                if (phase == 0) {
                    if (offset < dataLength) {
                        partLength = data.charAt(offset);
                    } else {
                        strings = decoded;
                        break decode;
                    }
                } else {
                    if (offset < dataLength) {
                        partLength = data.charAt(offset);
                        continue decode;
                    }
                    data = "";
                    dataLength = "".length();
                    partLength = '\u0006';
                    offset = -1;
                }
                key = 94;
                offset++;
                part = data.substring(offset, offset + partLength);
                phase = 0;
            }
        }
    }

    private int scale(int value) {
        return value * scale;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public BarreLayout(@NotNull FretboardLayer board, @NotNull Orientation orientation, String title) {
        super(title);
        this.board = board;
        this.barres = new ArrayList<>();
        this.barreGroups = new HashMap<>();
        this.orientation = orientation;
        this.densityMaps = new HashMap<>();
        this.densityMapsSmoothed = new HashMap<>();
    }

    public void clearBarres() {
        barres.clear();
        barreGroups.clear();
    }

    public void addBarres(@NotNull List<Figure> barreZones, boolean replace, boolean validate) {
        if (CollectionUtil.isEmpty(barreZones)) {
            return;
        }
        Grid model = board.getModel();
        Vec3 selectionNormal = orientation == Orientation.U ? model.getVAxis() : model.getUAxis();
        Vec3 stringDir = orientation == Orientation.U ? model.getUAxis() : model.getVAxis();
        double thickness = board.getThickness();
        Grid surfaceModel = board.getModel();
        ElementSet session = board.getSession();
        double minAlignment = 0.9;
        for (Figure zone : barreZones) {
            if (Math.abs(VectorMath.dot((Tuple) zone.getDirection(false), (Tuple) selectionNormal)) < minAlignment) {
                continue;
            }
            Vertex start = zone.getEndpoint(0, false);
            Vertex end = zone.getEndpoint(1, false);
            double startOffset = surfaceModel.distanceToPlane(start);
            double endOffset = surfaceModel.distanceToPlane(end);
            double width = zone.getWidth(false);
            if (Math.abs(startOffset) > 0.5 * thickness) {
                continue;
            }
            if (Math.abs(endOffset) > 0.5 * thickness) {
                continue;
            }
            if (VectorMath.dot((Tuple) VectorMath.subtract(start, end), (Tuple) selectionNormal) < 0.0) {
                zone.setEndpoints(new Point32(end), new Point32(start), width);
            }
            long optionId = (Long) zone.getProperty(strings[3]);
            DebugSettings option = session.getOptionRegistry().findById((int) optionId);
            if (option == null) {
                Log.warn(strings[12]);
                continue;
            }
            Placement placement = new Placement(this, zone, option, option.getName());
            Vertex center = zone.getMidpoint(false);
            Point3 cell = board.toGridCell(center, false);
            int zOrder = orientation == Orientation.U ? cell.x : cell.y;
            placement.setZOrder(zOrder);
            double margin = 0.9;
            int lower = (int) (Math.min(startOffset - margin * width, endOffset - margin * width) * 1000);
            int upper = (int) (Math.max(startOffset + margin * width, endOffset + margin * width) * 1000);
            Log.debug(strings[5] + lower + strings[15] + upper);
            boolean added = false;
            for (Map.Entry<Point3, List<Placement>> entry : barreGroups.entrySet()) {
                Point3 range = entry.getKey();
                List<Placement> members = entry.getValue();
                if (lower >= range.y || upper <= range.x) {
                    continue;
                }
                if (lower < range.x) {
                    range.x = lower;
                }
                if (upper > range.y) {
                    range.y = upper;
                }
                members.add(placement);
                added = true;
                break;
            }
            if (!added) {
                List<Placement> members = new ArrayList<>();
                members.add(placement);
                Point3 range = new Point3(lower, upper);
                barreGroups.put(range, members);
            }
        }

        // Merge overlapping ranges until a pass merges nothing
        Map<Point3, List<Placement>> groups = barreGroups;
        boolean merging = true;
        while (merging) {
            Map<Point3, List<Placement>> merged = new HashMap<>();
            List<Point3> mergedKeys = new ArrayList<>();
            for (Map.Entry<Point3, List<Placement>> entry : groups.entrySet()) {
                Point3 range = entry.getKey();
                List<Placement> members = entry.getValue();
                int lower = range.x;
                int upper = range.y;
                boolean absorbed = false;
                for (Map.Entry<Point3, List<Placement>> target : merged.entrySet()) {
                    Point3 targetRange = target.getKey();
                    List<Placement> targetMembers = target.getValue();
                    if (lower >= targetRange.y || upper <= targetRange.x) {
                        continue;
                    }
                    targetMembers.addAll(members);
                    if (lower < targetRange.x) {
                        targetRange.x = lower;
                    }
                    if (upper > targetRange.y) {
                        targetRange.y = upper;
                    }
                    mergedKeys.add(range);
                    absorbed = true;
                    break;
                }
                if (!absorbed) {
                    merged.put(range, members);
                }
            }
            groups = merged;
            if (CollectionUtil.isEmpty(mergedKeys)) {
                merging = false;
            }
        }
        barreGroups.putAll(groups);

        if (replace) {
            barres.clear();
        }
        List<Placement> sortedBarres = new ArrayList<>();
        List<Integer> sortedPositions = new ArrayList<>();
        // Inserts a barre into sortedBarres ordered by its position along the orientation axis
        Consumer<Placement> insertSorted = barre -> {
            if (sortedBarres.contains(barre)) {
                return;
            }
            Figure surface = barre.getSurface();
            double position = orientation == Orientation.U ? model.getU((Coordinate) surface.getMidpoint(false)) : model.getV(surface.getMidpoint(false));
            int positionMillis = (int) (1000 * position);
            int insertAt = -1;
            for (int index = 0; index < sortedPositions.size(); index++) {
                if (positionMillis < sortedPositions.get(index)) {
                    insertAt = index;
                    break;
                }
            }
            if (insertAt != -1) {
                sortedBarres.add(insertAt, barre);
                sortedPositions.add(insertAt, positionMillis);
            } else {
                sortedBarres.add(barre);
                sortedPositions.add(positionMillis);
            }
        };
        for (Placement barre : barres) {
            insertSorted.accept(barre);
        }

        for (Map.Entry<Point3, List<Placement>> entry : barreGroups.entrySet()) {
            List<Placement> members = entry.getValue();
            List<Placement> groupSorted = new ArrayList<>();
            List<Integer> groupPositions = new ArrayList<>();
            for (Placement barre : members) {
                Figure surface = barre.getSurface();
                double position = orientation == Orientation.U ? model.getU((Coordinate) surface.getMidpoint(false)) : model.getV(surface.getMidpoint(false));
                int positionMillis = (int) (position * 1000);
                int insertAt = -1;
                for (int index = 0; index < groupPositions.size(); index++) {
                    if (positionMillis < groupPositions.get(index)) {
                        insertAt = index;
                        break;
                    }
                }
                String title = barre.getTitle() != null ? barre.getTitle() : strings[18];
                barre.setTitle(title + strings[17] + positionMillis + strings[11]);
                if (insertAt != -1) {
                    groupSorted.add(insertAt, barre);
                    groupPositions.add(insertAt, positionMillis);
                } else {
                    groupSorted.add(barre);
                    groupPositions.add(positionMillis);
                }
                insertSorted.accept(barre);
            }
            members.clear();
            members.addAll(groupSorted);
        }
        this.barres.clear();
        this.barres.addAll(sortedBarres);
    }

    public void addBarresByGroup(@NotNull Map<Integer, List<Figure>> barreGroups, boolean replaceAll, boolean validate) {
        List<Figure> allZones = new ArrayList<>();
        for (Map.Entry<Integer, List<Figure>> entry : barreGroups.entrySet()) {
            List<Figure> zones = entry.getValue();
            if (CollectionUtil.isEmpty(zones)) {
                continue;
            }
            allZones.addAll(zones);
        }
        addBarres(allZones, replaceAll, validate);
        return;
    }

    public boolean assignBarreFrets() {
        boolean success = buildDensityMaps();
        if (!success) {
            return false;
        }
        Histogram hist = board != null ? board.getGrid() : null;
        if (hist == null) {
            return false;
        }
        Map<Placement, Integer> barreToFret = new HashMap<>();
        int[] peaks = peakMap.findPeaks();
        for (int i = 0; i < peaks.length; i++) {
            if (i > 0) {
                int targetZ = scale(i);
                Placement[] closest = new Placement[1];
                closest[0] = null;
                IntRef minDist = new IntRef(Integer.MAX_VALUE);
                forEachBarre(barre -> {
                    int z = barre.getZOrder();
                    int dist = Math.abs(z - targetZ);
                    if (dist < minDist.get()) {
                        minDist.set(dist);
                        closest[0] = barre;
                    }
                });
                if (closest[0] != null) {
                    barreToFret.put(closest[0], i);
                }
            }
        }
        Grid model = board.getModel();
        for (Map.Entry<Placement, Integer> entry : barreToFret.entrySet()) {
            Placement barre = entry.getKey();
            int fret = entry.getValue();
            Point32 barrePos = model.toLocal(barre.getModel().getOrigin());
            Point3 gridCoords = hist.toCell(barrePos.x, barrePos.y);
            Point3 newCoords = new Point3(gridCoords);
            if (orientation == Orientation.U) {
                newCoords.x = scale(fret);
            } else {
                newCoords.y = scale(fret);
            }
            Point2 gridPos = hist.toPoint(newCoords.x, newCoords.y);
            model.moveTo(new Point32(gridPos.x, gridPos.y, barrePos.z));
        }
        return true;
    }

    public boolean buildDensityMaps() {
        Histogram hist = board != null ? board.getGrid() : null;
        if (hist == null) {
            return false;
        }
        String sideId = board.getSide() == 0 ? strings[9] : strings[6];

        String orientationTag = orientation == Orientation.U ? "" : "";
        int sizeU = (int) Math.ceil(hist.getWidth() / scale);
        int sizeV = (int) Math.ceil(hist.getHeight() / scale);

        int size = orientation == Orientation.U ? sizeU : sizeV;
        densityMaps.clear();
        densityMapsSmoothed.clear();
        for (Point3 groupKey : barreGroups.keySet()) {
            BaseProfile densityMap = new BaseProfile(size, 1.0, 0.0);
            hist.forEachCell(sample -> {
                if (sample == null || sample.getCount() == 0) {
                    return;
                }
                if (!(sample.getTag() instanceof Point3)) {
                    return;
                }
                for (int index : sample.getLineIndices()) {
                    Line line = board.getLine(index);
                    double stringPos = line.getPosition();
                    if (stringPos > groupKey.x && stringPos < groupKey.y) {
                        int pos = orientation == Orientation.U ? sample.getColumn() : sample.getRow();
                        densityMap.add(pos, 1);
                    }
                }
            });
            BaseProfile smoothedDensity = densityMap.smooth(2 * 3 + 1, true, Thresholds.PERCENT_THRESHOLD, 0.5);
            Path outputDir = FileStorage.getDebugDirectory();
            if (outputDir != null) {
                String groupInfo = strings[20] + groupKey.x + strings[13] + groupKey.y;
                densityMap.save(outputDir.resolve(strings[2] + sideId + strings[1] + orientationTag + "" + groupInfo).toString());
                smoothedDensity.save(outputDir.resolve(strings[19] + sideId + strings[10] + orientationTag + "" + groupInfo).toString());
            }
            densityMaps.put(groupKey, densityMap);
            densityMapsSmoothed.put(groupKey, smoothedDensity);
        }
        projectionMap = new BaseProfile(size, 1.0, 0.0);
        hist.forEachCell(sample -> {
            if (sample == null || sample.getCount() == 0) {
                return;
            }
            Object tag = sample.getTag();
            if (!(tag instanceof Point3)) {
                return;
            }
            int fret = ((Point3) tag).y;
            int pos = orientation == Orientation.U ? sample.getColumn() : sample.getRow();
            projectionMap.add(pos, fret);
        });
        peakMap = projectionMap.smooth(2 * 3 + 1, true, Thresholds.PERCENT_THRESHOLD, 0.5);
        Path outputDir = FileStorage.getDebugDirectory();
        if (outputDir != null) {
            projectionMap.save(outputDir.resolve(strings[19] + sideId + strings[7] + orientationTag).toString());
            peakMap.save(outputDir.resolve(strings[19] + sideId + strings[14] + orientationTag).toString());
        }
        return true;
    }

    public void forEachBarre(Consumer<Placement> callback) {
        if (callback == null) {
            return;
        }
        Iterator<Placement> iterator = barres.iterator();
        while (iterator.hasNext()) {
            callback.accept(iterator.next());
        }
    }

    public void forEachBarreInRange(@NotNull Point3 groupKey, Consumer<Placement> callback) {
        if (callback == null) {
            return;
        }
        List<Placement> barresInRange = barreGroups.get(groupKey);
        if (CollectionUtil.isEmpty(barresInRange)) {
            return;
        }
        Iterator<Placement> iterator = barresInRange.iterator();
        while (iterator.hasNext()) {
            callback.accept(iterator.next());
        }
    }

    @Override
    public Object invokeNamed(String action, String... args) {
        if (action.equals(strings[8])) {
            return getOrientation();
        }
        return super.invokeNamed(action, args);
    }

    @Override
    public Collection<Hit> findItems(@NotNull ContextMenu bindings) {
        if (RuntimeContext.getCurrent() == null) {
            return Collections.emptyList();
        }
        Log.warn(strings[4]);
        return Collections.emptyList();
    }

    @Override
    public String getLabel() {
        return strings[16];
    }

    @Override
    public DebugSettings getPrimaryOption() {
        return board.getPrimaryOption();
    }

    @Override
    public Grid getModel() {
        return board.getModel();
    }

    @Override
    public Set<DebugSettings> getOptions() {
        Set<DebugSettings> barreOptions = new HashSet<>();
        forEachBarre(barre -> {
            Set<DebugSettings> options = barre.getOptions();
            if (!CollectionUtil.isEmpty(options)) {
                barreOptions.addAll(options);
            }
        });
        return barreOptions;
    }

    @Override
    public void update(boolean force, boolean background, ProgressBar onComplete, double setupProgress, Runnable callback) {
        List<Placement> complianceChecks = new ArrayList<>();
        forEachBarre(barre -> {
            boolean shouldInclude = barre.allows(force, background);
            if (shouldInclude) {
                complianceChecks.add(barre);
            }
        });
        ComplianceCheck.create(complianceChecks, strings[0], onComplete, setupProgress, callback).execute();
    }

    @Override
    public boolean isApplicable(@NotNull ParameterKey key) {
        switch (key) {
            case NB_SPACING_NC_U:
                return orientation == Orientation.U;
            case NB_SPACING_NC_V:
                return orientation == Orientation.V;
            default:
                return false;
        }
    }

    @Override
    public double computeValue(@NotNull ParameterKey key) {
        if (!isApplicable(key)) {
            return 0.0;
        }
        Grid model = board.getModel();
        Measurement threshold;
        Vec3 barreAxis, spacingAxis;
        double extent;
        switch (orientation) {
            case U:
                threshold = getThreshold(ParameterKey.SPACING_U);
                barreAxis = model.getVAxis();
                spacingAxis = model.getUAxis();
                extent = board.getHeight();
                break;
            default:
                threshold = getThreshold(ParameterKey.SPACING_V);
                barreAxis = model.getUAxis();
                spacingAxis = model.getVAxis();
                extent = board.getWidth();
                break;
        }
        Point32 lineStart = VectorMath.translate(model.getOrigin(), barreAxis, -extent / 2.0);
        Point32 lineEnd = VectorMath.translate(model.getOrigin(), barreAxis, extent / 2.0);
        int barreCount = barres.size();
        int checked = 0;
        int nonCompliant = 0;
        int compliant = 0;
        if (!isEnabled()) {
            return Double.POSITIVE_INFINITY;
        }
        for (int current = 0; current < barreCount - 1; ++current) {
            Figure currentSurface = barres.get(current).getPreviewSurface();
            if (currentSurface == null) {
                continue;
            }
            checked++;
            Figure nextSurface = null;
            for (int next = current + 1; next < barreCount; ++next) {
                nextSurface = barres.get(next).getPreviewSurface();
                if (nextSurface != null) {
                    break;
                }
            }
            if (nextSurface == null) {
                continue;
            }
            Point32 currentStart = VectorMath.intersect(lineStart, barreAxis, currentSurface.getOrigin(), currentSurface.getDirection(false));
            Point32 currentEnd = VectorMath.intersect(lineEnd, barreAxis, currentSurface.getOrigin(), currentSurface.getDirection(false));
            Point32 nextStart = VectorMath.intersect(lineStart, barreAxis, nextSurface.getOrigin(), nextSurface.getDirection(false));
            Point32 nextEnd = VectorMath.intersect(lineEnd, barreAxis, nextSurface.getOrigin(), nextSurface.getDirection(false));
            Vector3 startGap = VectorMath.subtract((Coordinate) currentStart, (Coordinate) nextStart);
            Vector3 endGap = VectorMath.subtract((Coordinate) currentEnd, (Coordinate) nextEnd);
            double startDistance = VectorMath.dot(startGap, spacingAxis);
            double endDistance = VectorMath.dot(endGap, spacingAxis);
            boolean withinLimits = threshold.accepts(startDistance) && threshold.accepts(endDistance);
            if (withinLimits) {
                compliant++;
            } else {
                nonCompliant++;
            }
        }
        switch (key) {
            case NB_SPACING_NC_U:
                return nonCompliant;
            case NB_SPACING_NC_V:
                return nonCompliant;
            default:
                return Double.POSITIVE_INFINITY;
        }
    }

    @Override
    public ComplianceState statusFor(@NotNull ParameterKey key) {
        if (!isApplicable(key)) return ComplianceState.COMPLIANCE_NOT_ASKED;
        double value = getValue(key);
        switch (key) {
            case NB_SPACING_NC_U:
            case NB_SPACING_NC_V: {
                int maximum = (int) getThreshold(key).getMaximum();
                if (value == (double) Double.POSITIVE_INFINITY) return ComplianceState.COMPLIANCE_UNKNOWN;
                return (int) value <= maximum ? ComplianceState.COMPLIANT : ComplianceState.NOT_COMPLIANT;
            }
            default:
                return ComplianceState.COMPLIANCE_NOT_ASKED;
        }
    }

    @Override
    public boolean isEnabled() {
        for (int i = 0; i < barres.size(); i++) {
            if (barres.get(i).isFailed()) {
                return false;
            }
        }
        return true;
    }
}
