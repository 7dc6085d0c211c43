/*
 * Builds a rule tree under one root: a plain command, then an if that rejects, an else that
 * accepts, a second accepting else and a new if, each branch holding one command, and checks which
 * commands a visit reaches. Each helper creates a node with its parent and also adds it as that
 * parent's child.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The rules reach an element's commands through the first branch of each if/else chain that accepts it. */
class VisitableNodeTest {

	private static Message command(VisitableNode parent, OutType type) {
		Message m = new Message(parent, type, List.of(new TextArgument("key"), new TextArgument("value")));
		parent.addChild(m);
		return m;
	}

	private static EmptyRuleNode branch(VisitableNode parent, ConditionalOp op, boolean accepts) {
		// The condition ignores its context and returns the fixed flag, so the test decides every
		// branch's outcome.
		EmptyRuleNode node = new EmptyRuleNode(parent, context -> accepts, op);
		parent.addChild(node);
		return node;
	}

	@Test
	void onlyTheFirstAcceptingBranchOfAChainApplies() {
		RuleGroup rules = new RuleGroup(null);
		VisitableNode root = rules.getRoot();
		Message top = command(root, OutType.ASSEMBLY);
		Message notTaken = command(branch(root, ConditionalOp.IF, false), OutType.ASSEMBLY);
		Message elseTaken = command(branch(root, ConditionalOp.ELSE, true), OutType.ADD_META_IMPORT);
		// This else follows a branch that already accepted, so it is skipped though its own
		// condition is true.
		Message afterMatch = command(branch(root, ConditionalOp.ELSE, true), OutType.ASSEMBLY);
		// A new IF starts a fresh chain, so its condition is tested again and its command is
		// reached.
		Message newChain = command(branch(root, ConditionalOp.IF, true), OutType.ADD_META_IMPORT);
		List<VisitableNode> reached = new ArrayList<>();

		root.visitChildren(reached::add, null);

		// The visitor receives only the commands, never the branch nodes.
		assertEquals(List.of(top, elseTaken, newChain), reached);
		assertFalse(reached.contains(notTaken) || reached.contains(afterMatch));
		// A visit with a null visitor and context is expected to return false.
		assertFalse(root.visitChildren(null, null));
	}
}
