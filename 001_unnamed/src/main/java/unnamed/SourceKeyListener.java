package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Re-checks the typed folders, and with them the start button, after each key in a path field. */
class SourceKeyListener extends KeyAdapter {
	final MainWindow4 owner;

	SourceKeyListener(MainWindow4 owner) {
		this.owner = owner;
	}

	@Override
	public void keyReleased(KeyEvent e) {
		// On release the field already holds the typed text.
		owner.updateStartButton();
	}
}
