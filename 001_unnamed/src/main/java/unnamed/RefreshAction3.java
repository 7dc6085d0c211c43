/*
 * Calls the DebugGuard owner's refreshView() on each firing; the event itself is not read.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RefreshAction3 extends AbstractAction {
	final DebugGuard owner;

	RefreshAction3(DebugGuard owner,
			String string)
	{
		super(string);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
	owner.refreshView();
	}
}
