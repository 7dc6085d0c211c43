/*
 * Calls the RunnableHost owner's runAction() on each firing; the event is not read.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class RunAction extends AbstractAction {
	final RunnableHost owner;

	RunAction(RunnableHost owner,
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
