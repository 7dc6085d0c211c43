package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Writes the header of a point index: its bounds, level count, layout and metadata, one "name=value" line each. */
public final class IndexExporter {

	private IndexExporter() {
	}

	public static void write(Bounds2 bounds, OutputStream out, int levels, LayoutType layout, ScanConfig config, Metadata metadata) throws IOException {
		// Closing the writer also closes the caller's stream.
		try (PrintWriter w = new PrintWriter(new java.io.OutputStreamWriter(out, StandardCharsets.UTF_8))) {
			w.println("bounds=" + bounds);
			w.println("levels=" + levels);
			w.println("layout=" + layout);
			w.println("record=" + config.recordFormat);
			for (Map.Entry<String, Object> e : metadata.entrySet())
				w.println(e.getKey() + "=" + e.getValue());
			// PrintWriter swallows I/O errors, and checkError flushes and reports them. Without
			// this check a failed write would pass silently.
			if (w.checkError())
				throw new IOException("the index header could not be written");
		}
	}
}
