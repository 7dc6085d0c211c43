package unnamed;

import javax.swing.JTable;
import javax.swing.table.TableModel;

/** The table of a records window. */
class ItemTable extends JTable {

	final RecordsWindow window;

	ItemTable(RecordsWindow window, TableModel model) {
		super(model);
		this.window = window;
	}
}
