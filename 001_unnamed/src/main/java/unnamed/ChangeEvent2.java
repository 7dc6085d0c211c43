package unnamed;

import java.util.EventObject;

/**
 * A change of the model the editors show: what changed, on which item, in which model, and whether more of it
 * follows (an intermediate step, as during a drag). A listener that has dealt with it consumes it.
 */
public class ChangeEvent2 extends EventObject {

    private static final long serialVersionUID = 1L;

    private final EventType type;
    private final DebugSettings item;
    private final ActionContext model;
    private final boolean intermediate;
    /**
     * consume() sets this flag, and nothing here clears it again.
     */
    private boolean consumed;

    public ChangeEvent2(Object source, EventType type, DebugSettings item, ActionContext model, boolean intermediate) {
        super(source);
        this.type = type;
        this.item = item;
        this.model = model;
        this.intermediate = intermediate;
    }

    public EventType getType() {
        return type;
    }

    public DebugSettings getItem() {
        return item;
    }

    public ActionContext getModel() {
        return model;
    }

    public boolean isConsumed() {
        return consumed;
    }

    /**
     * This only sets the flag; it is up to whoever delivers the event to check isConsumed.
     */
    public void consume() {
        consumed = true;
    }
}
