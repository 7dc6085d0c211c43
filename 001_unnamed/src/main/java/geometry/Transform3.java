package geometry;

import org.jogamp.vecmath.Matrix4d;
import org.jogamp.vecmath.Matrix4f;
import org.jogamp.vecmath.Tuple3f;

/**
 * An affine transform of space as a 4x4 matrix, in floats.
 */
public class Transform3 extends Matrix4f {

    public Transform3() {
    }

    public Transform3(Matrix4f m) {
        super(m);
    }

    public Transform3(Matrix4d m) {
        super(m);
    }

    /** Sets the translation part to {@code t}, leaving the rest alone. */
    public final void setTranslation(Tuple3f t) {
        // Only the top three entries of the last column change, so rotation, scale and m33 are
        // kept.
        m03 = t.x;
        m13 = t.y;
        m23 = t.z;
    }

    /** Turns the direction {@code v} in place by the rotation and scale part (no translation). */
    public final void transform(Vec3 v) {
        // x and y go to locals first because v.x and v.y are still read when v.z is computed.
        float x = m00 * v.x + m01 * v.y + m02 * v.z;
        float y = m10 * v.x + m11 * v.y + m12 * v.z;
        v.z = m20 * v.x + m21 * v.y + m22 * v.z;
        v.x = x;
        v.y = y;
    }

    /** Sets this to a turn by {@code angle} radians about the Z axis. */
    public final void rotZ(double angle) {
        // The angle is narrowed to float before the turn is built.
        rotZ((float) angle);
    }
}
