package unnamed;

import java.util.Locale;

import org.jogamp.vecmath.Matrix4d;
import org.jogamp.vecmath.Tuple3f;

import geometry.HomogeneousPoint;
import geometry.Matrix4;
import geometry.Point32;
import geometry.PointBase;
import geometry.Transform3;
import geometry.Vector3;
import geometry.Vertex;

/**
 * Turns coordinates between the frame the scenes are drawn in and the one the user sees and the files store.
 * The scenes are y-up (x right, y up, z towards the viewer; the ground is the x-z plane), the files and the fields
 * of the dialogs z-up (x east, y north, z up): a stored point (x, y, z) lies at (x, z, -y) in the scene.
 */
public final class CommandFactory {

	private CommandFactory() {
	}

	/** The transform that leaves everything as it is. */
	public static final Matrix4 IDENTITY = identity();

	/** From the stored frame to the scene: (x, y, z) to (x, z, -y). */
	private static final Matrix4 STORED_TO_SCENE = rows(1, 0, 0, 0, 0, 1, 0, -1, 0);
	/** From the scene to the stored frame: the inverse (the transpose) of the one above. */
	private static final Matrix4 SCENE_TO_STORED = rows(1, 0, 0, 0, 0, -1, 0, 1, 0);

	private static Matrix4 identity() {
		Matrix4 m = new Matrix4();
		m.setIdentity();
		return m;
	}

	/**
	 * Only the upper-left 3x3 block is filled, row by row; the translation and the bottom row stay
	 * those of the identity.
	 */
	private static Matrix4 rows(double... r) {
		Matrix4 m = identity();
		m.m00 = r[0]; m.m01 = r[1]; m.m02 = r[2];
		m.m10 = r[3]; m.m11 = r[4]; m.m12 = r[5];
		m.m20 = r[6]; m.m21 = r[7]; m.m22 = r[8];
		return m;
	}

	/** The transform from the stored frame to the scene. */
	public static Matrix4 getTransform() {
		// A copy, so a caller may change it without altering the constant.
		return new Matrix4(STORED_TO_SCENE);
	}

	/** A transform given in the stored frame, as it acts in the scene. */
	public static Matrix4 convert(Matrix4 stored) {
		// Conjugation to · stored · back: a scene point goes to the stored frame, is transformed
		// there and comes back. A stored move of (0, 0, 1) up becomes (0, 1, 0) in the scene.
		Matrix4 m = new Matrix4(STORED_TO_SCENE);
		m.mul(stored);
		m.mul(SCENE_TO_STORED);
		return m;
	}

	// ---- points and directions ----

	/** The scene point of one the user gave (x east, y north, z up). */
	public static Point32 createPoint(double x, double y, double z) {
		// For example, (1, 2, 3), 1 east, 2 north and 3 up, becomes (1, 3, -2).
		return new Point32(x, z, -y);
	}

	/** The point the user sees for a scene point. */
	public static HomogeneousPoint toPoint(HomogeneousPoint scene) {
		// The inverse of createPoint: (1, 3, -2) gives back (1, 2, 3).
		return new HomogeneousPoint(scene.x, -scene.z, scene.y);
	}

	/** The direction the user sees for a scene direction. */
	public static Vector3 toVector(Vector3 scene) {
		return toDisplayCoords(scene.x, scene.y, scene.z);
	}

	public static Vector3 fromDisplayCoords(double x, double y, double z) {
		// The same map as createPoint; toDisplayCoords below is its inverse.
		return new Vector3(x, z, -y);
	}

	public static Vector3 toDisplayCoords(double x, double y, double z) {
		return new Vector3(x, -z, y);
	}

	/** Turns a direction the user gave into the scene's, in place. */
	public static void adjust(Vector3 direction) {
		// The old y is saved because direction.y is overwritten before z takes it.
		double y = direction.y;
		direction.y = direction.z;
		direction.z = -y;
	}

	/** The scene vertex of a stored one. */
	public static Vertex normalize(Vertex stored) {
		return fromStoredPosition(stored);
	}

	public static Vertex toStoredPosition(Vertex scene) {
		// The inverse of fromStoredPosition below.
		return new Vertex(scene.x, -scene.z, scene.y);
	}

	public static Vertex fromStoredPosition(Vertex stored) {
		return new Vertex(stored.x, stored.z, -stored.y);
	}

	public static Point32 copyPoint(Point32 p) {
		// A new point, so the copy can change without changing the original.
		return new Point32(p.x, p.y, p.z);
	}

	/**
	 * The ground point of a page point in homogeneous form (x, y, w): (x / w, 0, y / w); a point at infinity
	 * (w = 0) stays where it is.
	 */
	public static Point32 toHomogeneous(Point32 page) {
		// Only an exact zero w is left undivided; (4, 6, 2) becomes (2, 0, 3).
		if (page.z == 0) {
			return new Point32(page.x, 0, page.y);
		}
		return new Point32(page.x / page.z, 0, page.y / page.z);
	}

	/** The point transformed. */
	public static PointBase apply(Tuple3f p, Matrix4d transform) {
		PointBase result = new PointBase(p);
		// The transform acts on the new point, never on p.
		transform.transform(result);
		return result;
	}

	public static HomogeneousPoint apply(HomogeneousPoint p, Matrix4 transform) {
		HomogeneousPoint result = new HomogeneousPoint(p);
		// A null transform acts as the identity.
		if (transform != null) {
			transform.transform(result);
		}
		return result;
	}

	// ---- orientations ----

	/** A scene orientation as stored. */
	public static Transform3 toStoredOrientation(Transform3 scene) {
		// back · scene · to, the inverse of fromStoredOrientation, so a round trip gives the
		// orientation back.
		return new Transform3(change(SCENE_TO_STORED, scene, STORED_TO_SCENE));
	}

	/** A stored orientation as it acts in the scene. */
	public static Transform3 fromStoredOrientation(Transform3 stored) {
		return new Transform3(change(STORED_TO_SCENE, stored, SCENE_TO_STORED));
	}

	private static Matrix4d change(Matrix4 to, Transform3 m, Matrix4 back) {
		// Order matters: the result is to · m · back.
		Matrix4d result = new Matrix4d(to);
		result.mul(new Matrix4d(m));
		result.mul(back);
		return result;
	}

	/**
	 * Writes a transform as its sixteen values, row by row.
	 *
	 * @param stored    whether the transform is written in the stored frame (else as it is)
	 * @param multiline whether each row goes on a line of its own
	 */
	public static String format(Transform3 t, boolean stored, boolean multiline) {
		Transform3 m = stored ? toStoredOrientation(t) : t;
		StringBuilder sb = new StringBuilder();
		for (int row = 0; row < 4; row++) {
			for (int col = 0; col < 4; col++) {
				if (col > 0) {
					sb.append(' ');
				}
				// Locale.ROOT gives a dot as decimal separator in every locale, with six decimals.
				sb.append(String.format(Locale.ROOT, "%.6f", m.getElement(row, col)));
			}
			// No separator after the last row, so the text ends with the sixteenth value.
			if (row < 3) {
				sb.append(multiline ? '\n' : ' ');
			}
		}
		return sb.toString();
	}
}
