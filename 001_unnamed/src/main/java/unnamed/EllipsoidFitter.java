/*
 * Fits ellipses and ellipsoids to point collections by eigen-decomposing the 3x3 covariance of the
 * points about their centroid. fitEllipsoid and computeError both get the centroid from
 * Centroids.compute, pass it to covarianceMatrix, and read eigenvalues and eigenvectors from the
 * Jama decomposition. fitFrom either uses the 3D principal axes directly or, given a plane,
 * projects the points into that plane's local frame and hands them to Fitter2D, falling back to
 * the 3D path when that fit fails. An optional mask, indexed in the same order as the points list,
 * selects which points count. A static initializer fills the messages table that the debug
 * routines log, and a static guard array is held through a setter and getter.
 */
package unnamed;

import Jama.EigenvalueDecomposition;
import Jama.Matrix;

import annotations.NotNull;
import annotations.Nullable;

import geometry.Matrix4;
import geometry.Matrix42;
import geometry.Point2;
import geometry.Point32;
import geometry.ClickPoint;
import geometry.Transform;
import geometry.Tuple;
import geometry.Vector3;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BiPredicate;

/**
 * Fits ellipses and ellipsoids to point sets using the principal axes of their covariance.
 */
public class EllipsoidFitter
{
    /**
     * Solves a·x = v by Gaussian elimination with partial pivoting, then back substitution. The
     * size comes from v.length, so a must be at least n×n and x at least n long. Both a and v are
     * rewritten in place: rows are swapped and reduced. On a false return x has not been written
     * at all.
     */
    public static boolean solveLinear(double[][] a, double[] v, double[] x)
    {
        int n = v.length;

        for (int i = 0; i < n; i++)
        {
            // Find pivot.
            int maxr = i;
            // Picks the row at or below i with the largest magnitude in column i, which limits
            // rounding growth during elimination.
            for (int j = i + 1; j < n; j++)
            {
                if (Math.abs(a[j][i]) > Math.abs(a[maxr][i]))
                {
                    maxr = j;
                }
            }

            // Swap rows.
            double[] temp = a[i];
            // Rows of a and entries of v are swapped together so that each equation keeps its own
            // right-hand side.
            a[i] = a[maxr];
            a[maxr] = temp;
            double t = v[i];
            v[i] = v[maxr];
            v[maxr] = t;

            // Singular.
            if (Math.abs(a[i][i]) <= Constants.EPSILON)
            {
                // The pivot is the largest remaining entry in its column, so a tiny pivot means
                // the matrix is (nearly) singular. For a={{1,2},{2,4}}, row (2,4) is chosen and
                // eliminating it zeroes the other row, so the second pivot is 0 and the method
                // returns false.
                return false;
            }

            // Pivot within A and v.
            for (int j = i + 1; j < n; j++)
            {
                // mult is chosen so that a[j][i] becomes zero; v[j] gets the same row operation so
                // the system stays equivalent.
                double mult = a[j][i] / a[i][i];

                v[j] -= mult * v[i];

                // Starts at column i because columns left of i are already zero in both rows.
                for (int s = i; s < n; s++)
                {
                    a[j][s] -= mult * a[i][s];
                }
            }
        }

        // Solve.
        for (int i = n - 1; i >= 0; i--)
        {
            // Works upward, so every x[j] with j > i has already been solved.
            double sum = 0.0d;
            for (int j = i + 1; j < n; j++)
            {
                sum += a[i][j] * x[j];
            }
            // For example, the upper-triangular {{2,1},{0,4}} with v={4,8} gives x1=8/4=2, then
            // x0=(4-1·2)/2=1.
            x[i] = (v[i] - sum) / a[i][i];
        }

        return true;
    }

