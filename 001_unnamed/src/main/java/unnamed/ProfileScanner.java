/*
 * Builds a one-dimensional profile of entities along a normalized direction and finds peaks in it.
 * The constructor projects the region's bounds onto the direction to size equal-width bins.
 * computeStats then visits entities through the context and counts each one into a bin and its
 * per-bin statistics; when boundary checking is on, it also counts the entity into one of two
 * side-of-zone counters. A histogram is then derived with createHistogram. buildResults turns the
 * histogram's non-zero bins into local maxima of the raw counts, classifies each by which side
 * dominates, and orders them by position.
 */
package unnamed;

import Support.NotNull;
import geometry.Tuple;
import geometry.Vector3;
import ready.FilterEntry;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

import org.apache.logging.log4j.Logger;

public class ProfileScanner extends BaseProfile {

    public static final byte TYPE_FIRST = 1;
    public static final byte TYPE_SECOND = 2;
    public static final byte TYPE_NONE = 0;
    /**
     * A side is dominant only when its count exceeds this multiple of the other side's count; see
     * classify.
     */
    public static final double DOMINANCE_RATIO = 5.0;

    /**
     * Returns null until buildResults has run, and after that the same list that buildResults
     * filled.
     */
    public List<Integer> getPeaks() {
        return peaks;
    }

    private static double scaleFactor;
    /**
     * Per-bin counts of entities on either side of their zone, keyed by TYPE_FIRST and
     * TYPE_SECOND, with one slot per bin in each array.
     */
    private final Map<Byte, int[]> countsByType;
    /**
     * Each entry is created the first time an entity lands in that bin, so bins that stay empty
     * remain null.
     */
    private final BinStats[] bins;
    private final BaseProfile histogram;
    private double binSize;
    private int windowSize;
    private final Vector3 direction;
    private boolean checkBoundary;
    private double kernelWidth;
    private double density;
    private List<Integer> peaks;
    private final Analysis context;

    public ProfileScanner(@NotNull Analysis context, @NotNull Tuple tuple,
                          boolean boundaries, double binWidth,
                          int smoothingWindow, double filterWidth,
                          double attenuationFactor,
                          Path exportDir) {
        this.context = context;

        this.direction = tuple.o();
        this.direction.normalize();
        this.checkBoundary = boundaries;
        this.binSize = binWidth;
        this.windowSize = smoothingWindow;
        this.kernelWidth = filterWidth;
        this.density = attenuationFactor;

        Bounds2 bounds = context.n(true);
        var low = bounds.b();
        var high = bounds.aa();
        // Summing the smaller product on each axis gives the lowest projection over the box
        // corners, and the larger products give the highest.
        double projectedMin = Math.min(low.x * this.direction.x, high.x * this.direction.x)
                + Math.min(low.y * this.direction.y, high.y * this.direction.y)
                + Math.min(low.z * this.direction.z, high.z * this.direction.z);
        double projectedMax = Math.max(low.x * this.direction.x, high.x * this.direction.x)
                + Math.max(low.y * this.direction.y, high.y * this.direction.y)
                + Math.max(low.z * this.direction.z, high.z * this.direction.z);

        // The cast truncates and the extra bin covers the remainder: a span of 10 with binSize 3
        // gives 3 + 1 = 4 bins, reaching 12.
        int binCount = (int) ((projectedMax - projectedMin) / this.binSize) + 1;
        // The inherited fields hold bin width, origin and end; computeStats reads the width and
        // origin back from dataChanged and cacheChanged.
        this.dataChanged = this.binSize;
        this.cacheChanged = projectedMin;
        this.Support = this.cacheChanged + this.dataChanged * binCount;
        this.geometry = new int[binCount];
        this.bins = new BinStats[binCount];

        this.countsByType = new HashMap<>();
        this.countsByType.put(TYPE_FIRST, new int[binCount]);
        this.countsByType.put(TYPE_SECOND, new int[binCount]);

        // Must run after the bin arrays, the side counters, the origin and the width are set,
        // because its processor indexes into all of them.
        this.computeStats();

        int samplesPerBin = this.computeSampleCount();
        // The histogram is derived only after the raw counts exist; the export below and
        // buildResults read its bins through b().
        this.histogram = this.createHistogram(smoothingWindow, true, Thresholds.VALUE_THRESHOLD, samplesPerBin);

        if (exportDir != null) {
            int[] profileCounts = this.histogram.b();
            List<Integer> detectedPeaks = new ArrayList<>();

            // Only bins with a positive histogram count are passed to the report.
            for (int i = 0; i < profileCounts.length; i++) {
                if (profileCounts[i] > 0) {
                    detectedPeaks.add(i);
                }
            }

            this.writeReport(this.getBinCount(), this.getBinCount(),
                    exportDir.resolve(strings[2]).toString(), detectedPeaks);
        }
    }

