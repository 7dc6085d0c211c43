/*
 * Deprecated varargs command; execute takes a MessageController and returns an ItemEntry3.
 */
package unnamed;

@Deprecated
public interface Command {

	@Deprecated
	ItemEntry3 execute(MessageController input, Object... msg);

	@Deprecated
	boolean canExecute(Object... msg);
}
