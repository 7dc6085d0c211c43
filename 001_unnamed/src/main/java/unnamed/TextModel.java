package unnamed;

/**
 * The model of a text editor ({@link TextAreaEditor}): the element and the property it edits, under the property's
 * name and titled as its descriptor says, and whether the descriptor lets the text be edited.
 */
public class TextModel extends ActionRegistry {

	private final ActionContext parent;
	private final AssemblyProperty property;
	private final ComponentDescriptor descriptor;

	public TextModel(ActionContext parent, String name, AssemblyProperty property, ComponentDescriptor descriptor,
			int flags) {
		this.parent = parent;
		this.property = property;
		this.descriptor = descriptor;
		setName(name);
		// The title is the text of the descriptor's content, or null when it has none.
		setTitleText(descriptor.getContent() == null ? null : descriptor.getContent().toString());
	}

	/** The element's text of the property; empty when it holds none. */
	public String getText() {
		// With no parent, or no value for the property, the text is empty.
		Object value = parent == null ? null : parent.getValue(property);
		return value == null ? "" : value.toString();
	}

	public boolean isEditable() {
		// Editability comes from the descriptor alone.
		return descriptor.isEditable();
	}
}