    /**
     * Fit ellipsoid to points.
     *
     * @param points points to fit
     * @param mask   Optional. Must correspond to points.
     *
     * @return ellipsoid parameters
     */
    public static FitResult2 fitEllipsoid(List<?> points, short[] mask)
    {
        final FitResult2 res = new FitResult2();

        // Centroid (fitted center).
        final double[] centroid = new double[3];
        Centroids.compute(points, mask, centroid);

        res.centroid = new Point32(centroid[0], centroid[1], centroid[2]);

        // The covariance matrix is symmetric, so the eigenvalues are the variances along the
        // orthogonal eigenvector directions.
        final EigenvalueDecomposition dec = covarianceMatrix(points, mask, centroid).eig();

        final Matrix d = dec.getD();

        res.eigenvalues = new double[3];

        for (int i = 0; i < res.eigenvalues.length; ++i)
        {
            // For symmetric input D is diagonal, and its diagonal holds the eigenvalues in the
            // same order as the columns of V.
            res.eigenvalues[i] = d.get(i, i);
        }

        double minR = Double.POSITIVE_INFINITY;
        double maxR = Double.NEGATIVE_INFINITY;

        // The comparisons are strict, so ties keep the lower index. For example, eigenvalues
        // {1,1,3} give minIndex 0 and maxIndex 2.
        for (int i = 0; i < 3; ++i)
        {
            if (res.eigenvalues[i] < minR)
            {
                minR = res.eigenvalues[i];
                res.minIndex = i;
            }

            if (res.eigenvalues[i] > maxR)
            {
                maxR = res.eigenvalues[i];
                res.maxIndex = i;
            }
        }

        final Matrix v = dec.getV();

        res.axes = new Vector3[3];

        for (int i = 0; i < 3; ++i)
        {
            // Column i of V is the eigenvector for eigenvalue i, so axes[i] pairs with
            // eigenvalues[i]. Normalizing ensures each axis is unit length.
            res.axes[i] = new Vector3(v.get(0, i), v.get(1, i), v.get(2, i));

            res.axes[i].normalize();
        }

        final Grid ellipse = new Grid();
        ellipse.setCenter(res.centroid);
        ellipse.setAxes(res.axes[0], res.axes[1], false, false);

        // Bounds.
        res.bounds = new Bounds2();
        // The bounds use the same mask as the centroid and covariance, so all three describe the
        // same subset of points.
        res.bounds.compute(points, mask);

        return res;
    }

