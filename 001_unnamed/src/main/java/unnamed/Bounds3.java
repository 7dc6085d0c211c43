package unnamed;

import org.jogamp.vecmath.Point2d;

/** An axis-aligned rectangle in the plane, grown by the points added to it. */
public class Bounds3 {

    /**
     * Starts inverted, so the first add sets both corners; before any add the centre is NaN.
     */
    private double minX = Double.POSITIVE_INFINITY;
    private double minY = Double.POSITIVE_INFINITY;
    private double maxX = Double.NEGATIVE_INFINITY;
    private double maxY = Double.NEGATIVE_INFINITY;

    public void add(double x, double y) {
        minX = Math.min(minX, x);
        minY = Math.min(minY, y);
        maxX = Math.max(maxX, x);
        maxY = Math.max(maxY, y);
    }

    public Point2d getCenter() {
        return new Point2d((minX + maxX) / 2, (minY + maxY) / 2);
    }
}
