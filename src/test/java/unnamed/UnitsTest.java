/*
 * Checks how length text is parsed into metres, how a plain number takes the chosen length unit,
 * how intervals scale to milliseconds, how messages fill placeholders and how an output type is
 * found by name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class UnitsTest {

	@Test
	void parsesLengthsWithOrWithoutTheirUnit() {
		// A leading space and a decimal comma are accepted: 12,5 cm is 0.125 m.
		assertEquals(0.125, LengthUnit.parse(" 12,5 cm"), 1e-12);
		assertEquals(2.0, LengthUnit.parse("2"), 1e-12);
		assertEquals(0.0254, LengthUnit.parse("1in"), 1e-12);
		// An unknown unit or text without a number gives null rather than a default.
		assertNull(LengthUnit.parse("12 furlongs"));
		assertNull(LengthUnit.parse("abc"));
		// The centimetre pattern matches the unit with its leading space, so removing it leaves
		// the bare number.
		assertEquals("5", "5 cm".replaceAll(LengthUnit.CENTIMETER.getPattern(), ""));
	}

	@Test
	void aPlainNumberIsALengthInTheUnitTheSettingsChose() {
		UnitValue lengths = LengthKind.LENGTH.getValues().get(0);
		// With the setting in centimetres a plain 2 reads 0.02 m, while a number with its own unit
		// ignores the setting; finally restores METRE, which the first test relies on.
		lengths.setUnit(LengthUnit.CENTIMETER, true);
		try {
			assertEquals(0.02, LengthUnit.parse("2"), 1e-12);
			assertEquals(0.0254, LengthUnit.parse("1 in"), 1e-12);
		} finally {
			lengths.setUnit(LengthUnit.METRE, true);
		}
	}

	@Test
	void intervalsAreKeptInMilliseconds() {
		// 1.5 minutes × 60 000 ms = 90 000 ms, and a day is 24 × 3 600 000 = 86 400 000 ms.
		assertEquals(90_000, IntervalUnit.scale(1.5, IntervalUnit.MINUTES), 1e-9);
		assertEquals(86_400_000, IntervalUnit.toBaseUnits(1, IntervalUnit.DAY), 1e-9);
	}

	@Test
	void textsStandForThemselvesAndTakeTheirValues() {
		// An unknown key comes back as itself, and {0} and {1} are filled with the arguments in
		// order.
		assertEquals("no.such.key", Messages.get("no.such.key"));
		assertEquals("3 of 4", new Messages("{0} of {1}", 3, 4).toString());
		// InfoButton keeps its text as given, with the placeholder left unfilled.
		assertEquals("{0} as is", new InfoButton("{0} as is").toString());
		assertEquals(OutType.ASSEMBLY, OutType.fromName("assembly"));
		assertNull(OutType.fromName("other"));
	}
}
