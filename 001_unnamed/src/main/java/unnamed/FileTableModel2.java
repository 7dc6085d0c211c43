package unnamed;

import javax.swing.table.DefaultTableModel;

/** The file pairs table: a selection check box, then the paths, which are read-only. */
class FileTableModel2 extends DefaultTableModel {
	final MainWindow4 owner;

	FileTableModel2(MainWindow4 owner, Object[][] data, String[] columnNames) {
		super(data, columnNames);
		this.owner = owner;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		// Making column 0 Boolean lets the table draw and edit it as a check box.
		return columnIndex == 0 ? Boolean.class : String.class;
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		// Only the check box column is editable.
		return column == 0;
	}
}
