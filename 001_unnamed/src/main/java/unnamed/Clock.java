package unnamed;

import Support.Internal;

import geometry.HomogeneousPoint;
import geometry.Range2;

import app.resource.Keys;
import resource.OutputMode;
import app.resource.SolverType;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.jogamp.vecmath.Point2f;

public class Clock {

    private static final List<Point2f> seedPoints;

    private static final int bufferSize = 10485760;
    private static final int chunkPoints = 10000;
    public static final long pollIntervalMillis = 3000;
    static final int pointsPerBuffer = 100000;
    public static final int defaultLimit = 500;
    private static final float loadFactor = 0.6f;

    private ExecutorService taskExecutor;
    private ExecutorService indexExecutor;
    private ExecutorService readExecutor;
    private ArrayList<PointChunk> pendingChunks = new ArrayList<>();
    private Queue<PointChunk> chunkQueue = new ConcurrentLinkedDeque<>();
    private final PathRegistry pathIndex;

    private boolean ready;
    private ScanPlan scanPlan;
    private ScanWorker2 pipeline;
    private int threadCount;
    private static long totalBytesFlushed;
    private static long totalBytesRead;
    private static long totalPointsRead;
    private ExecutorService singleExecutor;
    private SceneTree currentTree = null;
    private long startTime;
    private String statusText = "";
    private long pointCount;
    private long totalPoints = 0;
    private float progress = 0.0f;
    private float progressRate = 0.0f;
    private boolean busy = false;
    private int budget = defaultLimit;

    private static final String[] strings;

    static {
        String[] decoded = new String[97];
        int count = decodeStrings("", ',', 56, decoded, 0);
        decodeStrings("", ':', 59, decoded, count);
        strings = decoded;
        seedPoints = new ArrayList<>();
        seedPoints.add(new Point2f(1.0F, 3.0F));
        seedPoints.add(new Point2f(0.0F, 1.0F));
        seedPoints.add(new Point2f(3.0F, 5.0F));
        float step = 2.0F;
        float limit = 50.0F;
        for (float x = 5.0F; x < limit; x += step) {
            seedPoints.add(new Point2f(x, x + step));
        }
    }

