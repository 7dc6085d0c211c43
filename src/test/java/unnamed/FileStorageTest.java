/*
 * Checks that a new FileStorage window becomes the instance returned by getInstance, and that
 * clicking its always-on-top box turns that state on and then off again.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FileStorageTest {

    @Test
    void theAlwaysOnTopBoxKeepsTheWindowOnTop() {
        FileStorage window = new FileStorage();
        assertSame(window, FileStorage.getInstance());

        window.alwaysOnTopBox.doClick();
        assertTrue(window.isAlwaysOnTop());

        window.alwaysOnTopBox.doClick();
        assertFalse(window.isAlwaysOnTop());
        // The window is disposed so it does not outlive the test.
        window.dispose();
    }
}
