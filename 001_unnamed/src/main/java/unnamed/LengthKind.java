package unnamed;

import java.util.List;

/**
 * The kinds of quantity the program measures, each shown in units of its own (see {@link Quantity#kind()}): the
 * enum of those units, and the setting of the unit the kind is shown in (a settings page lists and edits it).
 */
public enum LengthKind {
	LENGTH(LengthUnit.class, LengthUnit.METRE), ANGLE(AngleUnit.class, AngleUnit.DEGREE),
	SURFACE(AreaUnit.class, AreaUnit.METRE2), VOLUME(VolumeUnit.class, VolumeUnit.METRE3),
	TIME(IntervalUnit.class, IntervalUnit.SECONDS);

	private final Class<? extends NumberFormatter> unitClass;
	private final List<UnitValue> values;

	LengthKind(Class<? extends NumberFormatter> unitClass, NumberFormatter unit) {
		this.unitClass = unitClass;
		this.values = List.of(new UnitValue(name().charAt(0) + name().substring(1).toLowerCase(), unit));
	}

	/** The enum of the units this kind is given in. */
	public Class<? extends NumberFormatter> getUnitClass() {
		return unitClass;
	}

	/** The settings of the units this kind is shown in. */
	public List<UnitValue> getValues() {
		return values;
	}
}
