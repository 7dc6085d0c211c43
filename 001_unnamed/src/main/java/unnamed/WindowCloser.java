package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing the save dialog's window cancels the dialog (asking first when something was changed). */
class WindowCloser extends WindowAdapter {

    private final SaveDialog dialog;

    WindowCloser(SaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Closing the window goes through cancel, the same as cancelling the dialog.
        dialog.cancel();
    }
}
