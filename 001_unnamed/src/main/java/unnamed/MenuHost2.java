package unnamed;

import java.util.function.Predicate;

import javax.swing.JList;
import javax.swing.JScrollPane;

import bibliothek.util.Path;

/**
 * A docked list of entries to pick one from: the action button of its title applies the entry selected in the
 * list and closes the panel. Choosers of a target amount open over {@link #chooserParent} and offer the amounts
 * that {@link #chooserFilter} accepts.
 */
public class MenuHost2 extends DockPanel {

	/**
	 * Static, so one parent is shared by every chooser.
	 */
	static java.awt.Component chooserParent;
	/**
	 * By default every amount is accepted.
	 */
	static Predicate<Amount> chooserFilter = amount -> true;

	private final JList<SelectedItem> selector = new JList<>();
	private SelectedItem selected;

	public MenuHost2(AppContext6 context, Path id) {
		super(context, id);
		add(new JScrollPane(selector));
	}

	public JList<SelectedItem> getSelector() {
		return selector;
	}

	/** Takes the entry as the one picked. */
	public void select(SelectedItem item) {
		// Only stores the entry. The list's own selection is left as it is.
		selected = item;
	}

	public SelectedItem getSelected() {
		return selected;
	}
}
