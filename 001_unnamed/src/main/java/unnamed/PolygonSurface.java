package unnamed;

import java.util.ArrayList;
import java.util.List;

import geometry.Vector3;
import geometry.Vertex;

/**
 * The flat surface a shape covers: a polygon of corner points in a plane (a rectangle given by three of its
 * corners, or any polygon), with the distance of a point to it, whether a point lies over it, its frame and its
 * triangles (a fan from the first corner).
 */
public class PolygonSurface {

    private final List<Vertex> points;
    private final Grid grid = new Grid();
    private final boolean valid;

    /** The rectangle with the corners a, b and c (the fourth across from b). */
    public PolygonSurface(Vertex a, Vertex b, Vertex c) {
        // The fourth corner is a + c - b. For a=(0,0,0), b=(1,0,0), c=(1,1,0) it is (0,1,0), so a,
        // b, c, d run around the rectangle.
        this(List.of(a, b, c, new Vertex(a.x + c.x - b.x, a.y + c.y - b.y, a.z + c.z - b.z)), false);
    }

    /** The polygon with the corners in order; flipped turns its face (its normal) the other way. */
    public PolygonSurface(List<Vertex> points, boolean flipped) {
        // Copies the list, so later changes to the caller's list don't reach the surface. Null
        // counts as empty and so gives an invalid surface.
        this.points = points == null ? new ArrayList<>() : new ArrayList<>(points);
        // Fewer than three corners never get a normal. Otherwise validity is whatever normalOf
        // yields.
        Vector3 normal = this.points.size() < 3 ? null : Geometry2.normalOf(this.points);
        valid = normal != null;
        if (valid) {
            Vertex first = this.points.get(0);
            Vertex second = this.points.get(1);
            Vector3 u = new Vector3(second.x - first.x, second.y - first.y, second.z - first.z);
            if (flipped) {
                normal.negate();
            }
            Vector3 v = new Vector3();
            // Taking v as normal × u gives u, v, normal a right-handed frame. Flipping the normal
            // therefore also turns v the other way.
            v.cross(normal, u);
            grid.setAxes(u, v, true, true);
            grid.setOrigin(first);
        }
    }

    /** Whether the corners span a surface: three or more, not on one line. */
    public boolean isValid() {
        return valid;
    }

    public List<Vertex> getPoints() {
        return points;
    }

    /** The frame of the surface: at its first corner, U along its first edge, N its normal. */
    public Grid getGrid() {
        return grid;
    }

    /** Whether the point, put straight onto the surface's plane, lies within its outline. */
    public boolean contains(double x, double y, double z) {
        double px = grid.localX(x, y, z), py = grid.localY(x, y, z);
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            Vertex a = points.get(i), b = points.get(j);
            double ax = grid.localX(a.x, a.y, a.z), ay = grid.localY(a.x, a.y, a.z);
            double bx = grid.localX(b.x, b.y, b.z), by = grid.localY(b.x, b.y, b.z);
            // This is an even-odd crossing test in the plane's local coordinates. Requiring the
            // edge to straddle py skips level edges, so by - ay is never zero here.
            if ((ay > py) != (by > py) && px < (bx - ax) * (py - ay) / (by - ay) + ax) {
                inside = !inside;
            }
        }
        // An invalid surface has no axes and never contains a point.
        return valid && inside;
    }

    /** How far the point lies from the surface: from its plane over it, else from its nearest edge. */
    public double distanceTo(double x, double y, double z) {
        if (contains(x, y, z)) {
            // Over the surface, the distance is the perpendicular one to the plane.
            return Math.abs(grid.signedDistance(x, y, z));
        }
        // With no corners the loop never runs and the result is infinity.
        double best = Double.POSITIVE_INFINITY;
        for (int i = 0; i < points.size(); i++) {
            Vertex a = points.get(i), b = points.get((i + 1) % points.size());
            double dx = b.x - a.x, dy = b.y - a.y, dz = b.z - a.z;
            double length = dx * dx + dy * dy + dz * dz;
            // Projects the point onto the edge line. A zero-length edge, from a repeated corner,
            // uses the corner itself.
            double t = length == 0 ? 0 : ((x - a.x) * dx + (y - a.y) * dy + (z - a.z) * dz) / length;
            // Clamps to the segment: t = -0.5 becomes 0, so the nearest point is corner a.
            t = Math.max(0, Math.min(1, t));
            double ex = a.x + t * dx - x, ey = a.y + t * dy - y, ez = a.z + t * dz - z;
            best = Math.min(best, Math.sqrt(ex * ex + ey * ey + ez * ez));
        }
        return best;
    }
}
