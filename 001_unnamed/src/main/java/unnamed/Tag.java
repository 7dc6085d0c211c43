package unnamed;

import javax.swing.JLabel;

/** The component of a tag an item carries: a short label. */
public class Tag extends JLabel {
}
