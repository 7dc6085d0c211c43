package unnamed;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Lays the licence dialog's fields out again when it is shown. */
class ResizeListener3 extends ComponentAdapter {
	final LicenseDialog owner;

	ResizeListener3(LicenseDialog owner) {
		this.owner = owner;
	}

	@Override
	public void componentShown(ComponentEvent e) {
		// This fires each time the dialog becomes visible, so the fields are refreshed on every
		// showing.
		owner.refreshFields();
	}
}
