package unnamed;

import javax.swing.JDialog;
import javax.swing.SpinnerNumberModel;

/** The second (0 to 59) of a date and time dialog's spinner. */
class SecondSpinnerModel extends SpinnerNumberModel {

	final JDialog dialog;

	SecondSpinnerModel(JDialog dialog, int second) {
		// The starting second must lie within 0 to 59, or SpinnerNumberModel throws.
		super(second, 0, 59, 1);
		this.dialog = dialog;
	}
}
