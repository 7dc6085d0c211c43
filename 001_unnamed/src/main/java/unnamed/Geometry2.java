package unnamed;

import java.util.ArrayList;
import java.util.List;

import geometry.Vector3;
import geometry.Vertex;

/** Measures of polygons given by their vertices in order: their box, their normal, their reverse. */
public final class Geometry2 {

	private Geometry2() {
	}

	/** The polygon the other way round, from the vertex at start on. */
	public static List<Vertex> reverse(List<Vertex> vertices, int start) {
		int n = vertices.size();
		List<Vertex> reversed = new ArrayList<>(n);
		// floorMod keeps the index in range as start - i goes negative: n = 4 and start = 1 give
		// 1, 0, 3, 2.
		for (int i = 0; i < n; i++)
			reversed.add(vertices.get(Math.floorMod(start - i, n)));
		return reversed;
	}

	/**
	 * The unit normal of the polygon (Newell's method: it holds for polygons that are not quite flat), turning
	 * counter-clockwise seen from its tip; null when the polygon has no area.
	 */
	public static Vector3 normal(List<Vertex> vertices) {
		// An empty list leaves the sum zero, so the result is null.
		Vector3 n = new Vector3();
		int count = vertices.size();
		for (int i = 0; i < count; i++) {
			// The last vertex pairs with the first, closing the polygon.
			Vertex a = vertices.get(i), b = vertices.get((i + 1) % count);
			n.x += (a.y - b.y) * (a.z + b.z);
			n.y += (a.z - b.z) * (a.x + b.x);
			n.z += (a.x - b.x) * (a.y + b.y);
		}
		// The squared length is tested so no root is taken; 1e-24 squared is a length of 1e-12.
		if (n.lengthSquared() < 1e-24)
			return null;
		n.normalize();
		return n;
	}

	public static Vector3 normalOf(List<Vertex> vertices) {
		return normal(vertices);
	}
}
