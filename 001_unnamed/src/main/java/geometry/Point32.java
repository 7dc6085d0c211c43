/*
 * A double-precision point that, through PointBase, is a HomogeneousPoint and also counts as a
 * Displacement tuple.
 */
package geometry;

import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/**
 * A position in space, in doubles.
 */
public class Point32 extends PointBase implements Displacement {

    public Point32() {
    }

    public Point32(double x, double y, double z) {
        super(x, y, z);
    }

    public Point32(Tuple3d t) {
        super(t);
    }

    /**
     * Float coordinates are widened to double.
     */
    public Point32(Tuple3f t) {
        super(t);
    }
}
