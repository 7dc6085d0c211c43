package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Consumer;

/**
 * Reads the point records of a scan's sources into buffers (free ones are taken from the pending list) and hands
 * each filled buffer on to the queue that the writer drains, for the point file of the index root. The sources are
 * read on the executor of their disk; reading waits while it is paused or while the queue holds the budget.
 */
public class ScanWorker2 {

	private final ExecutorService executor;
	private final int pointsPerBuffer;
	private final Queue<PointChunk> chunkQueue;
	private final List<PointChunk> pendingChunks;
	private final ScanConfig config;
	private final PointFile target;
	/**
	 * Buffers sit here while a reader fills them, then move to chunkQueue.
	 */
	private final Queue<PointChunk> outputQueue = new ConcurrentLinkedDeque<>();
	private final AtomicLong bytesRead = new AtomicLong();
	private ProgressTracker progress = new ProgressTracker();
	private Consumer<String> log = System.out::println;
	private long totalPoints;
	/**
	 * Progress is never -1, so the first hasUpdate reports a move.
	 */
	private float lastProgress = -1;
	private volatile boolean done;
	private volatile Exception exception;
	/** Set while memory runs short: no more buffers are filled until it is cleared. */
	public volatile boolean paused;

	public ScanWorker2(ExecutorService executor, int pointsPerBuffer, Queue<PointChunk> chunkQueue, ArrayList<PointChunk> pendingChunks, ScanConfig config, PointFile target) {
		this.executor = executor;
		this.pointsPerBuffer = pointsPerBuffer;
		this.chunkQueue = chunkQueue;
		this.pendingChunks = pendingChunks;
		this.config = config;
		this.target = target;
	}

	/** The tracker and log the reading reports to. */
	public void attach(ProgressTracker progress, Consumer<String> log) {
		this.progress = progress;
		this.log = log;
	}

	/**
	 * Reads the sources, threadCount of them at a time, holding no more than budget filled buffers in the queue;
	 * completes when all are read (with false if a source could not be read).
	 */
	public CompletableFuture<Boolean> start(ArrayDeque<ScanRecord> sources, long totalPoints, int budget, int threadCount) {
		this.totalPoints = totalPoints;
		List<CompletableFuture<Void>> readers = new ArrayList<>();
		// At least one reader runs, even for a count of 0 or less.
		for (int i = 0; i < Math.max(1, threadCount); i++) {
			readers.add(CompletableFuture.runAsync(() -> {
				ScanRecord source;
				// Once any reader has kept an error, each reader stops after its current source.
				while (exception == null && (source = next(sources)) != null) {
					read(source, budget);
				}
			}, executor));
		}
		return CompletableFuture.allOf(readers.toArray(new CompletableFuture[0])).handle((v, e) -> {
			// A failure thrown out of a reader is kept only if no read error came first. A
			// Throwable that is not an Exception is wrapped.
			if (e != null && exception == null) {
				exception = e instanceof Exception ? (Exception) e : new Exception(e);
			}
			// Set whatever the outcome, so isDone turns true after a failure too.
			done = true;
			return exception == null;
		});
	}

	private static ScanRecord next(ArrayDeque<ScanRecord> sources) {
		// ArrayDeque is not thread-safe, so the readers lock it to take sources one at a time.
		synchronized (sources) {
			return sources.poll();
		}
	}

	private void read(ScanRecord source, int budget) {
		int recordBytes = config.recordFormat.recordSize();
		try (FileChannel in = FileChannel.open(source.getFile().toPath(), StandardOpenOption.READ)) {
			long length = in.size();
			long start = 0;
			while (start < length) {
				PointChunk chunk = takeChunk(budget);
				// Listed as being filled before any of its fields are set, and taken off the list
				// once it is full.
				outputQueue.add(chunk);
				chunk.name = source.toString();
				chunk.target = target;
				// Holds at most pointsPerBuffer records: 1000 points of 24 bytes allow 24000
				// bytes, or the capacity if that is less.
				chunk.buffer.limit(Math.min(chunk.buffer.capacity(), pointsPerBuffer * recordBytes));
				// A read can return fewer bytes than asked, so this loops until the buffer is full
				// or the file ends.
				while (chunk.buffer.hasRemaining() && in.read(chunk.buffer) > 0) {
				}
				long end = start + chunk.buffer.position();
				chunk.setRange(start, end);
				// first and last mark the opening and closing chunk of a source; a small source's
				// only chunk is both.
				chunk.first = start == 0;
				chunk.last = end >= length;
				// Counted in bytes; getProgress divides by points times record size.
				bytesRead.addAndGet(end - start);
				outputQueue.remove(chunk);
				// The writer gets the buffer only once it is filled.
				chunkQueue.add(chunk);
				start = end;
			}
			// Not reached when a read fails.
			progress.complete(source.toString());
		} catch (IOException e) {
			// Keeping the error stops the other readers and makes the future complete with false.
			exception = e;
			log.accept(source + ": " + e.getMessage());
		}
	}

	// Waits for a free buffer while the reading is paused or the queue holds the budget.
	private PointChunk takeChunk(int budget) {
		while (true) {
			// Both checks come before a buffer is taken, so a paused or full run takes none.
			if (!paused && chunkQueue.size() < budget) {
				PointChunk chunk = Clock.pollChunk(pendingChunks);
				if (chunk != null) {
					return chunk;
				}
			}
			// Waits about a millisecond between tries instead of spinning.
			LockSupport.parkNanos(1_000_000L);
		}
	}

	/** Whether the progress moved since this was last asked. */
	public boolean hasUpdate() {
		float now = getProgress();
		// Each call resets the mark, so two callers polling this would hide moves from each other.
		boolean moved = now != lastProgress;
		lastProgress = now;
		return moved;
	}

	/** The part of the points read so far (0 to 1). */
	public float getProgress() {
		long total = totalPoints * config.recordFormat.recordSize();
		// 0 before start or with no points. With 1000 points of 24 bytes, 12000 bytes read gives
		// 0.5.
		return total <= 0 ? 0f : (float) bytesRead.get() / total;
	}

	public long getTotalPoints() {
		return totalPoints;
	}

	/** The buffers being filled. */
	public Queue<PointChunk> getOutputQueue() {
		return outputQueue;
	}

	public boolean isDone() {
		return done;
	}

	/** What stopped the reading, null when nothing did. */
	public Exception getException() {
		return exception;
	}
}