    private int computeSampleCount() {
        // With scaleFactor 1.0, density 8 and kernelWidth 2 this gives 8 / 4 = 2; a kernelWidth of
        // zero divides to infinity, which the cast turns into Integer.MAX_VALUE.
        return (int) (scaleFactor * density / (kernelWidth * kernelWidth));
    }

    private void computeStats() {
        int[] counts1 = this.countsByType.get(TYPE_FIRST);
        int[] counts2 = this.countsByType.get(TYPE_SECOND);
        // The highest bin count and the number of binned entities sit in an array so the lambda
        // can update them. The maximum starts at Integer.MIN_VALUE and stays there if no entity is
        // binned.
        int[] stats = new int[]{Integer.MIN_VALUE, 0};

        CampaignData project = this.context.bw();
        Engine Support = project != null ? project.aw() : null;
        Bounds2 regionBounds = this.context.n(true);

        if (Bounds2.f(regionBounds)) {
            Grid2 spatialIndex = Grid2.a(regionBounds, project);
            List<FilterEntry> indexEntries = new ArrayList<>();

            indexEntries.add(new FilterEntry(spatialIndex));

            Consumer<Entity> processor = (entity) -> {
                double projection = VectorMath.b(entity.m(), this.direction);
                // Truncation toward zero also puts projections less than one bin width below the
                // origin into bin 0; the check below skips anything outside the range.
                int binIndex = (int) ((projection - this.cacheChanged) / this.binSize);

                if (binIndex >= 0 && binIndex < this.geometry.length) {
                    this.geometry[binIndex]++;

                    if (this.bins[binIndex] == null) {
                        this.bins[binIndex] = new BinStats();
                    }
                    this.bins[binIndex].b(entity.d(), entity.f());

                    if (this.geometry[binIndex] > stats[0]) {
                        stats[0] = this.geometry[binIndex];
                    }
                    stats[1]++;

                    // The split is by whether the projection lies below the y of the zone's a6()
                    // point. Entities without a zone add to neither counter, and so does every
                    // entity when there is no engine or boundary checking is off.
                    if (Support != null && this.checkBoundary) {
                        CopyTask zone = Support != null ? Support.a(entity.j()) : null;

                        if (zone != null) {
                            if (projection < zone.a6().y) {
                                counts1[binIndex]++;
                            } else {
                                counts2[binIndex]++;
                            }
                        }
                    }
                }
            };

            HashMap existingMask = new HashMap<>();
            Query filter = new Query()
                    .a(this.context.bs())
                    .a(indexEntries)
                    .b(null)
                    .a((Predicate) null)
                    .a(1)
                    .a(null, 0)
                    .a((Function<Entity, Entity>) EntryWrapper::new)
                    .a(existingMask);

            this.context.b(processor, filter, false, false, null, this.kernelWidth, 0, false);

            if (existingMask != null) {
                Dataset.a(existingMask);
            }
        }

        // applyButton receives the total of binned entities, and dirty receives the highest bin
        // count.
        this.applyButton = stats[1];
        this.dirty = stats[0];

        this.pageList = 0;
        // Adds up each bin's count times its lower edge, the origin plus index times width; the
        // sum is not divided by the total here.
        for (int i = 0; i < this.geometry.length; i++) {
            double binCenter = this.cacheChanged + i * this.dataChanged;
            this.pageList += this.geometry[i] * binCenter;
        }
    }

