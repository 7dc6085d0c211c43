package unnamed;

/** What the licence dialog's action buttons do; their action command is the name. */
enum LicenseAction {
	NONE, ACTIVATE_LICENSE, DEACTIVATE_LICENSE;

	static LicenseAction fromName(String name) {
		for (LicenseAction action : values()) {
			if (action.name().equals(name))
				return action;
		}
		// An unknown or null command gives NONE rather than an error.
		return NONE;
	}
}
