package unnamed;

import java.awt.AWTEvent;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseWheelEvent;

/** While a solid's size is dragged, a turn of the mouse wheel moves the size by a step of the drag per notch. */
class ConstraintAwtListener implements AWTEventListener {

    private final SphereObject owner;
    private final CoordinateSystem system;

    ConstraintAwtListener(SphereObject owner, CoordinateSystem system) {
        this.owner = owner;
        this.system = system;
    }

    @Override
    public void eventDispatched(AWTEvent event) {
        final Console2 tool = owner.dragTool;
        // The drag tool is read once into tool, so the null check and the calls below see the same
        // object.
        if (event instanceof MouseWheelEvent && tool != null && tool.isDragging()) {
            // Wheel rotation is negative away from the user, so negating it moves the drag +1 per
            // notch away and -1 per notch toward.
            tool.move(-((MouseWheelEvent) event).getWheelRotation());
            ((MouseWheelEvent) event).consume();
        }
    }
}
