package unnamed;

import java.awt.Insets;
import java.net.URL;

import javax.swing.JToggleButton;
import javax.swing.SwingConstants;

/** A toggle button with an icon (larger under the mouse), laid out as an {@linkplain IconButton}. */
public class IconToggleButton extends JToggleButton {
	private static final long serialVersionUID = 1L;

	public IconToggleButton(String s, String path, int size, String tooltip) {
		super(s);

		URL fileUrl = getClass().getClassLoader().getResource(path);
		setIcon(IconLoader2.load(fileUrl, size));
		setRolloverIcon(IconLoader2.load(fileUrl, (int) (size * 1.2)));
		setHorizontalAlignment(SwingConstants.CENTER);
		setVerticalAlignment(SwingConstants.CENTER);
		setToolTipText(tooltip);
		setMargin(new Insets(0, 0, 0, 0));
		setFocusPainted(false);
	}
}
