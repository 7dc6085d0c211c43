package unnamed;

/**
 * Hears of the changes to the items of a model. The listeners name the handling method in several ways; each is
 * declared here and does nothing unless overridden.
 */
public interface ItemEventListener extends ModelListener {

	default void onItemChanged(ChangeEvent2 event) {
	}

	default void onChange(ChangeEvent2 event) {
	}

	default void onItemEvent(ChangeEvent2 event) {
	}
}
