package unnamed;

import java.util.Collection;
import java.util.EventObject;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A change of a selection: what kind of change, and the items selected before and after it.
 */
public class SelectionEvent extends EventObject {

    private final SelectionEventType type;
    /**
     * Being transient, the item collections are left out when the event is serialized, so a
     * deserialized event returns null for them.
     */
    private final transient Collection<?> oldItems;
    private final transient Collection<?> newItems;

    public SelectionEvent(Object source, SelectionEventType type, Collection<?> oldItems, Collection<?> newItems) {
        super(source);
        this.type = type;
        // A null collection becomes an empty list, so a live event never returns null items.
        this.oldItems = oldItems == null ? List.of() : oldItems;
        this.newItems = newItems == null ? List.of() : newItems;
    }

    public SelectionEventType getType() {
        return type;
    }

    /** The items selected after the change. */
    public Collection<?> getItems() {
        // This returns the same collection as getNewItems.
        return newItems;
    }

    public Collection<?> getNewItems() {
        return newItems;
    }

    public Collection<?> getOldItems() {
        return oldItems;
    }

    /** The scene items among those selected after the change. */
    public Set<DebugSettings> getSelection() {
        // The set keeps the order of the items and drops duplicates.
        Set<DebugSettings> selection = new LinkedHashSet<>();
        for (Object item : newItems) {
            if (item instanceof DebugSettings) {
                selection.add((DebugSettings) item);
            }
        }
        return selection;
    }
}
