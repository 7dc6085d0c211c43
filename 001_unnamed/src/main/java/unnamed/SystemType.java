package unnamed;

/** The kind of a coordinate system. */
public enum SystemType {
	USER_DEFINED
}
