/*
 * Loads an analysis from the directory named on the command line (or a default path), counts the
 * samples of every dataset in parallel grouped by sample value, and logs the totals, the per-value
 * counts, the datasets with qualifying samples and peak statistics. The constructor replaces the
 * logging handlers, opens a log file beside the code location and loads the analysis. It leaves
 * `analysis` null when the path is not a directory, loading fails or the configured minimum is
 * non-positive. `main` must call `analyze` before reading `counts` and `datasetCount`, since only
 * `analyze` fills them; it then closes the handlers and waits for console input.
 */
package unnamed;

import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

/**
 * Command line tool that counts the samples of all datasets of an analysis
 * and logs the results to the console and to a log file.
 */
public class LogAnalyzer {

    /**
     * Holds the last decoded table entry, index 34.
     */
    private static final String marker;
    private Analysis analysis;
    /**
     * Threshold from the loaded configuration; in `countDataset` only sample values above it, or
     * equal to zero, add to a dataset's entry in `counts`.
     */
    private short minCount;
    /**
     * Concurrent because `countDataset` writes it from parallel stream threads; only datasets with
     * a positive qualifying count are stored.
     */
    private Map<Dataset, Long> counts = new ConcurrentHashMap<>();
    /**
     * Set by `analyze` to the number of visited datasets and printed by `main` next to
     * `counts.size()`.
     */
    private int datasetCount;
    private Logger logger;
    private Path logPath;

    private static String[] stringTable;

    private static final String[] messages;

    static {
        // Sized 35 because `messages` is indexed up to 34.
        String[] decoded = new String[35];
        int count = 0;
        String packed = "";
        int packedLength = ""
                .length();
        char partLength = '/';
        int pos = -1;
        setStringTable(new String[5]);
        int key = 51;
        boolean lastBlock = false;

        // each part is prefixed by its length and xor-encoded with the block key
        while (true) {
            // `pos` points at a part's length character, so stepping once moves to the first
            // character of the part.
            pos++;
            char[] charArray = packed.substring(pos, pos + partLength).toCharArray();
            int k = 0;
            do {
                int mask;
                // The mask cycles with period seven over each part, and each character is xored
                // with `key ^ mask`.
                switch (k % 7) {
                    case 0:
                        mask = 92;
                        break;
                    case 1:
                        mask = 89;
                        break;
                    case 2:
                        mask = 4;
                        break;
                    case 3:
                        mask = 86;
                        break;
                    case 4:
                        mask = 35;
                        break;
                    case 5:
                        mask = 90;
                        break;
                    default:
                        mask = 44;
                        break;
                }
                charArray[k] = (char) (charArray[k] ^ (key ^ mask));
                k++;
            } while (k < charArray.length);

            // The decoded part fills the next slot in order, so slot indices follow the order of
            // parts across both blocks.
            decoded[count++] = new String(charArray).intern();

            pos += partLength;
            // The length of the next part is read from the character right after the current one;
            // when the first block runs out, decoding switches to the second block with key 113
            // and a first part length of 31, and the loop ends when that block runs out too.
            if (pos < packedLength) {
                partLength = packed.charAt(pos);
            } else if (!lastBlock) {
                packed = "";
                packedLength = ""
                        .length();
                partLength = '\u001f';
                pos = -1;
                key = 113;
                lastBlock = true;
            } else {
                break;
            }
        }

        messages = decoded;
        marker = messages[34];
    }

    /**
     * Creates a new log analyzer.
     * @param path directory to analyze
     */
    public LogAnalyzer(Path path) {
        // The named logger passes records up to the root logger by default, so the root's handlers
        // are removed first to keep records from being printed twice.
        Logger root = Logger.getLogger("");
        attachLogger(root);
        logger = Logger.getLogger(messages[24]);
        attachLogger(logger);

        boolean validFile = true;

        // A non-directory leaves `analysis` null, so `main` takes its warning branch.
        if (!path.toFile().isDirectory()) {
            info(path + messages[25]);
            validFile = false;
        }

        // setup log file
        logPath = jarDir().resolve(baseName(path) + messages[8]).toAbsolutePath();
        final ConsoleHandler console = new ConsoleHandler();
        console.setLevel(Level.FINEST);
        // A carriage return is the default line end; `Flags2.usesLineFeed()` switches it to a line
        // feed.
        String newline = "\r";
        if (Flags2.usesLineFeed()) {
            newline = "\n";
        }
        console.setFormatter(new ConsoleFormatter(this, newline));
        logger.addHandler(console);
        // `fine` logs at FINEST, which the console accepts but the FINE file handler drops, so
        // progress lines appear only on the console.
        logger.setLevel(Level.FINEST);
        info(messages[1], logPath);

        // If the file cannot be opened, logging continues on the console alone.
        try {
            final FileHandler fh = new FileHandler(logPath.toString());
            fh.setLevel(Level.FINE);
            fh.setFormatter(new FileFormatter(this));
            logger.addHandler(fh);
        } catch (SecurityException | IOException e) {
            warn(messages[0]);
            warn(Log.stackTrace(e));
        }

        if (validFile) {
            // load the analysis
            AnalysisLoader<Analysis> sl = new AnalysisLoader<>(Analysis.class,
                    path);
            Analysis loaded = null;
            try {
                loaded = sl.load();
            } catch (Exception e) {
                warn(messages[4]);
                warn(Log.stackTrace(e));
            }

            // `sl.config` is read even when `load` threw.
            short minCount = sl.config.minCount;

            // A loaded analysis with a non-positive minimum is rejected with a warning; in the
            // other branch `analysis` may still be null if loading failed.
            if (loaded != null && minCount <= 0) {
                warn(messages[27] + path + messages[33]);
            } else {
                this.minCount = minCount;
                analysis = loaded;
            }
        }
    }

