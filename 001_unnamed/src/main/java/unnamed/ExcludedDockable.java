package unnamed;

import bibliothek.gui.Dockable;

/**
 * A dockable that keeps out of the shared actions of a dock (no close or guard button). Whether such views
 * are excluded from what is drawn is one switch for all.
 */
public interface ExcludedDockable extends Dockable {

    /** The switch: off until a view turns filtering on. */
    java.util.concurrent.atomic.AtomicBoolean EXCLUDED = new java.util.concurrent.atomic.AtomicBoolean();

    static boolean isExcluded() {
        // Interface fields are static, so this one AtomicBoolean is shared by every view and
        // thread.
        return EXCLUDED.get();
    }
}
