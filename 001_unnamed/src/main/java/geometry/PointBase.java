package geometry;

import org.jogamp.vecmath.Point3d;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/**
 * A position in space, in doubles.
 */
public class PointBase extends Point3d implements Tuple {

    public PointBase() {
    }

    public PointBase(double x, double y, double z) {
        super(x, y, z);
    }

    public PointBase(Tuple3d t) {
        super(t);
    }

    public PointBase(Tuple3f t) {
        super(t);
    }

    public Vector3 toVector() {
        return new Vector3(this);
    }
}
