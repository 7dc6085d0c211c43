/*
 * Calls ab() on the task it was built with; when that task is null, firing does nothing. The owner
 * layer is only held.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ListenerNotifyAction extends AbstractAction {
	final ImportedShapeLayer owner;
	private final BaseTask listener;

	ListenerNotifyAction(ImportedShapeLayer owner,
			String string, BaseTask listener)
	{
		super(string);
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		if(listener!=null)
			listener.ab();
	}
}
