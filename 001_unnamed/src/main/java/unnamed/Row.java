package unnamed;

import javax.swing.JButton;

/** One row of a GridView: the texts of its cells and the button drawn in its last column. */
class Row {
	final GridView owner;
	/**
	 * Always five cells, each text null until it is set.
	 */
	final String[] cells = new String[5];
	JButton button;

	Row(GridView owner) {
		this.owner = owner;
	}
}
