/*
 * An ActionListener whose actionPerformed does nothing; it holds the ShowDialogListener that
 * created it.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpListener implements ActionListener {
    final ShowDialogListener parent;

    NoOpListener(ShowDialogListener parent) {
        this.parent = parent;
    }

    @Override
    public void actionPerformed(ActionEvent arg0) {
    }
}
