package unnamed;

/**
 * An element of the scene's tree as the rules and editors walk it: its parent, the text of its properties, and
 * whether it is shown. The elements ({@link Compound}) are such.
 */
public interface Lockable {

	/**
	 * Following getParent repeatedly walks up through the element's ancestors in the scene's tree.
	 */
	Lockable getParent();

	/** The text of the property's value; null when it has none. */
	String getString(AssemblyProperty property);

	/** Shows or hides the element; with notify the listeners are told. */
	void setVisible(boolean visible, boolean notify);
}