    /**
     * Mean squared distance of the points from the line through the centroid along the axis of least variance.
     *
     * @param points   points to test
     * @param mask     optional; only points whose entry is 1 are used
     * @param outRsq   optional output of the squared distance of each point
     * @param outAxis  output fitted axis
     * @param outCent  output fitted centroid
     *
     * @return average error or +infinity if error cannot be calculated
     */
    public static double computeError(List<?> points, short[] mask, double[] outRsq, double[] outAxis, double[] outCent)
    {
        // outCent is filled first because both the covariance and the distance step below measure
        // relative to it.
        Centroids.compute(points, mask, outCent);

        final Matrix covariance = covarianceMatrix(points, mask, outCent);

        final EigenvalueDecomposition ed = covariance.eig();

        final double[] egv = new double[3];

        final Matrix D = ed.getD();

        for (int i = 0; i < egv.length; ++i)
        {
            egv[i] = D.get(i, i);
        }

        int minIndex = 0;
        double minValue = egv[0];

        // Chooses the direction of least variance, with ties going to the lower index.
        if (egv[1] < minValue) { minValue = egv[1]; minIndex = 1; }
        if (egv[2] < minValue) { minValue = egv[2]; minIndex = 2; }

        final Matrix V = ed.getV();

        for (int i = 0; i < 3; ++i)
        {
            // outAxis receives the raw eigenvector column, while the distances use the normalized
            // copy built next.
            outAxis[i] = V.get(i, minIndex);
        }

        final Vector3 axis = new Vector3(outAxis[0], outAxis[1], outAxis[2]);

        axis.normalize();

        // Judging by its use below, the predicate copies a point's coordinates into tempVec and
        // reports whether it could. A null predicate means the elements cannot be read, so the
        // error is reported as +infinity.
        final BiPredicate keyset = CollectionUtil.getPredicate(points);

        if (keyset == null) return Double.POSITIVE_INFINITY;

        final double[] tempVec = new double[3];
        // Counters are used because the lambda cannot assign to locals. i advances for every
        // element, including rejected ones, so mask and outRsq stay indexed by position in points.
        final Counter i = new Counter(0);
        final Counter sucessCount = new Counter(0);
        final Accumulator sumRadii = new Accumulator(0.0);

        points.forEach(k ->
        {
            if (keyset.test(k, tempVec))
            {
                if (mask == null || mask[i.get()] == 1)
                {
                    final double distSq = AngleUtil.distanceToLine(
                            tempVec[0], tempVec[1], tempVec[2], outCent[0], outCent[1], outCent[2], axis.x, axis.y, axis.z);

                    // Both the stored value and the averaged value are the square of whatever
                    // distanceToLine returns.
                    final double sq = distSq * distSq;

                    // Entries of outRsq for masked-out or unreadable points are left unchanged.
                    if (outRsq != null) outRsq[i.get()] = sq;

                    sumRadii.set(sumRadii.get() + sq);

                    sucessCount.increment();
                }
            }

            i.increment();
        });

        // Returns +infinity instead of dividing by zero when no point was used. Otherwise, for
        // example, values 1 and 9 average to (1+9)/2 = 5.
        if (sucessCount.get() == 0) return Double.POSITIVE_INFINITY;

        return sumRadii.get() / sucessCount.get();
    }

    /**
     * Returns covariance matrix for points.
     *
     * @param points    list of point geometry objects
     * @param mask      optional data points to omit
     * @param centroid  centroid of points
     *
     * @return null if keyset lookup fails
     */
    private static Matrix covarianceMatrix(List<?> points, short[] mask, double[] centroid)
    {
        final BiPredicate keyset = CollectionUtil.getPredicate(points);

        // With no way to read coordinates there is no matrix to build, and callers receive null.
        if (keyset == null) return null;

        final double cx = centroid[0];
        final double cy = centroid[1];
        final double cz = centroid[2];

        final double mat[][] = new double[3][3];

        for (int i = 0; i < 3; ++i)
        {
            for (int j = 0; j < 3; ++j)
            {
                mat[i][j] = 0.0;
            }
        }

        final double tempVec[] = new double[3];
        final Counter i = new Counter(0);
        final Counter sucessCount = new Counter(0);

        points.forEach(k ->
        {
            if (keyset.test(k, tempVec))
            {
                if (mask == null || mask[i.get()] == 1)
                {
                    final double x = tempVec[0], y = tempVec[1], z = tempVec[2];

                    // Only the upper triangle is accumulated, because covariance is symmetric; the
                    // lower triangle is mirrored after the loop.
                    mat[0][0] += (x - cx) * (x - cx);
                    mat[0][1] += (x - cx) * (y - cy);
                    mat[0][2] += (x - cx) * (z - cz);
                    mat[1][1] += (y - cy) * (y - cy);
                    mat[1][2] += (y - cy) * (z - cz);
                    mat[2][2] += (z - cz) * (z - cz);

                    sucessCount.increment();
                }
            }

            i.increment();
        });

        mat[1][0] = mat[0][1];
        mat[2][0] = mat[0][2];
        mat[2][1] = mat[1][2];

        for (int x = 0; x < 3; ++x)
        {
            for (int y = 0; y < 3; ++y)
            {
                // Divides by the count of points used, not count−1. With no accepted points every
                // entry becomes NaN (0.0/0). For example, (0,0,0) and (2,0,0) about the centroid
                // (1,0,0) give m00=(1+1)/2=1 and zeros elsewhere.
                mat[x][y] /= sucessCount.get();
            }
        }

        return new Matrix(mat);
    }

