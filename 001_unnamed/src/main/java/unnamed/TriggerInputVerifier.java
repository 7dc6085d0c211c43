/*
 * Input verifier that runs the owner dialog's validateInputs on each check and always returns
 * true, so focus is never held back.
 */
package unnamed;

import javax.swing.InputVerifier;
import javax.swing.JComponent;

class TriggerInputVerifier extends InputVerifier {
	final ImportDialog owner;

	TriggerInputVerifier(ImportDialog owner) {
		this.owner = owner;
	}

	@Override
	public boolean verify(JComponent input) {
		owner.validateInputs();
		return true;
	}
}
