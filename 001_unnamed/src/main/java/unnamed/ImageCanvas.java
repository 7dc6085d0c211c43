package unnamed;

import geometry.Point2;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * A panel that shows an image scaled to fit and centred, under a title and a subtitle, with markers drawn over it in
 * the image's coordinates.
 */
public class ImageCanvas extends JPanel implements MouseListener, MouseMotionListener {

	private static final long serialVersionUID = 1L;

	private BufferedImage image;
	private final String title;
	private final String subtitle;
	private final List<Marker> layers = new ArrayList<>();
	/**
	 * Runs parallel to layers, index for index; setLayer always grows both together.
	 */
	private final List<Boolean> shown = new ArrayList<>();
	private AffineTransform transform = new AffineTransform();
	/** The project that hears where a point is set on the canvas, once bound. */
	private ActionHandler2 project;
	private final List<ImageListener> imageListeners = new ArrayList<>();

	public ImageCanvas(BufferedImage image, String title, String subtitle) {
		this(image, title, subtitle, Color.DARK_GRAY);
	}

	public ImageCanvas(BufferedImage image, String title, String subtitle, Color background) {
		this.image = image;
		this.title = title;
		this.subtitle = subtitle;
		setBackground(background);
		addMouseListener(this);
		addMouseMotionListener(this);
	}

	/** The flags of the program's start and of its key handling: none is set. */
	public static int startFlag() {
		return 0;
	}

	public static int keyFlag() {
		return 0;
	}

	public void setImage(BufferedImage image) {
		this.image = image;
		repaint();
	}

	/** Removes the image's markers. */
	public void reset() {
		clearOverlays();
	}

	public void clearOverlays() {
		layers.clear();
		shown.clear();
		repaint();
	}

	/** Puts the marker in the layer of this number (replacing the one there), shown or hidden. */
	public void setLayer(int index, Marker marker, boolean show) {
		// Pads with hidden null layers so any index past the end works. For example, index 3 on an
		// empty canvas adds four entries. A negative index throws.
		while (layers.size() <= index) {
			layers.add(null);
			shown.add(false);
		}
		layers.set(index, marker);
		shown.set(index, show);
		repaint();
	}

	public void showMarker(int index, Marker marker, boolean show) {
		setLayer(index, marker, show);
	}

	public void addMarker(Marker marker, boolean show) {
		setLayer(layers.size(), marker, show);
	}

	/** The transform from the image's pixels to the panel's, as last painted. */
	public AffineTransform getTransform() {
		// A copy, so callers cannot alter the transform that mouse positions are mapped through.
		return new AffineTransform(transform);
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		// A copy of the graphics, so the hint and colour set here don't leak into other painting;
		// it is disposed at the end.
		Graphics2D g = (Graphics2D) graphics.create();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		Insets in = getInsets();
		int top = in.top;
		g.setColor(getForeground());
		if (title != null && !title.isEmpty())
			g.drawString(title, in.left + 4, top += g.getFontMetrics().getHeight());
		if (subtitle != null && !subtitle.isEmpty())
			g.drawString(subtitle, in.left + 4, top += g.getFontMetrics().getHeight());
		if (image != null) {
			int w = getWidth() - in.left - in.right, h = getHeight() - top - in.bottom;
			// The smaller ratio makes both sides fit. For a 400x300 area and an 800x400 image,
			// scale is 0.5: the image is drawn 400x200 with 50 px above and below.
			double scale = Math.min((double) w / image.getWidth(), (double) h / image.getHeight());
			// Kept for the mouse handlers. It stays the identity until an image has been painted
			// once.
			transform = new AffineTransform();
			transform.translate(in.left + (w - image.getWidth() * scale) / 2, top + (h - image.getHeight() * scale) / 2);
			transform.scale(scale, scale);
			g.drawImage(image, transform, null);
			Graphics2D overlay = (Graphics2D) g.create();
			// Markers paint in image pixels. 1/scale is one panel pixel in image units, e.g. 2 at
			// scale 0.5.
			overlay.transform(transform);
			for (int i = 0; i < layers.size(); i++)
				if (layers.get(i) != null && shown.get(i))
					layers.get(i).paint(overlay, (float) (1 / scale));
			overlay.dispose();
		}
		g.dispose();
	}

	public void addImageListener(ImageListener listener) {
		imageListeners.add(listener);
	}

	public void removeImageListener(ImageListener listener) {
		imageListeners.remove(listener);
	}

	/** With image listeners, a press or drag moves the first layer's line marker to the image point under the mouse, and tells them. */
	private void placeMarker(MouseEvent event) {
		if (imageListeners.isEmpty() || image == null || layers.isEmpty() || layers.get(0) == null)
			return;
		try {
			Point2D at = transform.inverseTransform(event.getPoint(), null);
			// The x is clamped to the image's columns and y is always 0, so dragging moves the
			// marker only along x.
			layers.get(0).setPosition(new Point2(Math.max(0, Math.min(image.getWidth() - 1, at.getX())), 0));
		} catch (NoninvertibleTransformException e) {
			// A transform scaled to zero cannot be inverted; the event is then ignored.
			return;
		}
		repaint();
		// Iterates a copy so a listener may add or remove listeners while being told.
		for (ImageListener listener : new ArrayList<>(imageListeners))
			listener.markerMoved(layers.get(0));
	}

	/** Lets the project set its point on this canvas: a click moves the first layer's marker there, and tells it. */
	public void bindProject(ActionHandler2 project) {
		this.project = project;
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		// Unlike press and drag, a click sets the full point, x and y, without clamping. A press
		// before the click has already moved the marker when image listeners are present.
		if (project == null || image == null || layers.isEmpty() || layers.get(0) == null)
			return;
		try {
			Point2D at = transform.inverseTransform(event.getPoint(), null);
			Point2 point = new Point2(at.getX(), at.getY());
			layers.get(0).setPoint(point);
			PropertyMap2 state = new PropertyMap2();
			state.put(ImageCanvas.class, this);
			state.put(Point2.class, point);
			project.onStateChanged(new StateEvent2(this, state));
			repaint();
		} catch (NoninvertibleTransformException e) {
			Log.logger.debug(Log.stackTrace(e));
		}
	}

	@Override
	public void mousePressed(MouseEvent event) {
		placeMarker(event);
	}

	@Override
	public void mouseReleased(MouseEvent event) {
	}

	@Override
	public void mouseEntered(MouseEvent event) {
	}

	@Override
	public void mouseExited(MouseEvent event) {
		repaint();
	}

	@Override
	public void mouseDragged(MouseEvent event) {
		placeMarker(event);
	}

	@Override
	public void mouseMoved(MouseEvent event) {
		repaint();
	}
}
