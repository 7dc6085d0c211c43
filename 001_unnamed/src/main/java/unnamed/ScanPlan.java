package unnamed;

import java.nio.file.Path;
import java.util.List;

/** The sources a scan reads, the root of the disk they lie on (read by one thread), and their points in all. */
public class ScanPlan {

	final List<ScanRecord> sources;
	final Path root;
	final long pointCount;

	public ScanPlan(List<ScanRecord> sources, Path root) {
		this.sources = sources;
		this.root = root;
		// Null sources count as no points. The total is summed once, here.
		this.pointCount = sources == null ? 0 : sources.stream().mapToLong(ScanRecord::getPointCount).sum();
	}
}
