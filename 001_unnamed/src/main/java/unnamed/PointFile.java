package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A node of a point index whose points are kept in a file of its own and, for those the index's cache file holds,
 * in a range of that file; the records have the layout of the index.
 */
public class PointFile extends SizedChunk {

	private final long id;
	private final String label;
	private final File file;
	private final BufferSizer format;
	private final List<PointFile> children = new ArrayList<>();
	/**
	 * Set only by add, to the parent's depth plus one at that moment; a root keeps 0, and nodes
	 * already below this one are not renumbered later.
	 */
	private int depth;
	private File cache;
	private long cacheOffset;
	private long cacheLength;
	/**
	 * Null until prepare runs and again after release; the iterator loads it on demand.
	 */
	private byte[] records;

	public PointFile(long id, String label, File file, BufferSizer format) {
		this.id = id;
		this.label = label;
		this.file = file;
		this.format = format;
	}

	@Override
	public long getId() {
		return id;
	}

	@Override
	public String getLabel() {
		return label;
	}

	public File getFile() {
		return file;
	}

	/** When the file was last written (0 while it does not exist). */
	@Override
	public long getModified() {
		return file.lastModified();
	}

	/** Puts the node below this one. */
	public void add(PointFile child) {
		child.depth = depth + 1;
		children.add(child);
	}

	@Override
	protected List<PointFile> children() {
		return children;
	}

	/** The node's records that the cache file holds: length bytes from offset. */
	public void setCached(File cache, long offset, long length) {
		this.cache = cache;
		this.cacheOffset = offset;
		this.cacheLength = length;
	}

	@Override
	public long getBytes() {
		// A missing own file counts as 0 bytes, since File.length gives 0, so only the cached
		// range counts.
		return file.length() + cacheLength;
	}

	@Override
	public int getDepth() {
		return depth;
	}

	@Override
	public long getSize() {
		// Integer division drops a trailing partial record. For a record size of 16, 100 bytes
		// give 6 points.
		return getBytes() / format.recordSize();
	}

	/** Reads the node's records from its file and from the cache file. */
	@Override
	public void prepare() {
		try {
			byte[] own = file.exists() ? Files.readAllBytes(file.toPath()) : new byte[0];
			// The own file's bytes come first and the cached range follows in the same array. The
			// int cast means the sum must fit in an int.
			byte[] all = new byte[(int) (own.length + cacheLength)];
			System.arraycopy(own, 0, all, 0, own.length);
			// With no cached range the cache file is never opened, so it may be null.
			if (cacheLength > 0) {
				try (RandomAccessFile in = new RandomAccessFile(cache, "r")) {
					in.seek(cacheOffset);
					// A cache file shorter than offset plus length makes readFully throw, and this
					// surfaces as an UncheckedIOException.
					in.readFully(all, own.length, (int) cacheLength);
				}
			}
			// Assigned only after both reads succeed, so a failed read leaves the earlier records
			// in place.
			records = all;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public void release() {
		records = null;
	}

	/** The node's points: x, y, z and, by the layout, the intensity as weight or the colour. */
	@Override
	public Iterator<Entity> iterator() {
		if (records == null) {
			prepare();
		}
		// Each call wraps its own buffer, so iterators don't disturb each other. The values are
		// read big-endian, the ByteBuffer default.
		ByteBuffer in = ByteBuffer.wrap(records);
		int size = format.recordSize();
		return new Iterator<Entity>() {
			int index = 0;

			@Override
			public boolean hasNext() {
				// Bytes left over after the last whole record are never read.
				return in.remaining() >= size;
			}

			@Override
			public Entity next() {
				float x = in.getFloat();
				float y = in.getFloat();
				float z = in.getFloat();
				int weight = 0;
				int color = 0;
				if (format == BufferSizer.XYZ_INTENSITY) {
					// The intensity is stored as a float and truncated toward zero, so 7.9 gives a
					// weight of 7.
					weight = (int) in.getFloat();
				} else if (format == BufferSizer.XYZ_RGB) {
					// Three unsigned bytes are packed as 0xRRGGBB with the first byte highest:
					// 0x12, 0x34, 0x56 give 0x123456.
					color = (in.get() & 0xFF) << 16 | (in.get() & 0xFF) << 8 | in.get() & 0xFF;
				}
				// Index counts this iterator's points from 0.
				return new Entity(x, y, z, color, weight, index++, 0);
			}
		};
	}
}
