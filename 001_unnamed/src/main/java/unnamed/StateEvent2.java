package unnamed;

import java.util.EventObject;

/**
 * A change of the state of a view, with the values that describe it.
 */
public class StateEvent2 extends EventObject {

    private final transient PropertyMap2 state;

    public StateEvent2(Object source, PropertyMap2 state) {
        super(source);
        this.state = state;
    }

    public PropertyMap2 getState() {
        return state;
    }

    /**
     * Returns the same map as getState; one value under two names.
     */
    public PropertyMap2 getProperties() {
        return state;
    }
}
