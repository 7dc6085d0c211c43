package unnamed;

/** What a node of a tree table shows: the object of the model it stands for. */
public class NodeInfo {

	private final Object userObject;

	/**
	 * The object is kept as given and may be null.
	 */
	public NodeInfo(Object userObject) {
		this.userObject = userObject;
	}

	public Object getUserObject() {
		return userObject;
	}
}
