package unnamed;

/** Hears of the changes to the program's model (items deleted, changed …); does nothing unless overridden. */
public interface ModelListener {

	/**
	 * This is empty by default, so a listener that ignores these changes still compiles.
	 */
	default void onModelEvent(ChangeEvent2 event) {
	}
}
