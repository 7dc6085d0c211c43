/*
 * Keeps the shared always-on-top flag and the owner's frame in step with a radio button: the
 * button's selection goes into MainWindow.alwaysOnTop, then onto owner.frame.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JRadioButton;

/**
 * for synchronizing state of always on top 
 */
class AlwaysOnTopToggleAction extends AbstractAction {

	private static final long serialVersionUID = -6886011373235917976L;
	final MainWindow owner;

	AlwaysOnTopToggleAction(
			MainWindow owner, 
			String s)
	{
		super(s);
		this.owner=owner;
	}

	@Override
	public void actionPerformed(ActionEvent evt) {
		Object source = 
				evt.getSource();
		// Events from any other source leave both the flag and the frame unchanged.
		if (source instanceof JRadioButton)
		{
			MainWindow.alwaysOnTop = 
					((JRadioButton)source).
					isSelected();
			owner.frame.setAlwaysOnTop(
					MainWindow.alwaysOnTop);
		}
	}
}
