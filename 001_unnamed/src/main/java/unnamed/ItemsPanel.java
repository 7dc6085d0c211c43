package unnamed;

import javax.swing.JPanel;

/** The field panel of an {@link ObjectTransformPanel} (time, position, offset, item and action rows). */
class ItemsPanel extends JPanel {

	/**
	 * The panel whose fields these are, set once at construction.
	 */
	final ObjectTransformPanel owner;

	ItemsPanel(ObjectTransformPanel owner) {
		this.owner = owner;
	}
}
