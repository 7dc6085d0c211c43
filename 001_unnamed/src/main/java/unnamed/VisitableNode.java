/*
 * Tree nodes whose visitChildren walks direct children in order. Message children are always
 * passed to the visitor, while EmptyRuleNode children form chains started by an IF, where only the
 * first rule that accepts the context recurses into its own children. Subclasses decide acceptance
 * through accepts, and every node is built with DEFAULT_FACTORY.
 */
package unnamed;

import Support.Internal;
import Support.Nullable;

import java.util.function.Consumer;

public abstract class VisitableNode 
		extends BaseNode<NodeData, VisitableNode> {
	
	public static final NodeFactory DEFAULT_FACTORY = new DefaultNodeFactory();

	VisitableNode() {
		this(null);
	}
	
	VisitableNode(VisitableNode parent) {
		super(parent, DEFAULT_FACTORY);
	}

	public boolean visitChildren(@Internal Consumer<? super VisitableNode> visitor, @Nullable ActionContext context) {
		if (visitor == null) {
			return false;
		}
		// Records whether a rule in the current chain has already matched; children that are
		// neither messages nor rules are skipped.
		boolean emptyNodeResult = false;
		for (VisitableNode child : getChildren()) { // DFS order
			if (child instanceof Message) {
				visitor.accept((Message) child);
				// A message also clears the flag. For example, with IF rejecting, the next rule
				// accepting, then a message and then an accepting rule, both accepting rules
				// apply.
				emptyNodeResult = false;
				continue;
			}
			if (child instanceof EmptyRuleNode) {
				EmptyRuleNode rule = (EmptyRuleNode) child;
				if (rule.type == BranchKind.IF) { // an IF starts a new chain of rules
					emptyNodeResult = false;
				}
				if (!emptyNodeResult && rule.accepts(context)) { // first matching rule of a chain applies its children
					emptyNodeResult = true;
					// A false result from any nested visit aborts the whole traversal and is
					// passed up unchanged.
					if (!rule.visitChildren(visitor, context)) {
						return false;
					}
				}
			}
		}
		return true;
	}

	protected abstract boolean accepts(ActionContext context);

}
