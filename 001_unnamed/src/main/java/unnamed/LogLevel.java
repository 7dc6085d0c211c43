package unnamed;

/** The severity of a message shown to the user. */
public enum LogLevel {
	ERROR, WARNING, QUESTION
}
