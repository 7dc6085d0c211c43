/*
 * Entry point for a batch image conversion run: it sets up logging under a directory built from an
 * environment variable, parses the command line, runs the jobs the options hold, waits on console
 * input and exits with the status that run returns. A run ends with status 1 when options are null
 * or INVALID and with 0 when ABORTED. Any other result converts every job, one after another or on
 * a ForkJoinPool sized from processor count and heap, then logs total, average and overlap
 * timings. All message text comes from a table that the static initializer fills once through
 * unpack and mask.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.List;
import java.util.LongSummaryStatistics;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ForkJoinPool;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.LongStream;

public class BatchRunner {
    private static final String[] STRINGS;

    static {
        String[] strings = new String[24];
        // unpack returns the next free slot, so passing its result to the second call appends that
        // run directly after the first in the shared 24-entry table.
        int count = unpack("", 6, 12, strings, 0);
        unpack("", 43, 93, strings, count);
        STRINGS = strings;
    }

    // Decodes a run of obfuscated chunks; each chunk after the first is preceded by its length.
    private static int unpack(String data, int firstLength, int key, String[] target, int count) {
        int end = data.length();
        int position = 0;
        int chunkLength = firstLength;
        while (true) {
            // Each chunk is decoded on its own, and index restarts at 0 for every chunk, so the
            // seven-step mask cycle lines up with the chunk start.
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                // Each char is XORed with key ^ mask(index); for key 12 at index 8, 8 % 7 = 1
                // gives mask 126, and 12 ^ 126 = 114.
                chars[index] = (char) (chars[index] ^ (key ^ mask(index)));
                index++;
            } while (index < chars.length);
            // Interning lets equal decoded strings share one instance.
            target[count++] = new String(chars).intern();
            position += chunkLength;
            if (position >= end) {
                return count;
            }
            // The char after a chunk is read as the numeric length of the next chunk and is then
            // skipped, so a chunk can be at most 65535 chars long.
            chunkLength = data.charAt(position);
            position++;
        }
    }

    private static int mask(int index) {
        switch (index % 7) {
            case 0:
                return 49;
            case 1:
                return 126;
            case 2:
                return 19;
            case 3:
                return 107;
            case 4:
                return 100;
            case 5:
                return 20;
            default:
                return 36;
        }
    }

    public static void main(String[] args) throws IOException {
        Log.configure(Paths.get(System.getenv(STRINGS[1]), STRINGS[9], STRINGS[10], STRINGS[11]));
        PrintStream out = System.out;
        InputStream in = System.in;
        // A fixed three-argument default replaces args only when none were given and LaunchCheck
        // reports an interactive launch.
        if (args.length == 0 && LaunchCheck.isInteractive()) {
            args = new String[]{STRINGS[14], STRINGS[22], STRINGS[0]};
        }

        CommandLineOptions options = CommandLineOptions.parse(args, out);
        int code = run(out, in, options);
        // The process exits only after ConsoleInput.await on standard input returns.
        ConsoleInput.await(in, STRINGS[13]);
        System.exit(code);
    }

    private static int run(PrintStream out, InputStream in, CommandLineOptions options) {
        // A non-null restriction later forces a single thread in the verbose branch.
        String restriction = ImageJob.restriction();
        if (options == null) {
            out.println(STRINGS[15]);
            return 1;
        } else {
            switch (options.execute(out, in)) {
                case ABORTED:
                    out.println(STRINGS[19]);
                    return 0;
                case INVALID:
                    out.println(STRINGS[20]);
                    return 1;
                case OK:
                    Log.LOGGER.info(STRINGS[5]);
                    // falls through
                default:
                    int threadCount = 1;
                    // This is 1 GiB (2^30 bytes), the unit for the memory-based thread estimate.
                    long maxMemory = 1073741824L;
                    Runtime runtime = Runtime.getRuntime();
                    long memory = runtime.maxMemory();
                    if (options.verbose) {
                        // Threads = min(cores, (heap - 3 GiB) / 2 GiB), with integer division; for
                        // a 16 GiB heap on 8 cores that is min(8, 6) = 6. A heap under 5 GiB
                        // yields 0 or less, so the run stays sequential even though the log
                        // reports at least 1.
                        threadCount = Math.min(runtime.availableProcessors(), (int) ((memory - 3L * maxMemory) / (2L * maxMemory)));
                        String message = MessageFormat.format(STRINGS[6], SizeFormat.format(2L * maxMemory), SizeFormat.format(3L * maxMemory), Math.max(threadCount, 1));
                        Log.LOGGER.info(message);
                        if (restriction != null) {
                            threadCount = 1;
                            Log.LOGGER.info(STRINGS[4]);
                        }
                    } else {
                        Log.LOGGER.info(STRINGS[4]);
                    }

                    List<ImageJob> jobs = options.groups;

                    // Work goes to a pool only when more than one thread was computed, which needs
                    // verbose mode, no restriction and enough heap.
                    boolean isParallel = threadCount > 1;

                    List<Long> times;
                    String taskRestriction = ImageJob.restriction();
                    UnitListener firstLy;
                    // The listener is created only when options.forced is set and no restriction
                    // exists; with no listener, jobs that fail canRun are skipped.
                    if (options.forced) {
                        firstLy = new UnitListener(STRINGS[17]);
                        if (taskRestriction != null) {
                            firstLy = null;
                        }
                    } else {
                        firstLy = null;
                    }

                    final UnitListener finalFirstLy = firstLy;

                    // Each job yields its time in milliseconds, or -1 when skipped, and those -1
                    // values are counted in the statistics later.
                    Function<ImageJob, Long> task = job -> {
                        long elapsed = System.currentTimeMillis();
                        Log.LOGGER.info(MessageFormat.format(STRINGS[16], job.getPhoto().getName()));

                        try {
                            boolean ready = job.canRun(options);
                            if (!ready && finalFirstLy != null) {
                                // The rotation is set to -π/2 before the listener is asked again
                                // about the job.
                                job.setRotation(-1.5707963267948966);
                                // Locking on the shared listener makes parallel workers query it
                                // one at a time, and get() blocks until its answer is ready.
                                synchronized (finalFirstLy) {
                                    ready = (Boolean) finalFirstLy.check(job).get();
                                }
                            }

                            if (!ready) {
                                Log.LOGGER.info(MessageFormat.format(STRINGS[7], job.getPhoto().getName()));
                                return -1L;
                            } else {
                                job.convert(options);
                                elapsed = System.currentTimeMillis() - elapsed;
                                Log.LOGGER.info(MessageFormat.format(STRINGS[8], job.getPhoto().getName(), Log.formatDuration(elapsed)));
                                return elapsed;
                            }
                        } catch (InterruptedException e) {
                            // The interrupt flag is restored, and the partial time is still
                            // returned so the batch can finish.
                            Thread.currentThread().interrupt();
                            return System.currentTimeMillis() - elapsed;
                        } catch (ExecutionException | IOException e) {
                            // Conversion failures are logged with their duration and do not stop
                            // the remaining jobs.
                            elapsed = System.currentTimeMillis() - elapsed;
                            Log.LOGGER.error(MessageFormat.format(STRINGS[12], job.getPhoto().getName(), Log.formatDuration(elapsed)));
                            Log.LOGGER.error(Log.stackTrace(e));
                            return elapsed;
                        }
                    };

                    long start = System.currentTimeMillis();
                    if (isParallel) {
                        ForkJoinPool pool = new ForkJoinPool(threadCount);

                        try {
                            // Running the parallel stream inside pool.submit makes its fork-join
                            // work run in this pool, which caps parallelism at threadCount.
                            times = (List) pool.submit(() -> (List<Long>) jobs.parallelStream().map(task).collect(Collectors.toList())).get();
                            pool.shutdown();
                        } catch (InterruptedException e) {
                            Log.LOGGER.error(STRINGS[23]);
                            Log.LOGGER.error(Log.stackTrace(e));
                            Thread.currentThread().interrupt();
                            return 1;
                        } catch (ExecutionException e) {
                            Log.LOGGER.error(STRINGS[3]);
                            Log.LOGGER.error(Log.stackTrace(e));
                            return 1;
                        }
                    } else {
                        times = (List) jobs.stream().sequential().map(task).collect(Collectors.toList());
                    }

                    long elapsed = System.currentTimeMillis() - start;
                    LongStream speeds = times.parallelStream().mapToLong(Long::longValue);
                    LongSummaryStatistics summaryStatistics = speeds.summaryStatistics();
                    Log.LOGGER.info(MessageFormat.format(STRINGS[21], Log.formatDuration(elapsed)));
                    // The average is truncated to an int before it is formatted.
                    Log.LOGGER.info(MessageFormat.format(STRINGS[2], Log.formatDuration((int) summaryStatistics.getAverage())));
                    if (isParallel) {
                        // Sum of per-job times minus wall-clock time estimates the time saved by
                        // overlap; three 10 s jobs finishing in 12 s give 30 - 12 = 18 s.
                        Log.LOGGER.info(MessageFormat.format(STRINGS[18], threadCount, Log.formatDuration(summaryStatistics.getSum() - elapsed)));
                    }

                    return 0;
            }
        }
    }
}
