package unnamed;

/** Kinds of entries a message list shows; each makes the entry of its kind for the message centre. */
public enum MessageType implements Command {
	MESSAGE, MESSAGEWITHACTION, SUBSCRIPTIONNOTIFICATION;

	/** A new entry of this kind, owned by the centre; the first argument, when given, is its message. */
	@Override
	public ItemEntry3 execute(MessageController input, Object... msg) {
		ItemEntry3 entry = switch (this) {
			case MESSAGE -> new MessageListPanel(input);
			case MESSAGEWITHACTION -> new MessagePanel(input);
			// SUBSCRIPTIONNOTIFICATION and any constant added later get a NotificationItemPanel.
			default -> new NotificationItemPanel(input);
		};
		// Only the first argument is used; a null one becomes "null".
		if (msg.length > 0)
			entry.setMessage(String.valueOf(msg[0]));
		return entry;
	}

	@Override
	public boolean canExecute(Object... msg) {
		return true;
	}
}
