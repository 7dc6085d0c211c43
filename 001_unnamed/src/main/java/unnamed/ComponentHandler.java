package unnamed;

import java.awt.Component;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Lays its window out anew when the window is resized or shown. */
public class ComponentHandler extends ComponentAdapter {

    private final Component owner;

    public ComponentHandler(Component owner) {
        this.owner = owner;
    }

    @Override
    public void componentResized(ComponentEvent e) {
        owner.revalidate();
        owner.repaint();
    }

    @Override
    public void componentShown(ComponentEvent e) {
        // A shown window gets the same new layout and repaint as a resized one.
        componentResized(e);
    }
}
