package unnamed;

/** The phase of a saved document, as the save dialog's status shows it. */
public enum Phase2 {
	/**
	 * valueOf needs exactly this case: "Pending", not "PENDING".
	 */
	Pending, Validated
}
