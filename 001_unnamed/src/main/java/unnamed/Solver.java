package unnamed;

import java.util.List;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.QRDecomposition;
import org.apache.commons.math3.linear.RealVector;
import org.apache.commons.math3.linear.SingularMatrixException;

import geometry.Point32;
import geometry.Vec3;
import geometry.Vector3;

/**
 * The sphere's solver: fits a sphere to points by least squares, and the sphere's tests against points, rays and
 * boxes. Its sample points are the sphere's centre and the six points where the axes through the centre meet it.
 */
public class Solver extends IdGen {

    /** The fitted sphere: centre x, y, z and radius. */
    private double[] solution;

    /**
     * Fits the sphere through the points by least squares (x² + y² + z² + D x + E y + F z + G = 0 for each point).
     * False for fewer than four points or points in one plane.
     */
    public boolean solve(final List<Entity> points) {
        final int n = points.size();
        // Four unknowns (D, E, F, G) need at least four equations.
        if (n < 4) {
            return false;
        }
        final double[][] a = new double[n][];
        final double[] b = new double[n];
        for (int i = 0; i < n; i++) {
            final Entity p = points.get(i);
            // Row i is x, y, z, 1 against D, E, F, G; the sum of squares moves to the right-hand
            // side.
            a[i] = new double[] { p.x(), p.y(), p.z(), 1 };
            b[i] = -(p.x() * p.x() + p.y() * p.y() + p.z() * p.z());
        }
        final RealVector d;
        try {
            // QR solves the overdetermined system by least squares; the false flags make the
            // matrix and vector use a and b without copying them.
            d = new QRDecomposition(new Array2DRowRealMatrix(a, false)).getSolver().solve(new ArrayRealVector(b, false));
        } catch (SingularMatrixException e) {
            return false;
        }
        // Completing the squares gives centre (-D/2, -E/2, -F/2) and r² = cx² + cy² + cz² - G; D =
        // -2, E = F = 0, G = -3 gives centre (1, 0, 0), r = 2.
        final double cx = -d.getEntry(0) / 2, cy = -d.getEntry(1) / 2, cz = -d.getEntry(2) / 2;
        final double r = Math.sqrt(cx * cx + cy * cy + cz * cz - d.getEntry(3));
        // A negative r² gives NaN: the fit is no real sphere.
        if (Double.isNaN(r)) {
            return false;
        }
        solution = new double[] { cx, cy, cz, r };
        return true;
    }

    /**
     * The sphere fitted to the points by their distances from its surface (weighted where weights are given),
     * refined from the given one by Gauss-Newton steps; the parameters are its centre x, y, z and radius, the error
     * the root mean square of the (weighted) distances. Null for fewer than four points or when the steps fail.
     */
    public static FitResult solve(final Point32 center, final double radius, final List<Entity> points,
            final double[] weights) {
        final int n = points.size();
        if (n < 4) {
            return null;
        }
        // Refined in place, starting from the given centre and radius.
        final double[] p = { center.x, center.y, center.z, radius };
        // At most 20 steps; if they run out, the last estimate is returned without having
        // converged.
        for (int iteration = 0; iteration < 20; iteration++) {
            final double[][] jacobian = new double[n][];
            final double[] residual = new double[n];
            for (int i = 0; i < n; i++) {
                final Entity e = points.get(i);
                final double dx = e.x() - p[0], dy = e.y() - p[1], dz = e.z() - p[2];
                final double d = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // A point on the current centre has no direction to the surface, so the fit gives
                // up.
                if (d == 0) {
                    return null;
                }
                // Square roots of the weights, so the squared residuals carry w · d², as in the
                // error below.
                final double w = weights != null ? Math.sqrt(weights[i]) : 1;
                // The derivatives of d - r with respect to the centre and the radius, scaled by w.
                jacobian[i] = new double[] { -w * dx / d, -w * dy / d, -w * dz / d, -w };
                // The negated residual, so the solved step is added to the parameters.
                residual[i] = -w * (d - p[3]);
            }
            final RealVector step;
            try {
                step = new QRDecomposition(new Array2DRowRealMatrix(jacobian, false)).getSolver()
                        .solve(new ArrayRealVector(residual, false));
            } catch (SingularMatrixException ex) {
                // Rank-deficient Jacobian, e.g. too few distinct points: no step can be found.
                return null;
            }
            for (int k = 0; k < 4; k++) {
                p[k] += step.getEntry(k);
            }
            // Stops on a step tiny against the radius, with an absolute limit below radius 1;
            // radius 5 stops below 5e-10.
            if (step.getNorm() < 1e-10 * Math.max(1, Math.abs(p[3]))) {
                break;
            }
        }
        // Weights must be as many as the points; all weights zero give 0/0, so the error is NaN.
        double sum = 0, total = 0;
        for (int i = 0; i < n; i++) {
            final Entity e = points.get(i);
            // Example: distances 1 and 3 from the surface at equal weights give an error of √5.
            final double d = Math.sqrt(sq(e.x() - p[0]) + sq(e.y() - p[1]) + sq(e.z() - p[2])) - p[3];
            final double w = weights != null ? weights[i] : 1;
            sum += w * d * d;
            total += w;
        }
        return new FitResult(p, Math.sqrt(sum / total));
    }

