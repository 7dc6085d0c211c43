/*
 * When the language dialog is shown, it is asked to select its initial locale; each later showing
 * selects it again.
 */
package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class LanguageDialogComponentListener extends ComponentAdapter {
	final LanguageDialog owner;

	LanguageDialogComponentListener(LanguageDialog owner) {
		this.owner = owner;
	}

	@Override
	public void componentShown(ComponentEvent e) {
		owner.selectInitialLocale();
	}
}
