package unnamed;

/** The kinds of the commands of an import script. */
public enum OutType implements Builtin {
	/**
	 * ASSEMBLY takes at least no arguments; ADD_META_IMPORT takes at least two.
	 */
	ASSEMBLY(0), ADD_META_IMPORT(2);

	/** How many arguments the command takes at least. */
	private final int argCount;

	OutType(int argCount) {
		this.argCount = argCount;
	}

	@Override
	public int getArgCount() {
		return argCount;
	}

	/** The kind of this name, any case; null when there is none. */
	public static OutType fromName(String name) {
		// A null name matches no constant and gives null.
		for (OutType type : values())
			if (type.name().equalsIgnoreCase(name))
				return type;
		return null;
	}
}
