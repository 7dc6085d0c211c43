package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geometry.Point32;
import geometry.Vector3;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class SolverTest {

	/** The sphere fit a detected sphere starts from: points on a sphere give back its centre and radius. */
	@Test
	void fitsTheSphereThroughItsPoints() {
		List<Entity> points = new ArrayList<>();
		double[][] dirs = { { 1, 0, 0 }, { -1, 0, 0 }, { 0, 1, 0 }, { 0, -1, 0 }, { 0, 0, 1 }, { 0.6, 0.8, 0 } };
		for (double[] d : dirs) {
			points.add(new Entity((float) (1 + 2 * d[0]), (float) (-2 + 2 * d[1]), (float) (3 + 2 * d[2]), 0, 0, 0, 0));
		}
		Solver solver = new Solver();
		assertTrue(solver.solve(points));
		assertArrayEquals(new double[] { 1, -2, 3, 2 }, solver.getSolution(), 1e-5);
		assertFalse(new Solver().solve(points.subList(0, 3)));
		FitResult refined = Solver.solve(new Point32(1.2, -1.9, 2.8), 1.7, points, null);
		assertArrayEquals(new double[] { 1, -2, 3, 2 }, refined.params(), 1e-5);
		assertEquals(0, refined.error(), 1e-5);
	}

	@Test
	void rayAndBoxTests() {
		HitResult hit = Solver.intersectRay(new Point32(-5, 0, 0), new Vector3(1, 0, 0), new Point32(0, 0, 0), 1);
		assertEquals(-1, hit.getPosition().x, 1e-9);
		assertNull(Solver.intersectRay(new Point32(-5, 2, 0), new Vector3(1, 0, 0), new Point32(0, 0, 0), 1));
		assertEquals(Inclusion.INCLUDED, Solver.classifyBox(0, 0, 0, 2, new Bounds2(-1, -1, -1, 1, 1, 1)));
		assertEquals(Inclusion.PARTIALLY, Solver.classifyBox(0, 0, 0, 1, new Bounds2(0, 0, 0, 1, 1, 1)));
		assertEquals(Inclusion.EXCLUDED, Solver.classifyBox(5, 5, 5, 1, new Bounds2(0, 0, 0, 1, 1, 1)));
	}
}