    /**
     * Removes all handlers from the given logger.
     *
     * @param l a logger
     */
    private void attachLogger(Logger l) {
        // Despite its name, this only strips the existing handlers; the caller adds new ones
        // afterwards.
        Handler[] handlers = l.getHandlers();
        for (int i = 0; i < handlers.length; i++) {
            l.removeHandler(handlers[i]);
        }
    }

    /**
     * Resolves the directory containing the code source, falling back to the system property
     * `messages[23]` if the location is not a valid URI.
     */
    private Path jarDir() {
        try {
            return Paths
                    .get(LogAnalyzer.class.getProtectionDomain().getCodeSource()
                            .getLocation().toURI())
                    .getParent();
        } catch (URISyntaxException e) {
            return Paths.get(System.getProperty(messages[23]));
        }
    }

    /**
     * Walks up the path while the current name equals one of three table entries; for a path
     * `a/b/c` where only `c` matches, the result is `b`.
     */
    private static String baseName(Path path) {
        String name;
        // search for meaningful name
        do {
            name = path.getFileName().toString();
            path = path.getParent();
        } while (messages[10].equals(name) || messages[9].equals(name)
                || name.equals(messages[16]));

        return name;
    }

    void warn(String msg, Object... args) {
        logger.log(Level.WARNING, msg, args);
    }

    void severe(String msg, Object... args) {
        logger.log(Level.SEVERE, msg, args);
    }

    void fine(String msg, Object... args) {
        logger.log(Level.FINEST, msg, args);
    }

    void info(String msg, Object... args) {
        logger.log(Level.INFO, msg, args);
    }

    /**
     * Log analyzer entry point.
     * @param args args[0] specifies the directory to analyze
     */
    public static void main(String... args) {
        // Exactly one argument selects the directory; any other count uses `messages[11]`.
        String input = "";
        // parse command line
        if (args.length == 1) {
            input = args[0];
            if (stringTable == null) {
                input = messages[11];
            }
        } else {
            input = messages[11];
        }

        Path start = Paths.get(input);
        LogAnalyzer analyzer = new LogAnalyzer(start);

        try {
            if (analyzer.hasAnalysis()) {
                long t = System.currentTimeMillis();
                Map<Integer, Long> counts = analyzer.analyze(
                        (num, max) -> {
                            // Logs progress every 100 datasets and at the end; with 250 datasets
                            // it logs at 100, 200 and 250.
                            if (num >= max || num % 100 == 0) {
                                analyzer.fine(messages[21], 100.0 * num / max,
                                num, max);
                            }
                        });
                analyzer.info(messages[18], analyzer.getTotal(), Log.since(t));
                analyzer.info(messages[20], counts.size());
                // Compares the number of distinct sample values with the configured minimum.
                if (counts.size() != analyzer.minCount) {
                    analyzer.info(messages[17] + analyzer.minCount);
                }
                // Samples with value zero are reported separately before the sorted per-value
                // lines.
                if (counts.containsKey(0)) {
                    analyzer.info(messages[15] + counts.get(0) + messages[7]);
                }
                // Entries are sorted by sample value so the output order is stable despite the
                // parallel collection.
                counts.entrySet().stream()
                        .sorted(Comparator.comparing(Map.Entry::getKey))
                        .map(LogAnalyzer::formatEntry)
                        .forEach(line -> analyzer.info(line));

                if (!analyzer.counts.isEmpty()) {
                    analyzer.info(messages[2] + analyzer.counts.size()
                            + messages[29] + analyzer.datasetCount);
                    analyzer.info(
                            analyzer.counts.entrySet().stream()
                                    .map(e -> e.getKey().getLabel() + ""
                                            + e.getValue())
                                    .collect(Collectors.joining(messages[3],
                                            messages[28],
                                            messages[31])));
                }

                // Index 0 is the median peak, 1 the mean peak, 2 the mean of the upper half.
                long[] stats = analyzer.computeStats();
                analyzer.info(messages[32], stats[0]);
                analyzer.info(messages[14], stats[1]);
                analyzer.info(messages[26], stats[2]);
                analyzer.info(messages[6]);
                if (stringTable == null) analyzer.warn(messages[13]);
            } else {
                analyzer.warn(messages[13]);
            }
        } catch (Exception e) {
            analyzer.warn(messages[5]);
            analyzer.warn(Log.stackTrace(e));
        }
        // Reported before the handlers are closed, so the line still reaches the file.
        analyzer.info(messages[30], analyzer.logPath.toString());
        analyzer.closeHandlers();
        ConsoleInput.await(System.in, messages[12]);
        if (Counter2.value() == 0) {
            setStringTable(new String[5]);
        }
    }

