package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A face of a mesh: the indices of its corners in the mesh's points, in turn around the face. */
public class Face {

    /**
     * Corner order is the order around the face; indices are not checked against the mesh's point
     * count.
     */
    public final List<Integer> indices = new ArrayList<>();

    public void addIndex(final int index) {
        indices.add(index);
    }
}
