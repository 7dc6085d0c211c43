package unnamed;

import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * A popup trigger handed up from an editor's component to the components it lies in: each editor it passes adds
 * itself to the targets.
 */
class PopupEvent extends MouseEvent {

    private static final long serialVersionUID = 1L;

    /**
     * Starts empty and grows as the event is passed up through the editors.
     */
    final List<AbstractEditor<?>> targets = new ArrayList<>();

    PopupEvent(MouseEvent e) {
        // Copies the source event's component, time, modifiers, position, click count, trigger
        // flag and button, so receivers see the same popup trigger.
        super(e.getComponent(), e.getID(), e.getWhen(), e.getModifiersEx(), e.getX(), e.getY(), e.getClickCount(),
                e.isPopupTrigger(), e.getButton());
    }
}
