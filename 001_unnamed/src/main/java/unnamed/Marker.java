package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import geometry.Point2;

/**
 * A marked point of an image, drawn over it as cross-hairs that span the image (a small cross when there is no
 * image). Its point is kept in the image's pixels.
 */
public class Marker {

	private static final int CROSS = 10;

	private final BufferedImage image;
	private Point2 point;

	public Marker(BufferedImage image) {
		this.image = image;
	}

	/** The image the marker was made on; null for none. */
	public BufferedImage getImage() {
		return image;
	}

	public Point2 getPoint() {
		return point;
	}

	public void setPoint(Point2 point) {
		this.point = point;
	}

	public Point2 getPosition() {
		return getPoint();
	}

	public void setPosition(Point2 position) {
		setPoint(position);
	}

	/** Draws the marker in image coordinates (the graphics carry the image's transform). */
	void paint(Graphics2D g, float lineWidth) {
		if (point == null)
			return;
		g.setColor(Color.RED);
		g.setStroke(new BasicStroke(lineWidth));
		int x = (int) Math.round(point.x), y = (int) Math.round(point.y);
		int w = image == null ? x + CROSS : image.getWidth(), h = image == null ? y + CROSS : image.getHeight();
		g.drawLine(image == null ? x - CROSS : 0, y, w, y);
		g.drawLine(x, image == null ? y - CROSS : 0, x, h);
	}
}
