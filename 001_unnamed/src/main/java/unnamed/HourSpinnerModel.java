package unnamed;

import javax.swing.JDialog;
import javax.swing.SpinnerNumberModel;

/** The hour (0 to 23) of a date and time dialog's spinner. */
class HourSpinnerModel extends SpinnerNumberModel {

	final JDialog dialog;

	HourSpinnerModel(JDialog dialog, int hour) {
		// Steps by 1 between 0 and 23 without wrapping; past either end the model gives null, so
		// the spinner stops there.
		super(hour, 0, 23, 1);
		this.dialog = dialog;
	}
}
