/*
 * Checks that changing the unit of the first length setting notifies observers of the length kind
 * with the new unit and leaves angle observers silent. The finally block restores the old unit and
 * removes both observers, because the settings and observables are reached through the kind
 * constants that other tests share.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

import org.junit.jupiter.api.Test;

class UnitSettingObserverTest {

	@Test
	void choosingTheUnitOfAKindTellsItsObserversOnly() {
		List<Object> lengths = new ArrayList<>();
		List<Object> angles = new ArrayList<>();
		Observer lengthObserver = (source, unit) -> lengths.add(unit);
		Observer angleObserver = (source, unit) -> angles.add(unit);
		UnitValueAccess.addObserver(lengthObserver, LengthKind.LENGTH.getObservable());
		UnitValueAccess.addObserver(angleObserver, LengthKind.ANGLE.getObservable());
		UnitValue setting = LengthKind.LENGTH.getValues().get(0);
		NumberFormatter before = setting.getUnit();
		try {
			// The last length unit is chosen; the length observer must hear exactly once, with the
			// unit then stored.
			setting.setUnit(LengthUnit.values()[LengthUnit.values().length - 1], true);
			assertEquals(List.of(setting.getUnit()), lengths);
			assertEquals(List.of(), angles);
		} finally {
			setting.setUnit(before, true);
			LengthKind.LENGTH.getObservable().deleteObserver(lengthObserver);
			LengthKind.ANGLE.getObservable().deleteObserver(angleObserver);
		}
	}
}
