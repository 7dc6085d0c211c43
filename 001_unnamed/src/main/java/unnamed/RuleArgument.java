package unnamed;

/** One argument of an import rule message. */
public class RuleArgument {
	private final String text;

	public RuleArgument(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
