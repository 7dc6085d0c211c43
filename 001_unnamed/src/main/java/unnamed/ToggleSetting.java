package unnamed;

import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/** An on/off setting shown as a check box menu item: its title, where its state is read, and who sets it. */
final class ToggleSetting {

	private final String title;
	private final BooleanSupplier state;
	/**
	 * Given the new state when the item is switched.
	 */
	final Consumer<Boolean> listener;

	ToggleSetting(String title, BooleanSupplier state, Consumer<Boolean> listener) {
		this.title = title;
		this.state = state;
		this.listener = listener;
	}

	String getTitle() {
		return title;
	}

	boolean isOn() {
		// Read anew on each call, so the item follows the state wherever it changes.
		return state.getAsBoolean();
	}
}
