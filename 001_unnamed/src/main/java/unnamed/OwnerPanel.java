/*
 * Panel that keeps a reference to its owning records panel and applies any enabled-state change to
 * each of its direct child components.
 */
package unnamed;

import java.awt.Component;

import javax.swing.JPanel;

class OwnerPanel extends JPanel {

	final RecordsPanel owner;

	OwnerPanel(RecordsPanel owner) {
		super();
		this.owner = owner;
	}

	@Override
	public void setEnabled(boolean yes) {
		super.setEnabled(yes);
		for (Component comp : getComponents()) {
			comp.setEnabled(yes);
		}
	}

}
