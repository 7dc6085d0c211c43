package unnamed;

import java.util.List;

import geometry.Point2;
import geometry.Range2;
import geometry.Vector3;

/** Fits an ellipse to points in the plane by the principal axes of their covariance. */
final class Fitter2D {

    private Fitter2D() {
    }

    /**
     * The ellipse of the points: its centre (their mean) and half axes, the longer first. With outline the points
     * lie on the ellipse's outline (a half axis is sqrt(2) standard deviations), else they fill it (two). With
     * validate the fit is valid only when its full axes match the width and height within the tolerance.
     *
     * @return null for fewer than three points
     */
    static Result2D fit(List<Point2> points, boolean validate, double width, double height, double tolerance,
            boolean outline) {
        if (points == null || points.size() < 3) {
            return null;
        }
        double cx = 0.0, cy = 0.0;
        for (Point2 p : points) {
            cx += p.x;
            cy += p.y;
        }
        cx /= points.size();
        cy /= points.size();
        double sxx = 0.0, sxy = 0.0, syy = 0.0;
        for (Point2 p : points) {
            sxx += (p.x - cx) * (p.x - cx);
            sxy += (p.x - cx) * (p.y - cy);
            syy += (p.y - cy) * (p.y - cy);
        }
        // Dividing by n, not n - 1, gives the population covariance.
        sxx /= points.size();
        sxy /= points.size();
        syy /= points.size();
        // eigenvalues of the symmetric 2x2 covariance, and the direction of the larger one
        double mean = 0.5 * (sxx + syy);
        // Example: sxx = 4, syy = 1, sxy = 0 gives mean 2.5, root 1.5, major 4, minor 1.
        double root = Math.sqrt(0.25 * (sxx - syy) * (sxx - syy) + sxy * sxy);
        double major = mean + root;
        // Rounding can push the smaller eigenvalue just below zero; clamping keeps sqrt from
        // giving NaN.
        double minor = Math.max(mean - root, 0.0);
        // The direction of the major axis; with equal variances and no covariance it is 0.
        double angle = 0.5 * Math.atan2(2.0 * sxy, sxx - syy);
        double scale = outline ? Math.sqrt(2.0) : 2.0;
        // Example: major 4 gives a = 4 for filled points, or 2 * sqrt(2) ≈ 2.83 for outline
        // points.
        double a = scale * Math.sqrt(major);
        double b = scale * Math.sqrt(minor);

        Result2D result = new Result2D();
        result.center = new Range2(cx, cy);
        result.axis1 = new Vector3(a * Math.cos(angle), a * Math.sin(angle), 0.0);
        // axis1's direction turned 90 degrees and scaled to b.
        result.axis2 = new Vector3(-b * Math.sin(angle), b * Math.cos(angle), 0.0);
        result.width = 2.0 * a;
        result.height = 2.0 * b;
        // Both full axes must fall within the tolerance; without validate, every fit is valid.
        result.valid = !validate
                || Math.abs(result.width - width) <= tolerance && Math.abs(result.height - height) <= tolerance;
        return result;
    }
}
