package unnamed;

import javax.swing.ImageIcon;

/** The icon of an action item, loaded by its name at the size of the item lists. */
public class ActionIcon extends ImageIcon {

	private static final long serialVersionUID = 1L;

	public static final int SIZE = 16;

	public ActionIcon(String name) {
		super(IconLoader.loadIcon(name, SIZE).getImage());
	}
}
