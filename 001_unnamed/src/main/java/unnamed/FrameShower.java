/*
 * Runnable that shows a MainFrame8's frame and brings it to the front.
 */
package unnamed;

class FrameShower implements Runnable {
	FrameShower(MainFrame8 mainFrame8) {
		window = mainFrame8;
	}
	
	final MainFrame8 window;

	@Override
	public void run() {
        window.frame.setVisible(true);
        window.frame.toFront();

	}

}
