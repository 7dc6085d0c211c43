package unnamed;

import java.util.EventObject;

/** Tells an editor that the value it is bound to changed. */
public class BindingEvent extends EventObject {

    /**
     * EventObject is serializable; changing this number stops earlier serialized forms from being
     * read.
     */
    private static final long serialVersionUID = 1L;

    public BindingEvent(Object source) {
        super(source);
    }
}
