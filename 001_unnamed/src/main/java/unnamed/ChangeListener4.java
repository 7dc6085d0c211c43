package unnamed;

import annotations.NotNull;

import java.util.EventListener;
import javax.swing.event.ChangeEvent;

/**
 * Listener that is notified with a {@link ChangeEvent} when something changes.
 */
public interface ChangeListener4 extends EventListener {
    void onChange(@NotNull ChangeEvent event);
}
