package unnamed;

/**
 * The units that volumes are given in, each with its size in cubic metres and its symbol. PIVOT is the model's own
 * unit cubed; the models are kept in metres.
 */
public enum VolumeUnit implements NumberFormatter {
    /**
     * Both factors are 1 because the models are kept in metres: 2 m³ is 2 PIVOT.
     */
    METRE3(1.0, "m\u00b3"), PIVOT(1.0, "");

    private final double factor;
    private final String symbol;

    VolumeUnit(double factor, String symbol) {
        this.factor = factor;
        this.symbol = symbol;
    }

    /** Cubic metres per unit. */
    public double getFactor() {
        return factor;
    }

    public String getSymbol() {
        return symbol;
    }
}
