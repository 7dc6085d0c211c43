package unnamed;

import org.jogamp.java3d.BranchGroup;

import geometry.HomogeneousPoint;
import geometry.Matrix4;

/**
 * A scene view of a context: its view mode and name, and the scene it draws, a Java 3D branch that the scene items
 * put their point clouds in. It shows a node (for the site view it works for, if any), centred on a point of the
 * world, with a status text and an overlay it may show.
 */
public class SceneView extends DebugGuard implements ItemEventListener, ContextView {

	private static final long serialVersionUID = 1L;

	/**
	 * The capabilities set in the constructor let branches be added and removed after the scene is
	 * live.
	 */
	private final BranchGroup scene = new BranchGroup();

	private Node2 node;
	private DebugGuard site;
	private HomogeneousPoint center = new HomogeneousPoint();
	private String status = "";
	private boolean overlayVisible;
	private boolean editable = true;
	private boolean readOnly;
	private int viewMode, style, level;

	public SceneView(AppContext3 context, ViewMode mode, String name) {
		super(context);
		this.mode = mode;
		setViewName(name);
		// Without these two capabilities, Java 3D refuses addChild and removeChild on a live or
		// compiled group.
		scene.setCapability(BranchGroup.ALLOW_CHILDREN_EXTEND);
		scene.setCapability(BranchGroup.ALLOW_CHILDREN_WRITE);
	}

	/** Puts the point cloud into the item's branch, and the branch into the scene, where they are not yet. */
	public void attach(PointCloudGroup geometry, BranchGroup branch) {
		// A Java 3D node takes one parent only; adding an attached cloud again would throw, so it
		// is added just once.
		if (geometry != null && geometry.getParent() == null)
			branch.addChild(geometry);
		// The same rule holds for the branch: attaching it a second time leaves the scene as it
		// is.
		if (branch.getParent() == null)
			scene.addChild(branch);
		refreshView();
	}

	/** Takes the item's branch, with its point cloud, out of the scene. */
	public void detach(PointCloudGroup geometry, BranchGroup branch) {
		// The cloud stays in the branch, so a later attach needs only to put the branch back.
		scene.removeChild(branch);
		refreshView();
	}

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
		refreshView();
	}

	/** The view this one works for; null for none. */
	public DebugGuard getSite() {
		return site;
	}

	public void setSite(DebugGuard site) {
		this.site = site;
	}

	public void setEditable(boolean editable) {
		this.editable = editable;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public void setStatus(String status) {
		this.status = status;
		refreshView();
	}

	public void setOverlayVisible(boolean visible) {
		this.overlayVisible = visible;
		refreshView();
	}

	/** Goes back to the first state, centred on the world's origin. */
	@Override
	public void resetView() {
		// A fresh point sets the centre to the origin.
		center = new HomogeneousPoint();
		super.resetView();
	}

	/**
	 * Shows the point, given in the coordinates of the element set, x and y pixels off the middle of the view: the
	 * view is centred that far (at its scale) from the point's place in the world.
	 */
	public void draw(HomogeneousPoint p, ElementSet elements, float x, float y) {
		// The copy keeps the caller's point where it was.
		HomogeneousPoint world = new HomogeneousPoint(p);
		// Without elements or a transform, the point is taken as already in world coordinates.
		Matrix4 toWorld = elements != null ? elements.getTransform(false) : null;
		if (toWorld != null)
			toWorld.transform(world);
		// Pixels over scale give world units: 100 pixels at a scale of 2 move the centre by 50.
		world.x -= x / getScaleX();
		world.y -= y / getScaleY();
		center = world;
		refreshView();
	}

	/**
	 * Centres the view between the two points, at the zoom given (the current one for a zoom of zero or less). False
	 * when there is no start point to go to.
	 */
	public boolean focusOn(HomogeneousPoint start, HomogeneousPoint end, double zoom) {
		if (start == null)
			return false;
		HomogeneousPoint middle = new HomogeneousPoint(start);
		// Without an end point, the centre is the start point itself; with one, it is halfway
		// along.
		if (end != null)
			middle.interpolate(start, end, 0.5);
		center = middle;
		// A zoom of zero or less keeps the current scale.
		if (zoom > 0)
			setScale(zoom, zoom);
		refreshView();
		return true;
	}

	/** How the shapes are shown (1 or 2); its tool bar sets it with the style and level, then refreshes the view. */
	public int getViewMode() {
		return viewMode;
	}

	/**
	 * These setters don't refresh; the caller refreshes once it has set mode, style and level.
	 */
	public void setViewMode(int viewMode) {
		this.viewMode = viewMode;
	}

	public int getStyle() {
		return style;
	}

	public void setStyle(int style) {
		this.style = style;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
