package unnamed;

import javax.swing.JFrame;

/** Shows an {@link ObjectTransformPanel} in a window of its own (the panel's start); without a dialog it is empty. */
class Launcher3 implements Runnable {
	@Override
	public void run() {
		try {
			JFrame frame = new JFrame();
			frame.getContentPane().add(new ObjectTransformPanel(null, null));
			frame.pack();
			frame.setVisible(true);
		} catch (Exception e) {
			// A failure to build or show the frame is only logged, at debug level.
			Log.logger.debug(Log.format(e));
		}
	}
}
