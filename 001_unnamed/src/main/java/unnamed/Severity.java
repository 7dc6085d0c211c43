package unnamed;

/** Level of a message in the import log. */
enum Severity {
	INFO, WARN, ERROR;

	/**
	 * The label is the constant's name, so renaming a constant changes the log text.
	 */
	String getLabel() {
		return name();
	}
}
