package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * for synchronize always on top state
 */
class AlwaysOnTopSyncAction extends AbstractAction {
	final TopWindow owner;
	
	/**
	 * @param string label
	 */
	AlwaysOnTopSyncAction(TopWindow owner,
			String string)
	{
		super(string);
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		owner.setAlwaysOnTop(
				owner.d.isSelected());
	}
}
