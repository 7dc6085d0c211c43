/*
 * Callback type that is handed a ValuePair through onPairChanged.
 */
package unnamed;

import java.util.EventListener;

public interface ValuePairListener extends EventListener {
	void onPairChanged( ValuePair newValue);
}
