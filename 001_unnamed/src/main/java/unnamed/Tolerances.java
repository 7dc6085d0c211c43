package unnamed;

/** Checks values against a tolerance. */
public final class Tolerances {

	private Tolerances() {
	}

	/** True when a differs from b by no more than tolerance. */
	public static boolean within(double a, double b, double tolerance) {
		// The bound is inclusive. A NaN value is never within.
		return Math.abs(a - b) <= tolerance;
	}

	/** True when the size of value is no more than tolerance. */
	public static boolean within(double value, double tolerance) {
		return Math.abs(value) <= tolerance;
	}
}
