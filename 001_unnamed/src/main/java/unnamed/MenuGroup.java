package unnamed;

import java.util.ArrayList;
import java.util.List;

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
		this.entries.clear();
		this.entries.addAll(entries);
	}

	public List<Hit> getElements() {
		return entries;
	}

	public boolean isEmpty() {
		return entries.isEmpty();
	}
}
