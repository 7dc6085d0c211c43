package unnamed;

/** Ends the program when the licence dialog closes without a licence. */
final class ShutdownHandler {
	private ShutdownHandler() {
	}

	/**
	 * Never returns: the dialog is hidden, then the VM ends with status -1.
	 */
	static void exit(LicenseDialog dialog) {
		dialog.setVisible(false);
		System.exit(-1);
	}
}
