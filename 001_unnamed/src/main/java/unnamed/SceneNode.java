package unnamed;

import geometry.Transform;
import geometry.Transform3;
import geometry.Vertex;

/**
 * A solid of the scene that points and boxes are tested against, alone or combined with others (an intersection,
 * a complement): whether it holds a point, how far a point is from its surface, where a box stands against it, and
 * its bounds, normal, vertices and edges where it has them.
 */
public interface SceneNode {

	boolean containsPoint(double x, double y, double z);

	/** The distance of the point from the surface: negative inside. */
	double signedDistance(double x, double y, double z);

	/** The distance of the point from the solid: 0 inside. */
	default double clampedDistance(double x, double y, double z) {
		// Inside points have negative distances, and those clamp to 0: -2 gives 0, and 3 stays 3.
		return Math.max(0., signedDistance(x, y, z));
	}

	double outsideDistance(double x, double y, double z);

	Inclusion classify(Bounds2 bounds);

	/** Whether the box lies wholly inside. */
	default boolean contains(Bounds2 bounds) {
		// Any class other than INCLUDED gives false, a box partly inside among them.
		return classify(bounds) == Inclusion.INCLUDED;
	}

	boolean containsLogged(Bounds2 bounds);

	Transform3 getBounds();

	void setBounds(Transform3 bounds);

	Transform3 subdivide(Transform subdivisionTransform, PropertyMap2 hints, boolean outer, boolean textures,
			boolean nonSolids);

	/**
	 * The same as the overload above, but without the outer flag.
	 */
	Transform3 subdivide(Transform subdivisionTransform, PropertyMap2 hints, boolean textures, boolean nonSolids);

	boolean intersects(float x, float y, float z, boolean normalizeZ);

	Vertex getNormal();

	int getVertexCount();

	int getDepth();

	boolean hasVertex(int index);

	Bounds4 getVertex(int index);

	int getEdgeCount();

	Bounds4 getEdge(int index);

	void setVertex(int index, Bounds4 vertex);

	boolean isEmpty();
}
