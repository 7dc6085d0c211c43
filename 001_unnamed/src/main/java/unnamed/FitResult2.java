package unnamed;

import geometry.Point32;
import geometry.Vector3;

/** What EllipsoidFitter.fitEllipsoid finds: centroid, principal axes and their variances, and the bounds. */
public class FitResult2 {
    public Point32 centroid;
    public double[] eigenvalues;
    public int minIndex;
    public int maxIndex;
    public Vector3[] axes;
    public Bounds2 bounds;
}
