package unnamed;

import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

/** A panel laid out by a MigLayout of the given layout, column and row constraints. */
public class ContentPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	public ContentPanel(String layoutConstraints, String columnConstraints, String rowConstraints) {
		super(new MigLayout(layoutConstraints, columnConstraints, rowConstraints));
	}
}
