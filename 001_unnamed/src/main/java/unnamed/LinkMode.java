package unnamed;

/** What a link item of a property list does with the linked file or object. */
public enum LinkMode {
	FOLLOW_LINK, LOCALIZE, PATH_NAME, PATH_TYPE, REMOVE, SHOWNAME
}
