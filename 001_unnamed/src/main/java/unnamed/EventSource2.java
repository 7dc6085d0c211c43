/*
 * The default methods manage a listener list that the implementing class supplies through
 * getListeners. They change that list in place, so it must be mutable. Notification calls onChange
 * on each listener in list order with the same event.
 */
package unnamed;

import annotations.NotNull;

import java.util.List;
import javax.swing.event.ChangeEvent;

public interface EventSource2 {
    @NotNull
    List<ChangeListener4> getListeners();

    // Convenience methods
    default void addListener(@NotNull final ChangeListener4 listener) {
        final List<ChangeListener4> listeners = this.getListeners();
        // The contains check keeps duplicates out, so a listener that is added twice still gets
        // one callback per event.
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    default void removeListener(@NotNull final ChangeListener4 listener) {
        final List<ChangeListener4> listeners = this.getListeners();
        listeners.remove(listener);
    }

    default void clearListeners() {
        final List<ChangeListener4> listeners = getListeners();
        listeners.clear();
    }

    default void notifyListeners(final ChangeEvent event) {
        final int flag = Inclusion.getCount();
        final List<ChangeListener4> listeners = this.getListeners();
        // With no listeners, the method returns before any loop work.
        if (CollectionUtil.isEmpty(listeners)) return;
        for (final ChangeListener4 listener : listeners) {
            listener.onChange(event);
        }
    }
}
