package unnamed;

import java.io.File;

/** A source file of a scan: its file, its number among the sources (-1 when it is left out) and its point count. */
public class ScanRecord {

	private final File file;
	private final int index;
	private final long pointCount;

	public ScanRecord(File file, int index, long pointCount) {
		this.file = file;
		this.index = index;
		this.pointCount = pointCount;
	}

	public File getFile() {
		return file;
	}

	public int getIndex() {
		return index;
	}

	public long getPointCount() {
		return pointCount;
	}

	@Override
	public String toString() {
		// Only the file name. ScanWorker2 uses it to label buffers and log lines.
		return file.getName();
	}
}
