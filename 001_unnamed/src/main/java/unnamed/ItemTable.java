package unnamed;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/** The table of a records window or a workspace window. */
class ItemTable extends JTable {

	final JFrame window;

	ItemTable(JFrame window, TableModel model) {
		super(model);
		this.window = window;
	}
}
