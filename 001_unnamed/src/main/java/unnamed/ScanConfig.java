package unnamed;

import geometry.Range2;

import java.nio.file.Path;
import java.util.Date;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import app.resource.SolverType;
import resource.OutputMode;

/**
 * The settings of a point-cloud index run: where the points come from and where the index goes, how finely it is
 * built (spacings, levels, depth, branching), how many threads read, which sources are taken, the layout of a point
 * record, and the log the run reports to.
 */
public class ScanConfig {

	/**
	 * Empty rather than null by default.
	 */
	public String name = "";
	public Path inputPath;
	public Path outputDir;
	public List<ScanRecord> sourceEntries;
	/**
	 * By default, sources numbered -1 are left out and all others are taken.
	 */
	public Predicate<ScanRecord> sourceFilter = source -> source.getIndex() != -1;
	public IndexType indexType = IndexType.LOCATORS;
	public OutputMode outputMode = OutputMode.DEFAULT;
	public SolverType filter = SolverType.octreeFilterPointQuality;
	public BufferSizer recordFormat = BufferSizer.XYZ;
	/** The box the index covers; computed from the sources where it is not defined. */
	public Bounds2 extent;
	public Range2 offset = new Range2(0.0, 0.0);
	public double margin;
	public float minSpacing = 3e-3F;
	public float killSpacing = 1e-3F;
	public int depthLimit = 4;
	public int branching = 2;
	public int step = 1;
	public int levelIndex = 200;
	public int modifiedLimit = 200;
	/** The fewest points a cell of an index's grid is counted from (LogAnalyzer); a run sets none (0). */
	public short minCount;
	/**
	 * Keeps two processors free but never uses fewer than one thread: 8 processors give 6, and 2
	 * give 1.
	 */
	public int maxThreads = Math.max(1, Runtime.getRuntime().availableProcessors() - 2);
	/** The largest index file: 2 GiB unless the run is given a smaller one. */
	public long maxFileSize = 2147483648L;
	public boolean useGps = true;
	public boolean useIntensity = true;
	/**
	 * The time the settings were made.
	 */
	public Date date = new Date();
	/**
	 * Log lines go to standard output unless another logger is set.
	 */
	public Consumer<String> logger = System.out::println;

	// what the index window sets besides
	public List<ArchiveUtil> items;
	public float stepSize;
	public float scaleFactor;
	public int format;
	public int pageCount;
	public boolean optionEnabled;
	public boolean optionApplied;

	/** A run with the settings the indexer starts with. */
	public static ScanConfig create() {
		return new ScanConfig();
	}

	/** The most threads the run reads with. */
	public void setThreadCount(int count) {
		// The count is taken as given. The floor of one applies only to the default, though
		// ScanWorker2.start still uses at least one reader.
		maxThreads = count;
	}
}
