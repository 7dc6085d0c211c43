package unnamed;

/** A builtin of the rule language, called by its name with arguments: a value source or an output message. */
public interface Builtin {

	/**
	 * The name a rule calls the builtin by.
	 */
	String name();

	/** How many arguments a call needs at least. */
	int getArgCount();
}
