package unnamed;

import java.util.EventListener;

/** Hears of the edits of an object's properties: begun, ended, its origin moved, loaded, reset, cleared. */
public interface EditListener extends EventListener {

	/**
	 * Each call receives the changed values, by name, in the event.
	 */
	void onPropertyBegin(EditEvent event);

	void onPropertyEnd(EditEvent event);

	void onOriginChanged(EditEvent event);

	void onPropertyLoaded(EditEvent event);

	void onPropertyReset(EditEvent event);

	void onPropertyCleared(EditEvent event);
}
