package unnamed;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JPanel;

import org.jogamp.vecmath.Vector3d;

import geometry.HomogeneousPoint;
import geometry.Matrix4;

/**
 * The base of the views that show a scene in a panel: the drawing surface ({@link #view}), the cursors it shows
 * for each hover state, what the user may do with it (rotate, zoom, pan), what it draws beside the scene (grid,
 * axes, bounds, status) and the display options the tool bars toggle.
 */
public class DebugGuard extends JPanel {

	private static final long serialVersionUID = 1L;

	/** A cursor a view shows; {@link #of(int)} gives the predefined ones of {@link Cursor}. */
	public interface CursorShape {
		Cursor toCursor();

		static CursorShape of(int predefinedType) {
			// Fetched on each toCursor call; Cursor shares the predefined cursors.
			return () -> Cursor.getPredefinedCursor(predefinedType);
		}
	}

	/** The cursor shown where no other one is set. */
	public static final CursorShape DEFAULT_CURSOR = CursorShape.of(Cursor.DEFAULT_CURSOR);

	/** The display flags the scene dumps read; empty until set. */
	private static int[] flags = new int[0];

	/** The view set as the active one, if any. */
	private static DebugGuard active;

	/** Whether the mouse is over one of the view's buttons. */
	public boolean hovered;

	/** The surface the scene is drawn on. */
	public JComponent view;

	/** The cursors by hover state; a state without its own cursor shows the default one. */
	public final Map<String, CursorShape> cursors = new HashMap<>() {
		private static final long serialVersionUID = 1L;

		@Override
		public CursorShape get(Object key) {
			// A state with no entry, or one mapped to null, gets DEFAULT_CURSOR.
			CursorShape shape = super.get(key);
			return shape != null ? shape : DEFAULT_CURSOR;
		}
	};

	protected boolean keyHandlingEnabled = true;
	protected ViewMode mode = ViewMode.AUTOMATIC;

	private final AppContext3 context;
	private String viewId = "";
	private String viewName = "";
	private boolean rotationEnabled = true;
	private boolean zoomEnabled = true;
	private boolean horizontalPanEnabled = true;
	private boolean verticalPanEnabled = true;
	private boolean gridVisible;
	private boolean axesVisible = true;
	private boolean boundsVisible;
	private boolean statusVisible = true;
	private boolean viewActive;
	private boolean updated;
	private boolean stationsShown;
	private Mode editMode = Mode.DEFAULT;
	private ProjectionType projection = ProjectionType.PERSPECTIVE;
	private ViewDirection viewDirection = ViewDirection.FRONT;
	private double scaleX = 1.0;
	private double scaleY = 1.0;
	private Selection selection;
	/** Where the camera stands off its first place, in its own axes (x right, y up, z back). */
	private final Vector3d cameraOffset = new Vector3d();
	/** The station (scan entry) the view stands at; null for none. */
	private CopyTask station;

	// the display options of the tool bars and what they are reset to
	private boolean extendedMode;
	private boolean primaryMode;
	private boolean auxiliaryMode;
	private boolean displayMode;

	public DebugGuard(AppContext3 context) {
		super(new BorderLayout());
		this.context = context;
		// The panel draws itself until another surface is set; refreshView always acts on view.
		this.view = this;
	}

	/** The active view while debugging is on, else {@code null}. */
	public static DebugGuard check() {
		// Null while debugging is off, even when a view is active.
		return AppContext3.debugEnabled ? active : null;
	}

	/** The editor panel the view is shown in, or null. */
	public DesignerPanel getEditor() {
		return (DesignerPanel) javax.swing.SwingUtilities.getAncestorOfClass(DesignerPanel.class, this);
	}

	public static int[] getFlags() {
		// Copied both ways, so no array a caller holds can change the stored flags.
		return flags.clone();
	}

	public static void setFlags(int... newFlags) {
		flags = newFlags.clone();
	}

	public AppContext3 getContext() {
		return this.context;
	}

	/** The surface the view draws on. */
	public JComponent getView() {
		return view;
	}

	/** What is selected in the view; null while nothing is. */
	public Selection getSelection() {
		return this.selection;
	}

	public void setSelection(Selection selection) {
		this.selection = selection;
		// Null clears the selection; the view redraws either way.
		refreshView();
	}

	/** Goes back to the view's first state: unscaled, looking from the front. */
	public void resetView() {
		// Scale and offset are reset before the direction, whose setter redraws the view with
		// them.
		this.scaleX = 1.0;
		this.scaleY = 1.0;
		this.cameraOffset.set(0, 0, 0);
		setViewDirection(ViewDirection.FRONT);
	}

	/** Moves the camera by the step, given in its own axes (x right, y up, z back). */
	public void moveCamera(double x, double y, double z) {
		this.cameraOffset.add(new Vector3d(x, y, z));
		// A copy, so listeners cannot move the camera through the event. The null old value makes
		// every move fire.
		firePropertyChange("camera", null, new Vector3d(this.cameraOffset));
		refreshView();
	}

	/** Puts the camera at the height above its first place. */
	public void setCameraHeight(double height) {
		// Only the height changes; x and z stay as they were.
		this.cameraOffset.y = height;
		firePropertyChange("camera", null, new Vector3d(this.cameraOffset));
		refreshView();
	}

	/** The station the view stands at; null for none. */
	public CopyTask getCopyTask() {
		return this.station;
	}

	/** Goes to the station after the current one among the stations of the loaded sets (the first after the last). */
	public void nextStation() {
		stepStation(1);
	}

	/** Goes to the station before the current one (the last before the first). */
	public void previousStation() {
		stepStation(-1);
	}

