package unnamed;

/** The words that open a rule's branch (if, else) and join its conditions (and, or). */
public enum ConditionalOp {
	UNKNOWN, IF, ELSE, AND, OR;

	/** The operator written so, in any case; UNKNOWN for any other word. */
	public static ConditionalOp fromName(String name) {
		// UNKNOWN is skipped in the loop and given only as the fallback; a null name matches
		// nothing and so gives UNKNOWN.
		for (ConditionalOp op : values())
			if (op != UNKNOWN && op.name().equalsIgnoreCase(name))
				return op;
		return UNKNOWN;
	}
}
