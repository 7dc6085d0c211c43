/*
 * Holds one button, combo box and check box together with their owning ItemResource.
 */
package unnamed;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;

public class ControlGroup {
    public ItemResource owner;
    public JButton button;
    public JComboBox comboBox;
    public JCheckBox checkBox;
}
