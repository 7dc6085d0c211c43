package unnamed;

import java.util.EventObject;

/**
 * A change of a row or an object, with named details.
 */
public class StateEvent extends EventObject {

    /**
     * Transient: a serialized event leaves the details out, and they come back null.
     */
    private final transient PropertyMap2 details;

    public StateEvent(Object source, PropertyMap2 details) {
        super(source);
        this.details = details;
    }

    /** The detail named {@code key}, or null. */
    public Object get(Object key) {
        return details.get(key);
    }
}
