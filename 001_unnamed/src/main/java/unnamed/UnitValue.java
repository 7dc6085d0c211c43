package unnamed;

/**
 * A setting of the unit a kind of quantity is shown in (see {@link LengthKind#getValues()}): its label, the unit,
 * and the number of decimals it is shown with (null: as the program's numbers are; see {@link UnitValueAccess}).
 */
public class UnitValue {

	private final String label;
	private NumberFormatter unit;
	Integer precision;

	public UnitValue(String label, NumberFormatter unit) {
		this.label = label;
		this.unit = unit;
	}

	public String getLabel() {
		return label;
	}

	public NumberFormatter getUnit() {
		return unit;
	}

	/** Sets the unit; {@code chosen} tells that the user chose it (the only way the program sets one). */
	public void setUnit(NumberFormatter unit, boolean chosen) {
		this.unit = unit;
		LengthKind.unitChanged(this);
	}
}
