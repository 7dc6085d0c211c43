package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;

/** A settings field made by {@link PanelFactory} selects its whole text when it gains the focus. */
class FocusHandler2 extends FocusAdapter {
	final JTextField field;
	final AppContext3 context;

	FocusHandler2(JTextField field, AppContext3 context) {
		this.field = field;
		this.context = context;
	}

	@Override
	public void focusGained(FocusEvent e) {
		// With the whole text selected, typing replaces the old value at once.
		field.selectAll();
	}
}
