package unnamed;

/**
 * A drag of a handle in a 3D view, and the trace switch and log of the drag code.
 */
public class Console2 {

    /** Whether drags are traced to the log. */
    public static boolean enabled;

    private boolean dragging;

    public static void log(String message) {
        if (enabled) {
            Log.logger.debug(message);
        }
    }

    /** The drag step for a handle of the given radius: a tenth of it, at least a millimetre. */
    public static double scaleFor(double radius) {
        return Math.max(radius / 10, 0.001);
    }

    public boolean isDragging() {
        return dragging;
    }

    public void stop() {
        dragging = false;
    }
}
