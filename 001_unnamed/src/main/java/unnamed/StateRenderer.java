package unnamed;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/** Shows an entry's state (its Freshness) centred in its cell. */
class StateRenderer extends DefaultTableCellRenderer {
    private static final long serialVersionUID = 1L;

    StateRenderer() {
        // Set once here; every cell drawn by this renderer is centred.
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
