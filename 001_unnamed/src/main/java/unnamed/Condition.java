package unnamed;

/** A comparison of a rule: its operator, whether it is negated, and its two operands (left and right). */
public class Condition {

	public ComparisonOp op;
	public final boolean negate;
	public Argument left;
	public Argument right;

	public Condition(ComparisonOp op, boolean negate) {
		this.op = op;
		this.negate = negate;
	}

	/**
	 * The condition with its operands evaluated for the element (the calls among them give their value); null when
	 * an operand is missing.
	 */
	public static Condition resolve(Condition condition, ActionContext context) {
		// Gives null rather than throwing, so callers must check before using the result.
		if (!condition.isComplete()) {
			return null;
		}
		// The given condition is left as it was; the evaluated operands go into a new one.
		Condition resolved = new Condition(condition.op, condition.negate);
		resolved.left = TokenParser.evaluate(condition.left, context);
		resolved.right = TokenParser.evaluate(condition.right, context);
		return resolved;
	}

	/** Whether both operands are there. */
	public boolean isComplete() {
		return left != null && right != null;
	}

	/** Exchanges the operands. */
	public void swap() {
		Argument t = left;
		left = right;
		// The operator and negate stay as they are; only the operands trade places.
		right = t;
	}

	public String leftText() {
		// A missing operand gives empty text.
		return left == null ? "" : left.getText();
	}

	public String rightText() {
		return right == null ? "" : right.getText();
	}

	/** Logs what the condition gave on the line of the rules file. */
	public void logResult(boolean result, int line) {
		Log.logger.debug(line + ": " + this + " -> " + result);
	}

	@Override
	public String toString() {
		// A missing operand prints as "null" here.
		return (negate ? "not " : "") + left + " " + op.label() + " " + right;
	}
}
