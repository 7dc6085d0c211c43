package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of a tree: its parent, its children in order, and the data that its tree shares, handed to each node as
 * it is made.
 */
public class BaseNode<D, N> {

	private final N parent;
	private final List<N> children = new ArrayList<>();
	/** The data the node's tree shares. */
	protected final D data;

	protected BaseNode(N parent, D data) {
		this.parent = parent;
		this.data = data;
	}

	public N getParent() {
		return parent;
	}

	public List<N> getChildren() {
		return children;
	}

	public void addChild(N child) {
		children.add(child);
	}

	public void removeChild(N child) {
		children.remove(child);
	}
}
