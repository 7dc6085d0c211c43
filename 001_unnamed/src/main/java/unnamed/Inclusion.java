package unnamed;

/** Where bounds stand against a shape: inside it, partly inside, or outside. */
public enum Inclusion {
	INCLUDED, PARTIALLY, EXCLUDED;

	/** The number of tests of the scene nodes that counted, kept across them. */
	private static int count;

	public static synchronized int getCount() {
		return count;
	}

	/**
	 * Both accessors lock on Inclusion.class. A caller's read followed by a set takes two separate
	 * locks.
	 */
	public static synchronized void setCount(int value) {
		count = value;
	}
}
