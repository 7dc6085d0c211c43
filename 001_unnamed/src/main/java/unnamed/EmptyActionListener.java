/*
 * Action listener tied to a ResultTablePanel whose handler takes no action for any event.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class EmptyActionListener implements ActionListener {
    final ResultTablePanel owner;

    EmptyActionListener( ResultTablePanel owner ) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed( ActionEvent e ) {
    }
}
