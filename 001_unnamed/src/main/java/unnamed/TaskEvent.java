package unnamed;

import java.util.EventObject;

/**
 * Something that happened to a task or a page, with the values that describe it (the task among them).
 */
public class TaskEvent extends EventObject {

    /**
     * Transient: the properties are not serialized, so a deserialized event holds null here.
     */
    private final transient PropertyMap2 properties;

    public TaskEvent(Object source, PropertyMap2 properties) {
        super(source);
        this.properties = properties;
    }

    public PropertyMap2 getProperties() {
        return properties;
    }
}
