package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Typing in the import dialog's filter field filters its file list anew. */
class FilterFieldListener implements DocumentListener {

    private final ImportDialog2 dialog;

    FilterFieldListener(ImportDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        // Every edit, insertion or deletion, filters the list again at once.
        dialog.refresh();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        dialog.refresh();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        dialog.refresh();
    }
}
