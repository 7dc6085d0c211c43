package unnamed;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/** Submits the filter panel's text when Enter is pressed in its field. */
class FieldKeyListener extends KeyAdapter {
    final FilterPanel owner;

    FieldKeyListener(FilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent e) {
        // Only Enter submits; the event is not consumed, so the field still receives it.
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            owner.submit();
        }
    }
}
