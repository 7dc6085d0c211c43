package unnamed;

/** The state of an entry of a scan list, with the code the entries keep it as. */
public enum ItemState {
	UNDEFINED(0), READY(1), DUPLICATENAME(2), DUPLICATEPOSITION(3);

	private final int code;

	ItemState(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	/**
	 * Same as getCode; both names give the stored code.
	 */
	public int getValue() {
		return code;
	}
}
