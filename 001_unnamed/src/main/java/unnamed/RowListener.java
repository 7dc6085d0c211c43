/*
 * Gathers 48 callbacks: 23 named row… for timeline rows and 25 named on… for scene objects,
 * frames, views, groups, items and properties, each taking one StateEvent and returning nothing.
 * Extending EventListener lets instances go into the standard Swing listener lists.
 */
package unnamed;

import java.util.EventListener;

/**
 * Hears of the changes to the rows of a timeline and to the objects of a scene. Every method does nothing unless
 * overridden, so a listener takes only the events it wants.
 */
public interface RowListener extends EventListener {

    /**
     * A listener that needs only additions overrides this one method; the other 47 keep their
     * empty bodies.
     */
    default void rowAdded(StateEvent event) {
    }

    default void rowRemoved(StateEvent event) {
    }

    default void rowCleared(StateEvent event) {
    }

    default void rowChanged(StateEvent event) {
    }

    default void rowMoved(StateEvent event) {
    }

    default void rowResized(StateEvent event) {
    }

    default void rowRefreshed(StateEvent event) {
    }

    default void rowUpdated(StateEvent event) {
    }

    default void rowIgnored(StateEvent event) {
    }

    default void rowOpened(StateEvent event) {
    }

    default void rowClosed(StateEvent event) {
    }

    /**
     * Locking comes as a pair, so overriding rowLocked alone leaves unlock events to the empty
     * default, dropped without notice.
     */
    default void rowLocked(StateEvent event) {
    }

    default void rowUnlocked(StateEvent event) {
    }

    default void rowExpanded(StateEvent event) {
    }

    default void rowCollapsed(StateEvent event) {
    }

    /**
     * Selection is spread over these two and onObjectSelected and onSelectionCleared below; a
     * listener tracking selection must override each one it relies on.
     */
    default void rowSelected(StateEvent event) {
    }

    default void rowDeselected(StateEvent event) {
    }

    default void rowHidden(StateEvent event) {
    }

    default void rowShown(StateEvent event) {
    }

    default void rowSorted(StateEvent event) {
    }

    default void rowFiltered(StateEvent event) {
    }

    default void rowGrouped(StateEvent event) {
    }

    default void rowUngrouped(StateEvent event) {
    }

    default void onObjectSelected(StateEvent event) {
    }

    default void onFrameStart(StateEvent event) {
    }

    default void onFrameEnd(StateEvent event) {
    }

    default void onViewChanged(StateEvent event) {
    }

    default void onCameraMoved(StateEvent event) {
    }

    default void onSceneReset(StateEvent event) {
    }

    default void onLayerChanged(StateEvent event) {
    }

    default void onPickStarted(StateEvent event) {
    }

    default void onPickEnded(StateEvent event) {
    }

    default void onGroupAdded(StateEvent event) {
    }

    default void onGroupRemoved(StateEvent event) {
    }

    default void onGroupRenamed(StateEvent event) {
    }

    default void onItemsChanged(StateEvent event) {
    }

    default void onItemAdded(StateEvent event) {
    }

    default void onItemRemoved(StateEvent event) {
    }

    default void onGroupsReordered(StateEvent event) {
    }

    default void onItemMoved(StateEvent event) {
    }

    default void onSelectionCleared(StateEvent event) {
    }

    default void onMetadataChanged(StateEvent event) {
    }

    default void onVisibilityChanged(StateEvent event) {
    }

    default void onLockChanged(StateEvent event) {
    }

    default void onStyleChanged(StateEvent event) {
    }

    default void onTagChanged(StateEvent event) {
    }

    /**
     * The interface holds no state, so nothing here checks that each onPropertyBegin is followed
     * by an onPropertyEnd.
     */
    default void onPropertyBegin(StateEvent event) {
    }

    default void onPropertyEnd(StateEvent event) {
    }
}
