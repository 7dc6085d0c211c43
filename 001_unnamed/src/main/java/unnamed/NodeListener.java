package unnamed;

import java.util.EventListener;

/**
 * Hears the changes of a node tree: of its slots (a site's pages) or of its nodes (a table's rows). A listener
 * overrides the changes it cares about; the others do nothing.
 */
public interface NodeListener extends EventListener {

	default void nodeInserted(SlotHolder slot) {
	}

	default void nodeRemoved(SlotHolder slot) {
	}

	default void nodeUpdated(SlotHolder slot) {
	}

	default void nodeMoved(SlotHolder slot) {
	}

	default void nodeReplaced(SlotHolder slot) {
	}

	default void selectionChanged(SlotHolder slot) {
	}

	default void nodeRenamed(SlotHolder slot) {
	}

	default void nodeOpened(SlotHolder slot) {
	}

	default void nodeClosed(SlotHolder slot) {
	}

	default void nodeExpanded(SlotHolder slot) {
	}

	default void nodeCollapsed(SlotHolder slot) {
	}

	default void nodeLocked(SlotHolder slot) {
	}

	default void nodeUnlocked(SlotHolder slot) {
	}

	default void nodeHidden(SlotHolder slot) {
	}

	default void nodeShown(SlotHolder slot) {
	}

	default void nodeSaved(SlotHolder slot) {
	}

	default void nodeLoaded(SlotHolder slot) {
	}

	default void nodeCopied(SlotHolder slot) {
	}

	default void nodePasted(SlotHolder slot) {
	}

	default void nodeValidated(SlotHolder slot) {
	}

	default void onNodeAdded(Quad node) {
	}

	default void onNodeChanged(Quad node) {
	}

	default void onNodeRemoved(Quad node) {
	}
}
