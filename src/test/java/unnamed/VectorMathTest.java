/*
 * Checks line–plane and line–line intersection, giving null where they do not meet, together with
 * the offset, perpendicular and angle helpers; the offset checks also show that the result keeps
 * the point type passed in.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import geometry.Point32;
import geometry.Vec3;
import geometry.Vector3;
import geometry.Vertex;

import org.junit.jupiter.api.Test;

class VectorMathTest {

	/**
	 * Fails first on null so a missing result is reported as such, then compares all three
	 * coordinates within 1e-9.
	 */
	private static void assertPoint(double x, double y, double z, Point32 p) {
		assertNotNull(p);
		assertArrayEquals(new double[] {x, y, z}, new double[] {p.x, p.y, p.z}, 1e-9);
	}

	@Test
	void linesMeetPlanesAndEachOther() {
		// The plane passes through z = 2 with normal z; the line from (1, 1, 0) along (0, 0, 4)
		// reaches it halfway along that vector, at (1, 1, 2).
		Point32 hit = VectorMath.intersectPlane(new Point32(0, 0, 2), VectorMath.zAxis(), new Point32(1, 1, 0),
				new Vector3(0, 0, 4));
		assertPoint(1, 1, 2, hit);
		// A line along x lies parallel to the plane z = 0, so no single point is found and null
		// comes back.
		assertNull(VectorMath.intersectPlane(new Point32(), VectorMath.zAxis(), new Point32(), new Vector3(1, 0, 0)));

		// The x axis meets the line x = 2 running along y at (2, 0, 0); two parallel lines give
		// null.
		assertPoint(2, 0, 0, VectorMath.intersect(new Point32(), new Vector3(1, 0, 0), new Point32(2, -1, 0),
				VectorMath.yAxis()));
		assertNull(VectorMath.intersect(new Point32(), new Vector3(1, 0, 0), new Point32(0, 1, 0),
				new Vector3(1, 0, 0)));
		// With the last argument true, the crossing at (-2, 0, 0), which lies before the first
		// line's start, is expected to give null.
		assertNull(VectorMath.intersect(new Point32(), new Vector3(1, 0, 0), new Point32(-2, -1, 0), VectorMath.yAxis(),
				true));
	}

	@Test
	void offsetsGoTheGivenDistanceAndKeepTheCallersPrecision() {
		// The direction (0, 3, 0) is scaled to length 2 rather than multiplied by 2, so (1, 0, 0)
		// moves to (1, 2, 0); a negative distance goes against the direction, as (0, 0, -1) shows.
		Vertex moved = VectorMath.offset(new Vertex(1, 0, 0), new Vec3(0, 3, 0), 2.0);
		assertEquals(new Vertex(1, 2, 0), moved);
		assertPoint(0, 0, -1, VectorMath.offset(new Point32(), new Vector3(0, 0, 5), -1.0));
		// The part of (1, 1, 0) at right angles to (1, 0, 0) is (0, 1, 0).
		Vector3 across = VectorMath.perpendicular(new Vector3(1, 1, 0), new Vector3(1, 0, 0), false);
		assertEquals(new Vector3(0, 1, 0), across);
		// The angle between the x axis and a z vector of length 2 is π/2, whatever the lengths.
		assertEquals(Math.PI / 2, VectorMath.angle(new Vector3(1, 0, 0), new Vec3(0, 0, 2)), 1e-9);
	}
}
