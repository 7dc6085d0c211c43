package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** Entering the key field selects its text, so that a typed key replaces it. */
class KeyFieldFocusListener extends FocusAdapter {

	final ServerKeyDialog dialog;

	KeyFieldFocusListener(ServerKeyDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void focusGained(FocusEvent e) {
		// Reads the dialog's field at each focus, not at construction.
		dialog.keyField.selectAll();
	}
}
