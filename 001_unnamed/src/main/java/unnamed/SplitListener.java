package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Splitting changes the space a {@link SpaceCopyFrame}'s copy needs: it is worked out again. */
class SplitListener implements ActionListener {
	final SpaceCopyFrame owner;

	SplitListener(SpaceCopyFrame owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Any change of the split control recomputes the space, whatever the new choice.
		owner.updateSpaceInfo();
	}
}
