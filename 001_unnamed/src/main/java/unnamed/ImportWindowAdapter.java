package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing the import dialog's window closes the dialog (its file table is written first). */
class ImportWindowAdapter extends WindowAdapter {

    private final ImportDialog2 dialog;

    ImportWindowAdapter(ImportDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        dialog.closeDialog();
    }
}
