package unnamed;

/** A line of bars found on a board, at its position across the axis it runs along. */
public class Line {

	/**
	 * Only the position is kept; the axis is not stored here.
	 */
	private final double position;

	public Line(double position) {
		this.position = position;
	}

	public double getPosition() {
		return position;
	}
}
