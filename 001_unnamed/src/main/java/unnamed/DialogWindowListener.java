package unnamed;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Lets a dialog's close box close and release the dialog. */
public class DialogWindowListener extends WindowAdapter {

    private final Window dialog;

    public DialogWindowListener(Window dialog) {
        this.dialog = dialog;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Hidden first, then disposed to release its native resources.
        dialog.setVisible(false);
        dialog.dispose();
    }
}
