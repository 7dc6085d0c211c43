package unnamed;

/** The popup of the details that stay: those asked for by a click. */
class PrimaryPopup extends Popup2 {

	/**
	 * Adds nothing to Popup2; the type alone tells this popup apart.
	 */
	private static final long serialVersionUID = 1L;
}
