/*
 * Forwards every document change, whether an insert, a removal or an attribute change, to the
 * owning ResultTablePanel's onDocumentChanged, so the panel handles all edits the same way.
 */
package unnamed;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

class DocumentChangeListener implements DocumentListener {
    final ResultTablePanel owner;

    DocumentChangeListener( ResultTablePanel owner ) {
        this.owner = owner;
    }

    @Override
    public void changedUpdate( DocumentEvent e ) {
        owner.onDocumentChanged();
    }

    @Override
    public void insertUpdate( DocumentEvent e ) {
        owner.onDocumentChanged();
    }

    @Override
    public void removeUpdate( DocumentEvent e ) {
        owner.onDocumentChanged();
    }
}
