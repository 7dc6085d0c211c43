package unnamed;

/** The units of a time interval, each with its length in milliseconds, the base unit the intervals are kept in. */
public enum IntervalUnit implements NumberFormatter {
	/**
	 * Lengths in milliseconds. DAY is 24 × 3,600,000 = 86,400,000.
	 */
	MILLISECONDS(1), SECONDS(1000), MINUTES(60_000), HOURS(3_600_000), DAY(86_400_000);

	private final long millis;

	IntervalUnit(long millis) {
		this.millis = millis;
	}

	/** The amount in this unit, in milliseconds. */
	public static double scale(double amount, IntervalUnit unit) {
		// Computed in doubles. For example, 1.5 HOURS gives 5,400,000.0.
		return amount * unit.millis;
	}

	public static double convert(double amount, IntervalUnit unit) {
		return scale(amount, unit);
	}

	public static double toBaseUnits(Number amount, IntervalUnit unit) {
		return scale(amount.doubleValue(), unit);
	}
}
