package unnamed;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Follows the scrolling of a timeline: the panel paints at the part of it that its viewport shows. */
class ViewportHandler implements ChangeListener {

    final TimelinePanel owner;

    ViewportHandler(TimelinePanel owner) {
        this.owner = owner;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        // The visible rectangle is stored before the repaint, so the paint uses the new offset.
        owner.offsetRect = owner.scrollPane.getViewport().getViewRect();
        owner.repaint();
    }
}
