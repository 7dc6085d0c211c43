package geometry;

import org.jogamp.vecmath.Point2d;
import org.jogamp.vecmath.Tuple2d;

/**
 * A position in the plane, in doubles.
 */
public class Point2 extends Point2d {

    /**
     * At (0, 0).
     */
    public Point2() {
    }

    public Point2(double x, double y) {
        super(x, y);
    }

    /**
     * Copies the x and y of t.
     */
    public Point2(Tuple2d t) {
        super(t);
    }
}
