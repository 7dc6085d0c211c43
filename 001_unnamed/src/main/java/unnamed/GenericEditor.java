/*
 * Reads the context's raw value into a Swing list model and reads it back: the constructor fills
 * the model once, and currentValue copies it out; a raw value that is no collection shows as
 * empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;

/** The editor of a list value: a list of its items. */
public class GenericEditor<T> extends AbstractEditor<List<T>> {

    private final DefaultListModel<T> items = new DefaultListModel<>();
    private final JList<T> list = new JList<>(items);

    public GenericEditor(EditorContext context) {
        super(context);
        updateView(readValue());
    }

    @Override
    public JComponent getEditorComponent() {
        return list;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List<T> readValue() {
        Object v = rawValue();
        // A copy, so later changes to the model never reach the raw value; null gives the empty
        // list.
        return v instanceof Collection ? new ArrayList<>((Collection<T>) v) : Collections.emptyList();
    }

    @Override
    protected void updateView(List<T> value) {
        // Clearing first keeps a repeated update from doubling the items.
        items.clear();
        value.forEach(items::addElement);
    }

    @Override
    public List<T> currentValue() {
        return Collections.list(items.elements());
    }
}
