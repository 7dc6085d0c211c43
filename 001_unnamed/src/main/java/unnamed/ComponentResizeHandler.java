package unnamed;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Lays the component out anew each time it is resized. */
public class ComponentResizeHandler extends ComponentAdapter {

    private final Component owner;

    public ComponentResizeHandler(Component owner) {
        this.owner = owner;
    }

    @Override
    public void componentResized(ComponentEvent e) {
        // Unlike ComponentHandler, showing the component triggers nothing.
        owner.revalidate();
        owner.repaint();
    }
}
