/*
 * Directive keywords of the rule language, looked up by exact keyword.
 */
package unnamed;

/** The directives of the rule language. */
public enum DirectiveKind {
	UNDEFINED(""), ALIAS("alias"), IMPORT("import"), VERSION("version"), CONTINUE("continue"), BREAK("break"),
	RETURN("return"), EXIT("exit");

	private final String keyword;

	DirectiveKind(String keyword) {
		this.keyword = keyword;
	}

	public String getKeyword() {
		return keyword;
	}

	/**
	 * Case-sensitive match against every keyword except UNDEFINED's. UNDEFINED is also the result
	 * for a name with no match, null included.
	 */
	public static DirectiveKind fromName(String name) {
		for (DirectiveKind kind : values())
			if (kind != UNDEFINED && kind.keyword.equals(name))
				return kind;
		return UNDEFINED;
	}
}
