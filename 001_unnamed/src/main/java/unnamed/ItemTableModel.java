package unnamed;

import javax.swing.JFrame;
import javax.swing.table.DefaultTableModel;

/** The rows of a records, workspace or event list window, under the window's columns; the rows are shown, not edited. */
class ItemTableModel extends DefaultTableModel {

	final JFrame window;

	ItemTableModel(JFrame window, Object[][] rows, Object[] columns) {
		super(rows, columns);
		this.window = window;
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
