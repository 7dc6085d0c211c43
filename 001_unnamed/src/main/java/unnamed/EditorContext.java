package unnamed;

/**
 * What an editor is made for: the element it edits (its parent), the property, the model and the flags.
 */
public class EditorContext {

    public final ActionContext parent;
    public final int flags;
    private final AssemblyProperty property;
    private final ActionRegistry model;

    public EditorContext(ActionContext parent, AssemblyProperty property, ActionRegistry model, int flags) {
        this.parent = parent;
        this.property = property;
        this.model = model;
        this.flags = flags;
    }

    public String name() {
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
        return parent == null ? null : parent.getValue(property);
    }
}
