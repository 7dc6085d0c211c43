package geometry;

import org.jogamp.vecmath.Matrix3d;

/** A 3x3 matrix in double precision (vecmath's Matrix3d under the name its callers use). */
public class Matrix42 extends Matrix3d {

	/**
	 * Kept fixed so that a serialized matrix stays readable when this class changes.
	 */
	private static final long serialVersionUID = 1L;
}
