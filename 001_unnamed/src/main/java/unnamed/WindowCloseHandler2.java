package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JDialog;

/** Lets an option dialog close only when it says it can. */
class WindowCloseHandler2 extends WindowAdapter {
	final OptionDialog owner;

	WindowCloseHandler2(OptionDialog owner) {
		this.owner = owner;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Set while the close is under way, before the dialog applies its close operation, so the
		// answer counts for this close.
		owner.setDefaultCloseOperation(owner.canClose() ? JDialog.DISPOSE_ON_CLOSE : JDialog.DO_NOTHING_ON_CLOSE);
	}
}
