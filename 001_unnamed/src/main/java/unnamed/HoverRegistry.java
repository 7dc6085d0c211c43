package unnamed;

import java.awt.KeyEventDispatcher;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

/** The parts of a window that the mouse is over: each is handed the key events while it is registered. */
public class HoverRegistry implements KeyEventDispatcher {

    private final List<KeyHandler> handlers = new ArrayList<>();

    public void register(KeyHandler handler) {
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void unregister(KeyHandler handler) {
        handlers.remove(handler);
    }

    /** Hands the event to the registered parts; it goes on to its component as well. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent e) {
        for (KeyHandler handler : new ArrayList<>(handlers)) {
            handler.handleKey(e);
        }
        return false;
    }
}
