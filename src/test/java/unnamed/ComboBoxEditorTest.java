/*
 * Checks that a ComboBoxEditor lists an OptionsModel's values, renders each through the model's
 * text function, and reports the selected value.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;

import org.junit.jupiter.api.Test;

class ComboBoxEditorTest {

    @Test
    void offersTheModelsValuesUnderTheirTextsAndGivesTheChosenOne() {
        ComboBoxEditor<String> editor = new ComboBoxEditor<>(new OptionsModel<>(new String[] { "m", "cm" }, s -> "unit " + s));
        editor.bind(null);
        JComboBox<String> combo = editor.getEditorComponent();

        assertEquals(2, combo.getItemCount());
        // Asked for "cm" at index 1, the renderer is expected to return a JLabel showing the
        // mapped text "unit cm".
        @SuppressWarnings("unchecked")
        Component cell = ((javax.swing.ListCellRenderer<Object>) combo.getRenderer()).getListCellRendererComponent(new JList<>(), "cm", 1, false, false);
        assertEquals("unit cm", ((JLabel) cell).getText());

        combo.setSelectedIndex(1);
        assertEquals("cm", editor.currentValue());
    }
}
