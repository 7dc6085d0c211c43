/*
 * A double-precision direction or offset that the vector helpers accept as a Tuple.
 */
package geometry;

import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;
import org.jogamp.vecmath.Vector3d;

/**
 * A direction or offset in space, in doubles.
 */
public class Vector3 extends Vector3d implements Tuple {

    public Vector3() {
    }

    public Vector3(double x, double y, double z) {
        super(x, y, z);
    }

    public Vector3(Tuple3d t) {
        super(t);
    }

    public Vector3(Tuple3f t) {
        super(t);
    }

    /**
     * Returns a fresh copy, so changing it leaves this vector untouched.
     */
    public Vector3 toVector() {
        return new Vector3(this);
    }
}
