package unnamed;

import javax.swing.JComponent;
import javax.swing.JTextField;

/** The editor of a value written as text (a position, displacement or tuple literal): a field with its text. */
public class TextEditor extends AbstractEditor<String> {

    private final JTextField field = new JTextField();

    public TextEditor(EditorContext context) {
        super(context);
        // A text field fires its action on Enter, so a change is reported only then.
        field.addActionListener(e -> notifyChanged());
        register(field);
        // Shows the value at creation; null shows as empty.
        updateView(readValue());
    }

    @Override
    public JComponent getEditorComponent() {
        return field;
    }

    @Override
    protected String readValue() {
        Object v = rawValue();
        return v == null ? "" : v.toString();
    }

    @Override
    protected void updateView(String value) {
        field.setText(value);
    }

    @Override
    public String currentValue() {
        // The text as typed, which may differ from what was last reported.
        return field.getText();
    }
}
