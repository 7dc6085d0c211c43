package geometry;

import org.jogamp.vecmath.Point2d;
import org.jogamp.vecmath.Tuple2d;

/**
 * A pair of doubles: a position in the plane, or a lower and an upper bound.
 */
public class Range2 extends Point2d {

    /**
     * Both values 0.
     */
    public Range2() {
    }

    public Range2(double x, double y) {
        super(x, y);
    }

    /**
     * Copies the two values of t.
     */
    public Range2(Tuple2d t) {
        super(t);
    }
}
