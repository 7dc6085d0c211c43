package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Closing a {@link SpaceCopyFrame} asks first while a copy runs, as its exit button does. */
class WindowCloseListener2 extends WindowAdapter {
	final SpaceCopyFrame owner;

	WindowCloseListener2(SpaceCopyFrame owner) {
		this.owner = owner;
	}

	@Override
	public void windowClosing(WindowEvent e) {
		// Whether the frame really closes is left to confirmExit.
		owner.confirmExit();
	}
}
