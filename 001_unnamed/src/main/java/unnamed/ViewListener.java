package unnamed;

import java.awt.Graphics2D;

/**
 * Draws over the program's views (registered with {@code AppContext5.addViewListener}): asked whether it shows in a
 * view, then to draw into it; answers whether it drew.
 */
public interface ViewListener {

	boolean draw(Graphics2D g, Renderer renderer, DebugGuard view);

	boolean isVisibleFor(DebugGuard view);
}
