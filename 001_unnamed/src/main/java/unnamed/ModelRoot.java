package unnamed;

/**
 * A node of the tree a tree table shows, built from the model: a display node that knows the object of the model
 * it stands for; the root is completed once the whole tree is built.
 */
public class ModelRoot extends TreeNode3 {

	private NodeInfo info;

	public void setInfo(NodeInfo info) {
		this.info = info;
		// The displayed value follows the info: it wraps the info's user object, or null when the
		// info is null.
		setValue(new TreeNodeValue(info == null ? null : info.getUserObject()));
	}

	public NodeInfo getInfo() {
		return info;
	}

	/** Closes the tree to changes once it is built. */
	public void complete() {
		// Call this only after the whole tree is built.
		seal();
	}
}
