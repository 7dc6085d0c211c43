package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A drawing tool of the {@linkplain ScreenshotEditor} whose shape is given by two points in the image, placed by two
 * clicks: until the second one the shape follows the mouse. It is drawn with the editor's stroke width and colour
 * as they are when the first point is placed; an active shape shows its two points.
 */
public abstract class PointTool extends CanvasTool {

	/** How far (in image pixels) from its shape a click still selects it. */
	private static final double REACH = 5;

	protected final ScreenshotEditor editor;
	/**
	 * Start is null until the first click and end until the second; mouse is the last reported
	 * position.
	 */
	protected Point2D start, end, mouse;
	protected Color color;
	protected int strokeWidth;

	protected PointTool(ScreenshotEditor editor) {
		this.editor = editor;
	}

	/** The shape between the two points. */
	protected abstract Shape shape(Point2D from, Point2D to);

	/** Follows the mouse (in image coordinates). */
	public void setPoint(Point2D point) {
		mouse = point;
	}

	/** Places the first point, then the second; a click on a finished shape starts it anew there. */
	public void placePoint(Point2D point) {
		// A new shape begins when none was started or the last one is finished. Colour and width
		// are taken here, so later editor changes leave this shape as it is.
		if (start == null || end != null) {
			start = point;
			end = null;
			color = editor.getStrokeColor();
			strokeWidth = editor.getStrokeWidth();
		} else {
			end = point;
		}
	}

	@Override
	public void paint(Graphics g, AffineTransform transform, boolean active) {
		// Until the second point is placed, the shape is drawn to the mouse.
		Point2D to = end != null ? end : mouse;
		if (start == null || to == null) {
			return;
		}
		// Works on a copy, so the transform and strokes set here don't leak to the caller; the
		// copy is disposed at the end.
		Graphics2D g2 = (Graphics2D) g.create();
		g2.transform(transform);
		g2.setColor(color);
		g2.setStroke(new BasicStroke(strokeWidth, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		g2.draw(shape(start, to));
		if (active) {
			g2.setStroke(new BasicStroke(1));
			for (Point2D p : new Point2D[] {start, to}) {
				// The point markers are squares 2 * REACH wide in image units, so they scale with
				// the transform.
				g2.draw(new Rectangle2D.Double(p.getX() - REACH, p.getY() - REACH, 2 * REACH, 2 * REACH));
			}
		}
		g2.dispose();
	}

	@Override
	public int getCursor() {
		return Cursor.CROSSHAIR_CURSOR;
	}

	@Override
	public boolean isFinished() {
		return start != null && end != null;
	}

	/** A shape can be selected once it is drawn. */
	@Override
	public boolean isEnabled() {
		return isFinished();
	}

	/** Whether the mouse is on the shape's line. */
	@Override
	public boolean canActivate() {
		// An unfinished shape, or one with no known mouse position, never activates.
		if (!isFinished() || mouse == null) {
			return false;
		}
		// Widens the stroke by REACH on each side. A width of 3 gives a band 13 wide, reaching 6.5
		// from the line. Only this band counts, not the inside of a closed shape.
		Shape outline = new BasicStroke(strokeWidth + 2 * (float) REACH).createStrokedShape(shape(start, end));
		return outline.contains(mouse);
	}

	/** The editor keeps the active shape and draws its points; the shape itself stays as it is. */
	@Override
	public void activate() {
	}

	/** Drops the point the unfinished shape follows. */
	@Override
	public void reset() {
		mouse = null;
	}

	/** A click adds to this tool's own shape, so it replaces none. */
	@Override
	public CanvasTool takeShape() {
		return null;
	}
}
