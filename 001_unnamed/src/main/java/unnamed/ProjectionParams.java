package unnamed;

import geometry.HomogeneousPoint;
import geometry.Vector3;

/**
 * A perspective view: the eye, the direction it looks in and the up direction, half the horizontal and vertical
 * field of view (radians), and the near and far distances.
 */
public class ProjectionParams {

	public final HomogeneousPoint eye;
	public final Vector3 direction;
	public final Vector3 up;
	public final double halfHorizontalFov;
	public final double halfVerticalFov;
	public final double near;
	public final double far;

	public ProjectionParams(HomogeneousPoint eye, Vector3 direction, Vector3 up, double halfHorizontalFov,
			double halfVerticalFov, double near, double far) {
		this.eye = eye;
		this.direction = direction;
		this.up = up;
		this.halfHorizontalFov = halfHorizontalFov;
		this.halfVerticalFov = halfVerticalFov;
		this.near = near;
		this.far = far;
	}

	/** The angle one pixel spans when the field of view is spread over this many pixels. */
	public static double pixelAngle(double fov, int pixels) {
		return fov / pixels;
	}
}
