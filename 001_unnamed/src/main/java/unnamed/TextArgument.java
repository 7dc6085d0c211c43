package unnamed;

import java.util.List;
import java.util.Objects;

/** A text of the rule language: a word or a quoted text. Two texts are equal when they read the same. */
public class TextArgument extends Argument {

	private String text;

	public TextArgument(String text) {
		// Null becomes empty, so the text is never null and the methods below need no check.
		this.text = text == null ? "" : text;
	}

	@Override
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text == null ? "" : text;
	}

	@Override
	public List<Argument> getElements() {
		// A single text is its own only element.
		return List.of(this);
	}

	@Override
	public List<String> getStrings() {
		return List.of(text);
	}

	@Override
	public boolean isEmpty() {
		return text.isEmpty();
	}

	@Override
	public boolean isText() {
		return true;
	}

	@Override
	public boolean equals(Object o) {
		// Equal only to another TextArgument with the same text; hashCode agrees with this.
		return o instanceof TextArgument && Objects.equals(text, ((TextArgument) o).text);
	}

	@Override
	public int hashCode() {
		return text.hashCode();
	}
}
