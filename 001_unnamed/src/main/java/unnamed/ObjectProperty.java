package unnamed;

/**
 * A property item for a measured value (a length, area, transparency …), edited in an {@link ObjectEditor}. It
 * reads the value from its element, or holds the value it was made with.
 */
public class ObjectProperty extends ItemButton {

	private final Object value;

	public ObjectProperty(Messages label, AssemblyProperty property, ActionContext owner, ActionRegistry model) {
		super(label, property, owner, model);
		// The value is null, so value() always reads from the element.
		this.value = null;
	}

	/** The named property of the element, starting at the value. */
	public ObjectProperty(ActionContext owner, String name, Object value, Messages description) {
		// The name serves as both the label and the key.
		super(new Messages(name), () -> name, owner);
		this.value = value;
		this.description = description;
	}

	@Override
	public Object value() {
		// A null starting value also falls back to the element's value.
		return value != null ? value : super.value();
	}
}
