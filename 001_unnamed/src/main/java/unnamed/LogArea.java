package unnamed;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/** The text area in which a window shows the lines of its log as they come, from any thread. */
public class LogArea extends JTextArea {

	private static final long serialVersionUID = 1L;

	public LogArea() {
		setEditable(false);
	}

	/** Appends the text, and scrolls to it when asked. */
	public void appendText(String text, boolean scroll) {
		Runnable append = () -> {
			append(text);
			if (scroll)
				setCaretPosition(getDocument().getLength());
		};
		// Swing text must change on the event thread, so the text is appended at once there and
		// queued otherwise; queued lines keep their order.
		if (SwingUtilities.isEventDispatchThread())
			append.run();
		else
			SwingUtilities.invokeLater(append);
	}

	public void appendLine(String line) {
		appendText(line + "\n", true);
	}

	public void addLine(String line) {
		appendLine(line);
	}
}
