package unnamed;

import java.awt.event.KeyEvent;

/**
 * A window or part that takes key events. The implementers name the handling method in several ways; each is
 * declared here, and one that is not overridden handles nothing (returns false).
 */
public interface KeyHandler {

	/** Handles the key event; true when it was handled. */
	default boolean handleKey(KeyEvent e) {
		// All seven names return false by default, and none calls another. An event is handled
		// only where the implementer overrides the very name its caller uses.
		return false;
	}

	default boolean handleKeyEvent(KeyEvent e) {
		return false;
	}

	default boolean acceptsKey(KeyEvent e) {
		return false;
	}

	default boolean onKeyEvent(KeyEvent e) {
		return false;
	}

	default boolean consumeKey(KeyEvent e) {
		return false;
	}

	default boolean consumeKeyEvent(KeyEvent e) {
		return false;
	}

	default boolean isKeyHandled(KeyEvent e) {
		return false;
	}
}
