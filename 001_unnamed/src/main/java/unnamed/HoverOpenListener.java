/*
 * Makes a report window's path label behave like a link, with a hand cursor while hovered and the
 * default cursor after the pointer leaves.
 */
package unnamed;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverOpenListener extends MouseAdapter {

    HoverOpenListener(ReportWindow view, ImportController target) {
        this.view = view;
        this.target = target;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Asks the import controller for its path on every click, so the file opened reflects the
        // controller's state at that moment.
        DesktopOpener.open(target.getPath());
    }

    @Override
    public void mouseEntered(MouseEvent e){
        view.pathLabel.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
    }

    @Override
    public void mouseExited(MouseEvent e){
        view.pathLabel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    final ReportWindow view;
    private final ImportController target;
}
