package app.resource;

/**
 * A holder of loaded resources (the images of a view …): a resource it is attached to stays loaded while it is in
 * the holder's view.
 */
public interface Binding<T> {

	/** Whether the resource is in this holder's view, and so is kept loaded for it. */
	boolean isInView(Event<? extends T> event);

	/** A holder, for its owner, that keeps what it is attached to loaded until it is detached. */
	static <T> Binding<T> bind(Object owner) {
		// Ignores owner and reports every resource in view, so whatever it is attached to stays
		// loaded until it is detached.
		return event -> true;
	}
}
