package unnamed;

import javax.swing.JPanel;

/** The left part of the {@linkplain SidebarPanel}, working for the program's controller. */
public class SidebarLeftPanel extends JPanel {

	private App controller;

	public SidebarLeftPanel(App controller) {
		this.controller = controller;
	}

	public void setController(App controller) {
		this.controller = controller;
	}
}
