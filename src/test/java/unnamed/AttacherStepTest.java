/*
 * Checks that an Attacher in TRANSLATE mode moves an element along an axis, and in ROTATE mode
 * turns it about its own origin, which stays in place.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.jogamp.vecmath.Matrix4d;
import org.jogamp.vecmath.Point3d;
import org.jogamp.vecmath.Vector3d;
import org.junit.jupiter.api.Test;

import geometry.Vector3;

class AttacherStepTest {

	@Test
	void aStepMovesTheElementAlongTheAxisOrTurnsItAboutItsOwnOrigin() {
		// An empty anonymous subclass is enough, since only the transform kept by Compound is
		// used.
		Compound element = new Compound() {
		};
		Matrix4d start = new Matrix4d();
		start.setIdentity();
		start.setTranslation(new Vector3d(1, 0, 0));
		element.setTransform(start, null, false, false);
		Attacher attacher = new Attacher();

		attacher.setMode(element, DisplayMode.TRANSLATE, null);
		// Axis (0,2,0) with amount 0.5 moves the origin from (1,0,0) to (1,0.5,0), so the axis
		// acts as a direction and its length is not a factor.
		attacher.move(element, new Vector3(0, 2, 0), 0.5, History.getInstance());
		Point3d p = origin(element);
		assertEquals(1, p.x, 1e-6);
		assertEquals(0.5, p.y, 1e-6);

		attacher.setMode(element, DisplayMode.ROTATE, null);
		// A quarter turn about z leaves the origin at (1,0.5) and maps the element's x axis
		// (1,0,0) onto (0,1,0).
		attacher.move(element, new Vector3(0, 0, 1), Math.PI / 2, History.getInstance());
		p = origin(element);
		assertEquals(1, p.x, 1e-6);
		assertEquals(0.5, p.y, 1e-6);
		Vector3d x = new Vector3d(1, 0, 0);
		new Matrix4d(element.getTransform()).transform(x);
		assertEquals(0, x.x, 1e-6);
		assertEquals(1, x.y, 1e-6);
	}

	/**
	 * Transforming (0,0,0) by the element's matrix gives where its local origin lies.
	 */
	private static Point3d origin(Compound element) {
		Point3d p = new Point3d();
		new Matrix4d(element.getTransform()).transform(p);
		return p;
	}
}
