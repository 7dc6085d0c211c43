package unnamed;

import javax.swing.table.DefaultTableModel;

/** The rows of a records window, under the window's columns; the records are shown, not edited. */
class ItemTableModel extends DefaultTableModel {

	final RecordsWindow window;

	ItemTableModel(RecordsWindow window, Object[][] rows, Object[] columns) {
		super(rows, columns);
		this.window = window;
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		return false;
	}
}
