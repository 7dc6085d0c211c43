package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JSeparator;

/** A group of context menu entries under a title, with a tool tip. */
public class MenuGroup implements Hit {

	private final Messages label;
	private final String tooltip;
	private final List<Hit> entries = new ArrayList<>();

	public MenuGroup(Messages label, String tooltip) {
		this.label = label;
		this.tooltip = tooltip;
	}

	public Messages getLabel() {
		return label;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setEntries(List<Hit> entries) {
		// Copies the given list, so later changes to the caller's list do not reach the group.
		this.entries.clear();
		this.entries.addAll(entries);
	}

	public List<Hit> getElements() {
		// This is the live list, so changes to it change the group.
		return entries;
	}

	public boolean isEmpty() {
		return entries.isEmpty();
	}

	/** Whether the entries show in place of the group, rather than in a sub menu. */
	public boolean isExpanded() {
		// Always false here, so addTo always makes a sub menu.
		return false;
	}

	/** Adds the group to a menu: a sub menu of its entries, or its entries themselves when it is expanded. */
	public void addTo(JComponent menu) {
		JComponent target = menu;
		if (!isExpanded()) {
			JMenu subMenu = new JMenu(label.toString());
			subMenu.setToolTipText(tooltip);
			menu.add(subMenu);
			target = subMenu;
		}
		// Anything that is neither an item nor a group, e.g. a MenuSeparator, becomes a separator
		// line.
		for (Hit entry : entries) {
			if (entry instanceof ActionMenuItem)
				target.add(((ActionMenuItem) entry).toMenuItem());
			else if (entry instanceof MenuGroup)
				((MenuGroup) entry).addTo(target);
			else
				target.add(new JSeparator());
		}
	}
}
