package unnamed;

import javax.swing.JPanel;

/** The right part of the {@linkplain SidebarPanel}, working for the program's controller. */
public class SidebarRightPanel extends JPanel {

	private App controller;

	public SidebarRightPanel(App controller) {
		this.controller = controller;
	}

	public void setController(App controller) {
		this.controller = controller;
	}
}
