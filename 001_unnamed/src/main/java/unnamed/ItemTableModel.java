package unnamed;

import java.awt.Window;
import javax.swing.table.DefaultTableModel;

/** The rows of a records, workspace, event list or object window, under the window's columns; the rows are shown, not edited. */
class ItemTableModel extends DefaultTableModel {

	final Window window;

	ItemTableModel(Window window, Object[][] rows, Object[] columns) {
		super(rows, columns);
		this.window = window;
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		// No cell is editable whatever the row or column, so a double click never opens an editor.
		return false;
	}
}
