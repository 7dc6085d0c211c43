package unnamed;

import bibliothek.gui.Dockable;

/** A dockable that offers no close button. */
public interface NoCloseDockable extends Dockable {
}
