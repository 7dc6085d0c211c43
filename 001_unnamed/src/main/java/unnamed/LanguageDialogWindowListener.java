/*
 * Closing the language dialog from its window frame counts as cancelling it, so the owner's cancel
 * runs.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class LanguageDialogWindowListener extends WindowAdapter {
	final LanguageDialog owner;

	LanguageDialogWindowListener(LanguageDialog owner) {
		this.owner = owner;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		owner.cancel();
	}
}
