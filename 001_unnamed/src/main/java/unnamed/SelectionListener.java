package unnamed;

import java.util.EventListener;

/**
 * Hears a session's tree: that its model changed (the session registry tells its listeners), and the edits of its
 * nodes. A listener overrides what it cares about; the rest does nothing.
 */
public interface SelectionListener extends EventListener {

	/**
	 * As defaults, methods added here leave every existing listener compiling.
	 */
	default void modelChanged(ModelChangeEvent event) {
	}

	default void onNodeAdded(EditEvent event) {
	}

	default void onNodeRemoved(EditEvent event) {
	}

	default void onNodeChanged(EditEvent event) {
	}
}
