package geometry;

import org.jogamp.vecmath.Tuple2d;
import org.jogamp.vecmath.Vector2d;

/**
 * A direction or offset in the plane, in doubles.
 */
public class Vector2 extends Vector2d {

    /**
     * At (0, 0).
     */
    public Vector2() {
    }

    public Vector2(double x, double y) {
        super(x, y);
    }

    /**
     * Copies the x and y of t.
     */
    public Vector2(Tuple2d t) {
        super(t);
    }
}
