package unnamed;

import java.awt.LayoutManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A titled group of an item list: its items (empty places left out), the level it is nested at, the model that lays
 * them out, and the flag that keeps whether the group is shown expanded.
 */
public class ItemSection extends ActionItem {

	private final Messages title;
	private final int level;
	private final ActionRegistry model;
	private final List<ActionItem> items = new ArrayList<>();
	/**
	 * Starts expanded; getComponent adds the items only while this is true.
	 */
	private AtomicBoolean expanded = new AtomicBoolean(true);

	public ItemSection(Messages title, int level, ActionRegistry model, ActionItem... items) {
		// The super title is the message's text at construction; a null message gives a null
		// title.
		super(title == null ? null : title.toString(), null, null);
		this.title = title;
		this.level = level;
		this.model = model;
		// Null items are dropped, so getItems never holds a null.
		for (ActionItem item : items)
			if (item != null)
				this.items.add(item);
	}

	public ItemSection(Messages title, int level, ActionItem[] items) {
		this(title, level, null, items);
	}

	public ItemSection(Messages title, ActionItem[] items) {
		this(title, 0, null, items);
	}

	public ItemSection(Messages title, List<ActionItem> items) {
		// The list is copied into an array, so later changes to it do not reach the section.
		this(title, 0, null, items.toArray(new ActionItem[0]));
	}

	public boolean isExpanded() {
		return expanded.get();
	}

	public List<ActionItem> getItems() {
		return items;
	}

	/** A panel with the title, laid out by the model (one item under the other without one), showing the items while expanded. */
	@Override
	public JComponent getComponent() {
		JPanel panel = new JPanel();
		// Only an EditorModelBuilder model gives a layout. Any other model, no model, or a null
		// build() falls back to the box.
		LayoutManager layout = model instanceof EditorModelBuilder builder ? builder.build() : null;
		panel.setLayout(layout != null ? layout : new BoxLayout(panel, BoxLayout.Y_AXIS));
		// An empty title gets no border, the same as no title.
		if (title != null && !title.toString().isEmpty())
			panel.setBorder(BorderFactory.createTitledBorder(title.toString()));
		if (isExpanded())
			for (ActionItem item : items)
				panel.add(item.getComponent());
		return panel;
	}

	/** The title (when there is one), then the items one level deeper. */
	@Override
	public void appendTo(List<String> lines, int depth) {
		// Without a title the items stay at the caller's depth.
		int inner = depth;
		if (title != null && !title.toString().isEmpty()) {
			// Two spaces per depth, with a negative depth counted as zero.
			lines.add("  ".repeat(Math.max(0, depth)) + title);
			inner++;
		}
		for (ActionItem item : items)
			item.appendTo(lines, inner + Math.max(0, level - 1));
	}

	@Override
	public String toString() {
		// A null title prints as "null".
		return title + " " + Arrays.toString(items.toArray());
	}
}