	private void stepStation(int step) {
		List<CopyTask> stations = AppContext5.getInstance().getStations(true);
		if (stations.isEmpty()) {
			return;
		}
		int index = stations.indexOf(this.station);
		// A station not in the list, or none, starts at the first going forward and at the last
		// going back. floorMod wraps: index 0 with step -1 of 5 gives 4.
		index = index < 0 ? (step > 0 ? 0 : stations.size() - 1) : Math.floorMod(index + step, stations.size());
		CopyTask old = this.station;
		this.station = stations.get(index);
		firePropertyChange("station", old, this.station);
		refreshView();
	}

	/** Whether the view shows the point clouds: as its context shows them in the 3D views. */
	public boolean isPointCloudShown() {
		// Without a context the point clouds are shown.
		return this.context == null || this.context.isPointCloudShown(ViewType.VIEW3D);
	}

	/**
	 * Places a document in the view: scaled by its unit, with the anchor at the origin, turned from the stored frame
	 * to the scene's when asked, and locked when it may not be edited. Gives the document back.
	 */
	public Amount render(Amount document, boolean toScene, double scale, HomogeneousPoint anchor, boolean notify,
			boolean editable) {
		Matrix4 m = new Matrix4();
		m.setIdentity();
		m.setScale(scale);
		// The translation is the anchor times the scale, so the anchor lands on the origin after
		// scaling: scale 2, anchor x 1, point x 3 gives x 4.
		m.setTranslation(new Vector3d(-anchor.x * scale, -anchor.y * scale, -anchor.z * scale));
		if (toScene) {
			Matrix4 turned = CommandFactory.getTransform();
			// The turn from the stored frame comes from CommandFactory and is combined with the
			// placing.
			turned.mul(m);
			m = turned;
		}
		document.applyTransform(m, document.getProperties(), false, true, notify);
		// Locking follows editable; notify is passed to both changes.
		document.setLocked(!editable, notify);
		return document;
	}

	/** Draws the view again. */
	public void refreshView() {
		this.view.revalidate();
		this.view.repaint();
	}

	public void setActive(boolean value) {
		this.viewActive = value;
		// Setting makes this view the one active view for all instances. Clearing empties it only
		// when this view holds it, so another view's activation stays.
		if (value) {
			active = this;
		} else if (active == this) {
			active = null;
		}
	}

	public boolean isActive() {
		return this.viewActive;
	}

	public String getViewId() {
		return this.viewId;
	}

	public String getViewName() {
		return this.viewName;
	}

	public void setViewName(String name) {
		this.viewName = name;
	}

	public boolean isRotationEnabled() {
		return this.rotationEnabled;
	}

	public boolean isZoomEnabled() {
		return this.zoomEnabled;
	}

	public boolean isHorizontalPanEnabled() {
		return this.horizontalPanEnabled;
	}

	public boolean isVerticalPanEnabled() {
		return this.verticalPanEnabled;
	}

	public boolean isGridVisible() {
		return this.gridVisible;
	}

	public void setGridVisible(boolean visible) {
		this.gridVisible = visible;
		refreshView();
	}

	public boolean isAxesVisible() {
		return this.axesVisible;
	}

	public boolean isBoundsVisible() {
		return this.boundsVisible;
	}

	public boolean isStatusVisible() {
		return this.statusVisible;
	}

	public boolean isStationsShown() {
		return this.stationsShown;
	}

	/** Shows or hides the stations; {@code redraw} draws the view again at once. */
	public void setStationsShown(boolean shown, boolean redraw) {
		boolean old = this.stationsShown;
		this.stationsShown = shown;
		if (this.context != null) {
			// The context learns of the change before the listeners do.
			this.context.setStationsShown(this, shown);
		}
		// No event fires when the value did not change, since equal old and new values are
		// skipped.
		firePropertyChange("stationsShown", old, shown);
		if (redraw) {
			refreshView();
		}
	}

	public boolean isUpdated() {
		return this.updated;
	}

	public Mode getMode() {
		return this.editMode;
	}

	public void setMode(Mode value) {
		this.editMode = value;
	}

	public ProjectionType getProjection() {
		return this.projection;
	}

	public void setProjection(ProjectionType value) {
		ProjectionType old = this.projection;
		this.projection = value;
		firePropertyChange("projection", old, value);
		refreshView();
	}

	public ViewDirection getViewDirection() {
		return this.viewDirection;
	}

	public void setViewDirection(ViewDirection direction) {
		ViewDirection old = this.viewDirection;
		this.viewDirection = direction;
		firePropertyChange("viewDirection", old, direction);
		refreshView();
	}

	public double getScaleX() {
		return this.scaleX;
	}

	public double getScaleY() {
		return this.scaleY;
	}

	public void setScale(double x, double y) {
		this.scaleX = x;
		this.scaleY = y;
		refreshView();
	}

	// -- the display options of the tool bars --------------------------------------------------

	public boolean isPrimaryMode() {
		return this.primaryMode;
	}

	public void setPrimaryMode(boolean value) {
		this.primaryMode = value;
		applyModes();
	}

	public boolean isDisplayMode() {
		return this.displayMode;
	}

	public void setDisplayMode(boolean value) {
		this.displayMode = value;
		applyModes();
	}

	/** Tells the listeners that the options changed and draws the view with them. */
	public void applyModes() {
		// The null old value makes every call fire. Listeners read the options by index: extended,
		// primary, auxiliary, display.
		firePropertyChange("options", null, currentOptions());
		refreshView();
	}

	private boolean[] currentOptions() {
		return new boolean[] { this.extendedMode, this.primaryMode, this.auxiliaryMode, this.displayMode };
	}
}
