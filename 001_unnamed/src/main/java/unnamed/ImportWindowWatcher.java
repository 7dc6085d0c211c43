package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** While the import dialog is open, it hears of changes of the import path (as the program's path listener). */
class ImportWindowWatcher extends WindowAdapter {

    private final ImportDialog2 dialog;

    ImportWindowWatcher(ImportDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void windowOpened(WindowEvent e) {
        // AWT sends windowOpened only on the first showing, and windowClosed only after the window
        // is disposed.
        dialog.app.addListener(dialog);
    }

    @Override
    public void windowClosed(WindowEvent e) {
        // Removed on close, so a closed dialog no longer hears of path changes.
        dialog.app.removeListener(dialog);
    }
}
