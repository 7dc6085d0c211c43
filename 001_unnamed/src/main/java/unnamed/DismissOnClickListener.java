package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Closes the {@link ColorChooserDialog} when its panel is clicked. */
class DismissOnClickListener extends MouseAdapter {

	final ColorChooserDialog dialog;

	DismissOnClickListener(ColorChooserDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Any press closes the dialog, whatever the button or position.
		dialog.dispose();
	}
}
