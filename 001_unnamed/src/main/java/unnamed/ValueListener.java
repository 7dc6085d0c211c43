package unnamed;

import java.util.EventListener;

/**
 * Listener notified about added and removed values
 */
public interface ValueListener extends EventListener {

	/**
	 * Method to call on item addition
	 * @param value: Item added
	 */
	void onAdded(ValueHolder value);
	
	/**
	 * Method to call on item removal
	 * @param value: Item removed
	 */
	void onRemoved(ValueHolder value);
}
