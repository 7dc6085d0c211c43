package unnamed;

import javax.swing.JPanel;

/** The content panel of an integer dialog. */
class CustomPanel extends JPanel {
	final IntegerDialog owner;

	CustomPanel(IntegerDialog owner) {
		// Fixed for the panel's life; the panel is the content of this dialog.
		this.owner = owner;
	}
}
