package unnamed;

import javax.swing.JComponent;
import javax.swing.JTextArea;

/** The view of a matrix value (3x3 or 4x4): its rows as text, which the user reads and does not edit. */
public class MatrixEditor extends AbstractEditor<Object> {

    private final JTextArea area = new JTextArea();

    public MatrixEditor(EditorContext context) {
        super(context);
        // Read-only, so user edits can never change the value.
        area.setEditable(false);
        // The value is shown once, when the editor is built.
        updateView(readValue());
    }

    @Override
    public JComponent getEditorComponent() {
        return area;
    }

    @Override
    protected Object readValue() {
        return rawValue();
    }

    @Override
    protected void updateView(Object value) {
        // Null shows as an empty area, and any other value as its toString.
        area.setText(value == null ? "" : value.toString());
    }

    @Override
    public Object currentValue() {
        return get();
    }
}