    /**
     * The clearance of the sphere the sample points give (its centre, then a point on it): the root mean square of
     * the distances from its surface of the index's points inside the regions of {@code self} and outside those of
     * {@code others}; NaN without an index or where there is no such point.
     */
    @Override
    public void build(final SpatialIndexBase space, final List<?> self, final List<?> others, final boolean three,
            final int resolution, final int level) {
        // NaN remains the result on every early return below.
        value = Double.NaN;
        // At least six values are needed: the centre and one point on the sphere.
        if (space == null || values.length < 6) {
            return;
        }
        // The radius is the distance from the centre (values 0 to 2) to the point (3 to 5); centre
        // 0 and point (3, 4, 0) give 5.
        final double r = Math.sqrt(sq(values[3] - values[0]) + sq(values[4] - values[1]) + sq(values[5] - values[2]));
        final List<Entity> found = space.queryPage(new Query().coordinateSystem(space.getCoordinateSystem())
                .candidates(self).exclude(others).flag(1).task(null, 0), resolution > 0 ? resolution : level);
        if (found == null || found.isEmpty()) {
            return;
        }
        double sum = 0;
        for (Entity e : found) {
            // Squared distance from the surface, points inside and outside alike.
            sum += sq(Math.sqrt(sq(e.x() - values[0]) + sq(e.y() - values[1]) + sq(e.z() - values[2])) - r);
        }
        value = Math.sqrt(sum / found.size());
    }

    /** The level of detail a search around a sphere of the radius runs at: the finest (2) below a metre, else 1. */
    public static int resolution(final double radius) {
        // Exactly 1 m already takes the coarser level.
        return radius < 1 ? 2 : 1;
    }

    private static double sq(final double v) {
        return v * v;
    }

    /** Whether the point lies in the sphere (on its surface included). */
    public static boolean sphereContains(final double cx, final double cy, final double cz, final double r,
            final double x, final double y, final double z) {
        final double dx = x - cx, dy = y - cy, dz = z - cz;
        // Squares are compared to avoid a square root; the surface counts as inside.
        return dx * dx + dy * dy + dz * dz <= r * r;
    }

