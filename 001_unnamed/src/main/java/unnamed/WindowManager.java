/*
 * Keeps one shared browser frame: getFrame builds it on first use, and its own closing listener
 * disposes it and clears the field, so the next getFrame builds a new one. Both paths lock the
 * class.
 */
package unnamed;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/** Holds the window that shows the {@link BrowserPane}: made on first use, disposed when it closes. */
final class WindowManager {

	private static JFrame frame;

	private static final WindowListener closer = new WindowAdapter() {
		@Override
		public void windowClosing(WindowEvent e) {
			synchronized (WindowManager.class) {
				if (frame != null) {
					frame.dispose();
					frame = null;
				}
			}
		}
	};

	private WindowManager() {
	}

	static synchronized JFrame getFrame() {
		if (frame == null) {
			frame = new JFrame();
			// The closing listener closes the frame instead, so the field is cleared along with
			// the window.
			frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
			frame.addWindowListener(closer);
			frame.setSize(750, 500);
		}
		return frame;
	}

	static WindowListener getWindowListener() {
		return closer;
	}
}
