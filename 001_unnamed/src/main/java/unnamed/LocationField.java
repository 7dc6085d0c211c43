package unnamed;

/** The attributes of a scan document's location: its id and its status. */
public enum LocationField implements AssemblyProperty {
	/**
	 * Implementing AssemblyProperty lets each constant serve as a property key.
	 */
	LOC_ID, LOC_STATUS
}
