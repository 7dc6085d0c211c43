/*
 * On a right-button press, selects the table row under the pointer and asks the dialog to show its
 * context menu, unless the localizer obtained from MainFrame4 reports it is locked.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

class RightClickSelectListener extends MouseAdapter {

    final ModelTableDialog owner;

    RightClickSelectListener(ModelTableDialog owner, JTable table) {
        this.owner = owner;
        this.table = table;
    }

    @Override
    public void mousePressed(MouseEvent e) {
        IntervalController controller = MainFrame4.getInstance().getLocalizer();
        if (SwingUtilities.isRightMouseButton(e)&&!controller.isLocked()) {
            int row = table.rowAtPoint(e.getPoint());
            // rowAtPoint returns -1 outside any row, so presses below the last row or off the
            // table select nothing.
            if (row >= 0 && row < table.getRowCount()) {
                table.setRowSelectionInterval(row, row);
                owner.showContextMenu(e);
            }
        }
    }

    private final JTable table;
}
