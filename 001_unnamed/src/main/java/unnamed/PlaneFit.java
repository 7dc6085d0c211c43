/*
 * Both entry points lay the points out as one x, y, z array, take its centroid and get the normal
 * from the scatter matrix about it; fits then measures each point's distance from the plane
 * through the centroid along that normal.
 */
package unnamed;

import geometry.Tuple;
import geometry.Vector3;

import java.util.List;

import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.EigenDecomposition;
import org.apache.commons.math3.linear.RealVector;

/**
 * Fits a plane to points by least squares: its normal is the direction in which the points spread least.
 */
public final class PlaneFit {

    private PlaneFit() {
    }

    /** Whether all points (x, y, z after one another) lie within {@code tolerance} of their best plane. */
    public static boolean fits(double[] xyz, double tolerance) {
        // Trailing values that do not make a whole point are ignored: 10 values hold 3 points.
        int n = xyz.length / 3;
        // Any three points lie on some plane, so fewer than four always fit, an empty array
        // included.
        if (n < 4) {
            return true;
        }
        double[] centroid = centroid(xyz);
        Vector3 normal = normal(xyz, centroid);
        for (int i = 0; i < n; i++) {
            double distance = (xyz[3 * i] - centroid[0]) * normal.x + (xyz[3 * i + 1] - centroid[1]) * normal.y
                    + (xyz[3 * i + 2] - centroid[2]) * normal.z;
            if (Math.abs(distance) > tolerance) {
                return false;
            }
        }
        return true;
    }

    /** The unit normal of the plane that fits {@code points} best. */
    public static Vector3 normalOf(List<? extends Tuple> points) {
        double[] xyz = new double[3 * points.size()];
        for (int i = 0; i < points.size(); i++) {
            Vector3 p = points.get(i).toVector();
            xyz[3 * i] = p.x;
            xyz[3 * i + 1] = p.y;
            xyz[3 * i + 2] = p.z;
        }
        return normal(xyz, centroid(xyz));
    }

    private static double[] centroid(double[] xyz) {
        int n = xyz.length / 3;
        double[] c = new double[3];
        for (int i = 0; i < n; i++) {
            for (int k = 0; k < 3; k++) {
                // Dividing each term by n keeps the sum a mean as it grows: x values 1, 2, 3 give
                // 1/3 + 2/3 + 3/3 = 2.
                c[k] += xyz[3 * i + k] / n;
            }
        }
        return c;
    }

    private static Vector3 normal(double[] xyz, double[] centroid) {
        double[][] covariance = new double[3][3];
        for (int i = 0; i < xyz.length / 3; i++) {
            for (int a = 0; a < 3; a++) {
                for (int b = 0; b < 3; b++) {
                    // The sums are not divided by the count; scaling the matrix scales all its
                    // eigenvalues alike, so the chosen eigenvector stays the same.
                    covariance[a][b] += (xyz[3 * i + a] - centroid[a]) * (xyz[3 * i + b] - centroid[b]);
                }
            }
        }
        EigenDecomposition eigen = new EigenDecomposition(new Array2DRowRealMatrix(covariance));
        double[] values = eigen.getRealEigenvalues();
        int least = 0;
        for (int k = 1; k < 3; k++) {
            // The strict comparison keeps the lower index when two eigenvalues tie.
            if (values[k] < values[least]) {
                least = k;
            }
        }
        RealVector v = eigen.getEigenvector(least);
        Vector3 normal = new Vector3(v.getEntry(0), v.getEntry(1), v.getEntry(2));
        // A unit normal makes the dot product in fits a true distance, comparable with the
        // tolerance.
        normal.normalize();
        return normal;
    }
}
