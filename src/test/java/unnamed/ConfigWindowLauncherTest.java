/*
 * Checks that ConfigWindow.main shows the window, that Enter in its input copies the text to the
 * output, and that the third component, a button, hides the output while the window stays
 * displayable.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class ConfigWindowLauncherTest {

    @Test
    void itsMainOpensTheWindowWhichSubmitsAndHidesItsOutput() throws Exception {
        ConfigWindow.main(new String[0]);
        // Waits for anything main queued on the event thread before the frames are searched.
        SwingUtilities.invokeAndWait(() -> { });
        ConfigWindow window = (ConfigWindow) Arrays.stream(Frame.getFrames())
                .filter(f -> f instanceof ConfigWindow && f.isVisible()).findFirst().orElseThrow();
        try {
            // Typing, the action event and the click all run on the event thread, where Swing
            // components are used.
            SwingUtilities.invokeAndWait(() -> {
                window.input.setText("a=1");
                window.input.postActionEvent();
                JButton toggle = (JButton) window.getContentPane().getComponent(2);
                toggle.doClick();
            });
            assertEquals("a=1", window.output.getText());
            assertFalse(window.output.isVisible());
            assertTrue(window.isDisplayable());
        } finally {
            // Disposed in finally, so the frame is closed even when an assertion fails.
            SwingUtilities.invokeAndWait(window::dispose);
        }
    }
}
