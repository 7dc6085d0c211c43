package unnamed;

/** Where an object of the model comes from: the structure itself, or defined by the user. */
public enum ObjectKind {
	/**
	 * In the enum's natural order, STRUCTURE comes before USER_DEFINED.
	 */
	STRUCTURE, USER_DEFINED
}
