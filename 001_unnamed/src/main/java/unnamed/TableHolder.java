package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXTable;

/**
 * The table of a {@link ConfigDialog}: a row for each offset entry, the columns those of {@link Session.Column}.
 * The entries that are not user-defined can only be switched on and off.
 */
class TableHolder {

	private final DebugSettings settings;
	private final RowModel model = new RowModel();
	private final JXTable table = new JXTable(model);
	private TableSettings tableSettings;

	TableHolder(DebugSettings settings) {
		this.settings = settings;
	}

	JXTable getTable() {
		return table;
	}

	RowModel getTableModel() {
		return model;
	}

	RowModel getRowModel() {
		return model;
	}

	void addRow(Bounds4 entry) {
		model.rows.add(entry);
		// The event covers only the new last row; for example, the first entry added gives rows 0
		// to 0.
		model.fireTableRowsInserted(model.rows.size() - 1, model.rows.size() - 1);
	}

	List<Bounds4> getRows() {
		// A copy, so changing the returned list leaves the table's rows as they are.
		return new ArrayList<>(model.rows);
	}

	/** Hides the column by giving it no width: it stays in the column model, so the indices of the others hold. */
	void hideColumn(int index) {
		TableColumn column = table.getColumnModel().getColumn(index);
		column.setMinWidth(0);
		column.setMaxWidth(0);
		column.setPreferredWidth(0);
	}

	TableSettings getTableSettings() {
		return tableSettings;
	}

	void setTableSettings(TableSettings tableSettings) {
		this.tableSettings = tableSettings;
	}

	void refresh() {
		model.fireTableDataChanged();
	}

	/** The entries shown, one a row. */
	class RowModel extends AbstractTableModel {

		private static final long serialVersionUID = 1L;

		final List<Bounds4> rows = new ArrayList<>();

		/** The entry of the row, or null for no row (-1). */
		Bounds4 getRow(int row) {
			// Any index outside the rows, -1 among them, gives null rather than an exception.
			return row >= 0 && row < rows.size() ? rows.get(row) : null;
		}

		void removeRow(int row) {
			// The row goes before the event is fired, so listeners already see the smaller count.
			rows.remove(row);
			fireTableRowsDeleted(row, row);
		}

		@Override
		public int getRowCount() {
			return rows.size();
		}

		@Override
		public int getColumnCount() {
			// One column for each constant of Session.Column; a column's index is the constant's
			// ordinal.
			return Session.Column.values().length;
		}

		@Override
		public String getColumnName(int column) {
			return Messages2.getString(Session.Column.values()[column].name());
		}

		@Override
		public Class<?> getColumnClass(int column) {
			// The class comes from the first row's value; with no rows, or a null there, the
			// column counts as text.
			Object value = rows.isEmpty() ? null : getValueAt(0, column);
			return value != null ? value.getClass() : String.class;
		}

		@Override
		public Object getValueAt(int row, int column) {
			return rows.get(row).get(Session.Column.values()[column]);
		}

		@Override
		public boolean isCellEditable(int row, int column) {
			Session.Column c = Session.Column.values()[column];
			// Nothing can be edited unless the settings allow it. ACTIVE is always editable; other
			// cells only on user-defined entries that hold a value there, and ID never.
			return settings.isEditable() && (c == Session.Column.ACTIVE
					|| rows.get(row).isUserDefined() && rows.get(row).get(c) != null && c != Session.Column.ID);
		}

		@Override
		public void setValueAt(Object value, int row, int column) {
			rows.get(row).set(Session.Column.values()[column], value);
			fireTableCellUpdated(row, column);
		}
	}
}
