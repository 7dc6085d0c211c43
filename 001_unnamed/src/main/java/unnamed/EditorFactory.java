package unnamed;

import java.util.List;

import javax.swing.JComponent;

/** Builds the editor of an element that has properties: its panel, its item list and the parts of the list, and its text. */
public interface EditorFactory {

	JComponent createComponent(ActionContext context);

	ActionItem[] createItems(ActionContext context);

	String describe(ActionContext context);

	/**
	 * The top group of the element's item list; createChildItems gives the items as a list.
	 */
	ItemSection createRootGroup(ActionContext context);

	List<ActionItem> createChildItems(ActionContext context);

	ActionItem createActionItem(ActionContext context);
}
