/*
 * Keeps a checkbox menu item in step with a DockPanel: each time the popup is about to show, the
 * item's selection, enabled state, text, icon, tooltip and visibility are copied from the owner,
 * so the menu reflects the current state without the owner pushing changes.
 */
package unnamed;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

class PopupMenuSync implements PopupMenuListener {

    final DockPanel owner;
    private final JCheckBoxMenuItem popupItem;

    PopupMenuSync(DockPanel owner, JCheckBoxMenuItem popupItem) {

        this.owner = owner;
        this.popupItem = popupItem;

    }

    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent e) {

            popupItem.setSelected(owner.isSelected());
            popupItem.setEnabled(owner.isEnabledState());
            popupItem.setText(owner.getTitleText());
            popupItem.setIcon(owner.getTitleIcon());
            popupItem.setToolTipText(owner.getTitleToolTip());
            popupItem.setVisible(owner.isVisibleState());
            
    }

    /**
     * Nothing to undo when the popup closes or is cancelled; the next opening copies fresh state.
     */
    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) { }

    @Override
    public void popupMenuCanceled(PopupMenuEvent e) { }

}
