package unnamed;

/** Kinds of entries a message list shows. */
public enum MessageType {
	MESSAGE, MESSAGEWITHACTION, SUBSCRIPTIONNOTIFICATION
}
