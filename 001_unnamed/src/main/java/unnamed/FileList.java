package unnamed;

import java.util.Objects;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/** The table of the scan files to work on: its entries, one row each, in the columns of {@link Column}. */
public class FileList {

	/** The columns of the table's model, in their order. */
	static final Column[] columns = Column.values();

	/**
	 * The model is built from this list before the table that shows it.
	 */
	private final FileTableModel model = new FileTableModel(this);
	private final JTable table = new JTable(model);

	public JTable getTable() {
		return table;
	}

	public int getEntryCount() {
		return model.getRowCount();
	}

	public int size() {
		return getEntryCount();
	}

	/** The entry of the row, or null past the last row. */
	public FileEntry3 getEntry(int row) {
		// Rows out of range, including negative ones, give null instead of throwing.
		return row >= 0 && row < model.getRowCount() ? model.getItem(row) : null;
	}

	public FileEntry3 get(int row) {
		return getEntry(row);
	}

	public int add(FileEntry3 entry) {
		return model.addItem(entry);
	}

	public void removeRow(int row) {
		model.removeItem(row);
	}

	public void clear() {
		// The items are cleared directly, so the model must then be refreshed before the table
		// drops its rows.
		model.getItems().clear();
		model.refresh();
	}

	/** Shows the entries' current values. */
	public void refresh() {
		model.refresh();
	}

	/** Takes the column of the model out of the view. */
	public void hideColumn(int modelIndex) {
		// View and model indexes differ once columns are moved or hidden; -1 means the column is
		// already out of view, so hiding it twice does nothing.
		int viewIndex = table.convertColumnIndexToView(modelIndex);
		if (viewIndex >= 0) {
			TableColumn column = table.getColumnModel().getColumn(viewIndex);
			table.removeColumn(column);
		}
	}

	/** The first entry other than the given one whose value in the column is the text, or null. */
	public FileEntry3 findMatch(String value, int column, FileEntry3 except) {
		for (int r = 0; r < model.getRowCount(); r++) {
			FileEntry3 entry = model.getItem(r);
			// Compares the cell's text, where a null cell reads as "null"; the excluded entry is
			// compared by identity.
			if (entry != except && Objects.equals(String.valueOf(model.getValueAt(r, column)), value)) {
				return entry;
			}
		}
		return null;
	}
}
