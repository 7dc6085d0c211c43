package unnamed;

import java.util.Set;

/** Applies an operation to a set of items, in the background of a {@linkplain SetApplyWorker}. */
interface SetProcessor {

	/**
	 * The set is raw, so items of any type can reach the processor.
	 */
	void process(Set items, boolean notify, boolean undoable);
}
