package unnamed;

import org.jogamp.vecmath.Point3d;

/** One key frame of an {@link Animator}: where the camera stands and turns, for how long, with its label and note. */
public class Record {
	private final int id;
	private final Point3d position;
	private final double angle;
	private final String label;
	private final long duration;
	private final String note;

	public Record(int id, Point3d position, double angle, String label, long duration, String note) {
		this.id = id;
		this.position = position;
		this.angle = angle;
		this.label = label;
		this.duration = duration;
		this.note = note;
	}

	public int getId() {
		return id;
	}

	public Point3d getPosition() {
		return position;
	}

	/** The turn, in radians. */
	public double getAngle() {
		return angle;
	}

	public String getLabel() {
		return label;
	}

	/** How long the frame lasts, in milliseconds. */
	public long getDuration() {
		return duration;
	}

	public String getNote() {
		return note;
	}
}
