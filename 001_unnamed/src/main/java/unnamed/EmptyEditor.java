package unnamed;

import javax.swing.JComponent;
import javax.swing.JLabel;

/** The editor of a property without a value to edit: an empty label; the value stays as it is. */
public class EmptyEditor extends AbstractEditor<Object> {

    private final JLabel label = new JLabel();

    public EmptyEditor(EditorContext context) {
        super(context);
    }

    @Override
    public JComponent getEditorComponent() {
        // The label stays empty whatever the value, so nothing here can change it.
        return label;
    }

    @Override
    protected Object readValue() {
        return rawValue();
    }

    @Override
    protected void updateView(Object value) {
    }

    @Override
    public Object currentValue() {
        return get();
    }
}
