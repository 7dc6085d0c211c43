package unnamed;

import java.util.List;

import javafx.util.Pair;

import geometry.Point2;
import geometry.Point32;
import geometry.Transform;
import geometry.Vertex;

/**
 * Picking on the screen: which of a shape's points or edges, put on the screen with a view's camera, lies within
 * a distance in pixels of the mouse.
 */
public class PickMath {

    /** The point on the screen, after the transform where there is one. */
    private static Point2 toScreen(Point32 point, Transform transform, RenderContext context) {
        // Copied first because the transform changes the point in place, and the caller's point
        // must stay unchanged.
        if (transform != null) {
            point = new Point32(point);
            transform.transform(point);
        }
        return context.toScreen(point);
    }

    /**
     * The index of the point within the range (pixels) of the screen point (x, y): with nearest the nearest one,
     * else the first; -1 where none is.
     */
    public static int pickPoint(int x, int y, List<Point32> points, Transform transform, boolean nearest,
            RenderContext context, double range) {
        int picked = -1;
        // best starts at range, so only points at most range pixels away can be picked, the edge
        // included.
        double best = range;
        for (int i = 0; i < points.size(); i++) {
            double d = toScreen(points.get(i), transform, context).distance(new Point2(x, y));
            if (d <= best) {
                // Without nearest, the first point in range wins even when a later one is closer.
                // With range 5 and distances 4 then 1, index 0 is returned.
                if (!nearest) {
                    return i;
                }
                picked = i;
                best = d;
            }
        }
        return picked;
    }

    /**
     * The index of the point nearest the screen point (x, y) within the range (pixels), with its distance in pixels;
     * null where none is.
     */
    public static Pair<Integer, Double> pickNearest(int x, int y, List<Vertex> points, Transform transform,
            RenderContext context, double range) {
        int picked = -1;
        double best = range;
        for (int i = 0; i < points.size(); i++) {
            // The vertex is made into a Point32 before it is projected, and toScreen may copy it
            // again.
            double d = toScreen(new Point32(points.get(i)), transform, context).distance(new Point2(x, y));
            if (d <= best) {
                picked = i;
                best = d;
            }
        }
        // Returns null rather than -1; the pair carries the distance of the pick.
        return picked < 0 ? null : new Pair<>(picked, best);
    }

    /**
     * The index of the edge (from point i to point i + 1, the last one back to the first) nearest the screen point
     * (x, y) within the range (pixels); -1 where none is.
     */
    public static int pickEdge(int x, int y, List<Point32> points, Transform transform, RenderContext context,
            double range) {
        int picked = -1;
        double best = range;
        // Fewer than two points make no edge. Ties go to the later index because <= replaces the
        // pick. With two points, one segment is tested as edge 0 and as edge 1, and 1 wins.
        for (int i = 0; i < points.size() && points.size() > 1; i++) {
            Point2 a = toScreen(points.get(i), transform, context);
            // The modulo closes the polygon: with 4 points, edge 3 runs from point 3 back to point
            // 0.
            Point2 b = toScreen(points.get((i + 1) % points.size()), transform, context);
            // This is the distance to the segment, not to the infinite line, so points beyond the
            // ends measure to the nearer end.
            double d = java.awt.geom.Line2D.ptSegDist(a.x, a.y, b.x, b.y, x, y);
            if (d <= best) {
                picked = i;
                best = d;
            }
        }
        return picked;
    }
}
