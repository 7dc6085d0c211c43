package unnamed;

import org.jogamp.vecmath.AxisAngle4d;
import org.jogamp.vecmath.Matrix4d;
import org.jogamp.vecmath.Vector3d;

import geometry.Transform;
import geometry.Vector3;

/**
 * Places the elements a schedule node moves at the transform the node works out for them; an instance moves or
 * turns the selection by steps along the axes of its frame, recording each step in the history.
 */
public class Attacher {

	/** The frame the steps go along: its axes give their directions. */
	private final Grid bounds = new Grid();
	private DisplayMode mode = DisplayMode.DEFAULT;
	/** The axis a drag is held to; null for none. */
	private Orientation axis;

	public Grid getBounds() {
		return bounds;
	}

	/** Gets ready to move (TRANSLATE) or turn (ROTATE) the element, a drag held to the axis (none for null). */
	public void setMode(Compound element, DisplayMode mode, Orientation axis) {
		this.mode = mode;
		this.axis = axis;
	}

	/**
	 * Moves the element the distance (metres) along the direction, or turns it the angle (radians) about the
	 * direction through its origin, as the mode says; the history records where it stood before.
	 */
	public void move(Compound element, Vector3 direction, double amount, History history) {
		Matrix4d before = new Matrix4d();
		before.setIdentity();
		// With no transform the element counts as standing at the identity, so the step starts
		// from the origin.
		if (element.getTransform() != null)
			before.set(element.getTransform());
		Vector3d d = new Vector3d(direction);
		// The direction is normalised so that amount alone sets the distance or angle. A zero
		// direction cannot be normalised.
		d.normalize();
		Matrix4d step = new Matrix4d();
		step.setIdentity();
		if (mode == DisplayMode.TRANSLATE) {
			d.scale(amount);
			step.setTranslation(d);
		} else if (mode == DisplayMode.ROTATE) {
			Vector3d origin = new Vector3d();
			// This takes the translation part of the current transform, which is the point the
			// turn goes about.
			before.get(origin);
			Matrix4d turn = new Matrix4d();
			turn.set(new AxisAngle4d(d, amount));
			Matrix4d back = new Matrix4d();
			back.setIdentity();
			back.setTranslation(new Vector3d(-origin.x, -origin.y, -origin.z));
			// The step is T(origin) times R times T(-origin): move the origin to zero, turn, then
			// move it back.
			step.setTranslation(origin);
			step.mul(turn);
			step.mul(back);
		} else {
			// Any other mode changes nothing and records nothing in the history.
			return;
		}
		// The old matrix is recorded before the transform changes.
		history.record(element, before);
		// step times before applies the step after the current transform: an element at (2,0,0)
		// moved 1 along x ends at (3,0,0).
		step.mul(before);
		element.setTransform(step, element.getProperties(), false, false);
	}

	/** Shows the element as the history's last step left it: with notify its listeners are told. */
	public static void refresh(Compound element, History history, boolean notify) {
		if (notify)
			element.fireChanged();
	}

	/** Places the element at {@code t}, keeping its properties; with notify its listeners are told. */
	public static void applyToCompound(Compound compound, Transform t, boolean notify) {
		compound.setTransform(t, compound.getProperties(), false, notify);
	}

	/** Places the group and everything below it at {@code t}; with notify the listeners are told. */
	public static void applyToAmount(Amount amount, Transform t, boolean notify) {
		amount.applyTransform(t, amount.getProperties(), false, true, notify);
	}
}
