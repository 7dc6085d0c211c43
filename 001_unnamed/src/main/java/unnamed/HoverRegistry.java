package unnamed;

import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The views of a window that the mouse is over: while a view is registered, the key events of its window go to it as
 * well (a timeline hears the control key that turns its mouse wheel into a zoom without having the focus).
 */
public class HoverRegistry {

    /**
     * Copy-on-write, so views can register or unregister while a key is being dispatched.
     */
    private final List<KeyHandler> hovered = new CopyOnWriteArrayList<>();

    public HoverRegistry(Window window) {
        KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(e -> {
            // Only key presses, and only while this window is active.
            if (e.getID() == KeyEvent.KEY_PRESSED && window.isActive()) {
                hovered.forEach(h -> h.handleKey(e));
            }
            // false lets the event go on to the focused component as usual.
            return false;
        });
    }

    public void register(KeyHandler view) {
        // Kept free of duplicates so each view hears a key once.
        if (!hovered.contains(view)) {
            hovered.add(view);
        }
    }

    public void unregister(KeyHandler view) {
        hovered.remove(view);
    }
}
