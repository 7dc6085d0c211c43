package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * How a tree table shows its rows: the renderer of its tree column (with the icon of its nodes, the default one when
 * none is given), the stored state of the view (its column settings among it), the columns it is sorted by, the
 * action a double click runs, and up to how many rows it expands by itself.
 */
public class TableSettings extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	private final PropertyMap2 state;
	private final List<String> sortedColumns;
	private final String action;
	private final int autoExpandLimit;

	public TableSettings(Icon nodeIcon, PropertyMap2 state, List<String> sortedColumns, String action, int autoExpandLimit) {
		// With no icon the renderer keeps its default leaf, open and closed icons.
		if (nodeIcon != null) {
			setLeafIcon(nodeIcon);
			setOpenIcon(nodeIcon);
			setClosedIcon(nodeIcon);
		}
		// A null state or sort list becomes an empty one, so neither field is ever null.
		this.state = state != null ? state : new PropertyMap2();
		this.sortedColumns = sortedColumns != null ? sortedColumns : new ArrayList<>();
		this.action = action;
		this.autoExpandLimit = autoExpandLimit;
	}
}
