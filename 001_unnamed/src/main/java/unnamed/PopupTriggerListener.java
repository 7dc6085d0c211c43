/*
 * Shows one fixed popup menu at the pointer whenever a press or a release is the platform's popup
 * trigger. Both events are checked because platforms differ on which one triggers.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

class PopupTriggerListener extends MouseAdapter {

    private final JPopupMenu popup;

    PopupTriggerListener(JPopupMenu popupMenu) {
        this.popup = popupMenu;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if (e.isPopupTrigger())
            showPopup(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        if (e.isPopupTrigger())
            showPopup(e);
    }

    /**
     * Coordinates are relative to the event's source component, which is where the menu is
     * anchored.
     */
    private void showPopup(MouseEvent e) {
        popup.show(e.getComponent(), e.getX(), e.getY());
    }
}
