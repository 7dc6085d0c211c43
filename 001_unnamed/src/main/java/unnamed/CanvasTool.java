package unnamed;

import java.awt.Graphics;
import java.awt.geom.AffineTransform;

/**
 * A drawing tool of the {@linkplain ScreenshotEditor}, each holding the one shape it draws on the screenshot (an
 * arrow, a rectangle, a circle, a text): the editor stacks them, paints them on its canvas and into the saved image,
 * and activates the one the user clicks.
 */
public abstract class CanvasTool {

	public abstract ToolType getToolType();

	/** Paints the shape through the transform of the view; an active shape shows its handles. */
	public abstract void paint(Graphics g, AffineTransform transform, boolean active);

	/** Draws the shape, as on the canvas, into the image being saved. */
	public void draw(Graphics g, AffineTransform transform, boolean active) {
		// By default the saved image shows what the canvas paints.
		paint(g, transform, active);
	}

	/** The type of the cursor shown while the tool is chosen. */
	public abstract int getCursor();

	/** Whether the shape is complete. */
	public abstract boolean isFinished();

	public abstract boolean isEnabled();

	/** Whether a click now selects this shape. */
	public abstract boolean canActivate();

	/**
	 * The editor calls this on the shape a click selects, once canActivate allows it.
	 */
	public abstract void activate();

	/** Drops what is being dragged or previewed. */
	public abstract void reset();

	/** The shape that a click replaces, to be taken off the canvas. */
	public abstract CanvasTool takeShape();
}
