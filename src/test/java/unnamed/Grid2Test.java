/*
 * Checks that Grid2.create stretches a cube into a turned Grid frame: the corner (1, 1, 1) lands
 * at frame.toWorld(1, 2, 3), and the world bounds hold every corner.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.jogamp.java3d.Transform3D;
import org.jogamp.vecmath.Point3d;
import org.junit.jupiter.api.Test;

import geometry.Point32;
import geometry.Vector3;

class Grid2Test {

	@Test
	void theUnitCubeIsDrawnOntoTheTurnedBoxAndItsElementBoxHoldsTheCorners() {
		Grid frame = new Grid();
		frame.setOrigin(new Point32(10, 0, 0));
		// The frame's x axis points along world y and its y axis along world -x, so its z axis is
		// world z.
		frame.setAxes(new Vector3(0, 1, 0), new Vector3(-1, 0, 0), true, true);
		Grid2 box = Grid2.create(frame, null, 1, 2, 3);

		Point3d corner = new Point3d(1, 1, 1);
		new Transform3D(box.getTransform()).transform(corner);
		Point32 expected = frame.toWorld(1, 2, 3);
		assertEquals(0, corner.distance(expected), 1e-6);

		// Worked: local y spans ±2 along world -x, giving x from 8 to 12, local x spans ±1 along
		// world y, giving size 2, and local z spans ±3, giving 6.
		Bounds2 world = box.getBounds();
		assertEquals(8, world.getMin().x, 1e-9);
		assertEquals(12, world.getMax().x, 1e-9);
		assertEquals(2, world.getSizeY(), 1e-9);
		assertEquals(6, world.getSizeZ(), 1e-9);
	}
}
