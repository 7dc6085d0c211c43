/*
 * Routes each change event to the owner's pushToModel without reading the event, so repeated
 * events push repeatedly.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class ViewChangeListener implements ChangeListener {
    final SettingsDialog2 owner;

    ViewChangeListener(SettingsDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent changeEvent) {
        this.owner.pushToModel();
    }


}
