package geometry;

import org.jogamp.vecmath.Point3f;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/**
 * A position in space, in floats.
 */
public class Vertex extends Point3f implements Tuple {

    public Vertex() {
    }

    public Vertex(float x, float y, float z) {
        super(x, y, z);
    }

    public Vertex(Tuple3d t) {
        super(t);
    }

    public Vertex(Tuple3f t) {
        super(t);
    }

    public Vector3 toVector() {
        return new Vector3(this);
    }

    /** This position in doubles. */
    public Point32 toPoint() {
        // Widens to doubles; values are kept.
        return new Point32(this);
    }

    /** The cosine of the angle of (x, y) in the plane. */
    public double getCos() {
        // Only x and y count; at (0, 0) this is 0 over 0, which is NaN.
        return x / Math.hypot(x, y);
    }

    /** The sine of the angle of (x, y) in the plane. */
    public double getSin() {
        // E.g. (3, 4) gives 0.8 here and 0.6 from getCos.
        return y / Math.hypot(x, y);
    }
}
