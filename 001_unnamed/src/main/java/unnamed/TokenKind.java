package unnamed;

import java.io.StreamTokenizer;
import java.util.Collections;
import java.util.Set;

/** The blocks of the rule language: their opening keyword (or character), closing keyword or character, branches. */
public enum TokenKind {
	/**
	 * Not a block: no keyword, no end and no branches.
	 */
	UNDEFINED("", "", 0, false),
	CONDITION("if", "endif", 0, false, "else"),
	LOOP("loop", "endloop", 0, false),
	INSTANTIATE("new", "end", 0, false),
	/**
	 * Parentheses and arrays close on a character token, not a keyword, so their end keyword is
	 * empty.
	 */
	PARENTHESIS("(", "", ')', true),
	ARRAY("[", "", ']', true);

	private final String keyword;
	private final String endKeyword;
	private final int endToken;
	private final boolean silent;
	private final Set<String> branchKeywords;

	TokenKind(String keyword, String endKeyword, int endToken, boolean silent, String... branchKeywords) {
		this.keyword = keyword;
		this.endKeyword = endKeyword;
		this.endToken = endToken;
		this.silent = silent;
		// Set.of rejects duplicates, so a branch keyword listed twice fails when the enum loads.
		this.branchKeywords = branchKeywords.length == 0 ? Collections.emptySet() : Set.of(branchKeywords);
	}

	public String getKeyword() {
		return keyword;
	}

	public String getEndKeyword() {
		return endKeyword;
	}

	/** The token type that closes the block; 0 for blocks closed by a keyword. */
	public int getEndToken() {
		return endToken;
	}

	/** The token type of a block opened by one character; a word for the others. */
	public int getTokenChar() {
		// For example, "(" gives '(' and "if" gives a word. The empty keyword of UNDEFINED also
		// gives a word.
		return keyword.length() == 1 ? keyword.charAt(0) : StreamTokenizer.TT_WORD;
	}

	public Set<String> getBranchKeywords() {
		return branchKeywords;
	}

	/** Whether entering and leaving the block is left out of the debug log. */
	public boolean isSilent() {
		return silent;
	}
}
