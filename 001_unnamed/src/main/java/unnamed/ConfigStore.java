package unnamed;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The settings the shape editor draws and fits with: the defaults of the image tiles, the snapping of the axis
 * frames, what the planar and profile shapes draw, the limits of the path tracer, and the export size. Lengths are
 * in metres. The keys of values that the user may not change are kept as fixed ({@link #isFixed}).
 * <p>
 * The values of the first commit are lost; the ones here are chosen to fit their use.
 */
public final class ConfigStore {

	/**
	 * No instances; all members are static. The DEFAULT_ and other static final primitives are
	 * compile-time constants that are copied into the classes that use them, so changing one means
	 * recompiling those too.
	 */
	private ConfigStore() {
	}

	/**
	 * A concurrent set, so isFixed may be asked from any thread; until keys are added, every key
	 * may be changed.
	 */
	private static final Set<String> FIXED = ConcurrentHashMap.newKeySet();

	/** Whether the value under the key is fixed, so that the user may not change it. */
	public static boolean isFixed(String key) {
		// The null check gives false where the key set of a ConcurrentHashMap would throw a
		// NullPointerException.
		return key != null && FIXED.contains(key);
	}

	// ---- the image tiles ----

	public static final double DEFAULT_EDGE_TOLERANCE = 0.01;
	public static final double DEFAULT_SAMPLE_STEP = 0.005;
	public static final int DEFAULT_DIVISIONS = 8;
	public static final boolean DEFAULT_USE_OUTLINE = true;
	public static final boolean DEFAULT_SMOOTH = true;
	public static final int DEFAULT_FILTER_SIZE = 3;
	public static final double DEFAULT_EDGE_LIMIT = 0.5;
	public static final int DEFAULT_MAX_LEVEL = 6;
	public static final boolean DEFAULT_USE_ALT_STROKE = false;
	/** The width of the outline of a tile, and the one drawn when the other stroke is chosen. */
	public static final double STROKE_WIDTH = 1.0;
	public static final double STROKE_WIDTH_ALT = 2.0;
	/** Whether the images are rendered without smoothing where none is asked for. */
	public static final boolean DEFAULT_RENDER_FLAG = false;
	/** The thresholds of the edge detection (hysteresis), as shares of the strongest edge. */
	public static final double LOW_THRESHOLD = 0.1;
	/**
	 * LOW must stay below HIGH; with the strongest edge at 200, the thresholds are 20 and 60.
	 */
	public static final double HIGH_THRESHOLD = 0.3;

	// ---- the surface patches ----

	public static double sampleTolerance = 0.002;
	/**
	 * This field and all those below are public and not final: shared, unsynchronised state that a
	 * change by any caller alters for all.
	 */
	public static boolean detailed = false;
	public static double tolerance = 0.001;
	public static double specialScaleX = 1.0;
	public static double specialScaleY = 1.0;
	public static double specialMinWidth = 0.05;
	public static double specialMinHeight = 0.05;
	public static boolean specialRepeatX = false;
	public static boolean specialRepeatY = false;
	public static boolean specialClampX = true;
	public static boolean specialClampY = true;
	public static double defaultScaleX = 1.0;
	public static double defaultScaleY = 1.0;
	public static double defaultMinWidth = 0.1;
	public static double defaultMinHeight = 0.1;
	public static boolean defaultRepeatX = true;
	public static boolean defaultRepeatY = true;
	public static boolean defaultClampX = false;
	public static boolean defaultClampY = false;
	/** The inset of a frame from the edge of its patch, and the one added for a second frame. */
	public static double frameInset = 0.01;
	/**
	 * A second frame sits 0.01 + 0.005 = 0.015 from the edge of its patch.
	 */
	public static double extraInset = 0.005;
	/** The margin kept free along each edge. */
	public static double edgeMargin = 0.02;
	public static double fitTolerance = 0.001;

	// ---- the axis frames ----

	public static double defaultMinimumStep = 0.001;
	public static double defaultMaximumStep = 1.0;
	public static double defaultMinimum = -100.0;
	public static double defaultMaximum = 100.0;
	public static boolean surfaceSnap = true;
	public static boolean edgeSnap = true;
	public static boolean vertexSnap = true;
	public static boolean gridSnap = false;
	public static boolean showFrameAxes = true;

	// ---- the planar shapes ----

	/** The share of the distance a shape may be moved by, and the most it may be moved. */
	public static double limitScale = 0.1;
	/**
	 * At a distance of 5, the share gives 0.5; at 20 it would give 2, so the limit of 1.0 holds it
	 * back.
	 */
	public static double limitMax = 1.0;
	public static boolean showFigures = true;
	/** The direction of the light the shadows are cast by (x, y, z) and their strength. */
	public static double shadowX = 0.3;
	/**
	 * The direction (0.3, -0.3, -1) has a length of about 1.09, not 1.
	 */
	public static double shadowY = -0.3;
	public static double shadowZ = -1.0;
	public static double shadowW = 0.5;
	public static boolean drawPencil = true;
	public static boolean drawLabels = true;
	public static boolean drawMarkers = true;
	public static boolean drawGuides = false;
	/** The margin around a shape when its outline is traced. */
	public static double fitMargin = 0.01;
	/** The share of the brightest value an edge must reach when an outline is traced. */
	public static double edgeThreshold = 0.5;

	// ---- the profile shapes ----

	public static boolean showGuides = true;
	public static double spacingX = 0.1;
	public static double spacingY = 0.1;
	public static double offsetX = 0.0;
	public static double offsetY = 0.0;
	public static boolean showLabels = true;
	public static boolean showDimensions = true;
	public static boolean showAngles = false;
	public static boolean showAreas = false;
	/** How far a point may lie from the plane of a profile. */
	public static double planeTolerance = 0.001;

	// ---- the path tracer ----

	public static double minExtent = 0.05;
	public static double maxExtent = 50.0;
	public static int forceCount = 0;
	/**
	 * Kept apart from Constants.LEVEL_HEIGHT, which has the same value; changing one leaves the
	 * other as it is.
	 */
	public static int levelHeight = 4;

	// ---- the export ----

	/** The size of an exported picture, in pixels. */
	public static int sizeWidth = 1920;
	/**
	 * 1920 by 1080 is a 16:9 picture.
	 */
	public static int sizeHeight = 1080;
}
