package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Shows the import dialog's file list up to date each time the dialog is shown. */
class ImportComponentAdapter extends ComponentAdapter {

    private final ImportDialog2 dialog;

    ImportComponentAdapter(ImportDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void componentShown(ComponentEvent e) {
        // Runs on every showing, not only the first, so a reopened dialog lists the files as they
        // are now.
        dialog.refresh();
    }
}
