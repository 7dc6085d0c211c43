/*
 * Checks CommandFactory's conversions between stored and scene axes: stored z becomes scene y and
 * stored y becomes negative scene z, for points, directions, vertices and matrices, and each
 * inverse undoes it.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.jogamp.vecmath.Point3d;
import org.junit.jupiter.api.Test;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Point32;
import geometry.Transform3;
import geometry.Vector3;
import geometry.Vertex;

class CommandFactoryTest {

	private static void near(double x, double y, double z, org.jogamp.vecmath.Tuple3d t) {
		assertEquals(x, t.x, 1e-9);
		assertEquals(y, t.y, 1e-9);
		assertEquals(z, t.z, 1e-9);
	}

	@Test
	void upInTheFilesIsUpInTheScene() {
		// (1,2,3) maps to (1,3,-2); toPoint and toDisplayCoords take (1,3,-2) back to (1,2,3).
		near(1, 3, -2, CommandFactory.createPoint(1, 2, 3));
		near(1, 2, 3, CommandFactory.toPoint(new HomogeneousPoint(1, 3, -2)));
		Vector3 v = CommandFactory.toDisplayCoords(1, 3, -2);
		near(1, 2, 3, v);
		Vector3 dir = new Vector3(0, 0, 1);
		// adjust changes the vector in place: stored +z becomes scene +y.
		CommandFactory.adjust(dir);
		near(0, 1, 0, dir);
		// A round trip through fromStoredPosition and back keeps y at 5.
		Vertex back = CommandFactory.toStoredPosition(CommandFactory.fromStoredPosition(new Vertex(4, 5, 6)));
		assertEquals(5f, back.y);
	}

	@Test
	void storedTransformsActAlikeInTheScene() {
		Matrix4 lift = new Matrix4();
		lift.setIdentity();
		// m23 is the z translation; converted, it moves the origin 2 along scene y.
		lift.m23 = 2;
		Point3d p = new Point3d(0, 0, 0);
		CommandFactory.convert(lift).transform(p);
		near(0, 2, 0, p);
		Transform3 t = new Transform3();
		t.setIdentity();
		t.rotZ(Math.PI / 2);
		// A quarter turn about z is expected to survive the round trip through the stored
		// orientation.
		Transform3 round = CommandFactory.fromStoredOrientation(CommandFactory.toStoredOrientation(t));
		assertEquals(t.m01, round.m01, 1e-6);
		assertEquals(t.m10, round.m10, 1e-6);
	}

	@Test
	void pagePointsLieOnTheGround() {
		// (4,6,2) is expected at (2,0,3), with y 0 on the ground plane.
		near(2, 0, 3, CommandFactory.toHomogeneous(new Point32(4, 6, 2)));
		// With these flags the identity prints as its 16 entries with six decimals each, separated
		// by spaces.
		assertEquals("1.000000 0.000000 0.000000 0.000000 0.000000 1.000000 0.000000 0.000000 "
				+ "0.000000 0.000000 1.000000 0.000000 0.000000 0.000000 0.000000 1.000000",
				CommandFactory.format(identity(), true, false));
	}

	private static Transform3 identity() {
		Transform3 t = new Transform3();
		t.setIdentity();
		return t;
	}
}
