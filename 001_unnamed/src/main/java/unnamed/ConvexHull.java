package unnamed;

import geometry.Range2;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** The convex hull of points in the plane (monotone chain). */
final class ConvexHull {
    private ConvexHull() {
    }

    /**
     * @return the indices of the hull's corners in the list, counter-clockwise, without collinear points;
     *         null for no points
     */
    static List<Integer> hull(List<Range2> points) {
        if (points == null || points.isEmpty())
            return null;
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < points.size(); i++)
            order.add(i);
        order.sort(Comparator.<Integer>comparingDouble(i -> points.get(i).x).thenComparingDouble(i -> points.get(i).y));
        int n = order.size();
        Integer[] hull = new Integer[2 * n];
        int k = 0;
        for (int i = 0; i < n; i++) {
            while (k >= 2 && cross(points, hull[k - 2], hull[k - 1], order.get(i)) <= 0)
                k--;
            hull[k++] = order.get(i);
        }
        for (int i = n - 2, lower = k + 1; i >= 0; i--) {
            while (k >= lower && cross(points, hull[k - 2], hull[k - 1], order.get(i)) <= 0)
                k--;
            hull[k++] = order.get(i);
        }
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i < Math.max(k - 1, 1); i++)
            result.add(hull[i]);
        return result;
    }

    private static double cross(List<Range2> points, int o, int a, int b) {
        Range2 po = points.get(o), pa = points.get(a), pb = points.get(b);
        return (pa.x - po.x) * (pb.y - po.y) - (pa.y - po.y) * (pb.x - po.x);
    }
}
