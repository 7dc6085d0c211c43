package unnamed;

import java.util.List;

/** A context menu entry that opens a sub menu of entries. */
public class SubMenuItem extends MenuGroup {

	public SubMenuItem(Messages label, String tooltip) {
		super(label, tooltip);
	}

	public void setChildren(List<Hit> children) {
		setEntries(children);
	}
}
