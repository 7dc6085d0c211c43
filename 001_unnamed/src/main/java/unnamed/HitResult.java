package unnamed;

import geometry.Point32;
import geometry.Transform3;
import geometry.Vec3;

/**
 * Where a picking ray meets a shape: the point, the shape's normal there and the colour of what it met; the point
 * is given in the shape's own frame, which the transform takes to the world.
 */
public class HitResult {

	/**
	 * color stays 0 and transform null until they are set.
	 */
	private Point32 position;
	private Vec3 normal;
	private int color;
	private Transform3 transform;

	public HitResult() {
	}

	public HitResult(Point32 position, Vec3 normal) {
		this.position = position;
		this.normal = normal;
	}

	public Point32 getPosition() {
		return position;
	}

	public Point32 getPoint() {
		return position;
	}

	public void setPosition(Point32 position) {
		this.position = position;
	}

	/** Sets the point and the colour of what was met there. */
	public void setPosition(float x, float y, float z, int color) {
		// This overload sets the colour too.
		this.position = new Point32(x, y, z);
		this.color = color;
	}

	public Vec3 getNormal() {
		return normal;
	}

	public void setNormal(Vec3 normal) {
		this.normal = normal;
	}

	/** The colour of what was met, as RGB. */
	public void setColor(int color) {
		this.color = color;
	}

	/** The transform from the shape's frame, in which the point is given, to the world. */
	public void setTransform(Transform3 transform) {
		this.transform = transform;
	}
}
