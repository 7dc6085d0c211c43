package unnamed;

import java.util.List;

import org.jogamp.vecmath.TexCoord2f;

import geometry.Point32;
import geometry.Transform;

/**
 * A mesh of a solid: its points, their texture coordinates when it has them, and its faces in groups, each face
 * given by the indices of its corners in the points. Its transform places it (none: it stands as given).
 */
public class MeshBuilder {

    public Point32[] points;
    public TexCoord2f[] texCoords;
    public List<FaceGroup> groups;
    private Transform transform;

    public MeshBuilder(final Transform transform) {
        this.transform = transform;
    }

    public Transform getTransform() {
        return transform;
    }

    public void setTransform(final Transform transform) {
        this.transform = transform;
    }

    /** Moves the points by the transform. */
    public void apply(final Transform t) {
        if (points == null) {
            return;
        }
        for (Point32 p : points) {
            if (p != null) {
                t.transform(p);
            }
        }
    }
}
