/*
 * Calls cA() on the Node2 shape it was built with on each firing; the CampaignActions owner is
 * held but not used.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class TargetRunAction extends AbstractAction  {
	final CampaignActions owner;
	private final Node2 target;
	TargetRunAction(CampaignActions owner, String string, Node2 shape)
	{
		super(string);
		this.owner  = owner;
		target = shape;
	}
	@Override
	public void actionPerformed(ActionEvent e)
	{
		target.cA();
	}
}
