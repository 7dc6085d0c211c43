package unnamed;

import geometry.HomogeneousPoint;
import geometry.Vector3;

import org.jogamp.vecmath.Tuple3d;

/**
 * A plane in space with a frame on it: an origin and two axes U and V; the normal is U x V. Points are
 * projected to plane coordinates (u, v) and mapped back, with w the distance along the normal.
 */
public class Plane {
    /**
     * The default frame is the xy-plane through the world origin, with normal +z.
     */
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
     * Normalised, unlike the axes, because signedDistance needs unit length. With U = (2,0,0) and
     * V = (0,1,0), the normal is (0,0,1).
     */
    public Vector3 getNormal() {
        Vector3 normal = new Vector3();
        normal.cross(axisU, axisV);
        normal.normalize();
        return normal;
    }

    /** The direction of the U axis, which fixes how the frame turns about the normal. */
    public Vector3 getOrientation() {
        // A copy, so changing it does not turn the plane.
        return new Vector3(axisU);
    }

    public double signedDistance(double x, double y, double z) {
        Vector3 n = getNormal();
        // This is the distance from the origin along the unit normal; it is positive on the side
        // that U x V points to.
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

    /** The coordinate along the axis, in units of the axis' length. */
    private double project(Vector3 axis, double x, double y, double z) {
        // Divided by the squared length, so the axis tip gives 1: with U = (2,0,0), the point
        // origin + (2,0,0) gives 4/4 = 1. Each axis is projected on its own, so the coordinates
        // are oblique if U and V are not perpendicular.
        return ((x - origin.x) * axis.x + (y - origin.y) * axis.y + (z - origin.z) * axis.z) / axis.lengthSquared();
    }
}
