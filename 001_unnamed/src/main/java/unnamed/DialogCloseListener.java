package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing a dialog's window does what its close button or Escape does. */
class DialogCloseListener extends WindowAdapter {

	private final Runnable close;

	DialogCloseListener(ServerKeyDialog dialog) {
		// Only the dialog's cancel method is kept, so closing the window cancels the dialog.
		close = dialog::cancel;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		close.run();
	}
}
