package unnamed;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closes a window the way the window itself does ({@link Window#dispose}) when the user closes it.
 */
public class WindowCloseListener extends WindowAdapter {

    private final Window window;

    public WindowCloseListener(Window window) {
        this.window = window;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Disposes on every close request, whatever the window's default close operation.
        window.dispose();
    }
}
