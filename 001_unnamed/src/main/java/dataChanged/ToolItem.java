package dataChanged;

import javax.swing.JComponent;

/** An item of a button bar drawn over a scene view: a button, a separator or a group of items. */
public class ToolItem extends JComponent {

	private static final long serialVersionUID = 1L;

	public ToolItem() {
		// Not opaque, so the scene shows where an item paints nothing.
		setOpaque(false);
	}

	public int getButtonWidth() {
		return getPreferredSize().width;
	}

	public int getButtonHeight() {
		return getPreferredSize().height;
	}
}
