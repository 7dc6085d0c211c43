package unnamed;

import java.awt.Component;

/**
 * The scale of a timeline: the unit of its cells, how many cells it shows and how wide each is, the label of the
 * first cell and from which cell on the labels move to the right title, the titles on both sides, and the width of a
 * day (in the yearly view).
 */
public class TimeScale {

	/** The timeline the scale is of. */
	private final Component owner;

	public DateFormatter unit;
	public int cellCount;
	public int cellWidth;
	public int firstLabel;
	public int labelShift;
	/**
	 * The titles start empty, not null, so they can be drawn before they are set.
	 */
	public String leftTitle = "";
	public String rightTitle = "";
	/**
	 * Only the yearly view uses the width of a day.
	 */
	public double pixelsPerDay;

	public TimeScale(Component owner, DateFormatter unit) {
		this.owner = owner;
		this.unit = unit;
	}
}
