package unnamed;

/** The kind of source a model was loaded from: the kind code of the category it was loaded into. */
public final class SourceKind {

	private final int code;

	private SourceKind(int code) {
		this.code = code;
	}

	public static SourceKind of(int code) {
		return new SourceKind(code);
	}

	public int getCode() {
		return code;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof SourceKind other && other.code == code;
	}

	@Override
	public int hashCode() {
		return code;
	}
}
