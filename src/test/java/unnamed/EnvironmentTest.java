/*
 * Checks an Environment licence built with a null first argument. It stays invalid after check,
 * asks for the licence dialog, and refuses a key and a file it cannot validate. The file also
 * checks that DebugMode features start off and that FeatureFlags2 finds them by name in either
 * case.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

class EnvironmentTest {

    @Test
    void aLicenceCountsOnlyOnceValidatedAndKeysOrFilesItCantValidateAreRefused() {
        Environment licence = new Environment(null, FeatureFlags2.MYSURVEYAPPLICATION);
        licence.check(false);
        assertFalse(licence.isValid());
        assertTrue(licence.needsLicenseDialog());

        assertFalse(licence.applyKey("ABCDE-ABCDE-ABCDE-ABCDE-ABCDE"));
        licence.loadLicenseFile(new File("licence.lic"));
        assertFalse(licence.isLicenseLoaded());
        assertNull(licence.getMeter("scan"));
        assertTrue(licence.isProceedLocked());
    }

    @Test
    void featuresAreOffUntilTheLicenceTurnsThemOn() {
        assertFalse(DebugMode.MSCREATOR.isEnabled());
        assertFalse(FeatureFlags2.isEnabled("MSCREATOR"));
        // The flag belongs to an enum constant shared by every test, so the finally block switches
        // it off again even if an assertion fails.
        DebugMode.MSCREATOR.setEnabled(true);
        try {
            assertTrue(FeatureFlags2.isEnabled("mscreator"));
            assertTrue(DebugMode.anyEnabled(DebugMode.EVAL, DebugMode.MSCREATOR));
        } finally {
            DebugMode.MSCREATOR.setEnabled(false);
        }
    }
}
