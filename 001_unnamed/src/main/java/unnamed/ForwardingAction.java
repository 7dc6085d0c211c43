/*
 * Swing action with the given name that forwards every trigger to the JobImpl owner's perform,
 * without looking at the event.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ForwardingAction extends AbstractAction {
    final JobImpl owner;

    ForwardingAction(JobImpl owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.perform();
    }
}
