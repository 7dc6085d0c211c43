package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * A buffer of point records read from one source, for one point file: where in the source it starts and ends, and
 * whether it is the source's first or last. The buffers are used again once they are drained.
 */
public class PointChunk {

	String name;
	boolean first;
	boolean last;
	final ByteBuffer buffer;
	final int capacity;
	PointFile target;
	private long start;
	private long end;

	public PointChunk(String name, ByteBuffer buffer, int capacity) {
		this.name = name;
		this.buffer = buffer;
		this.capacity = capacity;
	}

	/** Empties the buffer for its next use. */
	public void reset() {
		buffer.clear();
		// Every field is cleared so that a reused buffer carries nothing of its last source.
		name = "";
		first = last = false;
		target = null;
		start = end = 0;
	}

	/** Fills the chunk's place in its source: the bytes before it and up to its end. */
	void setRange(long start, long end) {
		this.start = start;
		this.end = end;
	}

	/** The bytes of the source before this chunk. */
	public long getBytesRead() {
		return start;
	}

	/** The bytes of the source up to the end of this chunk. */
	public long getTotal() {
		return end;
	}

	/** Moves the records into the cache of the chunk's point file, through the scratch array; the bytes moved. */
	public int drainTo(Map<PointFile, CachedChunk> cache, byte[] scratch) {
		// Switches from writing to reading: the records lie between 0 and the old write position.
		buffer.flip();
		int moved = 0;
		// One cache entry per point file, so chunks for the same file append to it in drain order.
		CachedChunk cached = cache.computeIfAbsent(target, CachedChunk::new);
		while (buffer.hasRemaining()) {
			// Copied in scratch-sized pieces: 10 000 bytes through a 4 096-byte scratch take 4
			// 096, 4 096 and 1 808.
			int n = Math.min(scratch.length, buffer.remaining());
			buffer.get(scratch, 0, n);
			cached.append(scratch, 0, n);
			moved += n;
		}
		return moved;
	}

	/** Writes the cached records to out, or adds them to the point file's own file when out is null. */
	public static void flush(PointFile file, OutputStream out, CachedChunk cached) throws IOException {
		if (out != null) {
			cached.writeTo(out);
			return;
		}
		// Opened for appending (true), so each flush adds to the file rather than replacing it.
		file.getFile().getParentFile().mkdirs();
		try (OutputStream o = new FileOutputStream(file.getFile(), true)) {
			cached.writeTo(o);
		}
	}
}
