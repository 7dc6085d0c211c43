package unnamed;

import java.util.List;

/** A node whose items can be handed on: those that pass the filter. */
public interface Exportable {

	/**
	 * Implementations return only the items that pass the filter.
	 */
	List<ListItem> collectItems(ContextMenu menu);
}
