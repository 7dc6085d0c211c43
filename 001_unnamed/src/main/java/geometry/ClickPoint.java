package geometry;

import org.jogamp.vecmath.Point2f;

/** A point clicked or picked in the plane of a view, in floats. */
public class ClickPoint extends Point2f {

    private static final long serialVersionUID = 1L;

    /**
     * At (0, 0).
     */
    public ClickPoint() {
    }

    public ClickPoint(float x, float y) {
        super(x, y);
    }

    /**
     * Copies the values of p.
     */
    public ClickPoint(ClickPoint p) {
        super(p);
    }
}
