package unnamed;

/** A block that the {@linkplain TokenParser} is inside: its kind and the line it opened on. */
public class ParseFrame {

	private final TokenKind kind;
	/**
	 * The line is used only in toString, giving text such as kind@12.
	 */
	private final int line;

	public ParseFrame(TokenKind kind, int line) {
		this.kind = kind;
		this.line = line;
	}

	public TokenKind getKind() {
		return kind;
	}

	@Override
	public String toString() {
		return kind + "@" + line;
	}
}
