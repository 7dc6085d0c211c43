/*
 * Reads the owner's current session before clearState(), then starts the owner through AppContext4
 * with that session, or with null when canAccept rejects it.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectNodeAction extends AbstractAction {
	final AsyncTask owner;
	SelectNodeAction(AsyncTask q,
			String string)
	{
		super(string);
		owner = q;
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		SelectedItem2 ct = 
				owner.getCurrentSession();
		owner.clearState();
		if (
				!owner.canAccept(ct)
				)
			ct = null;
			AppContext4.getInstance()
					.startTask(owner, ct);
	}
}
