/*
 * Builds a homogeneous start point from the CENTER position of the DebugSettings that
 * AppContext4.x() returns, passes it to cR().b with false, notifies any listener, then starts the
 * owner's tool.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.jogamp.vecmath.Tuple3f;

class CenterMoveAction extends AbstractAction {
	final ToolActionPanel owner;

	CenterMoveAction(ToolActionPanel owner, 
			String string)
	{
		super(string);
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		DebugSettings ctl = 
				AppContext4.x();
		owner.
			startPoint = 
			new Geometry.HomogeneousPoint(
			(Tuple3f)ctl.a(
					Position2.CENTER));
		ctl.cR().b(
				owner.startPoint, 
				false);
		// The listener receives the target before the new start point.
		if (owner.listener != null)
		{
			owner.listener.a(owner.target);
			owner.
			listener.a(owner.startPoint);
		}
		owner.startTool();
	}
}
