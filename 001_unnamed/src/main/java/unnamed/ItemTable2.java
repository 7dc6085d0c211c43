package unnamed;

import javafx.util.Pair;

import javax.swing.JTable;

/**
 * The table of an {@linkplain ItemPickerDialog}: one row per pair of an item and its offset ({@link PairTableModel}),
 * the active row being the pair that is chosen.
 */
public class ItemTable2 {

	private final PairTableModel model = new PairTableModel();
	private final JTable table = new JTable(model);

	public JTable getTable() {
		return table;
	}

	public void addRow(Pair<DebugSettings, Bounds4> pair) {
		model.addRow(pair);
	}

	/** Makes the row the active one, and selects it; -1 leaves none active. */
	public void selectRow(int row) {
		// Setting the active row before the refresh lets the redrawn rows show it. Negative rows
		// skip the selection call, which throws for an index outside the table.
		model.selectedRow = row;
		model.refresh();
		if (row >= 0) {
			table.setRowSelectionInterval(row, row);
		}
	}

	/** The pair of the active row, or null. */
	public Pair<DebugSettings, Bounds4> getSelectedPair() {
		return model.getSelectedPair();
	}

	/** Shows the rows anew. */
	public void reload() {
		model.refresh();
	}
}
