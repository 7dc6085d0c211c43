package unnamed;

import java.util.EventListener;

/**
 * Hears of the pages that are selected.
 */
public interface PageListener extends EventListener {

    /** A page was added to the selection. */
    void onSelectionAdded(PageEvent event);

    /** The selection moved to another page. */
    void onSelectionChanged(PageEvent event);

    /**
     * Both defaults only forward to onSelectionChanged. Override them only for different handling.
     */
    default void handle(PageEvent event) {
        onSelectionChanged(event);
    }

    default void handlePageEvent(PageEvent event) {
        onSelectionChanged(event);
    }
}
