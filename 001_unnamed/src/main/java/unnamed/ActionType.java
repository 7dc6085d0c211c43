package unnamed;

import java.util.Locale;

/** The actions of the selection's context menu, each a group of entries (one for each view it applies in). */
public enum ActionType {
	LOCATE, SHOW, HIDE, ISOLATE, UNKNOWN;

	/** The group's title. */
	public Messages getGroup() {
		return new Messages(getLabel());
	}

	/** The group's tool tip. */
	public String getLabel() {
		return name().toLowerCase(Locale.ROOT);
	}
}
