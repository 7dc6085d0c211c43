package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A named group of the faces of a mesh. */
public class FaceGroup {

    public final String name;
    /**
     * Faces are kept in the order added; the same face may be added twice.
     */
    public final List<Face> faces = new ArrayList<>();

    public FaceGroup(final String name) {
        this.name = name;
    }

    public void addFace(final Face face) {
        faces.add(face);
    }
}
