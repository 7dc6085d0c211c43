package unnamed;

/** The builtins of the rule language that give a value: the element's name, path or properties, or a flag. */
public enum ValueSource implements Builtin {
	NAME(0), PATH(0), PROP(1), PROP_ANCESTOR(3), PROP_ANCESTOR_IF_UNSET(3), PROP_PARENT(2), GET_FLAG(1);

	/** How many arguments the builtin takes at least. */
	private final int argCount;

	ValueSource(int argCount) {
		this.argCount = argCount;
	}

	@Override
	public int getArgCount() {
		return argCount;
	}

	/** The builtin of this name, any case; null when there is none. */
	public static ValueSource fromName(String name) {
		for (ValueSource source : values())
			if (source.name().equalsIgnoreCase(name))
				return source;
		return null;
	}
}
