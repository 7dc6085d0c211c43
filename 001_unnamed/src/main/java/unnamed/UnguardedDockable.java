package unnamed;

import bibliothek.gui.Dockable;

/** A dockable that the action guards of the docking frames leave alone. */
public interface UnguardedDockable extends Dockable {
}
