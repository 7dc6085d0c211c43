package app.resource;

/** A resource being loaded (an image of a file …) whose value is read when it is needed. */
public interface Event<T> {

	/** Its value, loaded now when it is not yet; null when it can't be loaded. */
	T load();
}
