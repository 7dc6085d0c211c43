package unnamed;

import java.awt.Shape;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** Draws an arrow from the first point to the second: a line, and a head at the second point. */
public class ArrowTool extends PointTool {

	public ArrowTool(ScreenshotEditor editor) {
		super(editor);
	}

	@Override
	public ToolType getToolType() {
		return ToolType.ARROWS;
	}

	@Override
	protected Shape shape(Point2D from, Point2D to) {
		double angle = Math.atan2(to.getY() - from.getY(), to.getX() - from.getX());
		// The head grows with the stroke: width 2 gives 14.
		double head = 4 * strokeWidth + 6;
		Path2D path = new Path2D.Double();
		path.moveTo(from.getX(), from.getY());
		path.lineTo(to.getX(), to.getY());
		// Two strokes at 30 degrees to either side of the shaft, pointing back toward the start.
		for (double side : new double[] {-Math.PI / 6, Math.PI / 6}) {
			path.moveTo(to.getX(), to.getY());
			// When both points coincide, atan2(0, 0) is 0, so the head is drawn as for an arrow
			// along +x.
			path.lineTo(to.getX() - head * Math.cos(angle + side), to.getY() - head * Math.sin(angle + side));
		}
		return path;
	}
}
