package unnamed;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * Redraws a dialog when it gains or loses the focus, for the parts of it that show which window is active.
 */
public class WindowFocusHandler implements WindowFocusListener {

    private final Window window;

    public WindowFocusHandler(Window window) {
        this.window = window;
    }

    @Override
    public void windowGainedFocus(WindowEvent e) {
        // Gaining and losing the focus both repaint, since the look of the active window changes
        // either way.
        window.repaint();
    }

    @Override
    public void windowLostFocus(WindowEvent e) {
        window.repaint();
    }
}
