package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.Popup;

/**
 * A window of the message centre's entries, filtered by a keyword in a popup that hangs from its button
 * (a {@link CompletionPopup}); the entry picked there is shown in the window. The list can be saved to a file.
 */
public class MainWindow5 {

	/** The size of the popup, from the screen's. */
	static Dimension popupSize = new Dimension(300, 200);

	final JFrame window;
	/** The button the popup opens from and is placed against. */
	final JButton anchor;
	final Dimension screen = new Dimension();
	/** The entries by their titles. */
	final Map<String, ItemEntry3> entries = new LinkedHashMap<>();
	/** The keyword the popup filters the entries by; empty for all. */
	String filterText = "";
	/**
	 * Cleared whenever the popup closes.
	 */
	boolean suggestionsReady;
	/** The popup while it is open. */
	Popup overlay;
	/** The listeners of the window's commands, by command. */
	final Commands registry = new Commands();

	private final JPanel detail = new JPanel(new BorderLayout());
	private boolean modified;

	public static void main(String[] args) {
		// The window is built on the event dispatch thread, as Swing requires.
		EventQueue.invokeLater(new MainWindowLauncher());
	}

	public MainWindow5() {
		window = new JFrame();
		anchor = new JButton("...");
		JButton saveButton = new JButton("\u2713");
		saveButton.addActionListener(new UpdateListener(this));
		JPanel buttons = new JPanel();
		buttons.add(saveButton);
		buttons.add(anchor);
		window.getContentPane().add(detail, BorderLayout.CENTER);
		window.getContentPane().add(buttons, BorderLayout.SOUTH);
		detail.addMouseListener(new ClickDismissListener(this));
		window.setSize(480, 360);
		window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}

	Dimension getPopupSize() {
		return popupSize;
	}

	/** Shows the entries anew. */
	void rebuild() {
		refreshTitle();
	}

	/** Shows the entry in the window and closes the popup. */
	void select(ItemEntry3 entry) {
		detail.removeAll();
		// An entry may give no component, and the panel is then left empty.
		Component component = entry.createComponent(ButtonState.HOVER);
		if (component != null)
			detail.add(component, BorderLayout.CENTER);
		// Revalidate and repaint after removeAll, or the old component stays on screen.
		detail.revalidate();
		detail.repaint();
		closeOverlay();
	}

	void closeOverlay() {
		// Hides the popup only while it is open; the field is cleared either way, so a second call
		// does nothing.
		if (overlay != null)
			overlay.hide();
		overlay = null;
		suggestionsReady = false;
	}

	boolean isModified() {
		return modified;
	}

	void setModified(boolean modified) {
		this.modified = modified;
	}

	/** Writes the entries, a title and its keywords a line, to the file of the list. */
	void save() {
		List<String> lines = new ArrayList<>();
		// One line per entry in insertion order: the title, a tab, then the keywords joined by
		// spaces, e.g. "Notes\tred blue".
		for (Map.Entry<String, ItemEntry3> e : entries.entrySet())
			lines.add(e.getKey() + "\t" + String.join(" ", e.getValue().keywords()));
		try {
			// Creates or overwrites the file, written as UTF-8. A failure is only logged.
			Files.write(getFile(), lines);
		} catch (IOException e) {
			Log.logger.error(Log.stackTrace(e));
		}
	}

	/** The file the list is saved in: in the log folder, named after the window. */
	Path getFile() {
		// Falls back to the user's home folder when no log folder is set.
		String folder = Log.logDirectory != null ? Log.logDirectory.getPath() : System.getProperty("user.home");
		return Paths.get(folder, "entries.txt");
	}

	/** The window's title tells how many entries it holds and whether they are saved. */
	void refreshTitle() {
		// E.g. "(3) *" for three entries with unsaved changes, and "(3)" once they are saved.
		window.setTitle("(" + entries.size() + ")" + (modified ? " *" : ""));
	}

	/** The listeners of the window's commands, by command. */
	static class Commands {
		private final Map<String, List<ActionListener>> listeners = new HashMap<>();

		void addListener(String command, ActionListener listener) {
			// A command may have several listeners; its list is made when its first listener is
			// added.
			listeners.computeIfAbsent(command, c -> new ArrayList<>()).add(listener);
		}
	}
}
