package unnamed;

import geometry.HomogeneousPoint;
import geometry.Point2;
import geometry.Point32;
import geometry.Range2;
import geometry.Tuple;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

import org.jogamp.vecmath.Tuple2d;

/**
 * Vector arithmetic on points and directions in space: distances, projections, line and plane intersections.
 * Points and directions of either precision are taken as {@link Tuple}; where the callers keep floats
 * ({@link Vertex}, {@link Vec3}) the result keeps them too. Up is +Z.
 */
public final class VectorMath {

    /** The radius of the sphere around a cube, over the cube's edge, times two (the space diagonal). */
    public static final double RADIUS_FACTOR = Math.sqrt(3.0);

    private static final double EPSILON = 1.0e-12;

    private VectorMath() {
    }

    public static Vector3 yAxis() {
        return new Vector3(0.0, 1.0, 0.0);
    }

    public static Vector3 zAxis() {
        return new Vector3(0.0, 0.0, 1.0);
    }

    public static Vector3 getAxisY() {
        return yAxis();
    }

    public static Vector3 getAxisZ() {
        return zAxis();
    }

    public static Vector3 up() {
        return zAxis();
    }

    public static Vector3 defaultOrigin() {
        return new Vector3();
    }

    public static double toRadians(double degrees) {
        return Math.toRadians(degrees);
    }

    public static double toDegrees(double radians) {
        return Math.toDegrees(radians);
    }

    /** The value rounded to three decimals. */
    public static double roundValue(double value) {
        return Math.round(value * 1000.0) / 1000.0;
    }

    public static double dot(Tuple a, Tuple b) {
        return a.toVector().dot(b.toVector());
    }

    /** The angle between two directions, in radians. */
    public static double angle(Tuple a, Tuple b) {
        return a.toVector().angle(b.toVector());
    }

    public static Vector3 cross(Tuple a, Tuple b) {
        Vector3 result = new Vector3();
        result.cross(a.toVector(), b.toVector());
        return result;
    }

    public static Vec3 cross(Vec3 a, Vec3 b) {
        return new Vec3(cross((Tuple) a, (Tuple) b));
    }

    public static double distance(Tuple a, Tuple b) {
        Vector3 d = difference(a, b);
        return d.length();
    }

    public static double distance(Tuple2d a, Tuple2d b) {
        return Math.hypot(a.x - b.x, a.y - b.y);
    }

    public static double distance(double ax, double ay, double az, double bx, double by, double bz) {
        return Math.sqrt((ax - bx) * (ax - bx) + (ay - by) * (ay - by) + (az - bz) * (az - bz));
    }

    public static double distanceBetween(Tuple a, Tuple b) {
        return distance(a, b);
    }

    /** The distance of {@code p} from the plane through {@code origin} across {@code normal}. */
    public static double distanceToPlane(Tuple p, Tuple origin, Tuple normal) {
        Vector3 n = normal.toVector();
        n.normalize();
        return Math.abs(difference(p, origin).dot(n));
    }

    /** {@code a - b}. */
    public static Vector3 difference(Tuple a, Tuple b) {
        Vector3 result = a.toVector();
        result.sub(b.toVector());
        return result;
    }

    /** {@code a - b}. */
    public static Vec3 difference(Vertex a, Vertex b) {
        Vec3 result = new Vec3(a);
        result.sub(b);
        return result;
    }

    /** {@code a - b}. */
    public static Vector3 subtract(Tuple a, Tuple b) {
        return difference(a, b);
    }

    /** (ax, ay, az) - (bx, by, bz). */
    public static Vector3 diff(double ax, double ay, double az, double bx, double by, double bz) {
        return new Vector3(ax - bx, ay - by, az - bz);
    }

    /** The part of {@code v} across {@code normal}, made unit length when {@code normalize}. */
    public static Vector3 perpendicular(Tuple v, Tuple normal, boolean normalize) {
        Vector3 n = normal.toVector();
        n.normalize();
        Vector3 result = v.toVector();
        result.scaleAdd(-result.dot(n), n, result);
        if (normalize) {
            result.normalize();
        }
        return result;
    }

    public static Point32 midpoint(Tuple a, Tuple b) {
        Point32 result = new Point32(a.toVector());
        result.interpolate(b.toVector(), 0.5);
        return result;
    }

    public static Vertex midpoint(Vertex a, Vertex b) {
        Vertex result = new Vertex(a);
        result.interpolate(b, 0.5f);
        return result;
    }

    public static Range2 midpoint(Range2 a, Range2 b) {
        Range2 result = new Range2(a);
        result.interpolate(b, 0.5);
        return result;
    }

    /** {@code p + v}. */
    public static Point32 add(Tuple p, Tuple v) {
        Point32 result = new Point32(p.toVector());
        result.add(v.toVector());
        return result;
    }

