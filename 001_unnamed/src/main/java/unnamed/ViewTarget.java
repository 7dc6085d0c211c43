package unnamed;

import app.resource.ImageFuture;
import app.resource.LoadMode;

import java.awt.BorderLayout;
import java.util.Map;

import org.jogamp.java3d.View;

/**
 * A scene view that shows an image entry ({@link CopyTask}): its drawing surface shows the entry's image, and its
 * camera (a Java 3D view, {@link #getViewable()}) takes the clip policies and near and far distances its frame
 * sets. The view made or loaded last is the current one.
 */
public class ViewTarget extends DebugGuard {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by the constructor and by load; whichever ran last is the current view.
	 */
	private static ViewTarget current;

	private final Viewable viewable = new Viewable();
	/**
	 * Starts with no image; load sets one.
	 */
	private final ImageCanvas canvas = new ImageCanvas(null, null, null);

	/**
	 * A view in the context (or none) beside its partner view (or none); active says whether it is the active view,
	 * keys whether it handles keys. Its mouse listener is TargetHoverClickListener.
	 */
	public ViewTarget(AppContext3 context, ViewTarget partner, boolean active, boolean keys) {
		super(context);
		add(canvas, BorderLayout.CENTER);
		// view is set to the canvas before the listener is added, so the mouse listener goes on
		// the canvas.
		view = canvas;
		view.addMouseListener(new TargetHoverClickListener(this, partner, context));
		keyHandlingEnabled = keys;
		setActive(active);
		// A new view becomes current at once, before any image is loaded.
		current = this;
	}

	/** The camera of a view: the Java 3D view, with the distances of its clip planes. */
	public static class Viewable {

		/**
		 * Each Viewable owns one View; the clip distances below go to it.
		 */
		private final View view = new View();

		public View getView() {
			return view;
		}

		public void setNearDistance(double distance) {
			view.setFrontClipDistance(distance);
		}

		public void setFarDistance(double distance) {
			view.setBackClipDistance(distance);
		}
	}

	/** The view made or loaded last; null before any. */
	public static ViewTarget getCurrent() {
		return current;
	}

	public Viewable getViewable() {
		return viewable;
	}

	/** The cursors the view shows, by hover state. */
	public static Map<String, CursorShape> cursorsOf(ViewTarget target) {
		// The map is returned as the target holds it, so changes made through it reach the target.
		return target.cursors;
	}

	public void setHovered(boolean hovered) {
		this.hovered = hovered;
	}

	/**
	 * Shows the entry's image (none for a null entry, or one without an image) and makes this the current view;
	 * with activate it becomes the active view, with repaint it is drawn again. The other arguments are what a
	 * caller may give beside the entry; they are not read here.
	 */
	public void load(CopyTask entry, Object source, Object options, boolean activate, Object listener, Object context,
			boolean repaint) {
		AssetBundle asset = entry != null ? entry.getAsset() : null;
		// An image that is not ready yet is not waited for: the canvas shows none until load runs
		// again.
		ImageFuture image = asset != null ? asset.load(AssetType.IMAGE, LoadMode.NONE) : null;
		canvas.setImage(image != null && image.isReady() ? image.getImage() : null);
		// The view becomes current even when it shows no image.
		current = this;
		if (activate)
			setActive(true);
		if (repaint)
			refreshView();
	}
}
