package unnamed;

import javax.swing.JComponent;

/**
 * How a value is shown in an editor: its label and tip, what it shows (a title or a strategy), the kind of
 * component, its width in columns and whether it can be edited.
 */
public class ComponentDescriptor {

    /**
     * No label, tip or content, a plain JComponent, zero columns, editable.
     */
    public static final ComponentDescriptor DEFAULT = new ComponentDescriptor(null, null, null, JComponent.class);

    private final Messages label;
    private final Messages tip;
    private final Object content;
    private final Class<?> type;
    private final int columns;
    private final Object editable;

    public ComponentDescriptor(Messages label, Messages tip, Object content, Class<?> type) {
        // Zero columns, editable.
        this(label, tip, content, type, 0, true);
    }

    public ComponentDescriptor(Messages label, Messages tip, Object content, Class<?> type, int columns,
            Object editable) {
        this.label = label;
        this.tip = tip;
        this.content = content;
        this.type = type;
        this.columns = columns;
        this.editable = editable;
    }

    public Messages getLabel() {
        return label;
    }

    public Messages getTip() {
        return tip;
    }

    public Object getContent() {
        return content;
    }

    public Class<?> getType() {
        return type;
    }

    public boolean isEditable() {
        // Only Boolean.FALSE makes it read-only; null or any other object counts as editable.
        return !Boolean.FALSE.equals(editable);
    }
}
