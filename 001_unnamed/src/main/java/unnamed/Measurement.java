package unnamed;

/** A nominal value with the range that a measured value must fall in. */
public class Measurement {

	private final double minimum;
	private final double nominal;
	private final double maximum;

	public Measurement(double minimum, double nominal, double maximum) {
		this.minimum = minimum;
		this.nominal = nominal;
		this.maximum = maximum;
	}

	public double getMinimum() {
		return minimum;
	}

	public double getNominal() {
		return nominal;
	}

	public double getMaximum() {
		return maximum;
	}

	/** True when the value lies in the range, bounds included. */
	public boolean accepts(double value) {
		// With a range of 9.5 to 10.5, both 9.5 and 10.5 pass. NaN never passes, and a reversed
		// range accepts nothing.
		return value >= minimum && value <= maximum;
	}
}
