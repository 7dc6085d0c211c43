package unnamed;

/** Where a {@linkplain TaggedValue} stands; unknown until it is checked. */
public enum Status2 {
	/**
	 * The only constant, so every non-null value of this type is UNKNOWN.
	 */
	UNKNOWN
}
