package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import geometry.Point32;

/**
 * A drag of a handle in a 3D view, and the trace switch and log of the drag code.
 */
public class Console2 {

    /** Whether drags are traced to the log. */
    public static boolean enabled;

    private boolean dragging;
    /**
     * Copy-on-write, so listeners may be added while a move is telling the others.
     */
    private final List<ConstraintDragListener> listeners = new CopyOnWriteArrayList<>();
    private Point32 center;
    private CampaignData campaign;
    private double start;
    private double value;
    private double step;
    private double minimum;

    public static void log(String message) {
        if (enabled) {
            Log.logger.debug(message);
        }
    }

    /** The drag step for a handle of the given radius: a tenth of it, at least a millimetre. */
    public static double scaleFor(double radius) {
        // A radius of 0.05 gives a step of 0.005; a radius of 0.005 would give 0.0005, which is
        // raised to 0.001.
        return Math.max(radius / 10, 0.001);
    }

    public boolean isDragging() {
        return dragging;
    }

    public void addListener(ConstraintDragListener listener) {
        listeners.add(listener);
    }

    /**
     * Starts a drag of the size of a solid centred at the point (in the campaign), from the size, in steps of the
     * step; the size stays above the tolerance. The axis held, the linked items and the flag are the solid's edit
     * state, which the drag keeps as it was.
     */
    public void start(Point32 center, double size, double step, double tolerance, CampaignData campaign,
            CoordinateSystem system, Orientation axis, Map<Batch, Batch> linked, boolean flag) {
        this.center = center;
        this.campaign = campaign;
        this.start = size;
        // The size moves from here; start is kept so getFraction can measure from it.
        this.value = size;
        this.step = step;
        // The tolerance becomes the floor that move clamps to.
        this.minimum = tolerance;
        dragging = true;
    }

    /** Moves the size by the steps and tells the listeners the new size and the box it spans around the centre. */
    public void move(int steps) {
        // Clamped: from 0.02 with a step of 0.01, -5 steps would give -0.03 and give the minimum
        // instead.
        value = Math.max(minimum, value + steps * step);
        log("size " + value);
        Grid frame = new Grid();
        frame.setOrigin(center);
        // A new box on every move, with all three sides equal to the size.
        Grid2 box = Grid2.create(frame, campaign, value, value, value);
        // Listeners get the size after the clamp.
        listeners.forEach(l -> l.valueChanged(value, box));
    }

    /** How far the size stands into its current step, as a fraction of the step (0 up to 1). */
    public double getFraction(double size) {
        double f = (size - start) / step;
        // The floor keeps the result in [0, 1) below start too: start 1, step 0.25, size 0.9 gives
        // -0.4, so 0.6. A zero step gives NaN.
        return f - Math.floor(f);
    }

    public void stop() {
        // The size and the listeners stay; the next start sets the size anew.
        dragging = false;
    }
}
