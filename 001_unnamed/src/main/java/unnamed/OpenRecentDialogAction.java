/*
 * Builds a PairTask over the owning FileStorage's data, initializes it, and then hands it to the
 * AppContext4 instance's execute with a null second argument.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class OpenRecentDialogAction extends AbstractAction {
	
	final FileStorage owner;
	
	OpenRecentDialogAction(FileStorage owner, String name) {
		super(name);
		this.owner = owner;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		PairTask task = new PairTask(owner.data);
		task.init();
		AppContext4.getInstance().execute(task, null);
	}
	
}
