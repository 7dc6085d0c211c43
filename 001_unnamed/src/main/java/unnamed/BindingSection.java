package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

import keybinding.KeyCombo;
import net.miginfocom.swing.MigLayout;

/**
 * The mouse bindings of one kind of view in the mouse settings: a row for each binding with its buttons and keys.
 * A binding without buttons, or whose buttons another binding of the section uses too, is an error.
 */
class BindingSection extends JPanel {
	private static final long serialVersionUID = 1L;
	private final List<KeyCombo> combos;
	private final List<JLabel> rows = new ArrayList<>();
	private final Runnable onChange;

	BindingSection(List<KeyCombo> combos, String title, Runnable onChange) {
		this.combos = combos;
		this.onChange = onChange;
		setBorder(BorderFactory.createTitledBorder(title));
		setLayout(new MigLayout("", "[grow]", ""));
		// One label per binding, in the same order; load() pairs rows.get(i) with combos.get(i).
		for (KeyCombo combo : combos) {
			JLabel row = new JLabel();
			rows.add(row);
			add(row, "wrap");
		}
		load();
	}

	int getErrorCount() {
		int errors = 0;
		for (int i = 0; i < combos.size(); i++) {
			KeyCombo combo = combos.get(i);
			boolean shared = false;
			// j != i keeps a binding from matching itself. The search stops at the first other
			// binding with the same modifiers, and both bindings of such a pair count as errors,
			// so a pair gives 2.
			for (int j = 0; j < combos.size() && !shared; j++)
				shared = j != i && combo.hasSameModifiers(combos.get(j));
			// A binding counts once even when both conditions hold.
			if (!combo.hasUniqueModifiers() || shared)
				errors++;
		}
		return errors;
	}

	/** Sets the binding of the option from its text; false when no binding of the section is that option's. */
	boolean applyOption(OptionKey key, String value) {
		for (KeyCombo combo : combos) {
			// Only the first binding of that key whose text matches takes the value.
			if (combo.getKey() == key && combo.matches(List.of(key.name(), value))) {
				// The rows are redrawn before onChange runs, so its listener sees the new text.
				load();
				if (onChange != null)
					onChange.run();
				return true;
			}
		}
		return false;
	}

	/** Shows the bindings as they are now. */
	boolean load() {
		for (int i = 0; i < combos.size(); i++)
			rows.get(i).setText(combos.get(i).describe());
		return true;
	}

	/** The bindings are kept as they are shown; false while one is in error. */
	boolean save() {
		return getErrorCount() == 0;
	}
}
