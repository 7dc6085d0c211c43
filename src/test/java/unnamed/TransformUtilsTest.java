/*
 * Checks the transform helpers: inverting and composing, combining a list of transforms into one
 * matrix, finding the rotation between two transforms, building a matrix from pivot, angle, scale
 * and offset values, round trips through a binary stream and through text rows, and reading Euler
 * angles back. The shared fixture turns a quarter turn about z and then sets a translation of (1,
 * 2, 3).
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import geometry.Matrix4;
import geometry.Point32;
import geometry.Transform3;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import org.jogamp.vecmath.AxisAngle4d;
import org.jogamp.vecmath.Vector3f;
import org.junit.jupiter.api.Test;

class TransformUtilsTest {

	private static Transform3 moveAndTurn() {
		Transform3 t = TransformUtils.identity();
		t.rotZ(Math.PI / 2);
		t.setTranslation(new Vector3f(1, 2, 3));
		return t;
	}

	@Test
	void transformsUndoAndCombineInOrder() {
		Transform3 t = moveAndTurn();
		// A transform composed with its inverse must give the identity within 1e-6.
		Transform3 none = TransformUtils.compose(t, TransformUtils.invert(t));
		assertTrue(none.epsilonEquals(TransformUtils.identity(), 1e-6f));
		// A fresh fixture is compared with t to show that invert left its argument unchanged.
		assertEquals(moveAndTurn(), t, "inverting leaves its argument alone");

		// The null entry is expected to be skipped and the identity changes nothing, so the result
		// acts like t alone.
		Matrix4 m = TransformUtils.combine(new Object[] {null, t, TransformUtils.identityTransform()});
		// (1, 0, 0) turned a quarter about z becomes (0, 1, 0), and moving it by (1, 2, 3) gives
		// (1, 3, 3).
		geometry.HomogeneousPoint p = TransformUtils.transform(new Point32(1, 0, 0), m);
		assertEquals(1.0, p.x, 1e-6);
		assertEquals(3.0, p.y, 1e-6);
		assertEquals(3.0, p.z, 1e-6);

		// Going from the identity to t is a quarter turn, π/2, about the z axis.
		AxisAngle4d turn = TransformUtils.rotationBetween(TransformUtils.identity(), t);
		assertEquals(Math.PI / 2, turn.angle, 1e-6);
		assertEquals(1.0, turn.z, 1e-6);
	}

	@Test
	void scaleAndTurnAboutThePivotThenMove() {
		// The pivot (1, 1, 0) is expected at (11, 1, 5), and the corner one unit to its right at
		// (9, 1, 5): a half turn with doubling puts it two units the other way, 11 − 2 = 9.
		Matrix4 m = TransformUtils.buildMatrix(10, 0, 0, Math.PI, 1, 1, 0, 0, 0, 5, 2, 2, 2);
		geometry.HomogeneousPoint pivot = TransformUtils.transform(new Point32(1, 1, 0), m);
		geometry.HomogeneousPoint corner = TransformUtils.transform(new Point32(2, 1, 0), m);
		assertEquals(new Point32(11, 1, 5).distance(pivot), 0, 1e-9);
		assertEquals(new Point32(9, 1, 5).distance(corner), 0, 1e-9);
	}

	@Test
	void storedTransformsReadBackTheSame() throws IOException {
		Transform3 t = moveAndTurn();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		TransformUtils.write(t, new DataOutputStream(bytes), "tag", "1");
		// The binary form must read back exactly equal to what was written.
		assertEquals(t, TransformUtils.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())), false));

		Transform3 parsed = TransformUtils.create();
		for (String row : TransformUtils.format(t).split("\n")) {
			// Each formatted row gets a leading name token and is split at spaces before parse
			// fills the same transform.
			TransformUtils.parse(("name " + row).split(" "), parsed);
		}
		// The text form is only expected to match within 1e-6, unlike the exact binary round trip.
		assertTrue(parsed.epsilonEquals(t, 1e-6f));
	}

	@Test
	void turnsAboutTheAxesComeBackFromTheRotation() {
		// The rotation is built as z·y·x with angles 1.2, -0.5 and 0.3 and then scaled by 2; the
		// angles must come back in x, y, z order despite the scale.
		geometry.Transform x = new geometry.Transform(), y = new geometry.Transform(), z = new geometry.Transform();
		x.rotX(0.3);
		y.rotY(-0.5);
		z.rotZ(1.2);
		z.mul(y);
		z.mul(x);
		z.setScale(2);
		double[] angles = TransformUtils.toEulerAngles(z);
		assertEquals(0.3, angles[0], 1e-9);
		assertEquals(-0.5, angles[1], 1e-9);
		assertEquals(1.2, angles[2], 1e-9);
	}
}
