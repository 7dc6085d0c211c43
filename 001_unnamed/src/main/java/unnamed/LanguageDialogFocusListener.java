/*
 * A window focus listener of the language dialog whose handlers are empty, so gaining or losing
 * focus changes nothing.
 */
package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

class LanguageDialogFocusListener implements WindowFocusListener {
	final LanguageDialog owner;

	LanguageDialogFocusListener(LanguageDialog owner) {
		this.owner = owner;
	}

	@Override
	public void windowGainedFocus(WindowEvent e) {
	}

	@Override
	public void windowLostFocus(WindowEvent e) {
	}
}
