package app.fisheye;

import org.jogamp.vecmath.Matrix3d;
import org.jogamp.vecmath.Vector3d;

import geometry.Transform;

/**
 * How well an image was matched: the id of the image it matched, the number of agreeing features and the pose
 * they give; or, for an image compared with a reference, the mean error and the share of close pixels.
 */
public class QualityResult {

	/**
	 * Stays -1 until setId, meaning no matched image.
	 */
	private int id = -1;
	private int count;
	private final Transform transform;
	private double error;
	private double ratio;

	public QualityResult(Transform transform) {
		// Copied here and in toTransform, so later changes on either side don't reach the other.
		this.transform = new Transform(transform);
	}

	/** A pose at the position (x, y, z), not turned. */
	public QualityResult(double[] position) {
		this.transform = new Transform();
		transform.setIdentity();
		transform.setTranslation(new Vector3d(position[0], position[1], position[2]));
	}

	/**
	 * An error-and-ratio result carries an unturned pose at the origin.
	 */
	QualityResult(double error, double ratio) {
		this(new double[] { 0, 0, 0 });
		this.error = error;
		this.ratio = ratio;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public Transform toTransform() {
		return new Transform(transform);
	}

	/** At least minCount agreeing features, and (unless maxError is negative) a mean error up to maxError. */
	public boolean isAccepted(int minCount, double maxError) {
		// A negative maxError switches the error check off: count 12, minCount 10, maxError -1 is
		// accepted whatever the error.
		return count >= minCount && (maxError < 0 || error <= maxError);
	}

	/** A mean error up to maxError and at least the share minRatio of close pixels. */
	public boolean passes(double maxError, double minRatio) {
		// Both bounds are inclusive.
		return error <= maxError && ratio >= minRatio;
	}

	/** The pose that takes the first to the second: inverse(from) * to. */
	public static Transform relativeTransform(Transform from, Transform to) {
		Transform t = new Transform(from);
		// The order matters: inverting from before multiplying by to gives inverse(from) * to; the
		// other order gives the opposite pose.
		t.invert();
		t.mul(to);
		return t;
	}

	/** The position and the turn (axis and angle in degrees) of the pose. */
	public String describe() {
		Vector3d p = new Vector3d();
		transform.get(p);
		Matrix3d r = new Matrix3d();
		transform.getRotationScale(r);
		org.jogamp.vecmath.AxisAngle4d a = new org.jogamp.vecmath.AxisAngle4d();
		a.set(r);
		return String.format("position (%.4f, %.4f, %.4f), turn %.3f deg about (%.3f, %.3f, %.3f)", p.x, p.y, p.z,
				Math.toDegrees(a.angle), a.x, a.y, a.z);
	}

	/** The mean error and the share of close pixels. */
	public String report() {
		// ratio is a share from 0 to 1; 0.873 prints as 87.3 %.
		return String.format("mean error %.3f, close pixels %.1f %%", error, 100 * ratio);
	}
}
