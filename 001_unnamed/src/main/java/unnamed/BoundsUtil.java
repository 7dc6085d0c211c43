package unnamed;

import java.util.List;

import geometry.Vertex;

/** The box around a list of vertices. */
public final class BoundsUtil {

    private BoundsUtil() {
    }

    /** The box around the vertices; an empty (invalid) box for none. */
    public static Bounds2 fromVertices(List<Vertex> vertices) {
        Bounds2 b = new Bounds2();
        if (vertices != null) {
            vertices.forEach(b::add);
        }
        return b;
    }

    public static Bounds2 boundsOf(List<Vertex> vertices) {
        return fromVertices(vertices);
    }
}
