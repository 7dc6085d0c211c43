package unnamed;

import java.awt.Component;
import java.util.List;

import javax.swing.AbstractButton;

/**
 * An entry of the message centre: a notification panel or the log of a task. Its implementers name some of the
 * methods in two ways (configureFor or applyDisplayMode, getIconButton or getPrimaryButton …); each pair is declared
 * here, the first falling back on the second. What an entry does not do is left out (the defaults do nothing), and
 * what it reports goes to the program's log unless it keeps it itself.
 */
public interface ItemEntry3 {

	default void setIndex(int index) {
	}

	/**
	 * -1 unless an implementer keeps an index.
	 */
	default int getIndex() {
		return -1;
	}

	default void setTitle(String title) {
	}

	default String getTitle() {
		return "";
	}

	default void setSubtitle(String title, String subtitle) {
		// The subtitle is dropped unless overridden. Only the title is set.
		setTitle(title);
	}

	default MessageType getType() {
		return null;
	}

	/** The kind of the entry, which makes entries like it. */
	default Command getNotificationType() {
		// Returns getType, so a MessageType is itself a Command. Null when the entry has no type.
		return getType();
	}

	default void setMessage(String message) {
		showMessage(message);
	}

	default void showMessage(String message) {
	}

	/** The entry's component for the way it is shown. */
	default Component createComponent(ButtonState state) {
		// A chain of three names: createComponent, configureFor, applyDisplayMode. Override at
		// least one, and never make a later name call an earlier one, or the calls loop without
		// end.
		return configureFor(state);
	}

	default Component configureFor(ButtonState state) {
		return applyDisplayMode(state);
	}

	default Component applyDisplayMode(ButtonState state) {
		return null;
	}

	default AbstractButton getIconButton() {
		return getPrimaryButton();
	}

	default AbstractButton getPrimaryButton() {
		return null;
	}

	default void refresh() {
		// Like every pair here, overriding the second name alone changes both. Overriding the
		// second to call the first recurses.
		fireChanged();
	}

	default void fireChanged() {
	}

	default void notifyClosed() {
		detach();
	}

	default void detach() {
	}

	/** The action the entry offers; null when it offers none. */
	default ActionInfo getExtra() {
		// Falls back on getAction. Null when neither is overridden.
		return getAction();
	}

	default ActionInfo getAction() {
		return null;
	}

	default void onUpdate(String sourceType, String source) {
	}

	default List<String> getItems() {
		return List.of();
	}

	default void addItem(String item) {
	}

	default void addItems(String[] items) {
		// A null array throws. Each item goes through addItem, so an override of addItem sees
		// every item.
		for (String item : items)
			addItem(item);
	}

	default void removeItem(String item) {
	}

	default void removeItems(String[] items) {
		for (String item : items)
			removeItem(item);
	}

	/** The words the entry is found by: its items. */
	default List<String> keywords() {
		return getItems();
	}

	default void debug(String message) {
		Log.logger.debug(message);
	}

	default void info(String message) {
		Log.logger.info(message);
	}

	default void warn(String message) {
		Log.logger.warn(message);
	}

	default void error(String message) {
		Log.logger.error(message);
	}

	default void report(Exception e) {
		error(Log.stackTrace(e));
	}

	default void report(LogLevel2 level, String message) {
		// Every level except ERROR is logged as info, warnings included.
		if (level == LogLevel2.ERROR)
			error(message);
		else
			info(message);
	}

	default void report(Messages message) {
		info(message.toString());
	}

	default void close() {
	}

	/** Ends the entry's task, which succeeded or not. */
	default void finish(boolean succeeded) {
		// The outcome is ignored by default. Success and failure both just close.
		close();
	}
}
