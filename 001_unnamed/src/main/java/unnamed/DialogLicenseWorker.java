package unnamed;

/** Validates the parser's licence while the progress dialog shows, then closes it. */
class DialogLicenseWorker extends LicenseLoadWorker {
    final ProgressDialog3 dialog;

    DialogLicenseWorker(LicenseParser parser, ProgressDialog3 dialog) {
        super(parser, false);
        this.dialog = dialog;
    }

    @Override
    protected void done() {
        // Only closes the dialog, and doesn't call the base class's done.
        dialog.dispose();
    }
}