    /** Where the ray first meets the sphere from outside (or leaves it, from inside), with the normal there; null if it misses. */
    public static HitResult intersectRay(final Point32 origin, final Vector3 direction, final Point32 center,
            final double r) {
        final double len = Math.sqrt(direction.x * direction.x + direction.y * direction.y + direction.z * direction.z);
        // A zero direction is no ray; null instead of dividing by zero.
        if (len == 0) {
            return null;
        }
        // With a unit direction, t is the distance along the ray and the quadratic's leading term
        // is 1.
        final double ux = direction.x / len, uy = direction.y / len, uz = direction.z / len;
        final double ox = origin.x - center.x, oy = origin.y - center.y, oz = origin.z - center.z;
        // |o + t u|² = r² becomes t² + 2bt + c = 0, with roots -b ± √(b² - c).
        final double b = ox * ux + oy * uy + oz * uz;
        final double c = ox * ox + oy * oy + oz * oz - r * r;
        final double disc = b * b - c;
        // Negative: the line misses; zero: it grazes the sphere at one point.
        if (disc < 0) {
            return null;
        }
        final double s = Math.sqrt(disc);
        // Nearer root first; behind the origin means the origin is inside, and the far root is the
        // exit.
        double t = -b - s;
        if (t < 0) {
            t = -b + s;
        }
        // Both roots behind the origin: the sphere lies behind the ray.
        if (t < 0) {
            return null;
        }
        // Example: origin (-5, 0, 0), direction (1, 0, 0), unit sphere at 0: b = -5, c = 24, t =
        // 4, hit (-1, 0, 0).
        final Point32 p = new Point32(origin.x + t * ux, origin.y + t * uy, origin.z + t * uz);
        // Dividing by r gives a unit normal pointing outward, also at an exit from inside.
        final Vec3 normal = new Vec3((float) ((p.x - center.x) / r), (float) ((p.y - center.y) / r),
                (float) ((p.z - center.z) / r));
        return new HitResult(p, normal);
    }

    /** Whether the sphere and the box meet: the point of the box nearest the centre lies in the sphere. */
    public static boolean intersectsBox(final Bounds2 b, final double cx, final double cy, final double cz,
            final double r) {
        // An invalid box meets nothing.
        if (!Bounds2.isValid(b)) {
            return false;
        }
        // Clamping each coordinate gives the box point nearest the centre; a centre inside the box
        // gives distance 0.
        final double dx = cx - clamp(cx, b.getMin().x, b.getMax().x);
        final double dy = cy - clamp(cy, b.getMin().y, b.getMax().y);
        final double dz = cz - clamp(cz, b.getMin().z, b.getMax().z);
        return dx * dx + dy * dy + dz * dz <= r * r;
    }

    /** Whether the box lies in the sphere (all its corners), partly, or outside it. */
    public static Inclusion classifyBox(final double cx, final double cy, final double cz, final double r,
            final Bounds2 b) {
        if (!intersectsBox(b, cx, cy, cz, r)) {
            return Inclusion.EXCLUDED;
        }
        // Bits 0, 1, 2 of i choose min or max for x, y, z; a sphere is convex, so all corners
        // inside means the whole box is.
        for (int i = 0; i < 8; i++) {
            final double x = (i & 1) == 0 ? b.getMin().x : b.getMax().x;
            final double y = (i & 2) == 0 ? b.getMin().y : b.getMax().y;
            final double z = (i & 4) == 0 ? b.getMin().z : b.getMax().z;
            if (!sphereContains(cx, cy, cz, r, x, y, z)) {
                return Inclusion.PARTIALLY;
            }
        }
        return Inclusion.INCLUDED;
    }

    /** The sample points of the sphere, x, y, z one after the other: its centre, then its six axis points. */
    public static double[] sampleSphere(final double cx, final double cy, final double cz, final double r) {
        // Order: centre, then -x, +x, -y, +y, -z, +z; 21 values, so values 3 to 5 lie at distance
        // r from the centre.
        return new double[] { cx, cy, cz, cx - r, cy, cz, cx + r, cy, cz, cx, cy - r, cz, cx, cy + r, cz, cx, cy,
                cz - r, cx, cy, cz + r };
    }

    /**
     * With lo above hi, lo is returned.
     */
    private static double clamp(final double v, final double lo, final double hi) {
        return Math.max(lo, Math.min(hi, v));
    }
}
