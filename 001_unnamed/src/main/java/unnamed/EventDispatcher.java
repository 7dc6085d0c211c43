package unnamed;

import java.awt.GraphicsEnvironment;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Tells the parts of a program and the user what happened: status texts ({@link #dispatch(String)}) go to the
 * message listeners, file changes ({@link #dispatch(ChangeEvent9)}, {@link #complete}) to the change listeners,
 * and messages for the user ({@link #showMessage}, {@link #show}) are shown in a dialog on the event thread.
 * Where no one listens, and where there is no screen, the texts are logged.
 */
public class EventDispatcher {

	/**
	 * Copy-on-write lists let a listener add or remove listeners during a dispatch; the running
	 * loop keeps the snapshot it started with.
	 */
	private final List<Consumer<String>> messageListeners = new CopyOnWriteArrayList<>();
	private final List<Consumer<ChangeEvent9>> changeListeners = new CopyOnWriteArrayList<>();

	public void addMessageListener(Consumer<String> listener) {
		this.messageListeners.add(listener);
	}

	public void removeMessageListener(Consumer<String> listener) {
		this.messageListeners.remove(listener);
	}

	/** The listener is called for each change dispatched and again when its handling is complete. */
	public void addChangeListener(Consumer<ChangeEvent9> listener) {
		this.changeListeners.add(listener);
	}

	public void removeChangeListener(Consumer<ChangeEvent9> listener) {
		this.changeListeners.remove(listener);
	}

	/** Hands a status text to the message listeners. */
	public void dispatch(String message) {
		// With no listener, the text goes to the info log so that it is not lost.
		if (this.messageListeners.isEmpty()) {
			Log.logger.info(message);
			return;
		}
		for (Consumer<String> l : this.messageListeners) {
			l.accept(message);
		}
	}

	/** The notice of a change of a file record. */
	public ChangeEvent9 createEvent(ChangeType2 kind, Object record) {
		return new ChangeEvent9(kind, record);
	}

	/** A message with one button; {@code onButton} runs when the user presses it. */
	public ChangeEvent9 createButtonEvent(String title, String text, String buttonLabel, ActionListener onButton) {
		return new ChangeEvent9(title, text, buttonLabel, onButton);
	}

	/** Hands a change to the change listeners. */
	public void dispatch(ChangeEvent9 event) {
		// Reset before firing, so a reused event reads as in progress to every listener.
		event.setCompleted(false);
		fire(event);
	}

	/** Marks the handling of a change as over and tells the change listeners. */
	public void complete(ChangeEvent9 event) {
		// Listeners get the same event object a second time, now completed; this flag is how they
		// tell the two calls apart.
		event.setCompleted(true);
		fire(event);
	}

	private void fire(ChangeEvent9 event) {
		if (this.changeListeners.isEmpty()) {
			// With no change listener, the event is only logged, at debug level.
			Log.logger.debug(String.valueOf(event));
			return;
		}
		for (Consumer<ChangeEvent9> l : this.changeListeners) {
			l.accept(event);
		}
	}

	/** Shows the parts of a message (texts or components) to the user. */
	public void showMessage(Object[] parts) {
		// Without a screen a dialog cannot open (Swing throws HeadlessException), so each part is
		// logged on its own line.
		if (GraphicsEnvironment.isHeadless()) {
			for (Object part : parts) {
				Log.logger.info(String.valueOf(part));
			}
			return;
		}
		// The dialog is built on the event thread; this returns at once, before the user has seen
		// the message.
		SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(null, parts));
	}

	/** Shows a message made by {@link #createButtonEvent}; its action runs when the button is pressed. */
	public void show(ChangeEvent9 event) {
		if (GraphicsEnvironment.isHeadless()) {
			Log.logger.info(String.valueOf(event));
			return;
		}
		SwingUtilities.invokeLater(() -> {
			Object[] options = { event.getButtonLabel() };
			int choice = JOptionPane.showOptionDialog(null, event.getText(), event.getTitle(),
					JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, options, options[0]);
			// Only the single button, at index 0, runs the action; closing the dialog gives -1 and
			// runs nothing.
			if (choice == 0 && event.getButtonListener() != null) {
				// The event itself is the source of the ActionEvent, and the button label is its
				// command.
				event.getButtonListener().actionPerformed(new ActionEvent(event, ActionEvent.ACTION_PERFORMED,
						event.getButtonLabel()));
			}
		});
	}

	/** The log of a task's progress under this title, starting at the given progress (-1 while unknown). */
	public MessageLog createProgress(String title, int progress) {
		return MessageController.create(null, title, progress);
	}

	/** Shows the entry (a task's progress) in the program's message centre. */
	public void show(ItemEntry3 entry) {
		AppContext3.getInstance().getController().show(entry);
	}

	/** The next entry takes the place of the first one in the program's message centre. */
	public void chain(ItemEntry3 first, ItemEntry3 next) {
		AppContext3.getInstance().getController().replace(first, next);
	}
}
