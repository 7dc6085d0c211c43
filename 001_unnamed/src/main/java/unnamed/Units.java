package unnamed;

/** The units of a scan's north angle: kept in radians, shown and typed in degrees. */
final class Units {

	private Units() {
	}

	/** The angle in radians, in degrees. */
	static Double toValue(double radians) {
		return Math.toDegrees(radians);
	}

	/** The angle in degrees, in radians. */
	static Double valueOf(double degrees) {
		return Math.toRadians(degrees);
	}
}
