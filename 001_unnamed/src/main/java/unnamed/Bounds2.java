package unnamed;

import java.util.List;
import java.util.function.BiPredicate;

import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

import geometry.HomogeneousPoint;
import geometry.Point3;

/**
 * An axis-aligned box in space. A new box holds nothing (it is not valid) until points or boxes are included.
 */
public class Bounds2 {

    /**
     * getMin() and getMax() give these very objects, so a caller that changes them changes the
     * box.
     */
    private final HomogeneousPoint min = new HomogeneousPoint();
    private final HomogeneousPoint max = new HomogeneousPoint();

    /**
     * Cleared to an inverted box, so the first point included becomes both corners.
     */
    public Bounds2() {
        clear();
    }

    public Bounds2(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        min.set(minX, minY, minZ);
        max.set(maxX, maxY, maxZ);
    }

    /** A copy of the box b. */
    public static Bounds2 of(Bounds2 b) {
        Bounds2 copy = new Bounds2();
        copy.set(b);
        return copy;
    }

    /** Whether the box holds something (its minimum lies nowhere above its maximum). */
    public static boolean isValid(Bounds2 b) {
        // A box of one point (min equal to max) is valid. A null box is not.
        return b != null && b.min.x <= b.max.x && b.min.y <= b.max.y && b.min.z <= b.max.z;
    }

    public static boolean isDefined(Bounds2 b) {
        return isValid(b);
    }

    public static boolean isEmpty(Bounds2 b) {
        return !isValid(b);
    }

