package unnamed;

import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

/**
 * The Owner focus listener.
 */
class OwnerFocusListener implements WindowFocusListener {

	/**
	 * The Owner.
	 */
	final MainWindow owner;
	
	/**
	 * Instantiates a new Owner focus listener.
	 *
	 * @param owner the Owner
	 */
	OwnerFocusListener(MainWindow owner) {
		super();
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowFocusListener#windowGainedFocus(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowGainedFocus(WindowEvent e) {
		owner.viewMode = true;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.WindowFocusListener#windowLostFocus(java.awt.event.WindowEvent)
	 */
	@Override
	public void windowLostFocus(WindowEvent e) {
		owner.viewMode = false;
	}
}