    /**
     * Copies the upper-left 3x3 block into a Jama matrix.
     */
    public static Matrix toMatrix(@NotNull Matrix4 m)
    {
        double mat[][] = new double[3][3];

        // The fourth row and column of the source are not copied.
        mat[0][0] = m.m00; mat[0][1] = m.m01; mat[0][2] = m.m02;
        mat[1][0] = m.m10; mat[1][1] = m.m11; mat[1][2] = m.m12;
        mat[2][0] = m.m20; mat[2][1] = m.m21; mat[2][2] = m.m22;

        return new Matrix(mat);
    }

    /**
     * Performs the same 3x3 copy for a Matrix42, reading fields m00 through m22.
     */
    public static Matrix toMatrix(@NotNull Matrix42 m)
    {
        double mat[][] = new double[3][3];

        mat[0][0] = m.m00; mat[0][1] = m.m01; mat[0][2] = m.m02;
        mat[1][0] = m.m10; mat[1][1] = m.m11; mat[1][2] = m.m12;
        mat[2][0] = m.m20; mat[2][1] = m.m21; mat[2][2] = m.m22;

        return new Matrix(mat);
    }

    /**
     * DEBUG testing.
     */
    private static void runSyntheticTest(int numPlanes, int ptsPerPlane, double noise)
    {
        // Logs three fixed entries of the messages table before the run.
        Log.LOGGER.debug(messages[7]);
        Log.LOGGER.debug(messages[6]);
        Log.LOGGER.debug(messages[0]);

        final List<Object> points = new ArrayList<>();

        for (int i = 0; i < numPlanes; ++i)
        {
            for (int j = 0; j < ptsPerPlane; ++j)
            {
                // Points lie on the integer grid x=i, y=j, with z uniform in [-noise/2, noise/2),
                // which keeps them near the z=0 plane.
                points.add(new Point32(i, j, (float) (Math.random() - 0.5) * (float) noise));
            }
        }

        // An all-ones mask selects every point, the same as passing null.
        final short[] mask3d = new short[points.size()];
        for (int i = 0; i < mask3d.length; ++i) mask3d[i] = 1;

        final double[] outRsq = new double[points.size()];
        final double[] outAxis = new double[3];
        final double[] outCent = new double[3];

        final double err = computeError(points, mask3d, outRsq, outAxis, outCent);

        final Vector3 axis = new Vector3(outAxis[0], outAxis[1], outAxis[2]);

        Log.LOGGER.debug(messages[4] + axis);

        Log.LOGGER.debug(messages[5] + err);
    }

