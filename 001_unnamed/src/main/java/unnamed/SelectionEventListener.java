package unnamed;

import java.util.EventListener;

/**
 * Hears of the changes of a selection; a listener takes them under either name it overrides.
 */
public interface SelectionEventListener extends EventListener {

    /**
     * Overriding either method receives the events; a listener overriding neither ignores them.
     */
    default void onSelectionEvent(SelectionEvent event) {
        onModelChanged(event);
    }

    default void onModelChanged(SelectionEvent event) {
    }
}
