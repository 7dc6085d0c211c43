/*
 * An action listener that disposes its owner message frame whenever the action it is registered
 * for fires.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DismissHandler implements ActionListener {
    final MessageFrame owner;

    DismissHandler(MessageFrame owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.dispose();
    }
}
