package unnamed;

import java.util.Locale;

import javax.swing.Icon;

/** The tabs of the {@linkplain SettingsDialog}, in their order. */
public enum SettingsTab {
	GENERAL, SHARING, BINDINGS, INTERFACE, SYSTEM;

	/** The tab at this index; null when there is none. */
	public static SettingsTab fromIndex(int index) {
		return index >= 0 && index < values().length ? values()[index] : null;
	}

	public String getTitle() {
		return Messages2.get(getIconName());
	}

	public String getIconName() {
		return name().toLowerCase(Locale.ROOT);
	}

	public Icon getIcon() {
		return IconLoader.getIcon("", getIconName(), 24);
	}
}
