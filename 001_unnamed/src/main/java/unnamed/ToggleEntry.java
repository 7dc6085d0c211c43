package unnamed;

/** An entry that can be switched on and off from a check box tree. */
interface ToggleEntry {

	/**
	 * Switches the entry on (true) or off (false).
	 */
	void setSelected(boolean selected);
}
