package unnamed;

/** A model that a loader was asked for and cannot open. */
public class ModelNotFoundException extends Exception {

	private static final long serialVersionUID = 1L;

	public ModelNotFoundException(String message, Object loader, Object model) {
		// The message ends with the model and the loader's simple class name, so the loader must
		// not be null.
		super(message + " " + model + " (" + loader.getClass().getSimpleName() + ")");
	}
}
