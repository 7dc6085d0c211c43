package unnamed;

/** The kinds of the commands of an import script. */
public enum OutType {
	ASSEMBLY, ADD_META_IMPORT;

	/** The kind of this name, any case; null when there is none. */
	public static OutType fromName(String name) {
		for (OutType type : values())
			if (type.name().equalsIgnoreCase(name))
				return type;
		return null;
	}
}
