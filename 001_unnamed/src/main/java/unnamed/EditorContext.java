package unnamed;

/**
 * What an editor is made for: the element it edits (its parent), the property, the model and the flags.
 */
public class EditorContext extends ActionItem {

    public final ActionContext parent;
    public final int flags;
    private final AssemblyProperty property;
    private final ActionRegistry model;

    public EditorContext(ActionContext parent, AssemblyProperty property, ActionRegistry model, int flags) {
        // With no label, the item is labelled with the property's name.
        this(null, parent, property, model, flags);
    }

    /** A context shown in an item list under the label (the property's name where there is none). */
    protected EditorContext(Messages label, ActionContext parent, AssemblyProperty property, ActionRegistry model, int flags) {
        // The label's text comes first, then the property's name, else null. The other two item
        // arguments are always null here.
        super(label != null ? label.toString() : property != null ? property.name() : null, null, null);
        this.parent = parent;
        this.property = property;
        this.model = model;
        this.flags = flags;
    }

    public String name() {
        // name, title and getFieldType throw NullPointerException for a context made without a
        // property.
        return property.name();
    }

    public AssemblyProperty type() {
        return property;
    }

    public String title() {
        return property.getLabel().toString();
    }

    /** The kind of value the property holds, which picks the editor. */
    public PositionType getFieldType() {
        return property.getType();
    }

    public ActionRegistry getModel() {
        return model;
    }

    /** The value the editor starts with. */
    public Object value() {
        // Without a parent the editor starts with no value (null).
        return parent == null ? null : parent.getValue(property);
    }
}
