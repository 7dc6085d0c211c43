package unnamed;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/** The text area of a {@link TextAreaEditor}: the model's text, in lines, scrolled, editable as the model says. */
public class TextAreaView {

	private final JTextArea area;
	private final JScrollPane component;

	public TextAreaView(TextModel model) {
		// The text is read once; later changes to the model don't show.
		area = new JTextArea(model.getText());
		area.setEditable(model.isEditable());
		// Long lines wrap at word boundaries instead of widening the area.
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		component = new JScrollPane(area);
	}

	public JComponent getComponent() {
		return component;
	}

	/** The text as the user left it. */
	public String currentValue() {
		return area.getText();
	}
}
