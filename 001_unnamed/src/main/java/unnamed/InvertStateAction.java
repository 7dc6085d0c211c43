/*
 * Swing action that inverts the owner's state and then calls notifyChanged(false), so the notice
 * follows the new value.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class InvertStateAction extends AbstractAction {
    final Guard owner;

    InvertStateAction(Guard owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.setState(!owner.getState());
        owner.notifyChanged(false);
    }
}
