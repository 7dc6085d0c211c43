package geometry;

import java.awt.Color;

import org.jogamp.vecmath.Color3f;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/**
 * A triple of floats: a direction or offset in space, or a colour (x, y, z = red, green, blue).
 */
public class Vec3 extends Color3f implements Tuple {

    public Vec3() {
    }

    public Vec3(float x, float y, float z) {
        super(x, y, z);
    }

    public Vec3(Tuple3d t) {
        super(t);
    }

    public Vec3(Tuple3f t) {
        super(t);
    }

    public Vec3(Color color) {
        // Scales each 0-255 channel to 0-1 and drops alpha, e.g. 255 gives 1, 128 about 0.502.
        super(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f);
    }

    public final float lengthSquared() {
        return x * x + y * y + z * z;
    }

    public final float length() {
        return (float) Math.sqrt(lengthSquared());
    }

    /** Scales this vector to length 1. */
    public final void normalize() {
        // A zero vector gives an infinite factor, which leaves NaN in every component.
        float norm = 1.0f / length();
        x *= norm;
        y *= norm;
        z *= norm;
    }

    public Vector3 toVector() {
        return new Vector3(this);
    }
}
