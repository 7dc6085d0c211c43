/*
 * Checks that a BooleanCheckBoxEditor shows an element's boolean property as its check box state
 * and writes a click back through the element. The element is an ActionContext backed by a map, so
 * the test can read what the editor wrote.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class BooleanCheckBoxEditorTest {

    /** An element with one flag that the editor reads and writes. */
    private static final AssemblyProperty VISIBLE = () -> "VISIBLE";

    /**
     * setValue stores any value in the given map and reports success; getValue reads from the same
     * map, and VISIBLE is the only child.
     */
    private static ActionContext element(Map<AssemblyProperty, Object> values) {
        return new ActionContext() {
            @Override
            public Object getValue(AssemblyProperty property) {
                return values.get(property);
            }

            @Override
            public String getDescription() {
                return "element";
            }

            @Override
            public boolean setValue(AssemblyProperty property, Object value, boolean startEdit) {
                values.put(property, value);
                return true;
            }

            @Override
            public Stream<AssemblyProperty> streamChildren() {
                return Stream.of(VISIBLE);
            }
        };
    }

    @Test
    void showsTheElementsFlagAndWritesTheUsersChoiceBack() {
        // Wrapped in a HashMap because setValue puts into it, and Map.of alone is immutable.
        Map<AssemblyProperty, Object> values = new HashMap<>(Map.of(VISIBLE, true));
        BooleanCheckBoxEditor editor = new BooleanCheckBoxEditor(new EditorContext(element(values), VISIBLE,
                new EditorModelBuilder().named("visible"), 0));
        // bind is expected to load the current value, true, into the check box.
        editor.bind(null);
        assertTrue(editor.getEditorComponent().isSelected());

        // The click clears the box, and the editor is expected to write false to the element.
        editor.getEditorComponent().doClick();

        assertEquals(false, values.get(VISIBLE));
    }
}
