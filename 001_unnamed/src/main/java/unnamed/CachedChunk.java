package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** The point records gathered in memory for one point file, until they are written; ordered by size. */
public class CachedChunk implements Comparable<CachedChunk> {

	private final PointFile pointFile;
	/**
	 * The buffer grows until it is written; size() counts bytes held, not records.
	 */
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

	public CachedChunk(PointFile pointFile) {
		this.pointFile = pointFile;
	}

	public PointFile getPointFile() {
		return pointFile;
	}

	public int size() {
		return bytes.size();
	}

	void append(byte[] data, int offset, int length) {
		bytes.write(data, offset, length);
	}

	public void writeTo(OutputStream out) throws IOException {
		bytes.writeTo(out);
	}

	@Override
	public int compareTo(CachedChunk other) {
		// Chunks are ordered by bytes held, smallest first. Two different chunks of equal size
		// compare as 0, so a sorted set keeps only one of them.
		return Integer.compare(size(), other.size());
	}
}
