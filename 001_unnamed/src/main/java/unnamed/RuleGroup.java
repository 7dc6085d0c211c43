package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The rules parsed from a rules file: the tree of their branches and commands under a root that applies to every
 * element, the node the parser adds to, the blocks it is inside, and the first error it met.
 */
public class RuleGroup {

	private final File file;
	private final Deque<ParseFrame> frames = new ArrayDeque<>();
	private EmptyRuleNode root;
	private VisitableNode current;
	private Exception error;

	public RuleGroup(File file) {
		this.file = file;
		reset();
	}

	/** Drops the rules, the open blocks and the error: the parser adds to a new root. */
	public void reset() {
		// Each reset makes a new root, so nodes kept from an earlier parse stay apart from the new
		// tree.
		root = new EmptyRuleNode(null, null, ConditionalOp.IF);
		current = root;
		frames.clear();
		error = null;
	}

	public File getFile() {
		return file;
	}

	public VisitableNode getRoot() {
		return root;
	}

	public VisitableNode currentNode() {
		return current;
	}

	/** Makes the node the one the parser adds to; false for none. */
	public boolean setCurrentNode(VisitableNode node) {
		if (node == null) {
			return false;
		}
		current = node;
		return true;
	}

	public boolean hasContent() {
		// True once the parser has added a node under the root, whether or not an error was kept.
		return !root.getChildren().isEmpty();
	}

	public Deque<ParseFrame> getFrames() {
		return frames;
	}

	/** Keeps the error unless an earlier one is kept. */
	public void addError(Exception e) {
		if (error == null) {
			error = e;
		}
	}

	public boolean hasError() {
		return error != null;
	}

	public Exception getError() {
		return error;
	}

	/** Whether every block is closed and the parser is back at the root. */
	public boolean isComplete() {
		// An open block, or a current node other than the root, means the file ended inside a
		// block.
		return frames.isEmpty() && current == root;
	}
}
