package unnamed;

import javax.swing.ButtonGroup;
import javax.swing.JToggleButton;

/** A button of the {@linkplain ScreenshotEditor}'s tool box: choosing it chooses its drawing tool. */
public class ToolButton extends JToggleButton {

	private static final long serialVersionUID = 1L;

	public ToolButton(String text, ScreenshotEditor editor, ButtonGroup group, ToolType type) {
		super(text);
		// Not focusable, so choosing a tool leaves the keyboard focus where it was.
		setFocusable(false);
		addActionListener(e -> editor.selectTool(type));
	}
}
