/*
 * Checks that a quantity converts between units of one kind, rounds and formats with a chosen
 * number of decimals and locale, and reports the kind that its unit belongs to.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class QuantityTest {

	@Test
	void amountsConvertWithinTheirKindAndShowTheirUnit() {
		Quantity<LengthUnit> length = new Quantity<>(LengthUnit.METRE, 0.254);
		// One inch is 0.0254 m, so 0.254 m is 10 in.
		assertEquals(10.0, length.convert(LengthUnit.INCH).doubleValue(), 1e-9);
		// The German locale writes the decimal separator as a comma, so 25.40 cm shows as "25,40
		// cm".
		assertEquals("25,40 cm", length.to(LengthUnit.CENTIMETER).format(2, Locale.GERMANY));
		assertEquals("10.0 in", length.convert(LengthUnit.INCH).rounded(1).toString());
		// 90 000 ms divided by 60 000 ms per minute gives 1.5 minutes.
		assertEquals(1.5, new Quantity<>(IntervalUnit.MILLISECONDS, 90_000).to(IntervalUnit.MINUTES).doubleValue(), 1e-9);
		assertEquals("2 m\u00b3", new Quantity<>(VolumeUnit.PIVOT, 2).to(VolumeUnit.METRE3).format(0, Locale.ROOT));
	}

	@Test
	void theKindOfAnAmountFollowsItsUnit() {
		assertEquals(LengthKind.LENGTH, new Quantity<>(LengthUnit.INCH, 1).kind());
		assertEquals(LengthKind.SURFACE, new Quantity<>(AreaUnit.METRE2, 1).kind());
		assertEquals(LengthKind.TIME, new Quantity<>(IntervalUnit.DAY, 1).kind());
		// isOfKind and isKind are both expected to compare the unit's kind with the kind passed
		// in.
		assertTrue(new Quantity<>(VolumeUnit.PIVOT, 2).isOfKind(LengthKind.VOLUME));
		assertFalse(new Quantity<>(LengthUnit.METRE, 2).isKind(LengthKind.VOLUME));
	}
}
