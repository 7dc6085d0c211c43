/*
 * Checks that a 4-by-2 grid of 0.5-wide cells from (-1, -1) numbers its cells row by row, and that
 * a point outside it is dropped in one fill and counted in a border cell in the other.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import geometry.Point2;

class HistogramTest {

	@Test
	void planePointsFallInTheirBinsAndThoseOutsideAreDroppedOrClampedToTheBorder() {
		Histogram h = new Histogram(new Point2(-1, -1), 4, 2, 0.5, false);
		// (0.9, -0.1) lands in column floor(1.9/0.5)=3 and row floor(0.9/0.5)=1, so in cell
		// 1*4+3=7. The first two points share cell 0, and (5, 5) is off the grid.
		List<Point2> points = List.of(new Point2(-0.9, -0.9), new Point2(-0.8, -0.6), new Point2(0.9, -0.1),
				new Point2(5, 5));
		h.fill(points, 1, null, false, true);
		h.finish();
		assertEquals(List.of(0, 7), List.copyOf(h.cells().keySet()));
		assertEquals(2, h.cells().get(0).get(0).getCount());
		assertEquals(List.of(0), h.cellsAround(0.5f, 0.5f, 1, 0));
		assertNull(h.cellsAround(2.5f, 0.5f, 0, 0));

		h.fill(points, 1, null, true, false);
		h.finish();
		assertEquals(2, h.cells().get(7).get(0).getCount());
	}
}
