package unnamed;

import java.util.List;
import java.util.Observable;

/**
 * The kinds of quantity the program measures, each shown in units of its own (see {@link Quantity#kind()}): the
 * enum of those units, and the setting of the unit the kind is shown in (a settings page lists and edits it).
 */
public enum LengthKind {
	LENGTH(LengthUnit.class, LengthUnit.METRE), ANGLE(AngleUnit.class, AngleUnit.DEGREE),
	SURFACE(AreaUnit.class, AreaUnit.METRE2), VOLUME(VolumeUnit.class, VolumeUnit.METRE3),
	TIME(IntervalUnit.class, IntervalUnit.SECONDS);

	/** Tells its observers when the unit the kind is shown in changes. */
	private static final class UnitObservable extends Observable {
		void changed(Object unit) {
			// setChanged has to come first, or notifyObservers tells no one.
			setChanged();
			notifyObservers(unit);
		}
	}

	private final Class<? extends NumberFormatter> unitClass;
	private final List<UnitValue> values;
	private final UnitObservable observable = new UnitObservable();

	LengthKind(Class<? extends NumberFormatter> unitClass, NumberFormatter unit) {
		this.unitClass = unitClass;
		// One setting per kind, named from the constant and starting at the given unit: SURFACE
		// gives "Surface".
		this.values = List.of(new UnitValue(name().charAt(0) + name().substring(1).toLowerCase(), unit));
	}

	/** The enum of the units this kind is given in. */
	public Class<? extends NumberFormatter> getUnitClass() {
		return unitClass;
	}

	/** What tells when the unit this kind is shown in changes (the new unit comes with it). */
	public Observable getObservable() {
		return observable;
	}

	/** Tells the observers of the kind whose setting this is that its unit changed. */
	static void unitChanged(UnitValue setting) {
		for (LengthKind kind : values()) {
			// Matched with the setting's equals, so a setting that belongs to no kind notifies
			// nobody.
			if (kind.values.contains(setting))
				kind.observable.changed(setting.getUnit());
		}
	}

	/** The settings of the units this kind is shown in. */
	public List<UnitValue> getValues() {
		return values;
	}
}
