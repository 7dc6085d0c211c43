package unnamed;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Lays a panel out again and redraws it when its size changes.
 */
public class ResizeListener2 extends ComponentAdapter {

    private final Component owner;

    public ResizeListener2(Component owner) {
        this.owner = owner;
    }

    @Override
    public void componentResized(ComponentEvent e) {
        // Revalidate marks the component invalid and queues the layout, unlike validate, which
        // lays out at once.
        owner.revalidate();
        owner.repaint();
    }
}
