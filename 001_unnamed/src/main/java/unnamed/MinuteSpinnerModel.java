package unnamed;

import javax.swing.JDialog;
import javax.swing.SpinnerNumberModel;

/** The minute (0 to 59) of a date and time dialog's spinner. */
class MinuteSpinnerModel extends SpinnerNumberModel {

	final JDialog dialog;

	MinuteSpinnerModel(JDialog dialog, int minute) {
		// SpinnerNumberModel throws IllegalArgumentException when the minute lies outside 0 to 59.
		super(minute, 0, 59, 1);
		this.dialog = dialog;
	}
}
