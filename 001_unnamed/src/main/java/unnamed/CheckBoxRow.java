package unnamed;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

/**
 * The controls of one row of a settings form (see {@link FormUtils#addCheckBoxRowWithFields}): the box that turns
 * the setting on, the second box that turns on its three values, and the fields of the values.
 */
public class CheckBoxRow {
	/** The name of the setting. */
	public String name;
	public JCheckBox box;
	/**
	 * secondBox turns on the three fields; box turns on the setting itself.
	 */
	public JCheckBox secondBox;
	public JTextField field1;
	public JTextField field2;
	public JTextField field3;
}