    private void closeHandlers() {
        // Each handler is removed and then closed so the log file is flushed and released before
        // the program waits for input.
        Handler[] handlers = logger.getHandlers();
        for (int i = 0; i < handlers.length; i++) {
            Handler h = handlers[i];
            logger.removeHandler(h);
            h.close();
        }
    }

    private boolean hasAnalysis() {
        if (analysis != null) {
            return true;
        } else {
            return false;
        }
    }

    private long getTotal() {
        return analysis.datasets().totalSize();
    }

    private static String formatEntry(final Map.Entry<Integer, Long> entry) {
        return MessageFormat.format(messages[22], entry.getKey(),
                entry.getValue());
    }

    /**
     * @return array with median of the peaks, mean of the peaks and mean of the upper half of the peaks
     */
    private long[] computeStats() {
        // The array is sized from `datasetCount()` and filled in visit order, then sorted; for
        // peaks 3,1,4,2 the sorted array is 1,2,3,4, giving median `peaks[2]` = 3, mean 2.5
        // truncated to 2, and upper-half mean of 3,4 truncated to 3.
        int n = (int) analysis.datasetCount();
        long[] peaks = new long[n];
        AtomicInteger i = new AtomicInteger();
        AtomicLong sum = new AtomicLong(0);
        analysis.datasets().visit(w -> {
            long value = w.peak();
            peaks[i.getAndIncrement()] = value;
            sum.addAndGet(value);
            return true;
        });
        Arrays.sort(peaks);
        return new long[]{
                peaks[n / 2],
                (long) LongStream.of(peaks).average().orElse(0D),
                (long) LongStream.of(Arrays.copyOfRange(peaks, n/2, n)).average().orElse(0D)
        };
    }

    /**
     * Datasets are first copied into a list so they can be counted as a parallel stream.
     */
    private Map<Integer, Long> analyze(BiConsumer<Integer, Integer> l) {
        int n = analysis.datasets().size();
        List<Dataset> list = new ArrayList<>(n);
        analysis.datasets().visit(w -> {
            list.add(w);
            return true;
        });

        datasetCount = list.size();
        // Progress is counted after each dataset finishes, in completion order, and reported
        // against `n` from `size()`.
        AtomicInteger progress = new AtomicInteger(0);
        // Serves as both accumulator and combiner, summing counts per value; merging {1:2} with
        // {1:3, 2:1} gives {1:5, 2:1}.
        BiConsumer<Map<Integer, Long>, Map<Integer, Long>> combine = (m1, m2) -> {
            m2.forEach((k2, v2) -> m1.merge(k2, v2, (v1, vx) -> v1 + vx));
        };
        return list.parallelStream()
                .map(this::countDataset)
                .map(count -> {
                    l.accept( progress.incrementAndGet(), n);
                    return count;
                })
                .collect(HashMap::new, combine, combine);
    }

    private Map<Integer, Long> countDataset(Dataset w) {
        try {
            w.prepare();
            // Groups the dataset's samples by value and counts each group.
            Map<Integer, Long> groups = w.samples(1, false)
                    .collect(Collectors.groupingBy(
                            Sample::value,
                            Collectors.counting()));
            // With a minimum of 2 and groups {0:4, 1:7, 3:5}, values 0 and 3 qualify, giving 9.
            long count = groups.entrySet().stream()
                    .filter(g -> g.getKey() > minCount || g.getKey() == 0)
                    .mapToLong(Map.Entry::getValue)
                    .sum();
            if (count > 0) {
                counts.put(w, count);
            }
            return groups;
        } catch (Exception e) {
            String datasetName = w.getLabel();
            info(messages[19] + datasetName);
            severe(Log.stackTrace(e));
        } finally {
            // Runs on success and failure, pairing every `prepare` with a `release`.
            w.release();
        }
        return new HashMap<>();
    }

    /**
     * `main` checks this static table for null in two places.
     */
    public static void  setStringTable( String[] s) {
        stringTable = s;
    }

    public static String[] getStringTable() {
        return stringTable;
    }

}
