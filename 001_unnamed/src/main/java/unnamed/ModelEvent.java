package unnamed;

import java.util.EventObject;

/** Tells a panel listener that the panels of a model were reloaded, added, removed or changed. */
public class ModelEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * The source is the model whose panels changed; EventObject rejects a null source.
	 */
	public ModelEvent(Object source) {
		super(source);
	}
}
