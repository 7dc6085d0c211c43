package unnamed;

/** A length given in one unit, converted to another. */
public class LengthConverter<N extends Number> {

	private final LengthUnit unit;
	private final N value;

	public LengthConverter(LengthUnit unit, N value) {
		this.unit = unit;
		this.value = value;
	}

	/** The length in the target unit. */
	public Double convert(LengthUnit target) {
		// Converts through metres: 12 inches in centimetres is 12 × 0.0254 / 0.01 = 30.48.
		return value.doubleValue() * unit.getFactor() / target.getFactor();
	}
}
