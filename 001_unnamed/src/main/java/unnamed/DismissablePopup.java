/*
 * A popup menu that closes itself in response to AWT events it receives as a listener. Any key
 * event while it is showing hides it, and so does a mouse click outside both the popup and its
 * anchor. menuSelectionChanged is overridden to do nothing, so Swing menu selection changes never
 * close it.
 */
package unnamed;

import java.awt.AWTEvent;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

class DismissablePopup extends JPopupMenu implements AWTEventListener {
    private static final long serialVersionUID = 1L;
    private final Anchor anchor;
    final MenuHost2 parent;

    public DismissablePopup(MenuHost2 parent, Anchor anchor) {
        super();
        this.parent = parent;
        this.anchor = anchor;
    }

    @Override
    public void menuSelectionChanged(boolean isIncluded) {
    }

    @Override
    public void eventDispatched(AWTEvent event) {
        // Any key event hides the popup, not only Escape.
        if (event instanceof KeyEvent && isShowing()) {
            this.setVisible(false);
        }

        if (event.getID() == MouseEvent.MOUSE_CLICKED && isShowing()) {
            Point where = ((MouseEvent) event).getLocationOnScreen();
            Rectangle bounds = this.getBounds();
            // getBounds is relative to the parent, so the rectangle is moved to screen coordinates
            // to compare it with the click's screen location.
            bounds.setLocation(this.getLocationOnScreen());

            if (anchor.isShowing()) {
                Rectangle anchorBounds = anchor.getBounds();
                anchorBounds.setLocation(anchor.getLocationOnScreen());

                // a click on the popup or on its anchor keeps the popup open
                if (bounds.contains(where) || anchorBounds.contains(where)) {
                    return;
                }
                this.setVisible(false);
            }

            // When the anchor is not showing, only the popup's own bounds keep it open.
            if (!bounds.contains(where)) {
                this.setVisible(false);
            }
        }
    }
}
