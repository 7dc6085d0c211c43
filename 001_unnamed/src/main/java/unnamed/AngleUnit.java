package unnamed;

/** The units that angles are given in, each with its size in radians and its symbol. */
public enum AngleUnit implements NumberFormatter {
    /**
     * DEGREE's factor is pi/180, so 90 degrees times it gives pi/2 radians.
     */
    RADIAN(1.0, "rad"), DEGREE(Math.PI / 180.0, "\u00b0");

    private final double factor;
    private final String symbol;

    AngleUnit(double factor, String symbol) {
        this.factor = factor;
        this.symbol = symbol;
    }

    /** Radians per unit. */
    public double getFactor() {
        return factor;
    }

    public String getSymbol() {
        return symbol;
    }

    /** The unit angles are entered and shown in, as the settings give it. */
    public static AngleUnit getDefault() {
        // The unit of the first ANGLE value must be an AngleUnit, or the cast throws.
        return (AngleUnit) LengthKind.ANGLE.getValues().get(0).getUnit();
    }
}
