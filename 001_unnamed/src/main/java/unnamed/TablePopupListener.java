/*
 * On a mouse release, shows a popup menu and, for popup-trigger releases, moves the selection to
 * the clicked cell unless that row is already selected, keeping a multi-row selection intact.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTable;

class TablePopupListener extends MouseAdapter {

    TablePopupListener(JTable table, JPopupMenu popupMenu) {
        this.table = table;
        this.popup = popupMenu;
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        // Called before the trigger check, so the menu appears on any button release, not just
        // trigger releases.
        showPopup(e);
        if(e.isPopupTrigger()) {
            int row = table.rowAtPoint(e.getPoint());
            int col = table.columnAtPoint(e.getPoint());
            // A click inside an existing selection leaves it unchanged; a click elsewhere replaces
            // it with the single cell.
            if (!table.isRowSelected(row)) {
                table.changeSelection(row, col, false, false);
            }
        }
    }

    private void showPopup(MouseEvent e) {
        popup.show(e.getComponent(), e.getX(), e.getY());
    }

    private final JTable table;
    private final JPopupMenu popup;
}
