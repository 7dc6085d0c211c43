/*
 * Swing action that flips the owner's flag and then calls notifyChanged(false), so listeners see
 * the value after the flip.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class InvertFlagAction extends AbstractAction {
    final Guard owner;

    InvertFlagAction(Guard owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.setFlag(!owner.isFlag());
        owner.notifyChanged(false);
    }
}
