/*
 * Lays out a sidebar row from four panels that share one App controller: a left panel, an
 * OptionPanel in the centre, a right panel and the panel owned by the Logger2 singleton. The
 * constructor creates them in that order and registers the sidebar and controller with the logger.
 * setController later pushes a new controller into the three sub-panels. Layout constraints come
 * from a packed string table filled in the static block.
 */
package unnamed;

import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class SidebarPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private App controller;
	private SidebarLeftPanel leftPanel;
	private OptionPanel centerPanel;
	private SidebarRightPanel rightPanel;
	
	public SidebarLeftPanel getLeftPanel() {
		return leftPanel;
	}	

	public OptionPanel getCenterPanel() {
		return centerPanel;
	}

	public SidebarRightPanel getRightPanel() {
		return rightPanel;
	}
	
	/**
	 * Sub-panels are created in the constructor, so the getters are non-null here; the logger is
	 * not updated.
	 */
	public void setController(App controller) {
		this.controller = controller;
		getLeftPanel().setController(this.controller);
		getCenterPanel().setController(this.controller);
		getRightPanel().setController(this.controller);
	}

	public SidebarPanel(App controller) {
		this.controller = controller;
		setLayout(new MigLayout(strings[4], strings[2], strings[3]));
		SidebarLeftPanel stuff = new SidebarLeftPanel(controller);
		leftPanel = stuff;
		final Counter2[] handles = OptionPanel.getHandles();
		this.add(leftPanel, strings[1]);
		OptionPanel stuff2 = new OptionPanel(controller);
		centerPanel = stuff2;
		this.add(centerPanel, strings[5]);
		SidebarRightPanel rightSection = new SidebarRightPanel(controller);
		// Only the right section has its border removed.
		rightSection.setBorder(null);
		rightPanel = rightSection;
		this.add(rightSection, strings[0]);
		// The logger is told about this sidebar and controller before its panel is added last,
		// after the other three.
		Logger2 logger = Logger2.getInstance();
		logger.setSidebar(this);
		logger.setController(controller);
		
		final JPanel panel = logger.getPanel();
		this.add(panel, strings[6]);
		final int state = Counter2.getState();
		// Runs after the centre panel exists; a non-zero state replaces OptionPanel's handles with
		// a one-slot array whose slot is null.
		if (state != 0) {
			OptionPanel.setHandles(new Counter2[1]);
		}
	}

	/**
	 * Seven layout constraints: three for this panel and one for each added component.
	 */
	private final static String[] strings;

	static {
		// the layout strings are stored packed and masked; unpack them chunk by chunk
		final String[] array = new String[7];
		int n = 0;
		String packed = "";
		int packedLength = packed.length();
		int chunkLength = '\u001c';
		int position = -1;
		// Same unpacking as elsewhere: the first part uses key 120 (for index 0, 120 ^ 88 = 32),
		// and the second part restarts at length 28 with key 15.
		int key = 120;
		boolean lastPart = false;
		while (true) {
			final char[] chars = packed.substring(++position, position + chunkLength).toCharArray();
			int index = 0;
			do {
				final int mask;
				switch (index % 7) {
					case 0:
						mask = 88;
						break;
					case 1:
						mask = 72;
						break;
					case 2:
						mask = 117;
						break;
					case 3:
						mask = 88;
						break;
					case 4:
						mask = 49;
						break;
					case 5:
						mask = 105;
						break;
					default:
						mask = 52;
						break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
				index++;
			} while (index < chars.length);
			array[n++] = new String(chars).intern();
			if ((position += chunkLength) < packedLength) {
				chunkLength = packed.charAt(position);
				continue;
			}
			if (lastPart)
				break;
			packed = "";
			packedLength = packed.length();
			chunkLength = '\u001c';
			position = -1;
			key = 15;
			lastPart = true;
		}
		strings = array;
	}
}
