package unnamed;

import java.util.Calendar;

/**
 * A project of a schedule: the node its items belong to. Its span runs from its start to its end date; in mode 0
 * its items' dates are checked against the span, and its items' names may be drawn indented.
 */
public class Controller2 extends BaseNode {

	private int mode;
	private boolean indented;

	public Controller2(BaseNode owner, Dimensions dimensions) {
		super(owner, dimensions);
	}

	/** The time span of the project: from its start to its end date. */
	public DateRange getSpan() {
		// The span reads the dates on each call, so it follows later changes of the project's
		// dates.
		return new DateRange() {
			@Override
			public Calendar getStartDate() {
				return Controller2.this.getStartDate();
			}

			@Override
			public Calendar getEndDate() {
				return Controller2.this.getEndDate();
			}

			@Override
			public long getDuration() {
				// Milliseconds from start to end; negative when the end lies first. Start and end
				// 24 hours apart give 86400000.
				return getEndDate().getTimeInMillis() - getStartDate().getTimeInMillis();
			}

			@Override
			public String getLabel() {
				return name;
			}

			@Override
			public String getZoneId() {
				// The zone is the start date's; the end date's zone is not looked at.
				return getStartDate().getTimeZone().getID();
			}
		};
	}

	public int getMode() {
		return mode;
	}

	public boolean isIndented() {
		return indented;
	}
}
