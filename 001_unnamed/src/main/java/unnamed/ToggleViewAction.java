/*
 * Flips the static TransformPanel.locked, shared by every instance, and passes the new value to
 * TransformLock.applyLocked.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ToggleViewAction extends AbstractAction {
    ToggleViewAction(String name) {
        super(name);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        TransformPanel.locked = !TransformPanel.locked;
        TransformLock.applyLocked(TransformPanel.locked);
    }
}
