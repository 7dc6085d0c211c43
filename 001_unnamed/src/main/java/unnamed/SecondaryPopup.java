package unnamed;

/** The popup of the transient details: those of the element under the mouse. */
class SecondaryPopup extends Popup2 {

	/**
	 * Keep this value while the serialized form stays compatible.
	 */
	private static final long serialVersionUID = 1L;
}
