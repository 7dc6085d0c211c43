package unnamed;

import javax.swing.JPanel;

/**
 * The settings part of an export or report window; it takes input unless made read-only.
 */
public class SettingsPanel4 extends JPanel {

    public SettingsPanel4() {
        this(true);
    }

    public SettingsPanel4(boolean editable) {
        // Read-only is kept as the panel's enabled flag; the no-argument constructor gives an
        // editable panel.
        setEnabled(editable);
    }
}