    /**
     * DEBUG testing random trials
     */
    private static void runRandomTrials()
    {
        // A trial passes when some fitted axis has |dot| > 0.999 with the true axis, which is
        // within about 2.6 degrees.
        final double alignThresh = 1.0e-3;
        // The fixed seed makes every run produce the same sequence of trials.
        final Random r = new Random(0L);
        final List<ClickPoint> points2d = Samples.POINTS;
        final int trialN = 1000000;

        Log.LOGGER.debug(messages[8] + trialN + "");

        for (int i = 0; i < trialN; ++i)
        {
            final List<Object> points3d = new ArrayList<>();

            final double x = -1.0 + 2.0 * r.nextDouble();
            final double y = -1.0 + 2.0 * r.nextDouble();
            final double z = -1.0 + 2.0 * r.nextDouble();

            final Vector3 trueAxis = new Vector3(x, y, z);

            trueAxis.normalize();

            final Grid bounds = new Grid();
            bounds.setNormal(trueAxis, false);

            // The rotation of a Grid whose normal is trueAxis carries the plane-local sample
            // points into the trial's orientation.
            final Transform t = bounds.getRotation();

            // Each factor is in [0,1): xs scales the upper copy, ys the lower copy, and zs sets
            // their separation along the local z.
            final double xs = r.nextDouble();
            final double ys = r.nextDouble();
            final double zs = r.nextDouble();

            // Two scaled copies of the sample points, above and below the plane.
            for (ClickPoint pt : points2d)
            {
                final Point32 v = new Point32(xs * pt.getX(), xs * pt.getY(), zs / 2.0);
                t.transform(v);
                points3d.add(v);
            }

            for (ClickPoint pt : points2d)
            {
                final Point32 v = new Point32(ys * pt.getX(), ys * pt.getY(), -zs / 2.0);
                t.transform(v);
                points3d.add(v);
            }

            final FitResult2 res = fitEllipsoid(points3d, null);

            boolean ok = false;

            // All three axes are checked because, depending on the scales, the true axis can be
            // any principal direction. The absolute value ignores the sign of the eigenvector.
            for (int j = 0; j < 3; ++j)
            {
                final double a = AngleUtil.dot(res.axes[j], trueAxis);

                if (Math.abs(a) > 1.0 - alignThresh)
                {
                    ok = true;
                    break;
                }
            }

            if (!ok)
            {
                // The trial number is logged counting from one.
                Log.LOGGER.error(messages[3] + (i + 1) + messages[2]);
            }
        }

        Log.LOGGER.debug(messages[1]);
    }

    /**
     * Fits an ellipse to the points using the principal axes of their covariance.
     */
    public static Grid fit(List<?> points)
    {
        // A null plane selects the principal-axis path in fitFrom.
        return fitFrom(points, null);
    }

    /**
     * Fits an ellipse to the points.
     *
     * Without a plane the principal axes of the points are used; otherwise the points are
     * projected onto the plane and fitted there.
     *
     * @param outPlane  optional plane to project onto.
     *
     * @return the fitted ellipse, or null if it cannot be computed
     */
    public static Grid fitFrom(List<?> points, @Nullable Tuple outPlane)
    {
        if (CollectionUtil.isEmpty(points)) return null;

        Grid ellipse = new Grid();

        if (outPlane == null)
        {
            // Uses axes[2] and axes[1]. Jama returns eigenvalues of a symmetric matrix in
            // ascending order, so these are the two largest-variance directions.
            final FitResult2 res = fitEllipsoid(points, null);

            ellipse.setCenter(res.centroid);
            ellipse.setAxes(res.axes[2], res.axes[1], true, true);

            return ellipse;
        }

        final BiPredicate keyset = CollectionUtil.getPredicate(points);

        if (keyset == null) return null;

        // Compute rotation to transform ellipse plane to XY plane.
        final Grid unproject = new Grid();

        unproject.setNormal(outPlane, true);

        // Project the points into the plane, tracking their range along the normal.
        final List<Point2> proj = new ArrayList<>();

        double[] tempVec = new double[3];

        double zMin = Double.POSITIVE_INFINITY;
        double zMax = Double.NEGATIVE_INFINITY;

        final Bounds3 bounds2 = new Bounds3();

        // Elements the predicate rejects are skipped, so proj can be shorter than points.
        for (int i = 0; i < points.size(); ++i)
        {
            if (!keyset.test(points.get(i), tempVec)) continue;

            // localX and localY give the in-plane coordinates, and localZ gives the offset along
            // the plane normal.
            final Point2 pt = new Point2(unproject.localX(tempVec), unproject.localY(tempVec));

            proj.add(pt);

            final double zValue = unproject.localZ(tempVec);

            if (zValue < zMin) zMin = zValue;
            if (zValue > zMax) zMax = zValue;

            // The 2D bounds are used only for the centre in the three-point case.
            bounds2.add(pt.x, pt.y);
        }

        // Three points: orient the ellipse along the first two.
        if (points.size() == 3)
        {
            // The centre sits at the middle of the 2D bounding box, lifted to the middle of the
            // normal range. For example, zMin=-1 and zMax=3 give a height of 1.
            ellipse.setCenter(unproject.toWorldPoint(
                bounds2.getCenter().x,
                bounds2.getCenter().y,
                0.5 * (zMin + zMax)));

            final Vector3 ndot = AngleUtil.direction(
                proj.get(0).x,
                proj.get(0).y,
                0.0d,

                proj.get(1).x,
                proj.get(1).y,
                0.0d
            );

            // Couldn't compute orientation, so return nothing.
            if (ndot == null) return null;

            // The second axis is the normal crossed with the first, so it lies in the plane,
            // perpendicular to the first.
            ellipse.setAxes(ndot, AngleUtil.cross(unproject.getNormal(), ndot), true, true);

            return ellipse;
        }

        Result2D fit = null;

        // The z range stays infinite only when no point was accepted, so the 2D fit runs only when
        // proj is non-empty.
        if (zMin != Double.POSITIVE_INFINITY && zMax != Double.NEGATIVE_INFINITY)
        {
            fit = Fitter2D.fit(proj, false, 0.0, 0.0, 0.0, true);
        }

        // Fall back to the 3D fit when the 2D fit failed or gave invalid or zero-length axes.
        if (fit == null ||
        		CollectionUtil.isUnsetPoint(fit.axis1) || fit.axis1.length() == 0.0 ||
        		CollectionUtil.isUnsetPoint(fit.axis2) || fit.axis2.length() == 0.0)
        {
        	// The recursive call passes a null plane, so it goes straight to the 3D branch and
        	// cannot recurse again.
        	ellipse = fitFrom(points, null);
        }
        else
        {
            ellipse.setCenter(
                unproject.toWorldPoint(
                    fit.center.x,
                    fit.center.y,
                    0.5 * (zMin + zMax)));

            // The axes are mapped as vectors with zero normal component, so they stay parallel to
            // the plane.
            ellipse.setAxes(
                unproject.toWorldVector(fit.axis1.x, fit.axis1.y, 0.0), unproject.toWorldVector(fit.axis2.x, fit.axis2.y, 0.0), true, true);
        }

        return ellipse;
    }

