/*
 * Runs the dialog's main method and checks that a visible dialog window appears, then disposes of
 * it on the event thread.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class SettingsDialog3Test {

    @Test
    void itsMainOpensTheStatisticsWindowOnItsOwn() throws Exception {
        SettingsDialog3.main(new String[0]);
        // An empty task queued with invokeAndWait returns only after the events queued before it
        // have run, so the window is shown by then.
        EventQueue.invokeAndWait(() -> { });
        Window window = Arrays.stream(Window.getWindows())
                .filter(w -> w instanceof SettingsDialog3 && w.isVisible()).findFirst().orElseThrow();
        assertTrue(window.isShowing());
        EventQueue.invokeAndWait(window::dispose);
    }
}
