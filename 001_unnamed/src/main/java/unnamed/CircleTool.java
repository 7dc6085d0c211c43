package unnamed;

import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

/** Draws the circle round the first point through the second. */
public class CircleTool extends PointTool {

	public CircleTool(ScreenshotEditor editor) {
		super(editor);
	}

	@Override
	public ToolType getToolType() {
		return ToolType.CIRCLES;
	}

	@Override
	protected Shape shape(Point2D from, Point2D to) {
		// The radius is the drag length: from (10,10) to (13,14) gives r = 5 and a 10 by 10 box at
		// (5,5).
		double r = from.distance(to);
		return new Ellipse2D.Double(from.getX() - r, from.getY() - r, 2 * r, 2 * r);
	}
}
