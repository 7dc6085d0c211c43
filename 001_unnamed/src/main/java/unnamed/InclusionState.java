package unnamed;

/** Whether an item takes part in a weighted selection or a scene. */
public enum InclusionState {
	/**
	 * The only constant, so every value of this type reads as included.
	 */
	INCLUDED
}
