/*
 * Only carries a label; firing it does nothing.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NoOpAction extends AbstractAction {
	NoOpAction(
			String string)
	{
		super(string);
	}
	private static final long serialVersionUID = 1L;
	@Override
	public void actionPerformed(ActionEvent evt)
	{
		
	}
}