    // Decodes length-prefixed chunks of the packed message table into out, starting at index.
    private static int decodeStrings(String packed, int firstLength, int key, String[] out, int index) {
        int length = packed.length();
        int chunkLength = firstLength;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 61;
                        break;
                    case 1:
                        mask = 46;
                        break;
                    case 2:
                        mask = 59;
                        break;
                    case 3:
                        mask = 83;
                        break;
                    case 4:
                        mask = 90;
                        break;
                    case 5:
                        mask = 15;
                        break;
                    default:
                        mask = 93;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
                i++;
            } while (i < chars.length);
            out[index++] = new String(chars).intern();
            pos += chunkLength;
            if (pos >= length) {
                return index;
            }
            chunkLength = packed.charAt(pos);
        }
    }

    public ArrayList<PointChunk> getPendingChunks() {
        return pendingChunks;
    }

    public Queue<PointChunk> getChunkQueue() {
        return chunkQueue;
    }

    public Queue<PointChunk> getOutputQueue() {
        return pipeline != null ? pipeline.getOutputQueue() : null;
    }

    protected AnalysisLoader<SceneTree> context;

    private IndexType getIndexType() {
        return getConfig().indexType;
    }

    public ScanWorker2 getPipeline() {
        return pipeline;
    }

    public long getStartTime() {
        return startTime;
    }

    public SceneTree getCurrentTree() {
        return currentTree;
    }

    public float getProgressPercent() {
        return 100 * progress;
    }

    public float getRatePercent() {
        return 100 * progressRate;
    }

    public AnalysisLoader<SceneTree> getContext() {
        return context;
    }

    public ScanConfig getConfig() {
        return context == null ? null : context.config;
    }

    public int getBudget() {
        return budget;
    }

    public boolean isBusy() {
        return busy;
    }

    public void adjustBudget(int n, int delta_increment) {
    	for (int i = 0; i < n ;++i) {
    		if (delta_increment == 0) {
    			   clearChunks(pendingChunks);
    		} else {
    		   addChunkBuffer(pendingChunks, getConfig().recordFormat);
    		}
    	}
    	if (delta_increment == 0) {
    		budget -= n;
    	} else {
    		budget += n;
    	}
    }

    int pathId(String relative) {
        pathIndex.register(relative);
        return pathIndex.indexOf(relative);
    }

    public Clock(AnalysisLoader<SceneTree> context) {
    	this.context = context;
        pathIndex = new PathRegistry(context.config, false);
    }

    public Clock(@Internal ScanConfig config) {
        this.context = new AnalysisLoader<>(SceneTree.class, null, config);
        pathIndex = new PathRegistry(config, false);
    }

    public static void offerChunk(List<PointChunk> queue, int maxSize, PointChunk p) {
        synchronized (queue) {
            if (queue == null || queue.size() >= maxSize) return;
            p.reset();
            queue.add(p);
            return;
        }
    }

    public static PointChunk pollChunk(List<PointChunk> queue) {
        synchronized (queue) {
            if (queue == null || queue.isEmpty()) return null;
            return queue.remove(0);
        }
    }

    public static void addChunkBuffer(List<PointChunk> pendingChunks, BufferSizer bufferSizer) {
        synchronized (pendingChunks) {
            if (pendingChunks == null) return;
            PointChunk p = new PointChunk("", ByteBuffer.allocateDirect(pointsPerBuffer * bufferSizer.recordSize()), pointsPerBuffer);
            pendingChunks.add(p);
        }
    }

    public static void clearChunks(List<PointChunk> pendingChunks) {
        synchronized (pendingChunks) {
        if (pendingChunks == null || pendingChunks.isEmpty()) return;
        PointChunk p = pendingChunks.remove(0);
            p = null;
        }
    }

    public CompletableFuture<Exception> runAsync(ProgressTracker progress, Consumer<String> log) {
        return CompletableFuture.completedFuture(progress).thenCombineAsync(CompletableFuture.completedFuture(log), (p, l) -> run(p, l));
    }

    public Exception run(ProgressTracker progress, Consumer<String> log) {
        if (progress == null) {
            return run(new ProgressTracker(), log);
        }
        if (log == null) {
            return run(progress, System.out::println);
        }
        getConfig().logger = log;
        context.setTimestamp(getConfig().date.getTime());
        long start = System.currentTimeMillis();
        log.accept(strings[93]);
        log.accept(strings[71]);

        startTime = System.currentTimeMillis();
        List<ScanRecord> fileSources = prepareScan();
        if (CollectionUtil.isEmpty(fileSources)) return new IllegalArgumentException(strings[59]);
        pointCount = scanPlan.pointCount;
        totalPoints = pointCount;
        String indexTypeMsg = getIndexType().name();
        log.accept(strings[25] + indexTypeMsg);
        long scannedPoints = totalPoints;
        log.accept(strings[94] + scannedPoints);
        int chunkCount = fileSources.size();
        log.accept(strings[14] + chunkCount);
        final AtomicBoolean done = new AtomicBoolean(false);

        context.prepare();
        long maxMem = Runtime.getRuntime().maxMemory();
        budget = defaultLimit;
        try {
            for (int i = 0; i < budget; i++) {
                pendingChunks.add(new PointChunk("", ByteBuffer.allocateDirect(pointsPerBuffer * getConfig().recordFormat.recordSize()), pointsPerBuffer));
            }
        } catch (Exception e) {
            busy = false;
            Log.logger.debug(Log.stackTrace(e));
            log.accept("" + strings[15] + e.getMessage());
            return e;
        }

        Bounds2 finalBounds;
        busy = true;
        log.accept(strings[26]);
        if (getIndexType().equals(IndexType.MULTI_SOURCE)) {
            finalBounds = Bounds2.of(getIndexType().computeExtent(fileSources, getConfig()));
        } else if (!Bounds2.isDefined(context.config.extent)) {
            finalBounds = Bounds2.of(getIndexType().computeExtent(fileSources, getConfig()));
        } else {
            finalBounds = Bounds2.of(context.config.extent);
        }

        final Bounds2 indexBounds = createIndex(finalBounds.getCenter(), finalBounds.getSize(), getConfig().levelIndex, getConfig().minSpacing);

        String msg = strings[76] + indexBounds;
        log.accept("" + msg);
        context.bounds = indexBounds;

        taskExecutor.submit(() -> {
            try {
                Metadata metadata = new Metadata();
                metadata.put(strings[40], getConfig().inputPath.getFileName());
                IndexExporter.write(indexBounds, new FileOutputStream(context.getIndexFile()), getConfig().levelIndex, LayoutType.FLAT, getConfig(), metadata);
                pathIndex.load(getConfig().outputDir);
                int indexed = pathIndex.count();
                log.accept(strings[90] + indexed + strings[17]);
            } catch (IOException e) {
                busy = false;
                Log.logger.error(strings[48]);
                Log.logger.error(Log.stackTrace(e));
                log.accept(strings[18]);
            }
        });
        log.accept("");
        log.accept(strings[44]);
        try {
            currentTree = new SceneTree(indexBounds, getConfig());
        } catch (Throwable t) {
            Log.logger.debug(Log.stackTrace(t));
            log.accept("" + strings[15] + t.getMessage());
            busy = false;
            return new Exception(t);
        }
        final CountDownLatch latch = new CountDownLatch(2);
        PointFile x = currentTree.getRoot();
        try {
            if (x instanceof PointFile) {
                pipeline = new ScanWorker2(indexExecutor, pointsPerBuffer, chunkQueue, pendingChunks, getConfig(), x);
                pipeline.attach(progress, log);

                new Thread(() -> {
                    Exception exception = null;
                    while (exception == null && isBusy()) {
                        if (!pipeline.hasUpdate()) {
                            continue;
                        }
                        // update stats live
                        System.out.printf(strings[42]);
                        this.progress = pipeline.getProgress();
                        totalPoints = pipeline.getTotalPoints();
                        progressRate = (float) (Clock.totalBytesFlushed + Clock.totalBytesRead) / (getConfig().recordFormat.recordSize() * totalPoints);
                        progress.accept(this.progress, progressRate);
                        int target_size = pendingChunks.size();
                        int inspect_size = pipeline.getOutputQueue().size();
                        int disparity = chunkQueue.size();
                        String timeSoFar = DateUtil.formatSeconds(startTime);
                        log.accept(strings[37] + target_size + strings[54] + inspect_size + strings[31] + disparity + strings[49] + timeSoFar + "\r");
                        System.out.printf(String.format(strings[95], 100 * this.progress, 100 * progressRate) + strings[86]);
                        try {
                            if (pipeline.isDone()) {
                                exception = pipeline.getException();
                                continue;
                            }
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            exception = e;
                        }
                    }
                    if (exception != null) log.accept("" + strings[15] + exception.getMessage());
                }).start();
                final long memoryThreshold = maxMem;
                new Thread(() -> {
                    Runtime runtime = Runtime.getRuntime();
                    boolean running = true;
                    while (running) {
                        running = isBusy() && !pipeline.isDone();

                        long freeRam = runtime.freeMemory() + memoryThreshold - runtime.totalMemory();
                        String elapsedText = DateUtil.formatMillisDuration(getStartTime());
                        if (freeRam < memoryThreshold * 0.05 && !pipeline.paused) {
                            String logValue = String.format(strings[39], freeRam);
                            Log.logger.debug(logValue + elapsedText);
                            Clock.appendLog(getConfig().outputDir.toString(), strings[10], logValue + elapsedText + "\n");
                            log.accept(strings[12] + logValue);
                            pipeline.paused = true;
                        }

                        if (pipeline.paused && freeRam > memoryThreshold * 0.3) {
                            String logValue = String.format(strings[47], freeRam);
                            Clock.appendLog(getConfig().outputDir.toString(), strings[81], logValue + elapsedText + "\n");
                            Log.logger.debug(logValue + elapsedText + "\n");
                            log.accept(strings[65] + logValue);
                            pipeline.paused = false;
                        }
                    }
                }).start();

                Future<Boolean> indexFuture = pipeline.start(new ArrayDeque<>(fileSources), totalPoints, budget, threadCount).thenApplyAsync(b -> {
                    Log.logger.info(strings[96]);
                    return true;
                }).exceptionally(e -> {
                    Log.logger.error(strings[79]);
                    Log.logger.error(Log.stackTrace(e));
                    Log.logger.error(strings[61]);
                    final String err = Log.stackTrace(e);
                    log.accept(strings[20] + err);
                    return false;
                }).thenApplyAsync(result -> {
                    done.set(true);
                    latch.countDown();
                    return result;
                });
                Consumer<Long> onChunkRead = chunkBytesRead -> {
                    float loadProgress = (float) chunkBytesRead / (getConfig().recordFormat.recordSize() * this.totalPoints);
                };
                Future<Boolean> future1 = taskExecutor.submit(() -> flushChunks(latch, chunkQueue, pendingChunks, this, done, getConfig(), context, progress, log));
                latch.await();
                boolean indexComplete = indexFuture.get();
                boolean writeComplete = future1.get();

                if (!indexComplete) {
                    String error = strings[1];
                    Log.logger.error(error);
                    log.accept(strings[15] + error);
                }
                if (!writeComplete) {
                    String error = strings[16];
                    Log.logger.error(error);
                    log.accept(strings[15] + error);
                }
            } else {
                String e = strings[52];
                Log.logger.error(e);
                log.accept(strings[15] + e);
                busy = false;
                return new IllegalArgumentException(e);
            }
        } catch (InterruptedException e) {
            busy = false;
            Log.logger.error(strings[92]);
            Thread.currentThread().interrupt();
            return e;
        } catch (ExecutionException e) {
            busy = false;
            Log.logger.error(strings[13]);
            Log.logger.error(Log.stackTrace(e));
            return e;
        } catch (Throwable t) {
            busy = false;
            Log.logger.error(strings[30]);
            Log.logger.error(Log.stackTrace(t));
            return new Exception(t);
        }
        this.progress = pipeline.getProgress();
        progressRate = (float) (Clock.totalBytesFlushed + Clock.totalBytesRead) / (getConfig().recordFormat.recordSize() * totalPoints);
        System.out.println(strings[6]);
        Log.logger.debug(String.format(strings[53], (System.currentTimeMillis() - start) / 1000.0));
        log.accept(String.format(strings[72], (System.currentTimeMillis() - start) / 1000.0));
        Log.logger.debug(String.format(strings[77], totalPoints));
        log.accept(String.format(strings[9], totalPoints));
        writeTree(currentTree, context.getIndexFile());
        context.finish();
        context.save();
        busy = false;
        String timeElapsed = DateUtil.formatMillisDuration(startTime);
        Log.logger.info(strings[23] + timeElapsed);
        System.out.println(strings[35]);
        System.out.println(strings[57]);
        return pipeline.getException();
    }

    // Sizes the index bounds to the base spacing doubled as many times as needed to cover the extent.
    private Bounds2 createIndex(HomogeneousPoint max, double minSpacing, int baseCount, double baseSpacing) {
        double bound = baseSpacing * baseCount * Math.pow(2, computeLevels(minSpacing, baseCount, baseSpacing));
        Bounds2 ff = new Bounds2();
        ff.setCenter(max);
        ff.setHalfSize(bound / 2d);
        return ff;
    }

    private static int computeLevels(double spacing, int graphOrder, double rasterSize) {
        double count = spacing / (double) graphOrder;
        return (int) Math.ceil(Math.log(count / rasterSize) / Math.log(2));
    }

    private void writeTree(SceneTree currentTree, File index) {
        try (PrintWriter tree_out = new PrintWriter(new BufferedOutputStream(new FileOutputStream(index, true)))) {
            currentTree.getRoot().traverse(TraversalOrder.BREADTH_FIRST, node -> {
                Dataset dataset = node;
                dataset.getLabel();
                long modified = dataset.getModified();
                return true;
            });
        } catch (IOException ex) {
            Log.logger.error(strings[46]);
            Log.logger.error(Log.stackTrace(ex));
        } catch (Throwable throwable3) {
            Log.logger.error(strings[85]);
            Log.logger.error(Log.stackTrace(throwable3));
        }
    }

    private synchronized List<ScanRecord> prepareScan() {
        if (scanPlan == null) {
            scanPlan = buildScanPlan();
        }

        final List<ScanRecord> fileSources = scanPlan.sources;

        if (indexExecutor == null) {
            Path disp1 = scanPlan.root;
            Path disp2 = getConfig().outputDir.getRoot();
            indexExecutor = ExecutorFactory.forPath(disp1);
            taskExecutor = ExecutorFactory.forPath(disp2);
            readExecutor = ExecutorFactory.forPath(disp1);
            singleExecutor = Executors.newSingleThreadExecutor();
            int context_reserved = ExecutorFactory.reservedThreads() + 1;
            int count = Runtime.getRuntime().availableProcessors() - context_reserved;
            if (count < 1) {
                Log.logger.warn(strings[66]);
                count = 1;
            }
            if (count > getConfig().maxThreads) {
                Log.logger.warn(String.format(strings[2],
                        count, context_reserved, getConfig().maxThreads, context_reserved));
                count = getConfig().maxThreads;
            }
            threadCount = count;
        }
        return fileSources;
    }

    public static void appendLog(String horizDir, String content, String longitude) {
        try {
            final BufferedWriter myWriter = new BufferedWriter(new FileWriter(horizDir + "" + content + strings[83], true));
            myWriter.append(longitude);
            myWriter.close();
        } catch (Exception ex) {
            Log.logger.debug(Log.stackTrace(ex));
        }
    }

    private static boolean flushChunks(CountDownLatch latch, Queue<PointChunk> chunkQueue, ArrayList<PointChunk> pendingChunks, Clock clock, AtomicBoolean done, ScanConfig sc, AnalysisLoader<SceneTree> context, ProgressTracker progress, Consumer<String> log) {

        try {

        Map<PointFile, CachedChunk> chunkMap = new HashMap<>();
        String bufferPath = sc.outputDir.toString();
        long lastFlush = System.currentTimeMillis();

        long loadCount = 0;
        int chunksRead = 0;
        long readTime = 0;
        long convertTime = 0;

        byte[] reusableArray = new byte[pointsPerBuffer * (sc.recordFormat.recordSize())];

        while (!done.get() || !chunkQueue.isEmpty()) {
            PointChunk chunk;

            try {
                long ti = System.nanoTime();

                chunk = chunkQueue.poll();
                if (chunk != null) {
                    if (chunk.first) {
                        String msg = strings[68] + chunk.name;
                        Clock.appendLog(bufferPath, strings[11], msg + "\n");
                        Log.logger.debug(msg + "\n");
                        log.accept(msg);
                        progress.complete(chunk.name);
                    }

                    long tf = System.nanoTime();
                    readTime += tf - ti;
                    if (chunk != null) {
                        long st = System.nanoTime();
                        int bytesProcessed = chunk.drainTo(chunkMap, reusableArray);
                        if (bytesProcessed + chunk.getBytesRead() != chunk.getTotal()) {
                            System.out.println();
                        }
                        long et = System.nanoTime();
                        convertTime += et - st;

                        loadCount += bytesProcessed;
                        chunksRead++;

                        totalBytesRead += chunk.getBytesRead();

                        totalPointsRead += chunk.getTotal();
                        if (chunk.last) {
                            Clock.appendLog(bufferPath, strings[62], strings[22] + chunk.name + "\n");
                            Log.logger.debug(strings[32] + chunk.name + "\n");
                            log.accept(strings[32] + chunk.name);
                        }
                        offerChunk(pendingChunks, clock.getBudget(), chunk);
                    }
                    long now = System.currentTimeMillis();
                    if (!chunkQueue.isEmpty() && now <= lastFlush + 10000L) {
                        continue;
                    }
                    double elapsed = (now - lastFlush) / 1000.0;
                    int loadedMB = (int) (loadCount / (1024 * 1024));
                    chunksRead = 0;
                    loadCount = 0;
                    lastFlush = now;
                    // Flush the smallest cached chunks first until the cache fits the buffer size.
                    List<CachedChunk> cached = chunkMap.values().stream().collect(Collectors.toList());
                    Collections.sort(cached);
                    Deque<CachedChunk> flushOrder = new ArrayDeque<>(cached);
                    long cachedBytes = cached.stream().mapToLong(CachedChunk::size).sum();
                    int chunksFlushed = 0;
                    long bytesFlushed = 0;
                    while (cachedBytes > bufferSize) {
                        CachedChunk ent = flushOrder.remove();
                        int chunkSize = ent.size();
                        loadCount += chunkSize;
                        totalBytesFlushed += chunkSize;
                        cachedBytes -= chunkSize;
                        PointChunk.flush(ent.getPointFile(), null, ent);
                        chunkMap.remove(ent.getPointFile(), ent);
                        chunksFlushed += 1;
                        bytesFlushed += chunkSize;
                    }
                }
            } catch (IOException ex) {
                Log.logger.error(strings[50]);
                Log.logger.error(Log.stackTrace(ex));
            } catch (Exception ex) {
                Log.logger.error(strings[60]);
                Log.logger.error(Log.stackTrace(ex));
            }
        }

        finishChunks(chunkQueue, sc, context, log, chunkMap);
        } catch (Throwable t) {
            Log.logger.error(strings[87]);
            Log.logger.error(Log.stackTrace(t));
            return false;
        }
        finally {
            latch.countDown();
        }
        return true;
    }

    private static void finishChunks(Queue<PointChunk> chunkQueue, ScanConfig sc, AnalysisLoader<SceneTree> context, Consumer<String> log, Map<PointFile, CachedChunk> chunkMap) throws IOException, FileNotFoundException {
        long start = System.currentTimeMillis();
        List<CachedChunk> chunks = chunkMap.values().stream().collect(Collectors.toList());
        long cachedBytes = chunks.stream().mapToLong(CachedChunk::size).sum();
        Log.logger.debug(String.format(strings[91], cachedBytes, chunks.size()));
        writeCache(sc, context, chunks);
        Duration duration = Duration.ofMillis(System.currentTimeMillis() - start);
        Log.logger.debug(String.format(strings[45], duration.toString()));
        log.accept(String.format(strings[21], duration.toString()));
        Log.logger.debug(String.format(strings[63], totalBytesFlushed));
        log.accept(String.format(strings[67], totalBytesFlushed));
        Log.logger.debug(String.format(strings[89], totalBytesFlushed / 20));
        log.accept(String.format(strings[70], totalBytesFlushed / 20));
        Log.logger.debug(String.format(strings[5], chunkQueue.size()));
        log.accept(String.format(strings[4], chunkQueue.size()));
    }

    private static void writeIndexFiles(ScanConfig sc, List<CachedChunk> chunks) throws IOException, FileNotFoundException {
        File indexFile = sc.outputDir.resolve(strings[19]).toFile();
        File dataFile = sc.outputDir.resolve(strings[29]).toFile();
        EmptyPath.reset(dataFile);
        EmptyPath.reset(indexFile);

        try (PrintWriter index = new PrintWriter(new BufferedOutputStream(new FileOutputStream(indexFile)))) {
            try (BufferedOutputStream output = new BufferedOutputStream(new FileOutputStream(dataFile))) {
                long loadCount = 0;
                for (CachedChunk ent : chunks) {
                    int len = ent.size();
                    totalBytesFlushed += len;
                    PointFile cachedPlex = ent.getPointFile();
                    long modified = cachedPlex.getModified();
                    if (cachedPlex.getFile().exists() || modified > sc.modifiedLimit) {
                        PointChunk.flush(cachedPlex, null, ent);
                        continue;
                    }
                    index.printf(strings[34], cachedPlex.getLabel(), loadCount, len);
                    ent.writeTo(output);
                    loadCount += len;
                }
                output.flush();
            }
        }
    }

    private static void writeCache(ScanConfig sc, AnalysisLoader<SceneTree> context, List<CachedChunk> chunks) throws IOException, FileNotFoundException {
        File file = sc.outputDir.resolve(sc.recordFormat.cache().fileName()).toFile();

        EmptyPath.reset(file);
        Log.logger.info(strings[43] + file);

        long bytesWritten;
        try (DataOutputStream output = new DataOutputStream(new FileOutputStream(file))) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            context.format = AnalysisLoader.CACHE_FORMAT;
            WriteResult result = Clock.serializeEntries(chunks, sc.modifiedLimit, baos);
            long e = result.totalSize;
            context.entryCount = (int) result.count;
            context.headerBytes = baos;
            context.dataSize = e;
            context.payloadWriter = () -> {
                long s = 0L;
                try {
                    for (CachedChunk ent : chunks) {
                        int len = ent.size();
                        PointFile f = ent.getPointFile();
                        long modified = f.getModified();
                        if (!f.getFile().exists() && modified <= sc.modifiedLimit) {
                            ent.writeTo(output);
                            s += len;
                        }
                    }
                }
                catch (IOException ex) {
                    Log.logger.debug(Log.stackTrace(ex));
                }
                return s;
            };
            context.beginWrite();
            bytesWritten = context.write(output, x -> {});
            Log.logger.info(strings[74] + bytesWritten + strings[56]);
        }
        long actualLen = file.length();
        if (bytesWritten != actualLen) {
            if (actualLen > context.config.maxFileSize) {
                Log.logger.error(strings[24] + bytesWritten + strings[88] + actualLen + strings[41]);
            } else {
                Log.logger.error(strings[69] + bytesWritten + strings[33] + actualLen + strings[78]);
            }
        }
    }

    private static WriteResult serializeEntries(List<CachedChunk> chunks, long limit, ByteArrayOutputStream baos) throws IOException {
        DataOutputStream output = new DataOutputStream(baos);
        int loadCount = 0;
        long loadStartOffset = 0;
        for (CachedChunk ent : chunks) {
            int len = ent.size();
            totalBytesFlushed += len;
            PointFile f = ent.getPointFile();
            long modified = f.getModified();
            // Entries whose file exists or is newer than the limit are flushed instead of indexed.
            if (f.getFile().exists() || modified > limit) {
                PointChunk.flush(f, null, ent);
                continue;
            }
            output.writeLong(f.getId());
            output.writeInt((int) loadStartOffset);
            output.writeInt(len);
            loadStartOffset += len;
            loadCount++;
        }
        return new WriteResult(loadStartOffset, loadCount);
    }

    public CompletableFuture<ScanPlan> prepareAsync() {
        return CompletableFuture.supplyAsync(this::buildScanPlan);
    }

    private ScanPlan buildScanPlan() {
        IndexType indexType = getIndexType();
        List<ScanRecord> sources = indexType.findSources(this, getConfig());
        if (sources.isEmpty()) {
            return new ScanPlan(null, null);
        }
        Path batchDirectory;
        switch (indexType) {
            case MULTI_SOURCE:
            case LOCATORS:
            case PTS:
                batchDirectory = getConfig().inputPath.getRoot();
                break;
            case E57:
                batchDirectory = getConfig().sourceEntries.get(0).getFile().toPath().getRoot();
                break;
            default:
                batchDirectory = null;
                break;
        }

        return new ScanPlan(sources, batchDirectory);
    }

    public static void main(String[] args) {
        double startResource = System.currentTimeMillis();
        Keys.ImageLoader.load();

        InputStreamReader in = new InputStreamReader(System.in);
        BufferedReader sin = new BufferedReader(in);

        Path src = null;

        while (true) {
            if (src != null) {
                Path dest = null;
                while (true) {
                    if (dest != null) {
                        ScanConfig config = new ScanConfig();
                        config.sourceEntries = null;
                        config.outputDir = dest;
                        config.name = "";
                        config.inputPath = src;
                        config.offset = new Range2(0.0, 0.0);
                        config.setThreadCount(50);
                        config.margin = 0.0;
                        config.outputMode = OutputMode.DEFAULT;
                        config.filter = SolverType.octreeFilterPointQuality;
                        config.minSpacing = 3e-3F;
                        config.killSpacing = 1e-3F;
                        config.depthLimit = 4;
                        config.branching = 2;
                        config.step = 1;
                        config.useGps = true;
                        config.modifiedLimit = 200;
                        config.levelIndex = 200;
                        config.useIntensity = true;
                        config.maxThreads = Runtime.getRuntime().availableProcessors() - 2;
                        config.sourceFilter = m -> m.getIndex() != -1;
                        config.indexType = IndexType.LOCATORS;
                        config.date = new Date();
                        parseArgs(config, args);

                        Clock c = new Clock(config);
                        ProgressTracker progress = new ProgressTracker();
                        Runnable runnable = () -> {
                        };

                        ScheduledFuture prof = Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(runnable, 10000, 100, TimeUnit.MILLISECONDS);
                        CountDownLatch localQuit = new CountDownLatch(1);
                        c.runAsync(progress, System.out::println).thenAccept(v -> localQuit.countDown());
                        try {
                            localQuit.await();
                        } catch (InterruptedException consolidated) {
                            Thread.currentThread().interrupt();
                        }
                        String d = DateUtil.formatMillisDuration(Log.startTime);
                        prof.cancel(false);
                        System.out.println(strings[7]);
                        Log.logger.info(strings[82] + d);
                        System.out.printf(strings[8]);
                        try {
                            sin.read();
                        } catch (IOException ex) {
                            Log.logger.error(Log.stackTrace(ex));
                        }
                        System.exit(0);
                        return;
                    }
                    System.out.println(strings[3]);
                    String scanInput = "";
                    try {
                        dest = Paths.get(sin.readLine());
                        if (!dest.toFile().exists() || dest.toFile().listFiles().length <= 0) {
                            continue;
                        }
                        System.out.println(strings[84]);
                        dest = null;
                    } catch (InvalidPathException e) {
                        System.out.println(strings[38]);
                        dest = null;
                    } catch (IOException e) {
                        Log.logger.debug(Log.stackTrace(e));
                    }
                }
            }
            System.out.println(strings[36]);
            String scanInput = "";
            try {
                src = Paths.get(sin.readLine());
                if (!src.toFile().exists()) {
                    System.out.println(strings[58]);
                    src = null;
                }
            } catch (InvalidPathException e) {
                System.out.println(strings[0]);
                src = null;
            } catch (IOException e) {
                Log.logger.debug(Log.stackTrace(e));
            }
        }
    }

    private static void parseArgs(ScanConfig config, String[] args) {
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (arg.equals(strings[75])) {
                try {
                    int count = Integer.parseInt(args[++i]);
                    config.setThreadCount(count);
                } catch (NumberFormatException e) {
                    System.out.println(strings[51] + args[i]);
                }
            } else if (arg.equals(strings[80])) {
                try {
                    int lvl = Integer.parseInt(args[++i]);
                    config.levelIndex = lvl;
                } catch (NumberFormatException e) {
                    System.out.println(strings[64] + args[i]);
                }
            } else if (arg.equals(strings[27])) {
                config.useGps = !config.useGps;
            } else if (arg.equals(strings[55])) {
                config.useIntensity = !config.useIntensity;
            } else if (arg.equals(strings[28])) {
                try {
                    float spacing = Float.parseFloat(args[++i]);
                    config.minSpacing = spacing;
                } catch (NumberFormatException e) {
                    System.out.println(strings[73] + args[i]);
                }
            }
        }
    }

}
