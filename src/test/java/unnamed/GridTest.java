/*
 * Checks Grid as a local frame. World points go to local coordinates and back, and the text form
 * reads back while bad text leaves the frame unchanged. hit finds a ray crossing the rectangle
 * about the origin only from the front.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import geometry.Point32;
import geometry.Vector3;

class GridTest {

	/**
	 * The given axes are neither unit length nor perpendicular, yet the expected values below
	 * match a unit x axis and a z axis along x × y.
	 */
	private static Grid tilted() {
		Grid g = new Grid();
		g.setOrigin(new Point32(1, 2, 3));
		g.setAxes(new Vector3(0, 2, 0), new Vector3(0, 1, 5), true, true);
		return g;
	}

	@Test
	void worldPositionsGoToTheFrameAndBack() {
		Grid g = tilted();
		Point32 p = new Point32(4, -1, 7);
		// Worked: p minus the origin is (3, -3, 4); the unit x axis (0, 1, 0) gives local x -3,
		// and (0, 2, 0) × (0, 1, 5) points along world x, giving local z 3.
		Point32 local = g.toLocal(p);
		assertEquals(p.distance(g.toWorld(local.x, local.y, local.z)), 0, 1e-9);
		assertEquals(local.z, g.distanceTo(p), 1e-9);
		assertEquals(3, local.z, 1e-9);
		assertEquals(-3, g.localX(p), 1e-9);
	}

	@Test
	void theTextOfAFrameReadsBackAndBadTextChangesNothing() {
		Grid g = tilted();
		Grid read = new Grid();
		read.parse(g.toText());
		assertEquals(g.toText(), read.toText());
		// Twelve values are read but the last is not a number, so parse leaves the frame as it
		// was.
		read.parse("1 2 3 4 5 6 7 8 9 10 11 twelve");
		assertEquals(g.toText(), read.toText());
	}

	@Test
	void aRayHitsTheRectangleAroundTheOriginFromTheFrontOnly() {
		Grid side = new Grid();
		Point32 from = new Point32(0.5, 0.2, 5);
		assertNotNull(side.hit(from, new Vector3(0, 0, -1), true, 4, 2));
		// Going +z from behind, through the same spot, gives null.
		assertNull(side.hit(new Point32(0.5, 0.2, -5), new Vector3(0, 0, 1), true, 4, 2));
		assertNull(side.hit(new Point32(1.5, 0.2, 5), new Vector3(0, 0, -1), true, 4, 2));
	}
}
