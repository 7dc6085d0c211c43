package geometry;

import org.jogamp.vecmath.Point3i;

/**
 * A stretch of integers from x to y, with a weight z.
 */
public class Span extends Point3i {

    public Span(int x, int y, int z) {
        super(x, y, z);
    }
}
