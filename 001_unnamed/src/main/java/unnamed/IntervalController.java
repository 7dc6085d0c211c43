package unnamed;

import java.util.Calendar;
import java.util.Date;

/**
 * Steps a timeline at a set interval: the interval is set in its dialog as an amount and a unit and kept in
 * milliseconds. While it is locked (a step is being shown) the views leave their selection alone. The dialog's
 * toolbar starts the stepping (first mode) and stops it (second mode), marks the time stepped from (the timestamp)
 * as the start (third mode) or the end (fourth mode) of the steps, and clears the modes.
 */
public class IntervalController {

	/**
	 * The default is 1 second, so getInterval gives 1000.
	 */
	private int intervalValue = 1;
	private IntervalUnit intervalUnit = IntervalUnit.SECONDS;
	private boolean locked;
	private boolean enabled = true;
	/**
	 * Set to the time of construction. The marks take clones of it, so later changes leave them
	 * alone.
	 */
	private final Calendar timestamp = Calendar.getInstance();
	private Calendar start;
	private Calendar end;

	public void setIntervalValue(int value) {
		intervalValue = value;
	}

	public void setIntervalUnit(IntervalUnit unit) {
		intervalUnit = unit;
	}

	/** The interval in milliseconds. */
	public long getInterval() {
		// Scaled as a double and then cut to a long. For example, 5 MINUTES gives 300000.
		return (long) IntervalUnit.scale(intervalValue, intervalUnit);
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	/** The stepping starts: a step is being shown. */
	public void selectFirstMode() {
		setLocked(true);
	}

	/** The stepping stops. */
	public void selectSecondMode() {
		setLocked(false);
	}

	/** The timestamp becomes the start of the steps. */
	public void selectThirdMode() {
		// A clone, so a later setTimestamp does not move this mark.
		start = (Calendar) timestamp.clone();
	}

	/** The timestamp becomes the end of the steps. */
	public void selectFourthMode() {
		end = (Calendar) timestamp.clone();
	}

	/** The stepping stops and the start and end marks are cleared. */
	public void clearModes() {
		// Unlike the second mode, this also drops both marks.
		setLocked(false);
		start = null;
		end = null;
	}

	/** The time the steps are taken from. */
	public Calendar getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date date) {
		timestamp.setTime(date);
	}
}
