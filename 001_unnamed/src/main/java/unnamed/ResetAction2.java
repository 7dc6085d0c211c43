/*
 * Calls reset() on the shared AppContext4 instance when fired; the MenuHost owner is held but not
 * used.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ResetAction2 extends AbstractAction {
	final MenuHost owner;

	ResetAction2(MenuHost owner,
			String string)
	{
		super(string);
		this.owner = owner;
	};

	@Override
	public void actionPerformed(ActionEvent e)
	{
		AppContext4.getInstance().reset();
	}
}
