package unnamed;

import java.util.List;
import java.util.function.BiPredicate;

/** The centroid of a point set (points as CollectionUtil.getPredicate reads them). */
final class Centroids {

    private Centroids() {
    }

    /**
     * Writes the mean of the points into out (x, y, z); with a mask, only the points whose entry is 1 count.
     * Leaves out unchanged when there are no points to count.
     */
    static void compute(List<?> points, short[] mask, double[] out) {
        BiPredicate<Object, double[]> keyset = CollectionUtil.getPredicate(points);
        // If no predicate can read the points, out is left unchanged.
        if (keyset == null) {
            return;
        }
        double[] p = new double[3];
        double sx = 0.0, sy = 0.0, sz = 0.0;
        int count = 0;
        for (int i = 0; i < points.size(); i++) {
            // The mask must be at least as long as the list. Points the predicate cannot read are
            // skipped and do not count.
            if ((mask == null || mask[i] == 1) && keyset.test(points.get(i), p)) {
                sx += p[0];
                sy += p[1];
                sz += p[2];
                count++;
            }
        }
        // For example, (0,0,0) and (2,4,6) give (1,2,3).
        if (count > 0) {
            out[0] = sx / count;
            out[1] = sy / count;
            out[2] = sz / count;
        }
    }
}
