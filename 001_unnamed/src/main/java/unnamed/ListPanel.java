package unnamed;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.Box;
import javax.swing.Scrollable;

/** The list of suggestions of a {@link CompletionPopup}: a box that takes the width of its scroll pane, which scrolls it only up and down. */
class ListPanel extends Box implements Scrollable {

	private static final long serialVersionUID = 1L;

	final CompletionPopup popup;

	ListPanel(CompletionPopup popup, int axis) {
		super(axis);
		this.popup = popup;
	}

	@Override
	public Dimension getPreferredScrollableViewportSize() {
		return getPreferredSize();
	}

	@Override
	public int getScrollableUnitIncrement(Rectangle visibleRect, int orientation, int direction) {
		// A fixed 16 pixels per arrow step, whatever the orientation.
		return 16;
	}

	@Override
	public int getScrollableBlockIncrement(Rectangle visibleRect, int orientation, int direction) {
		// A page step moves by the visible height.
		return visibleRect.height;
	}

	@Override
	public boolean getScrollableTracksViewportWidth() {
		// Tracking the width rules out horizontal scrolling; the height is not tracked, so a long
		// list scrolls vertically.
		return true;
	}

	@Override
	public boolean getScrollableTracksViewportHeight() {
		return false;
	}
}
