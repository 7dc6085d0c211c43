package unnamed;

import java.util.List;

/**
 * A value of the rule language: a text, a list of values (a path when its parts are apart by '/'), or a call of a
 * builtin that gives a value once it is evaluated for an element.
 */
public abstract class Argument {

	/** The value as one text. */
	public abstract String getText();

	/** The values it holds: itself for a single value. */
	public abstract List<Argument> getElements();

	/** The texts of the values it holds. */
	public abstract List<String> getStrings();

	public abstract boolean isEmpty();

	public boolean isList() {
		return false;
	}

	public boolean isText() {
		return false;
	}

	/** Whether it is a path: a list whose parts are apart by '/'. */
	public boolean isPath() {
		return false;
	}

	public boolean isSingleValue() {
		// Anything that is not a list counts as a single value, calls included.
		return !isList();
	}

	/** The call it is, or null. */
	public KeywordCall asCall() {
		return null;
	}

	@Override
	public String toString() {
		// So joining into text shows the value's text.
		return getText();
	}
}
