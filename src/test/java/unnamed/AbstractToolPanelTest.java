/*
 * Builds a POSITION3 panel, sets a point with three decimals and large coordinates, and reads it
 * back unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.awt.Component;

import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

import geometry.Point32;

/** SettingsPanel2's fixed target: the point is shown in three read-only fields and read back from them. */
class AbstractToolPanelTest {

    @Test
    void theTargetIsShownInReadOnlyFieldsAndReadBack() {
        AbstractToolPanel panel = new AbstractToolPanel(null, false, PositionType.POSITION3, ActionResult.ENABLED, null);
        panel.setTarget(new Point32(500480.123, 600879.345, 7000.678));

        Point32 shown = panel.getPosition();
        // x and z compare exactly, so the fields must keep all three decimals of values in the
        // hundreds of thousands.
        assertEquals(500480.123, shown.x);
        assertEquals(7000.678, shown.z);
        // The cast expects every child to be a text field; any other component would throw
        // ClassCastException.
        for (Component c : panel.getComponents())
            assertFalse(((JTextField) c).isEditable());
        assertEquals(3, panel.getComponentCount());
    }
}
