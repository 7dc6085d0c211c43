/*
 * Calls clearState() first, then starts the owner through AppContext4 with the selected settings,
 * or with null when canAccept rejects those settings.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class SelectWindowAction extends AbstractAction  {

	final AsyncTask owner;

	SelectWindowAction(AsyncTask owner,
			String string)
	{
		super(string);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{
		owner.clearState();
		AppContext4 dc = AppContext4.getInstance();
		DebugSettings ww =
				dc.getSelectedSettings();
		if (!owner.canAccept(ww))
			ww = null;
			dc.startTask(owner, ww);
	}
}
