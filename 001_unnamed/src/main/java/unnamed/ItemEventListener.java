package unnamed;

/**
 * Hears of the changes to the items of a model. The listeners name the handling method in several ways; each is
 * declared here and does nothing unless overridden.
 */
public interface ItemEventListener extends ModelListener {

	/** A change of the model reaches the handling method under whichever name the listener gives it. */
	@Override
	default void onModelEvent(ChangeEvent2 event) {
		// Every event reaches all three names in this order, so a listener overriding two of them
		// handles it twice.
		onItemChanged(event);
		onChange(event);
		onItemEvent(event);
	}

	default void onItemChanged(ChangeEvent2 event) {
	}

	default void onChange(ChangeEvent2 event) {
	}

	default void onItemEvent(ChangeEvent2 event) {
	}
}
