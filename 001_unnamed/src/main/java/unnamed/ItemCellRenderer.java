package unnamed;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

/** Shows a list's item by its name, with the path of its source as its tip. */
public class ItemCellRenderer extends DefaultListCellRenderer {

	@Override
	public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected,
			boolean cellHasFocus) {
		// A value that is not a ListItem is shown as the base renderer shows it, with no tip.
		Object text = value instanceof ListItem ? ((ListItem) value).getDisplayName() : value;
		Component c = super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
		// Set on every call, even to null, because one renderer component is reused for all cells.
		setToolTipText(value instanceof ListItem && ((ListItem) value).getSource() != null
				? ((ListItem) value).getSource().getPath() : null);
		return c;
	}
}
