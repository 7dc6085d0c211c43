package unnamed;

/** How the link info of a shell link treats its network part; a code that names no mode counts as IGNORE. */
enum ValueMode {
	IGNORE;

	static ValueMode fromCode(int code) {
		return code >= 0 && code < values().length ? values()[code] : IGNORE;
	}
}
