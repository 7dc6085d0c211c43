package unnamed;

import java.awt.Window;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/** The table of a records, workspace, event list or object window. */
class ItemTable extends JTable {

	/**
	 * The window showing the table, fixed at construction.
	 */
	final Window window;

	ItemTable(Window window, TableModel model) {
		super(model);
		this.window = window;
	}
}
