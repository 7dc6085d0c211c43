package unnamed;

/** A named, typed value of an action context that can be shown and, where access allows, written. */
public interface PropertyDescriptor {

    String name();

    PositionType getValueType();

    Messages getValueRef();

    /**
     * The descriptor holds no context; each read, access check and write names the one it works
     * on.
     */
    Object readValue(ActionContext actionContext);

    ActionResult resolveAccess(ActionContext actionContext);

    boolean writeValue(ActionContext actionContext, Object value, boolean overwrite);
}
