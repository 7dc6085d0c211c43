package unnamed;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;

/** Puts the deactivation request of a licence on the clipboard, for the user to hand to the licence vendor. */
final class DeactivationSupport {
	private DeactivationSupport() {
	}

	static void prepare(String deactivationData) {
		// getSystemClipboard throws HeadlessException without a display, so nothing is copied
		// then.
		if (deactivationData == null || GraphicsEnvironment.isHeadless())
			return;
		StringSelection selection = new StringSelection(deactivationData);
		// The selection is its own owner, so losing the clipboard later needs no handling.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
	}
}
