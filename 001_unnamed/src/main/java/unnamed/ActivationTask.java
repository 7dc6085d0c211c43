package unnamed;

import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

/** Activates the dialog's licence in the background, then shows the outcome in the dialog. */
class ActivationTask extends SwingWorker<Boolean, Void> {
	final LicenseDialog owner;

	ActivationTask(LicenseDialog owner) {
		this.owner = owner;
	}

	@Override
	protected Boolean doInBackground() {
		// Runs on a worker thread, so the dialog stays responsive while activating.
		return owner.license.activate();
	}

	@Override
	protected void done() {
		// done() runs on the event thread, so the dialog's fields may be touched here.
		boolean done;
		try {
			done = get();
		} catch (InterruptedException | ExecutionException e) {
			// An interrupted or failed activation counts as not activated.
			done = false;
		}
		// A single space, not empty text, clears the message while keeping the label's line.
		owner.errorLabel.setText(done ? " " : owner.license.getErrorMessage());
		owner.proceedButton.setEnabled(!owner.license.isProceedLocked());
		owner.refreshFields();
	}
}
