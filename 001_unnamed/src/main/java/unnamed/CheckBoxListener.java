/*
 * Enables or disables the owner frame's coefficient panel to match the selected state of the
 * button that fired the change event.
 */
package unnamed;

import javax.swing.AbstractButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class CheckBoxListener implements ChangeListener {
    final MainFrame6 owner;

    CheckBoxListener(MainFrame6 owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        // The cast assumes this listener is only registered on an AbstractButton; any other source
        // would throw ClassCastException.
        boolean selected = ((AbstractButton) e.getSource()).getModel().isSelected();
        owner.setPanelEnabled(owner.coeffPanel, selected);
    }
}
