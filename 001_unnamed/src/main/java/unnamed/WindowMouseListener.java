package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/** Notes where the mouse was pressed on the undecorated start window, so that dragging moves the window. */
class WindowMouseListener extends MouseAdapter {

	final MainWindow2 window;

	WindowMouseListener(MainWindow2 window) {
		this.window = window;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		// Static, so it is shared by every start window; it is null while no drag is under way.
		MainWindow2.dragOrigin = e.getPoint();
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		MainWindow2.dragOrigin = null;
	}
}
