package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Another format changes the space a {@link SpaceCopyFrame}'s copy needs: it is worked out again. */
class FormatListener implements ActionListener {
	final SpaceCopyFrame owner;

	FormatListener(SpaceCopyFrame owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Every action event recomputes; there is no check whether the format really changed.
		owner.updateSpaceInfo();
	}
}
