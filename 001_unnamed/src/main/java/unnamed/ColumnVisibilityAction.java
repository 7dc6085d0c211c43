/*
 * Shows or hides the table's column control to match the check box.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JCheckBox;

import org.jdesktop.swingx.JXTable;

class ColumnVisibilityAction extends AbstractAction {
	final ArrayHelper owner;
	private final JXTable table;
	private final JCheckBox checkItem;

	ColumnVisibilityAction(
			ArrayHelper owner, String string, 
			JXTable table, JCheckBox checkItem)
	{
		super(string);
		this.owner = owner;
		this.table = table;
		this.checkItem = checkItem;
	}
	
	private static final long serialVersionUID = 1L;
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// The box is read when the action fires, so the action must run after the box changes;
		// firing it again with the box unchanged changes nothing.
		table.setColumnControlVisible(
				checkItem.isSelected());
	}
}
