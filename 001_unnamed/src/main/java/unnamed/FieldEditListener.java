/*
 * Sends every kind of document change (insert, remove or attribute change) to the owner frame's
 * updateControls, so control states follow each edit of the watched field.
 */
package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class FieldEditListener implements DocumentListener {
    final MainFrame6 owner;

    FieldEditListener(MainFrame6 owner) {
        this.owner = owner;
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        notifyOwner();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        notifyOwner();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        notifyOwner();
    }

    public void notifyOwner() {
        owner.updateControls();
    }
}
