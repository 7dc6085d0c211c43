/*
 * Checks where a ray first meets the shape of size 1 around a centre, or null when it passes by,
 * and how the region about a centre relates to an axis-aligned bounds box.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import geometry.Point32;
import geometry.Vector3;

import org.junit.jupiter.api.Test;

class SolverTest {

	@Test
	void rayAndBoxTests() {
		// A ray from x = -5 along +x first meets the shape around the origin at x = -1, its near
		// side; the same ray raised to y = 2 misses.
		HitResult hit = Solver.intersectRay(new Point32(-5, 0, 0), new Vector3(1, 0, 0), new Point32(0, 0, 0), 1);
		assertEquals(-1, hit.getPosition().x, 1e-9);
		assertNull(Solver.intersectRay(new Point32(-5, 2, 0), new Vector3(1, 0, 0), new Point32(0, 0, 0), 1));
		// Bounds from -1 to 1 on each axis count as INCLUDED around the origin with size 2,
		// PARTIALLY when they reach past a size-1 region, and EXCLUDED around the far point (5, 5,
		// 5).
		assertEquals(Inclusion.INCLUDED, Solver.classifyBox(0, 0, 0, 2, new Bounds2(-1, -1, -1, 1, 1, 1)));
		assertEquals(Inclusion.PARTIALLY, Solver.classifyBox(0, 0, 0, 1, new Bounds2(0, 0, 0, 1, 1, 1)));
		assertEquals(Inclusion.EXCLUDED, Solver.classifyBox(5, 5, 5, 1, new Bounds2(0, 0, 0, 1, 1, 1)));
	}
}
