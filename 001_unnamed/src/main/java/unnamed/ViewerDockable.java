package unnamed;

import bibliothek.gui.Dockable;

/** A dockable that shows a view window; closing it asks first (see {@link ActionBarButton}). */
public interface ViewerDockable extends Dockable {

	/** The view that the dockable shows. */
	Object getTarget();
}
