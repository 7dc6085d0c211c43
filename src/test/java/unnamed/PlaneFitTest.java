/*
 * Checks the plane test on flat arrays of x, y, z triples, and the normal found for points in a
 * horizontal plane.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geometry.Vertex;

import java.util.List;

import org.junit.jupiter.api.Test;

class PlaneFitTest {

	@Test
	void pointsFitTheirPlaneWithinTheTolerance() {
		double[] tilted = {0, 0, 0, 1, 0, 1, 0, 1, 0, 1, 1, 1, 2, 2, 2};
		assertTrue(PlaneFit.fits(tilted, 1e-9));
		// The last of the four corners sits 0.3 above the plane of the others, a spread the check
		// rejects at 0.01 but accepts at 0.1.
		double[] bent = {0, 0, 0, 1, 0, 0, 0, 1, 0, 1, 1, 0.3};
		assertFalse(PlaneFit.fits(bent, 0.01));
		assertTrue(PlaneFit.fits(bent, 0.1));
		// Only the size of z is compared, so either facing of the normal passes.
		assertEquals(1.0, Math.abs(PlaneFit.normalOf(
				List.of(new Vertex(0, 0, 5), new Vertex(3, 0, 5), new Vertex(0, 2, 5), new Vertex(1, 1, 5))).z), 1e-9);
	}
}
