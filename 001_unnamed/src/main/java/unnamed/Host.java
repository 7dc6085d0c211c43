package unnamed;

/** The frame that hosts the context menus of a program, and the maker of their action entries. */
public class Host {

	/**
	 * An action entry of a context menu: its label, its detail (shown as its tip), whether it is usable and the
	 * action it runs. checked asks for a check mark, which these entries do not draw.
	 */
	public static Hit create(String label, String detail, boolean enabled, boolean checked, Runnable action) {
		// checked is not passed on.
		return new ActionMenuItem(new Messages(label), enabled, detail, action);
	}
}
