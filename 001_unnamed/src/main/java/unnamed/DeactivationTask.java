package unnamed;

/** Deactivates the dialog's licence in the background, then shows the outcome in the dialog. */
class DeactivationTask extends ActivationTask {

	DeactivationTask(LicenseDialog owner) {
		super(owner);
	}

	@Override
	protected Boolean doInBackground() {
		// Only the background step differs from activation; the result becomes the task's value.
		return owner.license.deactivate();
	}
}
