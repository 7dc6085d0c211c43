package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import geometry.Point2;
import geometry.Point32;
import geometry.Tuple;

/**
 * A marked point: of an image, drawn over it as cross-hairs that span the image (a small cross when there is no
 * image), its point kept in the image's pixels; or of the scene, picked by the mouse, with the kind of mouse event
 * that marked it, as the tasks take it for their input.
 */
public class Marker implements SelectedItem2 {

	/**
	 * Half-length in pixels of the cross drawn when there is no image.
	 */
	private static final int CROSS = 10;

	private final BufferedImage image;
	private Point32 position;
	/** The mouse event that marked the point of the scene. */
	final EventType3 eventType;

	public Marker(BufferedImage image) {
		this.image = image;
		this.eventType = null;
	}

	/** The image the marker was made on; null for none. */
	public BufferedImage getImage() {
		return image;
	}

	/** The point of the scene marked by this mouse event. */
	public Marker(Tuple position, EventType3 eventType) {
		this.image = null;
		// The scene point keeps all three coordinates of the tuple's vector.
		this.position = new Point32(position.toVector());
		this.eventType = eventType;
	}

	/** The point in the image; null while none is marked. */
	public Point2 getPoint() {
		// Drops the depth, and returns a new object each call.
		return position == null ? null : new Point2(position.x, position.y);
	}

	public void setPoint(Point2 point) {
		// An image point is stored at depth 0; null clears the mark.
		this.position = point == null ? null : new Point32(point.x, point.y, 0);
	}

	public void setPosition(Point2 position) {
		setPoint(position);
	}

	/** The marked point (of an image, at depth 0). */
	public Point32 getPosition() {
		return position;
	}

	/** Draws the marker in image coordinates (the graphics carry the image's transform). */
	void paint(Graphics2D g, float lineWidth) {
		// Nothing is drawn while no point is marked.
		if (position == null)
			return;
		g.setColor(Color.RED);
		g.setStroke(new BasicStroke(lineWidth));
		// Rounded to the nearest pixel.
		int x = (int) Math.round(position.x), y = (int) Math.round(position.y);
		// With an image the lines run edge to edge. Without one they reach CROSS pixels to each
		// side: a point at (50, 40) gives x 40 to 60 and y 30 to 50.
		int w = image == null ? x + CROSS : image.getWidth(), h = image == null ? y + CROSS : image.getHeight();
		g.drawLine(image == null ? x - CROSS : 0, y, w, y);
		g.drawLine(x, image == null ? y - CROSS : 0, x, h);
	}
}
