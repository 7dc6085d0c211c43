/*
 * Swing action shown under the given name; every trigger calls owner.perform() and ignores the
 * event.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class DelegatingAction extends AbstractAction {
    final ActionOwner owner;

    DelegatingAction(ActionOwner owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.perform();
    }
}
