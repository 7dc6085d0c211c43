/*
 * Moves a MainWindow2 with the pointer during a mouse drag, keeping the grab offset held in the
 * shared static MainWindow2.dragOrigin.
 */
package unnamed;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

class WindowDragListener implements MouseMotionListener {

	WindowDragListener(MainWindow2 w) {
		window = w;
	}
		
	final MainWindow2 window;
	
	@Override
	public void mouseDragged(MouseEvent e) {
		Point p = e.getLocationOnScreen();
		int x = (int) p.getX();
		int y = (int) p.getY();
		// Grab offset (10,5) and pointer at screen (300,200) place the window at (290,195).
		window.setLocation(x - MainWindow2.dragOrigin.x, y - MainWindow2.dragOrigin.y);
	}

	@Override
	public void mouseMoved(MouseEvent e) {
	}

}
