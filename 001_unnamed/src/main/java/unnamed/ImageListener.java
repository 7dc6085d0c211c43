package unnamed;

import java.util.EventListener;

/** Hears that the user placed a marker on the image of an {@link ImageCanvas}. */
public interface ImageListener extends EventListener {

	/**
	 * Called after the marker moved, from the mouse event, so on the event dispatch thread.
	 */
	void markerMoved(Marker marker);
}
