/*
 * Reacts to any change event by calling the owning dialog's pushToModel, regardless of which
 * source fired it.
 */
package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SelectionChangeListener implements ChangeListener {
    final SettingsDialog2 owner;

    SelectionChangeListener(SettingsDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent changeEvent) {
        this.owner.pushToModel();
    }


}
