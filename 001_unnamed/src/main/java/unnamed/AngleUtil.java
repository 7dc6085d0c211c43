package unnamed;

import geometry.Tuple;
import geometry.Vector3;

/** Angles, directions and outlines: the small geometry the shapes use. */
public final class AngleUtil {

    private AngleUtil() {
    }

    public static double dot(Tuple a, Tuple b) {
        return a.toVector().dot(b.toVector());
    }

    /** The unit vector from (x1, y1, z1) towards (x2, y2, z2). */
    public static Vector3 direction(double x1, double y1, double z1, double x2, double y2, double z2) {
        Vector3 d = new Vector3(x2 - x1, y2 - y1, z2 - z1);
        // A zero-length vector is left as (0, 0, 0) rather than divided by zero, so two equal
        // points give no direction.
        if (d.length() > 0) {
            d.normalize();
        }
        return d;
    }

    /** The cross product a x b. */
    public static Vector3 cross(Tuple a, Tuple b) {
        Vector3 c = new Vector3();
        c.cross(a.toVector(), b.toVector());
        return c;
    }

    /** The distance of point p from the line through c along the direction a. */
    public static double distanceToLine(double px, double py, double pz, double cx, double cy, double cz,
            double ax, double ay, double az) {
        Vector3 v = new Vector3(px - cx, py - cy, pz - cz);
        Vector3 a = new Vector3(ax, ay, az);
        double len = a.length();
        // A zero direction defines no line, so the distance from c itself is given instead.
        if (len == 0) {
            return v.length();
        }
        Vector3 c = new Vector3();
        c.cross(v, a);
        // |v x a| is |v||a| sin of the angle between them, so dividing by |a| leaves the
        // perpendicular distance. For v=(0,3,0) and a=(2,0,0): |v x a| = 6, and 6 / 2 = 3.
        return c.length() / len;
    }
}
