package unnamed;

import java.util.function.Predicate;

/**
 * A branch of a rule: an if, or an else that continues the chain of the if before it; its children apply to an
 * element that its predicate accepts (any element while it has none). Conditions joined by and/or are parsed into
 * nodes of their own, whose predicates are then folded into the branch's.
 */
public class EmptyRuleNode extends VisitableNode {

	public final ConditionalOp op;
	public final BranchKind type;
	private Predicate<ActionContext> predicate;

	public EmptyRuleNode(VisitableNode parent, Predicate<ActionContext> predicate, ConditionalOp op) {
		super(parent);
		this.op = op;
		// Any op other than ELSE makes the branch an if.
		this.type = op == ConditionalOp.ELSE ? BranchKind.ELSE : BranchKind.IF;
		setPredicate(predicate);
	}

	public Predicate<ActionContext> getPredicate() {
		return predicate;
	}

	public void setPredicate(Predicate<ActionContext> predicate) {
		// A null predicate becomes one that accepts everything, so accepts never meets null.
		this.predicate = predicate != null ? predicate : context -> true;
	}

	@Override
	protected boolean accepts(ActionContext context) {
		return predicate.test(context);
	}
}
