/*
 * Checks that Cluster.fromObservations fits circles to a ring of points and pools them into one
 * sample with the ring's center and radius, and returns null when the radius falls outside the
 * given range.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ClusterTest {

	/** A ring of points around (0.1, -0.05) with radius 0.2 in the plane z = 0. */
	private static List<Entity> ring() {
		List<Entity> points = new ArrayList<>();
		// 36 points at 5°, 15°, … 355°, all on the ring.
		for (int i = 0; i < 36; i++) {
			double a = Math.toRadians(i * 10 + 5);
			points.add(new Entity((float) (0.1 + 0.2 * Math.cos(a)), (float) (-0.05 + 0.2 * Math.sin(a)), 0, 0, 1, i, 0));
		}
		return points;
	}

	@Test
	void theCirclesFittedInEachBinArePooledIntoOneSample() {
		// The fourth number is the only one that differs from the call below (0.1 here, 0.3
		// there), and that change alone leads to null.
		Cluster cluster = Cluster.fromObservations(ring(), new Grid(), 1.0, 0.5, 0.01, 0.1, 0.5, 3, -1, null, null, false);
		assertEquals(1, cluster.getSamples().size());
		DataSeries sample = cluster.getSamples().get(0);
		assertEquals(0.1, sample.x, 1e-4);
		assertEquals(-0.05, sample.y, 1e-4);
		assertEquals(0.2, sample.radius, 1e-4);
		assertEquals(0.1, sample.getX(), 1e-4);

		// a radius outside the depth range fits nothing
		assertNull(Cluster.fromObservations(ring(), new Grid(), 1.0, 0.5, 0.01, 0.3, 0.5, 3, -1, null, null, false));
	}
}
