package unnamed;

/** Validates the given licence key while the progress dialog shows, then closes it. */
class KeyLicenseWorker extends DialogLicenseWorker {

    KeyLicenseWorker(LicenseParser parser, ProgressDialog3 dialog, String key) {
        super(parser, dialog);
        // Sets the parser up at construction, before the worker can run.
        parser.setKind(0);
        parser.setLicenseKey(key);
    }
}
