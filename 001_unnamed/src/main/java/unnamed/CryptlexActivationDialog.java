package unnamed;

import javax.swing.JDialog;

/** The activation dialog for a licence of the Cryptlex service. */
class CryptlexActivationDialog extends ReportDialog {

	CryptlexActivationDialog(JDialog parent, boolean activation, String product, String hardwareId, Environment license) {
		// Adds no behaviour of its own; everything comes from ReportDialog.
		super(parent, activation, product, hardwareId, license);
	}
}
