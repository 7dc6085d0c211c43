package unnamed;

import java.util.List;

/** Makes the groups and sub menus of context menus. */
public final class MenuItems {

	private MenuItems() {
	}

	/** A group, shown as a sub menu until it is expanded. */
	public static MenuGroup create(Messages label, String tooltip) {
		return new ExpandableMenuGroup(label, tooltip);
	}

	public static SubMenuItem subMenu(Messages label, String tooltip) {
		return new SubMenuItem(label, tooltip);
	}

	/** Adds the entries of another group to these entries. */
	public static void fill(List<Hit> entries, List<Hit> elements) {
		entries.addAll(elements);
	}
}
