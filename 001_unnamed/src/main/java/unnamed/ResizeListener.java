package unnamed;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Lays out and repaints a component again when it is resized. */
class ResizeListener extends ComponentAdapter {

	final Component target;

	ResizeListener(Component target) {
		this.target = target;
	}

	@Override
	public void componentResized(ComponentEvent e) {
		// Validate lays the component out now, so the repaint draws the new layout.
		target.validate();
		target.repaint();
	}
}
