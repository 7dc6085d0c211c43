/*
 * Button whose icon is loaded from a classpath resource at the given size, with a rollover icon
 * 1.2 times larger; margins are zeroed and the content area is not filled.
 */
package unnamed;

import java.awt.Insets;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.SwingConstants;

public class IconButton extends JButton {
	private static final long serialVersionUID = 1L;
	
	public IconButton(String title) {
		super(title);
	}
	
	public IconButton(String s, String path, int size, String tooltip) {
		super(s);
	
		URL fileUrl = getClass().getClassLoader().getResource(path);
		setIcon(IconLoader2.load(fileUrl, size));
		// The int cast truncates, so size 22 gives a rollover size of 26.
		setRolloverIcon(IconLoader2.load(fileUrl, (int)(size * 1.2)));
		setHorizontalAlignment(SwingConstants.CENTER);
		setVerticalAlignment(SwingConstants.CENTER);
		setToolTipText(tooltip);
		setMargin(new Insets(0,0,0,0));
		setBorder(ScanWindow2.x);
        setFocusPainted(false);
        setOpaque(true);
        setContentAreaFilled(false);
	}
}
