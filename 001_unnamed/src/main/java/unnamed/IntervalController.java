package unnamed;

/**
 * Steps a timeline at a set interval: the interval is set in its dialog as an amount and a unit and kept in
 * milliseconds. While it is locked (a step is being shown) the views leave their selection alone.
 */
public class IntervalController {

	private int intervalValue = 1;
	private IntervalUnit intervalUnit = IntervalUnit.SECONDS;
	private boolean locked;
	private boolean enabled = true;

	public void setIntervalValue(int value) {
		intervalValue = value;
	}

	public void setIntervalUnit(IntervalUnit unit) {
		intervalUnit = unit;
	}

	/** The interval in milliseconds. */
	public long getInterval() {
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
}
