package unnamed;

import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The message centre: it keeps the entries shown to the user (notification panels, the logs of running tasks),
 * refreshes them and drops those that are closed. It is itself the log of the program's overall progress.
 */
public class MessageController extends MessageLog {

	/**
	 * Copy-on-write, so update iterates a snapshot and entries may be added or removed during a
	 * refresh.
	 */
	private final List<ItemEntry3> entries = new CopyOnWriteArrayList<>();

	/** A new task log under this title, at this progress (-1 while unknown); it can show the task's messages too. */
	public static MessageLog create(String owner, String title, float progress) {
		// Makes a separate controller that is not held by this one; owner is not used.
		MessageLog log = new MessageController();
		log.setTitle(title == null ? "" : title);
		log.setProgress(progress);
		return log;
	}

	/** Starts the log of a task under this title. */
	public static ItemEntry3 start(String owner, String title, Object options) {
		// owner and options are not used, and the progress starts unknown.
		return create(owner, title, -1f);
	}

	/** A task log shown by the centre: args are its title and its progress. */
	public Object createLog(Object[] args) {
		// args[0] is required, and args[1], when given, must be a Number.
		MessageLog log = create(null, String.valueOf(args[0]), args.length > 1 ? ((Number) args[1]).floatValue() : -1f);
		show(log);
		return log;
	}

	/** Ends the task's log and drops it. */
	public void finish(MessageLog log) {
		log.close();
		remove(log);
	}

	/** Logs the error and shows it to the user. */
	public void showError(String message) {
		error(message);
		// The dialog opens on the event thread after the error is logged, and the caller does not
		// wait for it.
		SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, message, "", JOptionPane.ERROR_MESSAGE));
	}

	public void show(ItemEntry3 entry) {
		// An entry is held at most once, but it is refreshed on every call.
		if (!entries.contains(entry))
			entries.add(entry);
		entry.refresh();
	}

	/** Puts the new entry in the place of the old one. */
	public void replace(ItemEntry3 old, ItemEntry3 entry) {
		// When the old entry is not held, the new one is simply added at the end.
		int index = entries.indexOf(old);
		if (index < 0) {
			show(entry);
			return;
		}
		entries.set(index, entry);
		// The old entry is notified only after the swap.
		old.notifyClosed();
		entry.refresh();
	}

	public void remove(ItemEntry3 entry) {
		// Notifies only when the entry was held, so removing it twice gives one notice.
		if (entries.remove(entry))
			entry.notifyClosed();
	}

	public void closed(ItemEntry3 entry) {
		// Drops the entry without notifying it.
		entries.remove(entry);
	}

	/** What the button of an entry does: it closes the entry. */
	public ActionListener createListener(ItemEntry3 entry) {
		return e -> remove(entry);
	}

	public ActionListener createActionListener(ItemEntry3 entry) {
		return createListener(entry);
	}

	/** Refreshes every entry shown. */
	public void update() {
		entries.forEach(ItemEntry3::refresh);
	}

	/** Shows the entry and refreshes it. */
	public void update(ItemEntry3 entry) {
		update(entry, true);
	}

	/** Refreshes this entry, showing it first when asked. */
	public void update(ItemEntry3 entry, boolean show) {
		if (show)
			show(entry);
		else if (entries.contains(entry))
			entry.refresh();
	}

	@Override
	public void refresh() {
		update();
	}
}
