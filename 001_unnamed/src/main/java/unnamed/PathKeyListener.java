package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Brings the owner of a path text field up to date with each key released in the field. */
class PathKeyListener extends KeyAdapter {

	private final Runnable update;

	/** The path field checks the typed path and tells its listeners. */
	PathKeyListener(PathField owner) {
		// The method reference binds owner here; each key release only runs the check again.
		update = owner::refreshStatus;
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// The key is released after the text has changed, so the field already holds the new path.
		update.run();
	}
}
