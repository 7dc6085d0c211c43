package unnamed;

import org.jogamp.vecmath.Tuple3d;
import org.jogamp.vecmath.Vector3d;

/** Conversions between points and vectors. */
public class PointUtils {

	/** The vector from the origin to the point. */
	public static Vector3d toVector(Tuple3d point) {
		// A new vector with the point's coordinates; the point itself is not changed.
		return new Vector3d(point);
	}
}
