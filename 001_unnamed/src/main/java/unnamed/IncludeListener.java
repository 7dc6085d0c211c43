package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** Including the variants changes the space a {@link SpaceCopyFrame}'s copy needs: it is worked out again. */
class IncludeListener implements ActionListener {
	final SpaceCopyFrame owner;

	IncludeListener(SpaceCopyFrame owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Runs on every toggle, so the space shown always matches the include setting.
		owner.updateSpaceInfo();
	}
}
