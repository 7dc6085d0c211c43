package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.colorchooser.ColorSelectionModel;

/** Makes buttons that show a colour and let the person choose another one. */
final class ColorChooserButtons {

	private ColorChooserButtons() {
	}

	/**
	 * @param title    title of the chooser dialog
	 * @param model    the colour shown and changed
	 * @param parent   owner of the chooser dialog
	 * @param listener told after a colour was chosen, may be null
	 */
	static JButton create(String title, ColorSelectionModel model, Component parent, ActionListener listener) {
		JButton button = new JButton();
		button.setBackground(model.getSelectedColor());
		// The button follows the model, so a colour set elsewhere shows too; the model's listener
		// keeps the button reachable.
		model.addChangeListener(e -> button.setBackground(model.getSelectedColor()));
		button.addActionListener(e -> {
			Color chosen = JColorChooser.showDialog(parent, title, model.getSelectedColor());
			// Cancel returns null and leaves both the colour and the listener untouched.
			if (chosen == null)
				return;
			model.setSelectedColor(chosen);
			// Told only after the model changed; the event's source is the button, and its command
			// is null.
			if (listener != null)
				listener.actionPerformed(new ActionEvent(button, ActionEvent.ACTION_PERFORMED, null));
		});
		return button;
	}
}
