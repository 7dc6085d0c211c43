/*
 * Calls invoke() on the stored context on each firing; that context must be a ContextNode, or the
 * cast throws ClassCastException.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class NodeInvokeAction extends AbstractAction {
	final MenuHost owner;
	private final ActionContext nodeP;

	NodeInvokeAction(MenuHost owner,
			String string, ActionContext node)
	{
		super(string);
		this.owner = owner;
		nodeP = node;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		((ContextNode) nodeP).invoke();
	}
}
