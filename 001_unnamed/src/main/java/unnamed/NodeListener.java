package unnamed;

import java.util.EventListener;

/**
 * Hears the changes of a node tree: of its slots (a site's pages) or of its nodes (a table's rows). A listener
 * overrides the changes it cares about; the others do nothing.
 */
public interface NodeListener extends EventListener {

	/**
	 * Receives the changed node itself, with no event object around it.
	 */
	default void onNodeAdded(Quad node) {
	}

	default void onNodeChanged(Quad node) {
	}

	default void onNodeRemoved(Quad node) {
	}
}
