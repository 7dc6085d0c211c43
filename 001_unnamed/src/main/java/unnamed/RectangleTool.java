package unnamed;

import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/** Draws the rectangle whose opposite corners are the two points. */
public class RectangleTool extends PointTool {

	public RectangleTool(ScreenshotEditor editor) {
		super(editor);
	}

	@Override
	public ToolType getToolType() {
		return ToolType.RECTANGLES;
	}

	@Override
	protected Shape shape(Point2D from, Point2D to) {
		// Growing a zero-sized rectangle by the second point works in any direction: from (5,5) to
		// (2,8) gives x 2, y 5, width 3, height 3.
		Rectangle2D r = new Rectangle2D.Double(from.getX(), from.getY(), 0, 0);
		r.add(to);
		return r;
	}
}
