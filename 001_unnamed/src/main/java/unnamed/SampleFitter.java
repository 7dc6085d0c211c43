package unnamed;

import java.util.List;

import org.apache.commons.math3.geometry.euclidean.twod.Vector2D;
import org.apache.commons.math3.linear.Array2DRowRealMatrix;
import org.apache.commons.math3.linear.ArrayRealVector;
import org.apache.commons.math3.linear.QRDecomposition;
import org.apache.commons.math3.linear.RealVector;
import org.apache.commons.math3.linear.SingularMatrixException;

/** Fits a circle to points in a plane. */
public class SampleFitter {

    /**
     * The circle through the points by least squares: the parameters are its centre x, y and its radius, the error
     * the root mean square of the points' distances from it. Null for fewer than three points, points on a line, or
     * a circle larger than maxRadius.
     */
    public static FitResult fit(List<Vector2D> points, double maxRadius) {
        int n = points.size();
        // Three points are the fewest that fix a circle.
        if (n < 3) {
            return null;
        }
        double[] xs = new double[n], ys = new double[n];
        double[][] a = new double[n][];
        double[] b = new double[n];
        for (int i = 0; i < n; i++) {
            xs[i] = points.get(i).getX();
            ys[i] = points.get(i).getY();
            // x² + y² + D x + E y + F = 0 for each point
            a[i] = new double[] { xs[i], ys[i], 1 };
            // With x² + y² moved to the right side, each row reads D x + E y + F = b.
            b[i] = -(xs[i] * xs[i] + ys[i] * ys[i]);
        }
        RealVector def;
        try {
            // For more than three points QR gives the least-squares solution. Points on a line
            // make the matrix singular, and the solver throws.
            def = new QRDecomposition(new Array2DRowRealMatrix(a, false)).getSolver().solve(new ArrayRealVector(b, false));
        } catch (SingularMatrixException e) {
            return null;
        }
        // The centre is (-D/2, -E/2): D = -4 and E = -6 give the centre (2, 3).
        double cx = -def.getEntry(0) / 2, cy = -def.getEntry(1) / 2;
        // r² = cx² + cy² - F. Centre (2, 3) with F = 9 gives r = 2. A negative r² gives NaN, and
        // the fit is dropped.
        double radius = Math.sqrt(cx * cx + cy * cy - def.getEntry(2));
        if (Double.isNaN(radius) || radius > maxRadius) {
            return null;
        }
        double sum = 0;
        for (int i = 0; i < n; i++) {
            // This is the distance from the circle, not from the centre.
            double d = Math.hypot(xs[i] - cx, ys[i] - cy) - radius;
            sum += d * d;
        }
        return new FitResult(new double[] { cx, cy, radius }, Math.sqrt(sum / n));
    }
}
