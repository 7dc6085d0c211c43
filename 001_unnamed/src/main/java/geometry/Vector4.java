package geometry;

import org.jogamp.vecmath.Vector4f;

/**
 * A four-component vector of floats, as shader values take it.
 */
public class Vector4 extends Vector4f {

    /**
     * All four components start at 0.
     */
    public Vector4() {
    }

    public Vector4(float x, float y, float z, float w) {
        super(x, y, z, w);
    }
}
