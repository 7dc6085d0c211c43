package unnamed;

import javax.swing.JFrame;
import javax.swing.JLabel;

/**
 * Shows a span of time of the main window's run (MainFrame6 shows its elapsed and its estimated remaining time) as
 * hours, minutes and seconds.
 */
class ScaleMeter extends JLabel {

	private static final long serialVersionUID = 1L;

	ScaleMeter(JFrame owner) {
		setValue(0L);
	}

	/** Shows {@code millis} milliseconds. */
	void setValue(long millis) {
		setText(Duration.text(millis));
	}
}
