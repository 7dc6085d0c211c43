package unnamed;

import geometry.Point2;

/**
 * The bounds of points in a plane (cells, screen points, positions), gathered one by one: the corners, extent,
 * centre, and how they lie in other bounds. Without a point they are empty.
 */
public class BinStats {

    private final Point2 min = new Point2(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
    private final Point2 max = new Point2(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY);

    /** Whether the bounds are there and hold a point. */
    public static boolean isValid(BinStats stats) {
        return stats != null && stats.hasBounds();
    }

    /** Whether the bounds hold points that are not all in one place. */
    public static boolean isUsable(BinStats stats) {
        return isValid(stats) && (stats.getWidth() > 0 || stats.getHeight() > 0);
    }

    public static boolean isEmpty(BinStats stats) {
        return !isValid(stats);
    }

    public static boolean isNonEmpty(BinStats stats) {
        return isValid(stats);
    }

    public boolean hasBounds() {
        return min.x <= max.x;
    }

    /** Takes the point in. */
    public void add(double x, double y) {
        min.x = Math.min(min.x, x);
        min.y = Math.min(min.y, y);
        max.x = Math.max(max.x, x);
        max.y = Math.max(max.y, y);
    }

    public void include(Point2 point) {
        add(point.x, point.y);
    }

    /** Takes in the points of the other bounds. */
    public void merge(BinStats other) {
        if (isValid(other)) {
            include(other.min);
            include(other.max);
        }
    }

    /** Widens the bounds by the distance on every side. */
    public void expand(double distance) {
        if (hasBounds()) {
            add(min.x - distance, min.y - distance);
            add(max.x + distance, max.y + distance);
        }
    }

    public Point2 getMin() {
        return min;
    }

    public Point2 getMax() {
        return max;
    }

    /** The corner of the smallest coordinates. */
    public Point2 getOrigin() {
        return min;
    }

    public double getWidth() {
        return hasBounds() ? max.x - min.x : 0;
    }

    public double getHeight() {
        return hasBounds() ? max.y - min.y : 0;
    }

    /** The larger of the extents. */
    public double getSize() {
        return Math.max(getWidth(), getHeight());
    }

    public Point2 getCenter() {
        return new Point2(0.5 * (min.x + max.x), 0.5 * (min.y + max.y));
    }

    /** How these bounds lie in the other: inside, across its border, or apart (also when either is empty). */
    public Inclusion relationTo(BinStats other) {
        if (!hasBounds() || !isValid(other) || max.x < other.min.x || min.x > other.max.x || max.y < other.min.y
                || min.y > other.max.y) {
            return Inclusion.EXCLUDED;
        }
        boolean inside = min.x >= other.min.x && max.x <= other.max.x && min.y >= other.min.y
                && max.y <= other.max.y;
        return inside ? Inclusion.INCLUDED : Inclusion.PARTIALLY;
    }
}
