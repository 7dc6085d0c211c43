package unnamed;

/** The properties that a stored document or set keeps about itself: its file, version, title, origin and times. */
public enum Keys implements AssemblyProperty {
	/**
	 * Ordinals follow this order, so inserting a key shifts those after it.
	 */
	FILE, VERSION, TITLE, ORIGIN, CREATED_TIME, MODIFIED_TIME, MODIFIED, MODIFIED_PERSISTENT
}
