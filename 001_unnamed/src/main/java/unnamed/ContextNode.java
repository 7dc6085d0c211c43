package unnamed;

/** A menu node that can be invoked. */
interface ContextNode {
	/**
	 * Runs the node's action; takes and returns nothing.
	 */
	void invoke();
}
