package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.LongSupplier;

/**
 * Writes and reads a point index in its folder. The folder holds the index file (the header lines "name=value"
 * that IndexExporter writes, then the run's date), the point file of each node, and the cache file (its name
 * after the record layout): its format and entry count (ints), the bytes of the records it holds (a long), one
 * entry per node (the node's id as a long, the offset of its records after the entries and their length, ints),
 * then the records.
 */
public class AnalysisLoader<T extends Analysis> {

	/** The format of a cache file as a scan writes it. */
	public static final int CACHE_FORMAT = 1;
	/** The name of the index file in the index folder. */
	static final String INDEX_FILE = "index.txt";

	public final Class<T> dataType;
	/** The settings of the run; the output folder is the index folder. */
	public final ScanConfig config;
	public Bounds2 bounds;
	// the cache file being written: its format, entries (as written), records' bytes and what writes them
	public int format;
	public int entryCount;
	public ByteArrayOutputStream headerBytes;
	public long dataSize;
	public LongSupplier payloadWriter;
	private byte[] header;
	private long timestamp;

	/** A loader of the index in the folder. */
	public AnalysisLoader(Class<T> dataType, Path folder) {
		this(dataType, folder, new ScanConfig());
	}

	/** A loader for a run with the given settings, of the index in the folder (the run's output folder when null). */
	public AnalysisLoader(Class<T> dataType, Path folder, ScanConfig config) {
		this.dataType = dataType;
		this.config = config;
		if (folder != null) {
			// This writes the folder into the config that was passed in, so anyone else holding
			// that config sees the new output folder.
			config.outputDir = folder;
		}
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public File getIndexFile() {
		return config.outputDir.resolve(INDEX_FILE).toFile();
	}

	/** Makes the index folder. */
	public void prepare() {
		config.outputDir.toFile().mkdirs();
	}

	/** Puts the cache file's header together: format, entry count, records' bytes and the entries. */
	public void beginWrite() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(format);
		out.writeInt(entryCount);
		out.writeLong(dataSize);
		// headerBytes must hold exactly entryCount entries of 16 bytes each (a long and two ints),
		// because load reads them back in that layout.
		headerBytes.writeTo(out);
		header = bytes.toByteArray();
	}

	/** Writes the cache file: its header, then the records; tells and gives back the bytes written. */
	public long write(DataOutputStream out, Consumer<Long> written) throws IOException {
		out.write(header);
		// beginWrite must run first, or header is null. The total counts the header bytes plus
		// whatever payloadWriter reports it wrote.
		long total = header.length + payloadWriter.getAsLong();
		out.flush();
		written.accept(total);
		return total;
	}

	/** Lets go of the cache file's header and records once they are written. */
	public void finish() {
		headerBytes = null;
		payloadWriter = null;
		header = null;
	}

	/** Adds the run's date to the index file. */
	public void save() {
		// The writer appends, so the date follows the header lines, and every save adds one more
		// date line.
		try (PrintWriter out = new PrintWriter(new FileWriter(getIndexFile(), true))) {
			out.println("date=" + timestamp);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Reads the index of the folder: null when the folder holds none. */
	public T load() {
		File index = getIndexFile();
		// A folder without an index file gives null, not an exception.
		if (!index.isFile()) {
			return null;
		}
		try {
			for (String line : Files.readAllLines(index.toPath())) {
				// A later "record=" line overrides an earlier one. Without any such line, the
				// config keeps the record format it already had. The 7 is the length of "record=".
				if (line.startsWith("record=")) {
					config.recordFormat = BufferSizer.valueOf(line.substring(7));
				}
			}
			SceneTree tree = new SceneTree(bounds, config);
			File cache = config.outputDir.resolve(config.recordFormat.cache().fileName()).toFile();
			if (cache.isFile()) {
				try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(cache)))) {
					format = in.readInt();
					entryCount = in.readInt();
					dataSize = in.readLong();
					// Records start after the 16-byte head (two ints and a long) and 16 bytes per
					// entry. With 3 entries they start at byte 64, and each entry's offset counts
					// from there.
					long start = 16L + 16L * entryCount;
					for (int i = 0; i < entryCount; i++) {
						long id = in.readLong();
						int offset = in.readInt();
						int length = in.readInt();
						// Every entry walks the whole tree, so the cost is entries times nodes.
						// The callback always returns true, so the walk never stops early and
						// every node with that id gets the cache. A matching node that is not a
						// PointFile makes the cast throw.
						tree.getRoot().traverse(TraversalOrder.DEPTH_FIRST, node -> {
							if (node.getId() == id) {
								((PointFile) node).setCached(cache, start + offset, length);
							}
							return true;
						});
					}
				}
			}
			return dataType.cast(tree);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Prints the index file's lines and each node's name and points, indented; whether all was printed. */
	public boolean printSummary(PrintWriter out, int indent) {
		// The whole index, cache entries included, is loaded just to find out whether there is
		// one.
		T analysis = load();
		if (analysis == null) {
			return false;
		}
		String margin = " ".repeat(indent);
		try {
			List<String> lines = Files.readAllLines(getIndexFile().toPath());
			lines.forEach(line -> out.println(margin + line));
		} catch (IOException e) {
			// If the index file can't be read, nothing more is printed.
			return false;
		}
		analysis.getRootDataset().forEachDataset(set -> {
			out.println(margin + set.getLabel() + ": " + set.getSize());
			return true;
		});
		out.flush();
		// checkError also reports write errors from earlier prints, which PrintWriter does not
		// throw.
		return !out.checkError();
	}
}
