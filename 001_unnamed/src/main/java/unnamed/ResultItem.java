package unnamed;

/** One rule that a {@link ProjectReader} found in a project, with the id it had there. */
public class ResultItem {
	private final Object source;
	private final DebugSettings rule;
	private int previousId;

	public ResultItem(Object source, DebugSettings rule) {
		this.source = source;
		this.rule = rule;
	}

	public void setPreviousId(int previousId) {
		this.previousId = previousId;
	}
}
