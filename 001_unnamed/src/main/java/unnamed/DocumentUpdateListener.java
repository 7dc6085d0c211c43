/*
 * Sends every kind of document change (insert, remove or attribute change) to the owner frame's
 * refreshInput, so the frame reacts to any edit of the watched text.
 */
package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentUpdateListener implements DocumentListener {
    final MainFrame6 owner;

    DocumentUpdateListener(MainFrame6 owner) {
        this.owner = owner;
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        refreshView();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        refreshView();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        refreshView();
    }

    public void refreshView() {
        owner.refreshInput();
    }
}
