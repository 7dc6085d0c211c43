package geometry;

import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/**
 * A position in space, in doubles: a {@link HomogeneousPoint} under the name some of its users give it.
 */
public class PointBase extends HomogeneousPoint {

    /**
     * At the origin.
     */
    public PointBase() {
    }

    public PointBase(double x, double y, double z) {
        super(x, y, z);
    }

    public PointBase(Tuple3d t) {
        super(t);
    }

    /**
     * Widens the floats of t to doubles; each value stays the same.
     */
    public PointBase(Tuple3f t) {
        super(t);
    }
}
