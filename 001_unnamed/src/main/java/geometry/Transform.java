package geometry;

import org.jogamp.vecmath.Matrix4d;
import org.jogamp.vecmath.Matrix4f;

/**
 * An affine transform of space as a 4x4 matrix, in doubles.
 */
public class Transform extends Matrix4d {

    public Transform() {
    }

    /**
     * Takes 16 values row by row; fewer than 16 throws.
     */
    public Transform(double[] values) {
        super(values);
    }

    public Transform(Matrix4d m) {
        super(m);
    }

    public Transform(Matrix4f m) {
        super(m);
    }

    /** Copies the whole matrix into the given one. */
    public void get(Matrix4d m) {
        // Overwrites all sixteen entries of m, the translation included.
        m.set(this);
    }
}
