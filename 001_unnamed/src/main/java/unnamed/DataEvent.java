package unnamed;

import java.util.EventObject;

/** Tells listeners that the data of its source (a field, a table) changed. */
public class DataEvent extends EventObject {

    /**
     * EventObject is serializable; a fixed id keeps the serial form stable across builds.
     */
    private static final long serialVersionUID = 1L;

    public DataEvent(Object source) {
        super(source);
    }
}
