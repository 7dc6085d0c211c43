package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** A call of a builtin of the rule language: its name and the arguments it is called with. */
public class KeywordCall extends Argument {

	private final Builtin builtin;
	private List<Argument> arguments = new ArrayList<>();

	public KeywordCall(Builtin builtin) {
		this.builtin = builtin;
	}

	/** The builtin of this name (a value source or an output command, any case); null when there is none. */
	public static Builtin find(String name) {
		Builtin builtin = ValueSource.fromName(name);
		// Value sources are looked up first, so a name that is both resolves to a value source.
		return builtin != null ? builtin : OutType.fromName(name);
	}

	public Builtin getBuiltin() {
		return builtin;
	}

	public void setArguments(List<Argument> arguments) {
		// The list itself is kept, not copied, so the caller's later changes show here.
		this.arguments = arguments;
	}

	/** The builtin's name. */
	@Override
	public String getText() {
		// A call with no builtin reads as empty text rather than null.
		return builtin == null ? "" : builtin.name();
	}

	/** The arguments. */
	@Override
	public List<Argument> getElements() {
		return arguments;
	}

	@Override
	public List<String> getStrings() {
		return arguments.stream().map(Argument::getText).collect(Collectors.toList());
	}

	/** Whether it calls no builtin. */
	@Override
	public boolean isEmpty() {
		return builtin == null;
	}

	@Override
	public KeywordCall asCall() {
		return this;
	}

	@Override
	public String toString() {
		return getText() + arguments;
	}
}
