/*
 * Sets the progress bar owner's field f to true on every firing; this action never sets it back.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class FlagSetAction extends AbstractAction {
	final ProgressBar owner;

	FlagSetAction(ProgressBar owner,
			String string)
	{
		super(string);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent arg0)
	{
		owner.f = true;
	}
}