    public void clear() {
        min.set(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
        max.set(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY);
    }

    public void set(Bounds2 other) {
        min.set(other.min);
        max.set(other.max);
    }

    public void include(double x, double y, double z) {
        min.set(Math.min(min.x, x), Math.min(min.y, y), Math.min(min.z, z));
        max.set(Math.max(max.x, x), Math.max(max.y, y), Math.max(max.z, z));
    }

    public void include(Tuple3d p) {
        include(p.x, p.y, p.z);
    }

    /** The box of the points (as CollectionUtil.getPredicate reads them); with a mask, of those whose entry is 1. */
    public void compute(List<?> points, short[] mask) {
        // Cleared first, so an empty list, or points the predicate cannot read, leave an invalid
        // box.
        clear();
        BiPredicate<Object, double[]> keyset = CollectionUtil.getPredicate(points);
        if (keyset == null) {
            return;
        }
        double[] p = new double[3];
        for (int i = 0; i < points.size(); i++) {
            // The mask is indexed like the points and must be at least as long; any entry but 1
            // skips its point, as does a point the predicate refuses.
            if ((mask == null || mask[i] == 1) && keyset.test(points.get(i), p)) {
                include(p[0], p[1], p[2]);
            }
        }
    }

    public void include(Bounds2 other) {
        // An invalid box is skipped, since its infinite corners would make this box infinite.
        if (isValid(other)) {
            include(other.min);
            include(other.max);
        }
    }

    public HomogeneousPoint getMin() {
        return min;
    }

    public HomogeneousPoint getMax() {
        return max;
    }

    /**
     * On a cleared box each size is -infinity (-inf minus +inf).
     */
    public double getSizeX() {
        return max.x - min.x;
    }

    public double getSizeY() {
        return max.y - min.y;
    }

    public double getSizeZ() {
        return max.z - min.z;
    }

    public double getWidth() {
        return getSizeX();
    }

    public double getHeight() {
        return getSizeY();
    }

    public double getDepth() {
        return getSizeZ();
    }

    /** The width (x size) of the box. */
    public double invert() {
        return getSizeX();
    }

    /** The largest of the sizes. */
    public double getSize() {
        return Math.max(getSizeX(), Math.max(getSizeY(), getSizeZ()));
    }

    public HomogeneousPoint getCenter() {
        // On a cleared box the centre is NaN, since +inf plus -inf is NaN.
        return new HomogeneousPoint((min.x + max.x) / 2, (min.y + max.y) / 2, (min.z + max.z) / 2);
    }

    public HomogeneousPoint center() {
        return getCenter();
    }

    /** Moves the box so that its center lies at c. */
    public void setCenter(Tuple3d c) {
        // A pure move, so the sizes are kept. The box 0..2 centred at 5 becomes 4..6.
        HomogeneousPoint o = getCenter();
        min.set(min.x + c.x - o.x, min.y + c.y - o.y, min.z + c.z - o.z);
        max.set(max.x + c.x - o.x, max.y + c.y - o.y, max.z + c.z - o.z);
    }

    public void setCenter(Tuple3f c) {
        setCenter(new HomogeneousPoint(c));
    }

    /** Makes the box a cube of the given half size around its center. */
    public void setHalfSize(double half) {
        // A half size of 2 around the centre (1,1,1) gives the box -1..3 on each axis.
        HomogeneousPoint c = getCenter();
        min.set(c.x - half, c.y - half, c.z - half);
        max.set(c.x + half, c.y + half, c.z + half);
    }

    /** Scales the box about its center. */
    public void scale(double factor) {
        HomogeneousPoint c = getCenter();
        // Factor 2 makes 0..2 into -1..3. A negative factor puts min above max, and the box is
        // then invalid.
        min.set(c.x + (min.x - c.x) * factor, c.y + (min.y - c.y) * factor, c.z + (min.z - c.z) * factor);
        max.set(c.x + (max.x - c.x) * factor, c.y + (max.y - c.y) * factor, c.z + (max.z - c.z) * factor);
    }

    /**
     * Where the surface's triangles (their corners by index, after the transform where there is one) stand against
     * the box: all their corners in it, some, or none. A surface that passes through the box with no corner in it
     * is partly in it where the box's corners lie on both sides of its plane and the box's centre lies over it.
     */
    public Inclusion classify(PolygonSurface surface, List<Integer> indices, geometry.Transform transform) {
        // The corners are kept in the surface's order, so the indices pick from them.
        List<geometry.Vertex> corners = new java.util.ArrayList<>();
        for (geometry.Vertex v : surface.getPoints()) {
            geometry.Vertex c = new geometry.Vertex(v);
            if (transform != null) {
                transform.transform(c);
            }
            corners.add(c);
        }
        int inside = 0;
        for (int index : indices) {
            // A corner on the box's face has distance 0 and counts as inside.
            if (distance(corners.get(index).x, corners.get(index).y, corners.get(index).z) == 0) {
                inside++;
            }
        }
        if (inside > 0) {
            // With no indices, none is inside, and the plane test below decides.
            return inside == indices.size() ? Inclusion.INCLUDED : Inclusion.PARTIALLY;
        }
        // A new surface is made from the placed corners only when there is a transform.
        PolygonSurface placed = transform != null ? new PolygonSurface(corners, false) : surface;
        int front = 0;
        Point3[] box = getCorners();
        for (Point3 p : box) {
            // Only box corners strictly in front of the plane count; those on it count with the
            // ones behind. Partly in means 1 to 7 of the 8 in front.
            if (placed.getGrid().signedDistance(p.x, p.y, p.z) > 0) {
                front++;
            }
        }
        HomogeneousPoint c = getCenter();
        return front > 0 && front < box.length && placed.contains(c.x, c.y, c.z) ? Inclusion.PARTIALLY : Inclusion.EXCLUDED;
    }

    /** The distance of the point from the box, 0 inside it. */
    public double distance(double x, double y, double z) {
        // Each axis adds only the part outside the box. For the box 0..1, the point (3,0,0) lies 2
        // away.
        double dx = Math.max(0, Math.max(min.x - x, x - max.x));
        double dy = Math.max(0, Math.max(min.y - y, y - max.y));
        double dz = Math.max(0, Math.max(min.z - z, z - max.z));
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** The eight corners of the box. */
    public Point3[] getCorners() {
        Point3[] c = new Point3[8];
        for (int i = 0; i < 8; i++) {
            // Bit 0 picks x, bit 1 picks y and bit 2 picks z: corner 5 (binary 101) is (max.x,
            // min.y, max.z). The coordinates are narrowed to float.
            c[i] = new Point3((float) ((i & 1) == 0 ? min.x : max.x), (float) ((i & 2) == 0 ? min.y : max.y),
                    (float) ((i & 4) == 0 ? min.z : max.z));
        }
        return c;
    }

    @Override
    public String toString() {
        return "[" + min + " - " + max + "]";
    }
}
