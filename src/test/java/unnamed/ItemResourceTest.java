/*
 * Checks where a two-row motion carries a point partway through its run and after the run ends.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.jogamp.vecmath.Point3d;
import org.junit.jupiter.api.Test;

import geometry.Transform;
import geometry.Vec3;
import geometry.Vector3;

class ItemResourceTest {

	@Test
	void aMotionMovesItsItemRowAfterRowForTheRowsIntervals() {
		ItemResource motion = new ItemResource();
		motion.addRow(0, new Vector3(2, 0, 0), 0f, null, null, 1000, "");
		motion.addRow(1, new Vector3(0, 0, 4), (float) Math.PI, new Vec3(0, 0, 1), null, 2000, "");
		motion.update();

		boolean[] animated = { false };
		Point3d p = new Point3d(1, 0, 0);
		// 2000 ms after a start at 10000, row 0 is done and row 1 is half run. (1,0,0) turned π/2
		// about z is (0,1,0); shifted by (2,0,0) and by half of (0,0,4), it ends at (2,1,2).
		Transform halfway = motion.evaluate(10_000, 12_000, animated);
		halfway.transform(p);
		assertTrue(animated[0]);
		assertArrayEquals(new double[] { 2, 1, 2 }, new double[] { p.x, p.y, p.z }, 1e-6);

		Point3d q = new Point3d(1, 0, 0);
		// 10000 ms is past the 3000 ms total, so the point takes the full half turn to (-1,0,0)
		// and then the shift (2,0,4), giving (1,0,4), and the motion no longer reports animating.
		motion.evaluate(10_000, 20_000, animated).transform(q);
		assertFalse(animated[0]);
		assertArrayEquals(new double[] { 1, 0, 4 }, new double[] { q.x, q.y, q.z }, 1e-6);
		assertEquals(3000, motion.getDuration());
	}
}
