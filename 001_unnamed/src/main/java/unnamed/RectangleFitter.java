package unnamed;

import geometry.Range2;

import java.awt.geom.Point2D;
import java.util.List;

/** The rectangle of least area that encloses points in the plane. */
final class RectangleFitter {
    private RectangleFitter() {
    }

    /**
     * Tries each edge of the points' convex hull as the direction of one side (the least rectangle has a side on
     * the hull).
     *
     * @return the four corners, counter-clockwise; all four at the point for a single point
     */
    static Point2D.Double[] fitRectangle(List<Range2> points) {
        List<Integer> hull = ConvexHull.hull(points);
        Point2D.Double[] best = null;
        double bestArea = Double.POSITIVE_INFINITY;
        for (int i = 0; i < hull.size(); i++) {
            Range2 a = points.get(hull.get(i));
            Range2 b = points.get(hull.get((i + 1) % hull.size()));
            double length = Math.hypot(b.x - a.x, b.y - a.y);
            double ux = length > 0 ? (b.x - a.x) / length : 1, uy = length > 0 ? (b.y - a.y) / length : 0;
            double minU = Double.POSITIVE_INFINITY, maxU = Double.NEGATIVE_INFINITY;
            double minV = Double.POSITIVE_INFINITY, maxV = Double.NEGATIVE_INFINITY;
            for (int index : hull) {
                Range2 p = points.get(index);
                double u = p.x * ux + p.y * uy, v = -p.x * uy + p.y * ux;
                minU = Math.min(minU, u);
                maxU = Math.max(maxU, u);
                minV = Math.min(minV, v);
                maxV = Math.max(maxV, v);
            }
            double area = (maxU - minU) * (maxV - minV);
            if (area < bestArea) {
                bestArea = area;
                best = new Point2D.Double[] { corner(minU, minV, ux, uy), corner(maxU, minV, ux, uy),
                        corner(maxU, maxV, ux, uy), corner(minU, maxV, ux, uy) };
            }
        }
        return best;
    }

    private static Point2D.Double corner(double u, double v, double ux, double uy) {
        return new Point2D.Double(u * ux - v * uy, u * uy + v * ux);
    }
}
