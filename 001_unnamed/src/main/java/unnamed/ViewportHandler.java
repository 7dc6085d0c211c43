package unnamed;

import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Follows the scroll pane's viewport of a timeline: the part in view is where the timeline paints its header. */
public class ViewportHandler implements ChangeListener {

    private final TimelinePanel panel;

    public ViewportHandler(TimelinePanel panel) {
        this.panel = panel;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        panel.offsetRect = ((JViewport) e.getSource()).getViewRect();
        panel.repaint();
    }
}
