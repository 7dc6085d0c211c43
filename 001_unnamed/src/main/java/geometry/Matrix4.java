package geometry;

import org.jogamp.vecmath.Matrix4d;

/** A 4x4 transform of the 3D scenes, in double precision (vecmath's Matrix4d under the name its callers use). */
public class Matrix4 extends Matrix4d {

	private static final long serialVersionUID = 1L;

	public Matrix4() {
	}

	public Matrix4(Matrix4d m) {
		super(m);
	}

	/**
	 * Widens each float entry to double, which keeps its value exactly.
	 */
	public Matrix4(org.jogamp.vecmath.Matrix4f m) {
		super(m);
	}
}
