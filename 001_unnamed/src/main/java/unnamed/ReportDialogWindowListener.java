package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Fills a {@link ReportDialog2} as it opens; closing its window cancels it. */
class ReportDialogWindowListener extends WindowAdapter {
	final ReportDialog2 dialog;
	final LicenseType mode;

	ReportDialogWindowListener(ReportDialog2 dialog, LicenseType mode) {
		this.dialog = dialog;
		this.mode = mode;
	}

	@Override
	public void windowOpened(WindowEvent e) {
		// AWT sends this only the first time the window is made visible, so the report is filled
		// once.
		dialog.refreshReport();
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Closing from the window frame goes through the same cancel as the dialog's own controls.
		dialog.cancel();
	}
}
