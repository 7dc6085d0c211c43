package unnamed;

/** The outcome of one step of the {@linkplain TokenParser}. */
public enum ParseResult {
	/** The input is wrong: parsing stops. */
	FAILED,
	/** The token is not this step's: another step may take it. */
	UNHANDLED,
	/**
	 * The step took the token, and parsing goes on.
	 */
	SUCCESS,
	/** A branch keyword ended the block: parse the block again, as its next branch. */
	STEP_IN
}
