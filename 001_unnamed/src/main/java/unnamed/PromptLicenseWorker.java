package unnamed;

import com.license4j.License;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Asks the user for a licence key, then validates it while the progress dialog shows. */
class PromptLicenseWorker extends DialogLicenseWorker {

    PromptLicenseWorker(LicenseParser parser, ProgressDialog3 dialog) {
        super(parser, dialog);
    }

    @Override
    protected License doInBackground() throws Exception {
        String[] key = new String[1];
        // The dialog must open on the event thread; invokeAndWait blocks until the user answers,
        // and the array carries the key out of the lambda.
        SwingUtilities.invokeAndWait(() -> key[0] = JOptionPane.showInputDialog(dialog, Messages2.get("licence.key")));
        // Cancelled: nothing is validated and the result is null.
        if (key[0] == null) {
            return null;
        }
        parser.setKind(0);
        parser.setLicenseKey(key[0].trim());
        return super.doInBackground();
    }
}
