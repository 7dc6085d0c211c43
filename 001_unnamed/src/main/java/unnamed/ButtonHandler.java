package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** The button of a FolderImportWindow: stops the loading after the entry it is at. */
class ButtonHandler implements ActionListener {
	final FolderImportWindow owner;

	ButtonHandler(FolderImportWindow owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// This only raises the flag; the window checks it after the entry it is at and stops
		// there.
		owner.cancelled = true;
	}
}
