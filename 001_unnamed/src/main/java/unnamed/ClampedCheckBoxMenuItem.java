package unnamed;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JCheckBoxMenuItem;

public class ClampedCheckBoxMenuItem extends JCheckBoxMenuItem {

	private static final long serialVersionUID = 1L;

	public ClampedCheckBoxMenuItem(String label, Icon icon) {
		super(label, icon);
	}

	public Dimension getPreferredSize() {
		// Get the current preferred size
		Dimension pref = super.getPreferredSize();

		Dimension min = getMinimumSize();
		Dimension max = getMaximumSize();

		// Clamp the width and height of the pref size to the min/max range
		pref.width = Math.min(Math.max(pref.width, min.width), max.width);
		pref.height = Math.min(Math.max(pref.height, min.height), max.height);

		return pref;
	}

}
