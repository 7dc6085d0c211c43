/*
 * Checks DesktopOpener.parseUri: text without a scheme gets https only when the second argument is
 * true, an explicit file scheme is kept either way, and text holding a space or only blanks gives
 * null.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class DesktopOpenerTest {

    @Test
    void addressesWithoutSchemeAreTakenAsWebAddressesOnlyWhenLenient() {
        assertEquals("https", DesktopOpener.parseUri("example.org/help", true).getScheme());
        assertNull(DesktopOpener.parseUri("example.org/help", false));
        assertEquals("file", DesktopOpener.parseUri("file:///tmp/x", false).getScheme());
        assertNull(DesktopOpener.parseUri("a b", true));
        assertNull(DesktopOpener.parseUri("  ", true));
    }
}
