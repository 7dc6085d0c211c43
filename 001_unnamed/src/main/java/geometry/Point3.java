package geometry;

import org.jogamp.vecmath.Point3f;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/**
 * A position in floats: a point in space, or a cell, size or index range in the plane (z = 0).
 */
public class Point3 extends Point3f implements Tuple {

    public Point3() {
    }

    /**
     * A plane value: z is set to 0.
     */
    public Point3(float x, float y) {
        super(x, y, 0f);
    }

    public Point3(float x, float y, float z) {
        super(x, y, z);
    }

    /**
     * Narrows doubles to floats, so precision past float is lost.
     */
    public Point3(Tuple3d t) {
        super(t);
    }

    public Point3(Tuple3f t) {
        super(t);
    }

    public Vector3 toVector() {
        return new Vector3(this);
    }
}
