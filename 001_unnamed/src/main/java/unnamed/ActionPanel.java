/*
 * Declares a package-private Swing panel that adds no members to JPanel.
 */
package unnamed;

import javax.swing.JPanel;

class ActionPanel extends JPanel {
}