    public List<PeakResult> buildResults() {
        int[] counts = this.histogram.b();
        List<Integer> detectedPeaks = new ArrayList<>();
        List<Double> peakPositions = new ArrayList<>();

        // Peak candidates are the histogram's non-zero bins.
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                detectedPeaks.add(i);
                peakPositions.add(this.getOffset() + i * this.dataChanged);
            }
        }

        this.peaks = new ArrayList<>();
        List<PeakResult> sortedResults = new ArrayList<>();
        // Integer division makes an even window act like the next odd size: windowSize 4 or 5 both
        // search two bins on each side.
        int halfWindow = this.windowSize / 2;

        for (int binIndex : detectedPeaks) {
            int localMax = Integer.MIN_VALUE;
            int localMaxPos = -1;

            // The strict comparison keeps the leftmost bin on ties. The contains check below stops
            // nearby candidates that share a maximum from adding it twice.
            for (int offset = -halfWindow; offset <= halfWindow; offset++) {
                int checkPos = binIndex + offset;
                if (checkPos >= 0 && checkPos < this.getBinCount()) {
                    if (this.geometry[checkPos] > localMax) {
                        localMax = this.geometry[checkPos];
                        localMaxPos = checkPos;
                    }
                }
            }

            if (localMaxPos != -1 && !this.peaks.contains(localMaxPos)) {
                this.peaks.add(localMaxPos);
            }
        }

        int[] counts1 = this.countsByType.get(TYPE_FIRST);
        int[] counts2 = this.countsByType.get(TYPE_SECOND);

        Logger logger = Log.logger;
        int peakCount = this.peaks.size();
        logger.debug(strings[0] + peakCount);


        for (int position : this.peaks) {
            // The position is scaled by 1000 and truncated to an int, so a position of 2.5 becomes
            // 2500.
            int offset = (int) (1000.0 * (this.getOffset() + position * this.dataChanged));
            PeakResult mark = new PeakResult("",
                    this.classify(counts1[position], counts2[position]),
                    offset, this.geometry[position],
                    counts1[position], counts2[position],
                    this.bins[position]);
            mark.a();

            int insertAt = -1;
            // Each result goes before the first earlier one whose bM() exceeds its offset, or at
            // the end if none does, so equal offsets keep peak order.
            for (int j = 0; j < sortedResults.size(); j++) {
                if (offset < sortedResults.get(j).bM()) {
                    insertAt = j;
                    break;
                }
            }

            if (insertAt != -1) {
                sortedResults.add(insertAt, mark);
            } else {
                sortedResults.add(mark);
            }
        }

        return sortedResults;
    }

    public static String typeName(byte typeCode) {
        // Any code other than TYPE_FIRST and TYPE_SECOND maps to the same fallback entry.
        return typeCode == TYPE_FIRST ? strings[6] : (typeCode == TYPE_SECOND ? strings[4] : strings[1]);
    }

    public static byte parseType(String name) {
        // Null, and names matching neither prefix, give TYPE_NONE; the TYPE_FIRST prefix is tested
        // first.
        if (name == null) return TYPE_NONE;
        if (name.startsWith(strings[5])) return TYPE_FIRST;
        if (name.startsWith(strings[3])) return TYPE_SECOND;
        return TYPE_NONE;
    }

    private byte classify(int firstCount, int secondCount) {
        if (firstCount == 0 && secondCount == 0) {
            return TYPE_NONE;
        }
        // Counts of 11 against 2 give TYPE_FIRST since 11 > 10, 10 against 2 give TYPE_NONE, and 3
        // against 0 give TYPE_FIRST.
        if (firstCount > DOMINANCE_RATIO * secondCount) {
            return TYPE_FIRST;
        } else if (secondCount > DOMINANCE_RATIO * firstCount) {
            return TYPE_SECOND;
        }
        return TYPE_NONE;
    }

    private static final String[] strings;

    static {
        // Decodes the string table from two length-prefixed sources, each with its own key
        String[] decoded = new String[7];
        int decodedCount = 0;
        String source = "";
        int sourceLength = "".length();
        int chunkLength = 16;
        int position = -1;
        int key = 58;
        boolean secondSource = false;
        while (true) {
            ++position;
            char[] chars = source.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 116;
                        break;
                    case 1:
                        mask = 11;
                        break;
                    case 2:
                        mask = 3;
                        break;
                    case 3:
                        mask = 115;
                        break;
                    case 4:
                        mask = 101;
                        break;
                    case 5:
                        mask = 28;
                        break;
                    default:
                        mask = 7;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                ++index;
            } while (index < chars.length);

            decoded[decodedCount++] = new String(chars).intern();
            position += chunkLength;
            if (position < sourceLength) {
                chunkLength = source.charAt(position);
                continue;
            }
            if (secondSource) {
                break;
            }
            source = "";
            sourceLength = "".length();
            chunkLength = 5;
            position = -1;
            key = 80;
            secondSource = true;
        }
        strings = decoded;
        // scaleFactor is assigned only here, as 1.0, so computeSampleCount reduces to density
        // divided by kernelWidth squared.
        scaleFactor = 1.0;
    }


}
