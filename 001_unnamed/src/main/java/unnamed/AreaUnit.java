package unnamed;

/**
 * The units that areas are given in, each with its size in square metres and its symbol. PIVOT is the model's own
 * unit squared; the models are kept in metres.
 */
public enum AreaUnit implements NumberFormatter {
    /**
     * PIVOT's factor is 1 because the models are kept in metres. Its empty symbol shows no unit.
     */
    METRE2(1.0, "m\u00b2"), PIVOT(1.0, "");

    private final double factor;
    private final String symbol;

    AreaUnit(double factor, String symbol) {
        this.factor = factor;
        this.symbol = symbol;
    }

    /** Square metres per unit. */
    public double getFactor() {
        return factor;
    }

    public String getSymbol() {
        return symbol;
    }
}
