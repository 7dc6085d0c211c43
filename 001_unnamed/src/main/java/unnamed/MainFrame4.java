package unnamed;

import java.util.HashMap;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * The main window of the schedule program: its views sit in tabs, found by name through the tab indexes, inside a
 * scroll pane. It works on the timeline's state ({@link Settings2}). There is one window at a time.
 */
public class MainFrame4 extends JFrame {

	/** How far a step of the scroll bars moves the views. */
	public static int scrollIncrement = 16;

	private static MainFrame4 instance;

	private final JTabbedPane tabs = new JTabbedPane();
	private final HashMap<String, Integer> tabIndexes = new HashMap<>();
	private final JScrollPane scrollPane = new JScrollPane(tabs);
	private final HoverRegistry hoverRegistry = new HoverRegistry(this);
	private TimelinePanel timeline;

	public MainFrame4() {
		// Read at construction, so changing scrollIncrement later leaves an open window as it was.
		scrollPane.getVerticalScrollBar().setUnitIncrement(scrollIncrement);
		getContentPane().add(scrollPane);
		// Set last, once the window is built; a window made later replaces it, so getInstance
		// gives the newest.
		instance = this;
	}

	/** The window, or null while none is open. */
	public static MainFrame4 getInstance() {
		return instance;
	}

	/** A document was changed outside the window: the window, where one is open, shows it anew. */
	public static void dispatchUpdate(Document3 document) {
		// Nothing happens while no window is open. The document is not inspected; the whole window
		// repaints.
		if (instance != null) {
			instance.repaint();
		}
	}

	public Settings2 getController() {
		// Every window shares the one Settings2 instance.
		return Settings2.getInstance();
	}

	/** The views under the mouse, which the window's keys go to. */
	public HoverRegistry getHoverRegistry() {
		return hoverRegistry;
	}

	/** Whether the window is see-through (its background not opaque), so the views leave their background unpainted. */
	public boolean isTransparent() {
		return !isOpaque();
	}

	/** The Gantt timeline of the schedule, made when first asked for. */
	public TimelinePanel getTimeline() {
		// Made on the first call and reused afterwards.
		if (timeline == null) {
			timeline = new TimelinePanel(this);
		}
		return timeline;
	}

	public JTabbedPane getTabs() {
		return tabs;
	}

	/** The index of each tab, by the name of its view. */
	public HashMap<String, Integer> getTabIndexes() {
		// The live map, not a copy, so changes made by callers are seen by the window.
		return tabIndexes;
	}

	public JScrollPane getScrollPane() {
		return scrollPane;
	}
}
