package unnamed;

import geometry.HomogeneousPoint;
import geometry.Vector3;

import org.jogamp.vecmath.Tuple3d;

/**
 * A plane in space with a frame on it: an origin and two axes U and V; the normal is U x V. Points are
 * projected to plane coordinates (u, v) and mapped back, with w the distance along the normal.
 */
public class Plane {
    private final HomogeneousPoint origin = new HomogeneousPoint();
    private final Vector3 axisU = new Vector3(1, 0, 0);
    private final Vector3 axisV = new Vector3(0, 1, 0);

    public void setOrigin(double x, double y, double z) {
        origin.set(x, y, z);
    }

    public void setOrigin(Tuple3d point) {
        origin.set(point);
    }

    /**
     * @param normalize   scale both axes to unit length
     * @param orthogonalize make V perpendicular to U, in the plane the two span
     */
    public void setAxes(Vector3 u, Vector3 v, boolean normalize, boolean orthogonalize) {
        axisU.set(u);
        axisV.set(v);
        if (orthogonalize) {
            Vector3 unitU = new Vector3(axisU);
            unitU.normalize();
            axisV.scaleAdd(-axisV.dot(unitU), unitU, axisV);
        }
        if (normalize) {
            axisU.normalize();
            axisV.normalize();
        }
    }

    public Vector3 getNormal() {
        Vector3 normal = new Vector3();
        normal.cross(axisU, axisV);
        normal.normalize();
        return normal;
    }

    /** The direction of the U axis, which fixes how the frame turns about the normal. */
    public Vector3 getOrientation() {
        return new Vector3(axisU);
    }

    /**
     * A plane through the same origin with the given normal, its U axis the given orientation laid into the
     * plane.
     */
    public Plane withNormal(Vector3 orientation, Vector3 normal) {
        Vector3 n = new Vector3(normal);
        n.normalize();
        Vector3 u = new Vector3(orientation);
        u.scaleAdd(-u.dot(n), n, u);
        u.normalize();
        Vector3 v = new Vector3();
        v.cross(n, u);
        Plane plane = new Plane();
        plane.setOrigin(origin);
        plane.setAxes(u, v, false, false);
        return plane;
    }

    public double signedDistance(double x, double y, double z) {
        Vector3 n = getNormal();
        return (x - origin.x) * n.x + (y - origin.y) * n.y + (z - origin.z) * n.z;
    }

    public double getPlaneX(double x, double y, double z) {
        return project(axisU, x, y, z);
    }

    public double getPlaneY(double x, double y, double z) {
        return project(axisV, x, y, z);
    }

    public double projectX(Tuple3d point) {
        return getPlaneX(point.x, point.y, point.z);
    }

    public double projectY(Tuple3d point) {
        return getPlaneY(point.x, point.y, point.z);
    }

    public double projectX(double[] point) {
        return getPlaneX(point[0], point[1], point[2]);
    }

    public double projectY(double[] point) {
        return getPlaneY(point[0], point[1], point[2]);
    }

    public HomogeneousPoint toWorld(double u, double v, double w) {
        Vector3 n = getNormal();
        return new HomogeneousPoint(origin.x + u * axisU.x + v * axisV.x + w * n.x,
                origin.y + u * axisU.y + v * axisV.y + w * n.y, origin.z + u * axisU.z + v * axisV.z + w * n.z);
    }

    public double toWorldX(double u, double v, double w) {
        return toWorld(u, v, w).x;
    }

    public double toWorldY(double u, double v, double w) {
        return toWorld(u, v, w).y;
    }

    /** The coordinate along the axis, in units of the axis' length. */
    private double project(Vector3 axis, double x, double y, double z) {
        return ((x - origin.x) * axis.x + (y - origin.y) * axis.y + (z - origin.z) * axis.z) / axis.lengthSquared();
    }
}
