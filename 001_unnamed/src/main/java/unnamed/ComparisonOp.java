package unnamed;

/** The comparisons of a rule's condition. */
public enum ComparisonOp {
	UNDEFINED(""), EQUALS("=="), IN("in"), CONTAINS("contains"), ENDSWITH("endswith"), NOT("not");

	private final String label;

	ComparisonOp(String label) {
		this.label = label;
	}

	public String label() {
		return label;
	}

	/** The comparison written so; UNDEFINED for any other word. */
	public static ComparisonOp fromName(String name) {
		// Case is ignored, so "IN" matches; null or empty gives UNDEFINED, as UNDEFINED itself is
		// skipped.
		for (ComparisonOp op : values())
			if (op != UNDEFINED && op.label.equalsIgnoreCase(name))
				return op;
		return UNDEFINED;
	}
}
