/*
 * Holds a shared key-combination list, empty at start, and a message category; getBindings hands
 * out the list itself, so additions reach every caller.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import keybinding.KeyCombo;

/** The mouse bindings that every view shares. */
final class CommonViewSettings {
	private static final Messages CATEGORY = new Messages("CommonViewSettings");
	private static final List<KeyCombo> BINDINGS = new ArrayList<>();

	private CommonViewSettings() {
	}

	static List<KeyCombo> getBindings() {
		return BINDINGS;
	}

	static Messages getCategory() {
		return CATEGORY;
	}
}
