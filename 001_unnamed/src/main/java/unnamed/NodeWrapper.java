package unnamed;

import org.jdesktop.swingx.treetable.AbstractMutableTreeTableNode;

/**
 * A row of a tree table: it wraps a node of the displayed tree (its children wrapped below it), whose value it shows
 * in its one column, and tells what object of the model the row stands for.
 */
public class NodeWrapper extends AbstractMutableTreeTableNode {

	private final TreeNode3 node;

	public NodeWrapper(TreeNode3 node) {
		// The wrapped node also serves as the user object of the superclass.
		super(node);
		this.node = node;
		// The whole subtree is wrapped here. Children added to the node later won't appear until
		// it is wrapped again.
		for (TreeNode3 child : node.getChildren()) {
			add(new NodeWrapper(child));
		}
	}

	public TreeNodeValue getNodeValue() {
		return node.getValue();
	}

	/** The object of the model the row stands for. */
	public NodeInfo getInfo() {
		// A ModelRoot's own info takes precedence. Otherwise a new info wraps the value's value,
		// which is null when the node has no value.
		if (node instanceof ModelRoot && ((ModelRoot) node).getInfo() != null)
			return ((ModelRoot) node).getInfo();
		return new NodeInfo(node.getValue() == null ? null : node.getValue().getValue());
	}

	@Override
	public Object getValueAt(int column) {
		// There is a single column, so the column index is ignored.
		return node.getValue();
	}

	@Override
	public int getColumnCount() {
		return 1;
	}
}
