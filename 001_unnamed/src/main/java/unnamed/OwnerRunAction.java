/*
 * Calls the Controller owner's runAction() on each firing and passes nothing from the event.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class OwnerRunAction extends AbstractAction  {
	final Controller owner;

	OwnerRunAction(Controller owner,
			String string)
	{
		super(string);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.runAction();
	}
}
