/*
 * Checks how key strings are classified, with the six-group form trimmed and read regardless of
 * case. It also checks that a licence of that product records the kind while refusing both the key
 * and activation.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

class LicenceKeyTest {

	@Test
	void classifiesTheKeysTheLicenceDialogsTakeAndTheLicenceRefusesThem() {
		assertEquals(InputKind.CRYPTLEX, InputKind.classify(" a1b2c3-D4E5F6-111111-222222-333333-44444A "));
		assertEquals(InputKind.KEY, InputKind.classify("ABCDE-12345-ABCDE-12345-ABCDE"));
		// Two groups match neither form, and null is classified rather than thrown on.
		assertEquals(InputKind.UNDEFINED, InputKind.classify("ABCDE-12345"));
		assertEquals(InputKind.UNDEFINED, InputKind.classify(null));

		Environment licence = new Environment(null, ProductType.CRYPTLEX);
		assertFalse(licence.applyKey("A1B2C3-D4E5F6-111111-222222-333333-44444A"));
		assertEquals(InputKind.CRYPTLEX, licence.getInputKind());
		assertFalse(licence.activate());
	}
}
