package unnamed;

import com.license4j.License;
import com.license4j.LicenseValidator;

import javax.swing.SwingWorker;

/**
 * Validates the parser's licence text in the background: the text it was given (kind 1) or its licence key,
 * against the public key it holds as its token. Without either there is nothing to validate and no licence.
 */
class LicenseLoadWorker extends SwingWorker<License, Integer> {
    final LicenseParser parser;

    LicenseLoadWorker(LicenseParser parser, boolean importLicense) {
        this.parser = parser;
    }

    @Override
    protected License doInBackground() throws Exception {
        // Kind 1 means the parser holds the licence text itself; otherwise its licence key is
        // validated.
        String text = parser.getKind() == 1 ? parser.getName() : parser.getLicenseKey();
        String publicKey = parser.getToken();
        // An empty text or a missing public key gives no licence (null) rather than a failed
        // validation.
        if (text == null || text.isEmpty() || publicKey == null) {
            return null;
        }
        return LicenseValidator.validate(text, publicKey, null, null, null, null, null);
    }
}