    /** {@code p + v}. */
    public static Point32 offset(Tuple p, Tuple v) {
        return add(p, v);
    }

    /** The point at {@code distance} from {@code p} along {@code direction}. */
    public static Point32 offset(Tuple p, Tuple direction, double distance) {
        Vector3 d = direction.toVector();
        d.normalize();
        Point32 result = new Point32(p.toVector());
        result.scaleAdd(distance, d, result);
        return result;
    }

    /** The point at {@code distance} from {@code p} along {@code direction}. */
    public static Vertex offset(Vertex p, Tuple direction, double distance) {
        return new Vertex(offset((Tuple) p, direction, distance));
    }

    public static Point32 translate(Tuple p, Tuple direction, double distance) {
        return offset(p, direction, distance);
    }

    /** {@code p + t * axis}. */
    public static Point32 pointAlong(Tuple p, Tuple axis, double t) {
        Point32 result = new Point32(p.toVector());
        result.scaleAdd(t, axis.toVector(), result);
        return result;
    }

    /** {@code p} moved by {@code distance} along {@code axis}, as a vector. */
    public static Vector3 projectPoint(Tuple p, Tuple axis, double distance) {
        return offset(p, axis, distance).toVector();
    }

    public static Vec3 scaled(Vec3 v, float factor) {
        Vec3 result = new Vec3(v);
        result.scale(factor);
        return result;
    }

    /**
     * The point where the line through {@code point} along {@code direction} meets the plane through
     * {@code origin} across {@code normal}, or null when the line runs along the plane.
     */
    public static Point32 intersectPlane(Tuple origin, Tuple normal, Tuple point, Tuple direction) {
        Vector3 n = normal.toVector();
        Vector3 d = direction.toVector();
        double along = d.dot(n);
        if (Math.abs(along) < EPSILON) {
            return null;
        }
        double t = difference(origin, point).dot(n) / along;
        return pointAlong(point, d, t);
    }

    /** The point where the line through {@code a} along {@code d} meets the plane through {@code h} across {@code n}. */
    public static Point32 solve(Tuple a, Tuple n, Tuple h, Tuple d) {
        return intersectPlane(h, n, a, d);
    }

    /** {@code q} dropped straight onto the plane through {@code origin} across {@code normal}. */
    public static Point32 project(Tuple origin, Tuple normal, Tuple q, Tuple spacing) {
        Vector3 n = normal.toVector();
        n.normalize();
        return pointAlong(q, n, -difference(q, origin).dot(n));
    }

    /**
     * The point where the line through (px, py, pz) along (dx, dy, dz) meets the plane through (qx, qy, qz) across
     * (nx, ny, nz), or null when the line runs along the plane.
     */
    public static HomogeneousPoint project(double px, double py, double pz, double dx, double dy, double dz,
                                           double nx, double ny, double nz, double qx, double qy, double qz) {
        return intersectPlane(new Vector3(qx, qy, qz), new Vector3(nx, ny, nz), new Vector3(px, py, pz),
                new Vector3(dx, dy, dz));
    }

    /** The end of the ray from {@code point} along {@code v}. */
    public static Point32 project(Tuple point, Tuple v) {
        return add(point, v);
    }

    /**
     * The point of the line through {@code p1} along {@code d1} that comes closest to the line through
     * {@code p2} along {@code d2} (where two lines in a plane cross); null when the lines run side by side,
     * or, with {@code forwardOnly}, when that point lies behind {@code p1}.
     */
    public static Point32 intersect(Tuple p1, Tuple d1, Tuple p2, Tuple d2, boolean forwardOnly) {
        Vector3 u = d1.toVector();
        Vector3 v = d2.toVector();
        Vector3 w = difference(p1, p2);
        double a = u.dot(u), b = u.dot(v), c = v.dot(v), d = u.dot(w), e = v.dot(w);
        double denominator = a * c - b * b;
        if (Math.abs(denominator) < EPSILON * a * c) {
            return null;
        }
        double t = (b * e - c * d) / denominator;
        if (forwardOnly && t < 0.0) {
            return null;
        }
        return pointAlong(p1, u, t);
    }

    public static Point32 intersect(Tuple p1, Tuple d1, Tuple p2, Tuple d2) {
        return intersect(p1, d1, p2, d2, false);
    }

    public static Point32 intersectLine(Tuple p1, Tuple d1, Tuple p2, Tuple d2) {
        return intersect(p1, d1, p2, d2, false);
    }

    /** The angle of the line from {@code a} to {@code b} in the plane, in radians. */
    public static double angleBetween(Point2 a, Point2 b) {
        return Math.atan2(b.y - a.y, b.x - a.x);
    }
}
