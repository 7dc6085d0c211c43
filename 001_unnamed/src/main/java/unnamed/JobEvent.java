package unnamed;

/** What a job scheduler reports to its listeners: the scheduler, kind, state, index and progress, by key. */
public class JobEvent {
    /**
     * All the event's data lies in this map; the event carries nothing else.
     */
    private final PropertyMap2 properties;

    public JobEvent(PropertyMap2 properties) {
        this.properties = properties;
    }

    public PropertyMap2 getProperties() {
        return properties;
    }
}
