package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

/**
 * Shows a popup menu where the user asks for it (the platform's popup click).
 */
public class PopupMouseListener extends MouseAdapter {

    private final JPopupMenu menu;

    public PopupMouseListener(JPopupMenu menu) {
        this.menu = menu;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        showIfTriggered(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        showIfTriggered(e);
    }

    private void showIfTriggered(MouseEvent e) {
        if (e.isPopupTrigger()) {
            menu.show(e.getComponent(), e.getX(), e.getY());
        }
    }
}
