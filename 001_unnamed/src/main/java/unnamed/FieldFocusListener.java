package unnamed;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/** Clears the filter panel's placeholder when its field gains focus and puts it back when the field is left empty. */
class FieldFocusListener extends FocusAdapter {
    final FilterPanel owner;

    FieldFocusListener(FilterPanel owner) {
        this.owner = owner;
    }

    @Override
    public void focusGained(FocusEvent e) {
        // Cleared only on an exact match, so typed text equal to the placeholder is cleared as
        // well.
        if (owner.textField.getText().equals(owner.placeholder)) {
            owner.textField.setText("");
        }
    }

    @Override
    public void focusLost(FocusEvent e) {
        // isBlank also treats whitespace-only text as empty, replacing it with the placeholder.
        if (owner.textField.getText().isBlank()) {
            owner.textField.setText(owner.placeholder);
        }
    }
}
