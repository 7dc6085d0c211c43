/*
 * Checks Bounds2: an empty box is invalid until points are included, the distance from a point to
 * the box, and scaling about the center.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import geometry.HomogeneousPoint;

class Bounds2Test {

    @Test
    void aNewBoxHoldsNothingUntilPointsAreIncluded() {
        Bounds2 b = new Bounds2();
        assertFalse(Bounds2.isValid(b));
        // x spans -1 to 1, a size of 2; the center is the midpoint on each axis, (0,3,3).
        b.include(new HomogeneousPoint(1, 2, 3));
        b.include(new HomogeneousPoint(-1, 4, 3));
        assertTrue(Bounds2.isValid(b));
        assertEquals(2.0, b.getSizeX());
        assertEquals(new HomogeneousPoint(0, 3, 3), b.getCenter());
    }

    @Test
    void distanceIsZeroInsideAndMeasuredToTheNearestFace() {
        Bounds2 b = new Bounds2(0, 0, 0, 2, 2, 2);
        assertEquals(0.0, b.distance(1, 1, 1));
        // (5,6,1) lies 3 beyond x = 2, 4 beyond y = 2 and inside in z, giving sqrt(9 + 16) = 5.
        assertEquals(5.0, b.distance(5, 6, 1));
    }

    @Test
    void scalingKeepsTheCenter() {
        Bounds2 b = new Bounds2(0, 0, 0, 2, 4, 6);
        // Halving the 2×4×6 box gives 1×2×3 around the same center (1,2,3).
        b.scale(0.5);
        assertEquals(new HomogeneousPoint(1, 2, 3), b.getCenter());
        assertEquals(1.0, b.getSizeX());
        assertEquals(8, b.getCorners().length);
    }
}
