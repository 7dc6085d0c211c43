package unnamed;

import org.jogamp.java3d.BranchGroup;

/**
 * A scene view of a context: its view mode and name, and the scene it draws, a Java 3D branch that the scene items
 * put their point clouds in.
 */
public class SceneView extends DebugGuard implements ItemEventListener, ContextView {

	private static final long serialVersionUID = 1L;

	private final BranchGroup scene = new BranchGroup();

	public SceneView(AppContext3 context, ViewMode mode, String name) {
		super(context);
		this.mode = mode;
		setViewName(name);
		scene.setCapability(BranchGroup.ALLOW_CHILDREN_EXTEND);
		scene.setCapability(BranchGroup.ALLOW_CHILDREN_WRITE);
	}

	/** Puts the point cloud into the item's branch, and the branch into the scene, where they are not yet. */
	public void attach(PointCloudGroup geometry, BranchGroup branch) {
		if (geometry != null && geometry.getParent() == null)
			branch.addChild(geometry);
		if (branch.getParent() == null)
			scene.addChild(branch);
		dh();
	}

	/** Takes the item's branch, with its point cloud, out of the scene. */
	public void detach(PointCloudGroup geometry, BranchGroup branch) {
		scene.removeChild(branch);
		dh();
	}

	private Node2 node;

	/** The node the view shows. */
	public Node2 getNode() {
		return node;
	}

	public void setNode(Node2 node) {
		this.node = node;
		refresh();
	}

	/** The items of the model changed: the view shows them anew. */
	@Override
	public void onModelEvent(ChangeEvent2 event) {
		refresh();
	}

	/** Draws the view anew, after what it shows has changed. */
	public void refresh() {
		dh();
	}
}
