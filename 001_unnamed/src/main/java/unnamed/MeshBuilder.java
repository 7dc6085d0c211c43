package unnamed;

import java.util.List;

import geometry.Point32;
import geometry.Transform;

/**
 * A mesh of a solid: its points and its faces in groups, each face given by the indices of its corners in the
 * points. Its transform places it (none: it stands as given).
 */
public class MeshBuilder {

    public Point32[] points;
    public List<FaceGroup> groups;
    private Transform transform;

    public MeshBuilder(final Transform transform) {
        this.transform = transform;
    }

    /** Moves the points by the transform. */
    public void apply(final Transform t) {
        // There is nothing to move before the points are set.
        if (points == null) {
            return;
        }
        for (Point32 p : points) {
            // Empty slots are skipped.
            if (p != null) {
                // Points are changed in place; the transform given to the constructor is not used
                // here.
                t.transform(p);
            }
        }
    }
}