    public static void setGuard(int[] guard)
    {
        // The array is stored as given, and getGuard returns that same reference.
        EllipsoidFitter.guard = guard;
    }

    public static int[] getGuard()
    {
        return guard;
    }

    private static int[] guard;

    static
    {
        setGuard(null);

        // Fills the nine entries of messages from two encoded blocks. Each segment is decoded
        // character by character, and the character that follows a segment gives the length of the
        // next one. When the first block is exhausted, the loop restarts on the second block with
        // a different key.
        final String[] decoded = new String[9];
        final int[] mix = {75, 27, 44, 41, 35, 6, 111};
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char segmentLength = 'W';
        int pos = -1;
        int key = 110;
        boolean secondPart = false;

        while (true)
        {
            // Steps past the length character; the initial -1 makes the first segment start at 0.
            pos++;
            final char[] chars = encoded.substring(pos, pos + segmentLength).toCharArray();

            for (int j = 0; j < chars.length; j++)
            {
                // Each character is XORed with key and with mix[j % 7], so the mix pattern repeats
                // every seven characters within a segment.
                chars[j] ^= key ^ mix[j % 7];
            }

            decoded[count++] = new String(chars).intern();

            // pos now points at the character that holds the next segment's length, or past the
            // end of the block.
            if ((pos += segmentLength) < encodedLength)
            {
                segmentLength = encoded.charAt(pos);
                continue;
            }

            if (secondPart)
            {
                break;
            }

            // Continue with the second encoded block.
            encoded = "";
            encodedLength = "".length();
            segmentLength = 'W';
            pos = -1;
            key = 53;
            secondPart = true;
        }

        // messages is a final field assigned only here, and the debug routines read it by fixed
        // index.
        messages = decoded;
    }

    private static final String[] messages;
}
