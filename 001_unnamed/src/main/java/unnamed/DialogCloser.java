package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing a {@link ReplaceConfirmDialog}'s window (or Escape) cancels, as its Cancel button does. */
class DialogCloser extends WindowAdapter {
	final ReplaceConfirmDialog dialog;

	DialogCloser(ReplaceConfirmDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Only the answer is set; this neither hides nor disposes the dialog.
		dialog.choice = ReplaceChoice.CANCEL;
	}
}
