package unnamed;

import javax.swing.JSpinner;

/** The spinner that edits a quantity in its unit. */
public class UnitSpinner extends JSpinner {
}
