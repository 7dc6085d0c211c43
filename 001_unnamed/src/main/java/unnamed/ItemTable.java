package unnamed;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/** The table of a records, workspace or event list window. */
class ItemTable extends JTable {

	final JFrame window;

	ItemTable(JFrame window, TableModel model) {
		super(model);
		this.window = window;
	}
}
