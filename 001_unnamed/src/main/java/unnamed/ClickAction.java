package unnamed;

import java.awt.event.ActionListener;

/** An action run by a click (see {@link ActionClickListener}). */
interface ClickAction extends ActionListener {
}
