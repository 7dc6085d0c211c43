package unnamed;

import java.awt.Container;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/** The options of a manipulation mode (translate, rotate), shown beside the button that selects the mode. */
class TogglePanel extends JPanel {
	final AppContext6 controller;
	final DisplayMode mode;

	TogglePanel(AppContext6 controller, DisplayMode mode) {
		this.controller = controller;
		this.mode = mode;
	}

	/** Places the panel right after the button, in the button's container. */
	void attach(AbstractButton button) {
		Container parent = button.getParent();
		if (parent == null || getParent() == parent) {
			return;
		}
		int index = 0;
		while (parent.getComponent(index) != button) {
			index++;
		}
		parent.add(this, index + 1);
		parent.revalidate();
	}
}
