package unnamed;

import javax.swing.JLabel;
import javax.swing.JPopupMenu;

/** A popup beside the schedule that shows the text of a task's details (see {@link PopupManager}). */
public class Popup2 extends JPopupMenu {

	private static final long serialVersionUID = 1L;
	private final JLabel label = new JLabel();
	private TaskDetails details;

	public Popup2() {
		// Not focusable, so showing it leaves the keyboard focus where it was.
		setFocusable(false);
		add(label);
	}

	public TaskDetails getDetails() {
		return details;
	}

	/** Shows these details' text from now on. */
	public void setDetails(TaskDetails details) {
		this.details = details;
		// Details must not be null. Null text shows as an empty label, and pack then resizes the
		// popup to the text.
		Messages text = details.getText();
		label.setText(text == null ? "" : text.toString());
		pack();
	}
}
