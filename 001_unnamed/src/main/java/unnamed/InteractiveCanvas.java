/*
 * Lets the host editor's tools draw over the image and respond to the mouse. Each repaint stores
 * the canvas transform on the host, moves every point tool to the pointer mapped into image
 * coordinates, and paints all tools. A click either activates a tool, or takes and removes the
 * current tool's shape and places a point, or removes finished shapes.
 */
package unnamed;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.AffineTransform;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;

final class InteractiveCanvas extends ImageCanvas {
	final ScreenshotEditor host;

	InteractiveCanvas(ScreenshotEditor host, BufferedImage image, String title, String subtitle) {
		super(image, title, subtitle);
		this.host = host;
	}

	@Override
	public void update(Graphics graphics) {
		super.update(graphics);
		Point mousePointer = this.getMousePosition();
		host.transform = getTransform();

		for (CanvasTool anyTool : host.tools) {
			if (anyTool instanceof PointTool) {
				PointTool pointTool = (PointTool) anyTool;
				if (mousePointer != null) {
					Point2D check = new Point2D.Double(mousePointer.getX(), mousePointer.getY());
					Point2D transformed = new Point2D.Double();

					// If the transform cannot be inverted, the error is logged and the point tool
					// is set to the origin (0, 0).
					try {
						transformed = host.transform.inverseTransform(check, null);
					} catch (NoninvertibleTransformException e) {
						Log.v.error(e);
					}

					pointTool.setPoint(transformed);
				}

			}

			// Only the current tool, and only while enabled, is painted as active.
			boolean active = host.currentTool == anyTool && anyTool.isEnabled();
			anyTool.paint(graphics, host.transform, active);
		}
	}

	@Override
	public void mouseMoved(MouseEvent event) {
		super.mouseMoved(event);

		if (host.currentTool != null) {
			host.currentTool.reset();
		}

		revalidate();
		repaint();
	}

	@Override
	public void mouseClicked(MouseEvent event) {
		super.mouseClicked(event);

		AffineTransform rollback = host.canvas.getTransform();
		if (host.currentTool == null) {
			tryActivate();
		} else if (!host.toolArmed) {
			host.removeShape(host.currentTool.takeShape());
			host.currentTool.reset();
			if (host.currentTool instanceof PointTool) {
				Point2D reach = new Point2D.Double(event.getX(), event.getY());
				// On failure the unmapped screen position is placed.
				try {
					reach = rollback.inverseTransform(reach, null);
				} catch (NoninvertibleTransformException e) {
					Log.v.error(e);
				}
				PointTool active = (PointTool) host.currentTool;
				active.placePoint(reach);
			}
		} else if (!tryActivate()) {
			host.removeFinishedShapes();
		}

		host.updateControls();
	}

	/**
	 * Picks the first tool in list order that is enabled and can activate, making it current and
	 * armed; returns false when no tool qualifies.
	 */
	private boolean tryActivate() {
		for (CanvasTool anyTool : host.tools) {
			if (!anyTool.isEnabled() || !anyTool.canActivate()) {
				continue;
			}

			host.currentTool = anyTool;
			host.toolArmed = true;
			anyTool.activate();
			return true;
		}
		return false;
	}
}
