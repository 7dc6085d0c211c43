package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** While its button is held down, a {@link PasswordDialog} shows the typed password in plain text. */
class ButtonMouseListener extends MouseAdapter {
	final PasswordDialog dialog;

	ButtonMouseListener(PasswordDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Echo char 0 makes the field show the typed characters as they are.
		dialog.passwordField.setEchoChar((char) 0);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		// Release restores the echo char the dialog saved.
		dialog.passwordField.setEchoChar(dialog.echoChar);
	}
}
