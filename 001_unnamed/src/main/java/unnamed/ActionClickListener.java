/*
 * Forwards every mouse click to the stored ClickAction by calling its actionPerformed with a null
 * event.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ActionClickListener extends MouseAdapter {

    ActionClickListener(ClickAction target) {
        this.action=target;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        action.actionPerformed(null);
    }

    final ClickAction action;
}
