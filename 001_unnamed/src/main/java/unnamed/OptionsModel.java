package unnamed;

import java.util.function.Function;

/** The model of a choice editor: the values offered, and the text each is shown as. */
public class OptionsModel<T> extends ActionRegistry {

	private final T[] items;
	private final Function<T, String> labeler;

	public OptionsModel(T[] items, Function<T, String> labeler) {
		this.items = items;
		this.labeler = labeler;
	}

	public T[] items() {
		// Returns a copy, so callers cannot change the model's array.
		return items.clone();
	}

	/** The text of the value; empty for none. */
	public String label(T item) {
		// The labeler is never called with null.
		return item == null ? "" : labeler.apply(item);
	}
}
