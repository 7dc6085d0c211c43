/*
 * Swing action with the given name; each trigger calls the ActionHost owner's perform and ignores
 * the event.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RelayAction extends AbstractAction {
    final ActionHost owner;

    RelayAction(ActionHost owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.perform();
    }
}
