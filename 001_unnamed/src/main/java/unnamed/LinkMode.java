package unnamed;

/** What a link item of a property list does with the linked file or object; an element's path is read under PATH_NAME and PATH_TYPE. */
public enum LinkMode implements AssemblyProperty {
	/**
	 * Implementing AssemblyProperty lets each constant be passed where a property is expected.
	 */
	FOLLOW_LINK, LOCALIZE, PATH_NAME, PATH_TYPE, REMOVE, SHOWNAME
}
