package geometry;

import org.jogamp.vecmath.Point3d;
import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Tuple3f;

/** A point of the 3D scenes, in double precision (vecmath's Point3d under the name its callers use). */
public class HomogeneousPoint extends Point3d implements Tuple {

	private static final long serialVersionUID = 1L;

	public HomogeneousPoint() {
	}

	public HomogeneousPoint(double x, double y, double z) {
		super(x, y, z);
	}

	/**
	 * Takes xyz[0], xyz[1] and xyz[2]; a shorter array throws.
	 */
	public HomogeneousPoint(double[] xyz) {
		super(xyz);
	}

	public HomogeneousPoint(Tuple3d t) {
		super(t);
	}

	public HomogeneousPoint(Tuple3f t) {
		super(t);
	}

	/**
	 * A new vector on each call, so changing it leaves this point alone.
	 */
	public Vector3 toVector() {
		return new Vector3(this);
	}
}
