package unnamed;

/**
 * An item of a property list that edits one property of an element: it shows under its label, and is the context
 * its editor is made for (the element, the property and the model that lays the editor out).
 */
public class ItemButton extends EditorContext {

	/** The text that tells what the property is, or null. */
	public Messages description;

	public ItemButton(Messages label, AssemblyProperty property, ActionContext owner, ActionRegistry model) {
		// The base takes owner before property, which is the reverse of this constructor's order.
		super(label, owner, property, model, 0);
	}

	public ItemButton(Messages label, AssemblyProperty property, ActionContext owner) {
		// Passes null as the model that lays out the editor.
		this(label, property, owner, null);
	}

	/** The type of the property's values, which the editor is chosen by. */
	public PositionType getType() {
		return type().getType();
	}

	public Object getValue() {
		return value();
	}
}
