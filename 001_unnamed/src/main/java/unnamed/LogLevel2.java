package unnamed;

/** The levels of the messages of a validation or import report, each with the code the report files them under. */
public enum LogLevel2 {
	/**
	 * Reports file messages under the code, not the ordinal, so each code must stay fixed.
	 */
	INFO(0), ERROR(1);

	private final int code;

	LogLevel2(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
