package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;

/** The check box of an {@link ObjectTransformPanel}: shows its field panel while checked, hides it when not. */
class ToggleListener implements ActionListener {

	final ObjectTransformPanel owner;

	ToggleListener(ObjectTransformPanel owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		if (((AbstractButton) e.getSource()).isSelected()) {
			// The panel is added and removed rather than hidden, so the layout gives its room
			// back.
			owner.add(owner.fieldPanel);
		} else {
			owner.remove(owner.fieldPanel);
		}
		// The layout is redone after the change, and the repaint clears what a removed panel left.
		owner.revalidate();
		owner.repaint();
	}
}
