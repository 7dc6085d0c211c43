package unnamed;

/** A group of context menu entries shown as a sub menu, or expanded in place among the others. */
public class ExpandableMenuGroup extends MenuGroup {

	private boolean expanded;

	public ExpandableMenuGroup(Messages label, String tooltip) {
		super(label, tooltip);
	}

	@Override
	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
