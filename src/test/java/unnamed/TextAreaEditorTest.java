/*
 * Checks that the text area editor shows the element's value for the edited property and returns
 * the text the user typed as its current value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.stream.Stream;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class TextAreaEditorTest {

	@Test
	void showsTheElementsTextAndGivesWhatTheUserWrote() {
		// A minimal element that answers only the comment property and refuses every write, so any
		// text the editor shows must come from getValue.
		ActionContext element = new ActionContext() {
			public Object getValue(AssemblyProperty property) {
				return property == TextField.COMMENT ? "first\nsecond" : null;
			}

			public String getDescription() {
				return "element";
			}

			public boolean setValue(AssemblyProperty property, Object value, boolean startEdit) {
				return false;
			}

			public Stream<AssemblyProperty> streamChildren() {
				return Stream.of();
			}
		};
		TextAreaEditor editor = new TextAreaEditor(new EditorContext(element, TextField.COMMENT, null, 0));
		// The editor component is a scroll pane whose view is the text area, so the test reaches
		// through the viewport to read and type text.
		JTextArea area = (JTextArea) ((JScrollPane) editor.getEditorComponent()).getViewport().getView();

		assertEquals("first\nsecond", area.getText());
		area.setText("changed");
		// The typed text is expected back from currentValue without any commit step, even though
		// the element refuses writes.
		assertEquals("changed", editor.currentValue());
	}
}
