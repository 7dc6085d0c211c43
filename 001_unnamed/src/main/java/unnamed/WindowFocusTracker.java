/*
 * Mirrors window focus into the owner's focused field: true when the window gains focus, false
 * when it loses it.
 */
package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

class WindowFocusTracker implements WindowFocusListener {
	final TopWindow owner;

	WindowFocusTracker(TopWindow owner) {
		this.owner = owner;
	}
	@Override
	public void windowGainedFocus(WindowEvent e) {
		owner.focused = true;
	}
	@Override
	public void windowLostFocus(WindowEvent e) {
		owner.focused = false;
	}
}
