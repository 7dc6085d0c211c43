package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A list of values of the rule language, written [a, b] or (a, b), or a path a/b/c: its values and the character
 * that parts them. Two lists are equal when their values are.
 */
public class ListArgument extends Argument {

	private final List<Argument> elements = new ArrayList<>();
	/**
	 * Comma unless a constructor or setSeparator says otherwise; '/' makes the list a path.
	 */
	private char separator = ',';

	public ListArgument() {
	}

	public ListArgument(char separator, String[] values) {
		// List.of throws on a null array or a null value in it, unlike the list constructor, which
		// accepts a null list.
		this(separator, List.of(values));
	}

	/** The list of the texts (none for null), parted by the separator. */
	public ListArgument(char separator, List<String> values) {
		this.separator = separator;
		if (values != null) {
			values.forEach(v -> elements.add(new TextArgument(v)));
		}
	}

	/** The argument as a list: itself when it is one, else a list of it alone. */
	public static ListArgument wrap(Argument argument) {
		// An existing list is returned as is, not copied, so changes to the result reach the
		// argument.
		if (argument instanceof ListArgument) {
			return (ListArgument) argument;
		}
		ListArgument list = new ListArgument();
		list.add(argument);
		return list;
	}

	public void add(Argument argument) {
		elements.add(argument);
	}

	public Argument get(int index) {
		return elements.get(index);
	}

	public void set(int index, Argument argument) {
		elements.set(index, argument);
	}

	public void removeAt(int index) {
		elements.remove(index);
	}

	public int size() {
		return elements.size();
	}

	/** The last value, or null for an empty list. */
	public Argument lastElement() {
		return elements.isEmpty() ? null : elements.get(elements.size() - 1);
	}

	public char getSeparator() {
		return separator;
	}

	public void setSeparator(char separator) {
		this.separator = separator;
	}

	@Override
	public String getText() {
		// Example: values a, b, c with separator '/' give a/b/c; a null value counts as empty
		// text.
		return getStrings().stream().collect(Collectors.joining(String.valueOf(separator)));
	}

	@Override
	public List<Argument> getElements() {
		return elements;
	}

	@Override
	public List<String> getStrings() {
		return elements.stream().map(e -> e == null ? "" : e.getText()).collect(Collectors.toList());
	}

	@Override
	public boolean isEmpty() {
		return elements.isEmpty();
	}

	@Override
	public boolean isList() {
		return true;
	}

	@Override
	public boolean isPath() {
		return separator == '/';
	}

	@Override
	public boolean equals(Object o) {
		// Only the values count: lists with different separators but the same values are equal,
		// matching hashCode.
		return o instanceof ListArgument && elements.equals(((ListArgument) o).elements);
	}

	@Override
	public int hashCode() {
		return elements.hashCode();
	}

	@Override
	public String toString() {
		return "[" + getText() + "]";
	}
}
