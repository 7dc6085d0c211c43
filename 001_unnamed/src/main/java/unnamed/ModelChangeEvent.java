package unnamed;

/** That the state of a session's model changed: the state, by key, as the session registry tells its listeners. */
public class ModelChangeEvent {

	private final PropertyMap2 properties;

	public ModelChangeEvent(PropertyMap2 properties) {
		// Stored as given, not copied.
		this.properties = properties;
	}

	public PropertyMap2 getProperties() {
		return properties;
	}
}
