package unnamed;

import java.awt.Component;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Draws the rows of a project tree: the text of the node, cut to a width, with the icon of its level (the icon of
 * the last key for the deeper levels) taken from the icon folder in the given size.
 */
class TreeRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	private final List<String> iconKeys;
	private final String iconFolder;
	private final int maxWidth;
	private final int iconSize;

	TreeRenderer(List<String> iconKeys, String iconFolder, int maxWidth, int iconSize) {
		this.iconKeys = iconKeys;
		this.iconFolder = iconFolder;
		this.maxWidth = maxWidth;
		this.iconSize = iconSize;
	}

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		setPreferredSize(null);
		super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		if (!iconKeys.isEmpty()) {
			int depth = tree.getPathForRow(row) == null ? 0 : tree.getPathForRow(row).getPathCount() - 1;
			setIcon(IconLoader.load(iconFolder, iconKeys.get(Math.min(depth, iconKeys.size() - 1)), iconSize));
		}
		if (getPreferredSize().width > maxWidth) {
			setPreferredSize(new java.awt.Dimension(maxWidth, getPreferredSize().height));
		}
		return this;
	}
}
