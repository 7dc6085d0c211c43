/*
 * Loads an analysis from each of several fixed directories, collects the byte size of every chunk
 * with a positive size, both overall and grouped by tree depth, and writes a text report beside
 * each directory. main builds one reporter per path, and collectSizes must run before writeReport
 * because the report only reads the lists it fills. The report gives summary statistics overall
 * and per depth, then two HistogramTable sections sharing the overall minimum and maximum: summed
 * bytes per bucket and chunk counts per bucket, each with per-depth rows followed by an overall
 * row.
 */
package unnamed;

import geometry.Range2;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.LongSummaryStatistics;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.LongStream;
import java.util.stream.Stream;

/**
 * walks provided path as root and writes statistics of chunk byte sizes, overall and per depth level,
 * to a report file placed next to it
 */
public class TreeSizeReporter {

    /**
     * Sizes must be strictly greater than this zero value to be recorded.
     */
    private static final long ZERO = ((long) '\0');
    private Path directory;

    private static LongSummaryStatistics statsOf(List<Long> list) {
        return TreeSizeReporter.toLongStream(list).summaryStatistics();
    }
    /**
     * Parallel stream, also used by HistogramTable for bucketing.
     */
    static LongStream toLongStream(List<Long> list) {
        return list.parallelStream().mapToLong(Long::longValue);
    }

    /**
     * Index i holds the sizes of chunks at depth i, sized in collectSizes to cover depths 0
     * through maxDepth.
     */
    private final List<List<Long>> sizesByDepth = new ArrayList<List<Long>>();
    private final List<Long> allSizes = newSizeList();
    private static final String[] STRINGS;

    // decodes the string table
    static {
        String[] table = new String[18];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        char partLength = '$';
        int offset = -1;
        int key = 120;
        boolean secondPart = false;
        while (true) {
            String part = packed.substring(++offset, offset + partLength);
            char[] chars = part.toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 24;
                        break;
                    case 1:
                        mask = 80;
                        break;
                    case 2:
                        mask = 106;
                        break;
                    case 3:
                        mask = 93;
                        break;
                    case 4:
                        mask = 85;
                        break;
                    case 5:
                        mask = 37;
                        break;
                    default:
                        mask = 89;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
                j++;
            } while (j < chars.length);
            table[count++] = new String(chars).intern();
            if ((offset += partLength) < packedLength) {
                partLength = packed.charAt(offset);
                continue;
            }
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            partLength = '$';
            offset = -1;
            key = 8;
            secondPart = true;
        }
        STRINGS = table;
    }

    TreeSizeReporter(Path directory) {
        // Rejects paths that are not existing directories before any loading starts.
        if (!directory.toFile().isDirectory()) throw new IllegalArgumentException(STRINGS[15] + directory);
        this.directory = directory;
    }

    public static void main(String[] args) {
        Stream.of(
                Paths.get(STRINGS[3]),
                Paths.get(STRINGS[11]),
                Paths.get(STRINGS[9]),
                Paths.get(STRINGS[14]),
                Paths.get(STRINGS[10]),
                Paths.get(STRINGS[13])
        ).forEach( path -> {
            // Each path is handled on its own; a failure is logged and the remaining paths still
            // run.
            try {
                // The report is a sibling of the directory, named after it with a fixed suffix
                // appended.
                Path reportPath = path.getParent().resolve(path.getFileName() + STRINGS[7]);
                TreeSizeReporter reporter = new TreeSizeReporter(path);
                reporter.collectSizes();
                reporter.writeReport(reportPath);
            } catch (Exception e) {
                Log.logger.error(STRINGS[17]);
                Log.logger.error(Log.stackTrace(e));
            }
        });
    }

    private void writeReport(Path path) {
        File file = path.toFile();
        int count = Chunk.count();
        EmptyPath.ensureEmpty(file);
        try (PrintWriter pw = new PrintWriter(new FileWriter(file))) {
            List<Long> flat = allSizes;
            LongSummaryStatistics stats = statsOf(flat);
            int lineMax = 100;
            // Buckets span the overall minimum to maximum, so every depth row uses the same
            // columns; with min 10 and max 109, a 60-byte chunk lands in bucket (60-10)/100*100 =
            // 50.
            HistogramTable hist = new HistogramTable(lineMax, stats.getMax(), stats.getMin());

            pw.println(STRINGS[8]);
            pw.println(stats);

            // One statistics line per depth, in increasing depth order.
            for (int i = 0; i < sizesByDepth.size(); i++) {
                List<Long> level = sizesByDepth.get(i);
                pw.println(MessageFormat.format(STRINGS[1], i, statsOf(level)));
            }

            pw.println();
            pw.println(STRINGS[16]);
            hist.writeHeader(pw);
            // Summed byte volume per bucket for each depth, then the same row for all chunks.
            for (int i = 0; i < sizesByDepth.size(); i++) hist.writeRowSums(pw, sizesByDepth.get(i), STRINGS[2] + i);
            pw.println();
            hist.writeRowSums(pw, allSizes, STRINGS[6]);

            pw.println();
            pw.println(STRINGS[0]);
            hist.writeHeader(pw);
            // Chunk counts per bucket for each depth, then the overall count row.
            for (int i = 0; i < sizesByDepth.size(); i++) hist.writeRowCounts(pw, sizesByDepth.get(i), STRINGS[12] + i);
            pw.println();
            hist.writeRowCounts(pw, allSizes, STRINGS[5]);

        } catch (IOException e) {
            Log.logger.error(STRINGS[4]);
            Log.logger.error(Log.stackTrace(e));
        }
    }

    /**
     * Prepares one empty list per depth before traversal, so visitNode can index by depth
     * directly.
     */
    private void collectSizes() {
        Analysis analysis = new AnalysisLoader<>(Analysis.class, directory).load();
        sizesByDepth.addAll(IntStream.range(0, analysis.maxDepth()+1).mapToObj(this::newDepthList).collect(Collectors.toList()) );
        // Visits every node depth first; the callback returns true for each node.
        analysis.getRootDataset().traverse(TraversalOrder.DEPTH_FIRST, node -> visitNode((Chunk) node));
    }

    /**
     * The depth argument is ignored; each list is a synchronized wrapper, so concurrent adds are
     * serialized.
     */
    private List<Long> newDepthList(int i) {
        return Collections.synchronizedList(new ArrayList<Long>());
    }
    private List<Long> newSizeList() {
        return Collections.synchronizedList(new ArrayList<Long>());
    }

    /**
     * Every node is expected to be a SizedChunk; its depth must not exceed the analysis maxDepth,
     * or the list lookup throws IndexOutOfBoundsException.
     */
    private boolean visitNode(Chunk current) {
        SizedChunk chunk = (SizedChunk) current;
        long size = chunk.getBytes();
        // Zero-size chunks are left out of both the overall list and the depth lists, so they
        // affect neither statistics nor histograms.
        if (size > ZERO) {
            allSizes.add(size);
            sizesByDepth.get(chunk.getDepth()).add(size);
        }
        return true;
    }

}
