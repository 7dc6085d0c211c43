package unnamed;

/**
 * The tolerances, sizes and counts the geometry and the scan tools work with (lengths in metres, angles in
 * radians), and the settings of the board view that its panel changes ({@link SettingsPanel3}).
 * <p>
 * The values of the first commit are lost; the ones here are chosen to fit the units and the ranges the callers
 * give them (for example the spinner ranges of the settings panel).
 */
public final class Constants {

	/**
	 * No instances; everything is static. The fields that are not final are shared, unsynchronised
	 * state any caller may change. DRAG_TOLERANCE is in pixels, unlike the lengths in metres;
	 * TILE_RADIUS 3 makes a tile 7 cells across; delaySeconds 0.005 is 5 ms.
	 */
	private Constants() {
	}

	// ---- geometry ----

	/** Below this, a length or a pivot counts as zero. */
	public static final double EPSILON = 1e-6;
	/** The tolerance of the fits. */
	public static final double DEFAULT_TOLERANCE = 1e-4;
	/** The side of a cell of the scan grids. */
	public static final double CELL_SIZE = 0.05;
	/** The shortest length (and the smallest radius) a shape is given. */
	public static final double MIN_LENGTH = 0.01;
	/** The room left between a shape and what it rests on. */
	public static final double CLEARANCE = 0.005;
	/** How far (in pixels) the mouse may move before a press becomes a drag. */
	public static final double DRAG_TOLERANCE = 4.0;
	/** The largest radius a sphere fit may give. */
	public static final double MAX_RADIUS = 5.0;
	/** The depth of a slice of the scan. */
	public static final double SLICE_DEPTH = 0.1;

	// ---- the tracers and solvers ----

	/** The number of cells a tile reaches around its centre. */
	public static final short TILE_RADIUS = 3;
	/** The number of grid levels a contour may climb. */
	public static final int LEVEL_HEIGHT = 4;
	/** The level from which the traces are cut into pages. */
	public static final int PAGINATION_LEVEL = 3;
	/** The fit the optimiser makes of the pages (0: least squares). */
	public static final int FIT_MODE = 0;
	/** The most steps a solver takes. */
	public static final int SOLVER_STEPS = 200;

	// ---- the section builder ----

	/** The span of a face looked for. */
	public static double faceSpan = 1.0;
	/** The fewest samples of a patch. */
	public static int minSamples = 8;
	/** The most candidates kept in a scan. */
	public static int maxCandidates = 16;
	/** The size of the cap a sample is taken over. */
	public static double sampleRange = 0.2;
	/** The fewest samples in depth a cluster needs. */
	public static int sampleDepth = 3;
	/** The smallest angle between two directions that counts. */
	public static double angleEpsilon = 0.01;
	/** The fewest hits a fit needs. */
	public static int maxHits = 3;
	/** The fewest points of a cluster. */
	public static int clusterSize = 10;
	/** The width of a section for its radius. */
	public static double scaleFactor = 2.0;

	// ---- the board view, changed by its settings panel ----

	/** The number of cells on a side of the board (3 to 10). */
	public static int gridSize = 5;
	/** The scale the board is drawn at (0.05 to 1). */
	public static float scale = 0.5f;
	/** The share of a cell a piece covers (0.1 to 1). */
	public static float ratio = 0.5f;
	/** The number of levels shown (1 to 50). */
	public static int levels = 10;
	/** The pause between two steps of the board, in seconds (up to 0.01). */
	public static float delaySeconds = 0.005f;

	/** The markers the game settings check; {@code null} until set. */
	private static String[] flags;

	/**
	 * Gives the stored array itself, so changes to it show in later calls; null until setFlags is
	 * called.
	 */
	public static String[] getFlags() {
		return flags;
	}

	/**
	 * Keeps the caller's array as it is; null is accepted.
	 */
	public static void setFlags(String[] value) {
		flags = value;
	}
}
