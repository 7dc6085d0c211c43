/*
 * On a popup-trigger release, wraps the mouse event in a PopupEvent, adds this editor to its
 * targets, and re-dispatches it to the editor component's parent so enclosing components can add
 * themselves.
 */
package unnamed;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class PopupReleaseListener extends MouseAdapter{

    final AbstractEditor<?> owner;

    PopupReleaseListener(AbstractEditor<?> owner) {
        this.owner = owner;
    }

    @Override
    public void mouseReleased(MouseEvent evt){
        boolean hasActions = ActionRegistry.getActions() != null;
        boolean notifyOwner = false;
        if (evt.isPopupTrigger()) {
            // Only the first listener to see a raw event consumes and wraps it; a listener
            // receiving an already wrapped PopupEvent just appends its owner.
            if(!(evt instanceof PopupEvent)) {
                evt.consume();
                evt = new PopupEvent(evt);
                notifyOwner = hasActions;
            }
            ((PopupEvent)evt).targets.add(owner);
            owner.getEditorComponent().getParent().dispatchEvent(evt);
            // Runs after the parent has handled the event, and only in the wrapping listener when
            // ActionRegistry returned non-null actions.
            if(notifyOwner) owner.handlePopup((PopupEvent)evt);
        }
    }
}
