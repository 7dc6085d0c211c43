package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Re-checks a {@link SpaceCopyFrame}'s target folder, and the space free there, after each key in its field. */
class DestKeyListener extends KeyAdapter {
	final SpaceCopyFrame owner;

	DestKeyListener(SpaceCopyFrame owner) {
		this.owner = owner;
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// On release the field already holds the typed character.
		owner.refreshDest();
	}
}
