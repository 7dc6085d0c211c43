package unnamed;

import java.util.EventListener;

/**
 * Takes the visitors that items and drags send along a chain of views. A view overrides the events it follows: a
 * library loaded, unloaded or failed (the visitor's target is the library's root node), and a drag started, moved
 * over it or ended. A visitor that a node sends as it is set up ({@link #accept}) tells of its library loaded.
 */
public interface Visitable extends EventListener {

	/**
	 * By default, accepting a visitor counts as its library being loaded; override to handle it
	 * another way.
	 */
	default void accept(AttachedVisitor visitor) {
		onLibraryLoaded(visitor);
	}

	/**
	 * Every hook does nothing by default, so a view overrides only those it follows.
	 */
	default void onLibraryLoaded(AttachedVisitor visitor) {
	}

	default void onDragStart(AttachedVisitor visitor) {
	}

	default void onDragOver(AttachedVisitor visitor) {
	}

	default void onDragEnd(AttachedVisitor visitor) {
	}
}
