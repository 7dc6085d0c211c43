/*
 * Builds a fixed form panel: a padded horizontal box holds one etched vertical panel whose size is
 * bounded by the static minSize, prefSize and maxSize. Inside it, a padded form holds two rows,
 * each a label followed by a text field, and a second padded panel below holds a third row of the
 * same kind. The label texts come from the string table that the static block fills before any
 * instance exists. Only the first two text fields are kept in fields; the third is held only in a
 * local variable inside the constructor.
 */
package unnamed;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;

public class FormPanel
        extends JPanel {
    private JTextField valueField;
    private JTextField nameField;
    /**
     * These are shared by all instances and read only inside the constructor, so assigning a new
     * Dimension later affects only panels built afterwards.
     */
    public static Dimension minSize;
    public static Dimension maxSize;
    public static Dimension prefSize;
    /**
     * Five pixels, used on all four sides of the empty borders at three nesting levels.
     */
    public static int padding;
    /**
     * Rows prefer this width and may stretch to twice it, that is 300 and 600.
     */
    int panelWidth = 300;

    public FormPanel() {
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        setBorder(BorderFactory.createEmptyBorder(padding, padding, padding, padding));

        JPanel vpanel = new JPanel();
        add(vpanel);
        vpanel.setLayout(new BoxLayout(vpanel, BoxLayout.Y_AXIS));
        // With the static values, the etched panel ranges from 200x500 to 500x1000 and prefers
        // 300x445.
        vpanel.setPreferredSize(prefSize);
        vpanel.setMaximumSize(maxSize);
        vpanel.setMinimumSize(minSize);
        vpanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));

        JPanel form = new JPanel();
        vpanel.add(form);
        form.setLayout(new BoxLayout(form, BoxLayout.Y_AXIS));
        form.setBorder(BorderFactory.createEmptyBorder(padding, padding, padding, padding));

        JPanel row1 = new JPanel();
        form.add(row1);
        // The first row is 36 high, while the other two rows are 24 high; all three have a minimum
        // of 200x24.
        row1.setPreferredSize(new Dimension(panelWidth, 36));
        row1.setMaximumSize(new Dimension(panelWidth * 2, 36));
        row1.setMinimumSize(new Dimension(200, 24));
        row1.setLayout(new BoxLayout(row1, BoxLayout.X_AXIS));
        row1.add(new JLabel(strings[1]));
        nameField = new JTextField();
        // Ten columns sets the field's preferred width; BoxLayout can still stretch it up to the
        // row's maximum.
        nameField.setColumns(10);
        row1.add(nameField);

        JPanel row2 = new JPanel();
        form.add(row2);
        row2.setPreferredSize(new Dimension(panelWidth, 24));
        row2.setMaximumSize(new Dimension(panelWidth * 2, 24));
        row2.setMinimumSize(new Dimension(200, 24));
        JLabel label = new JLabel(strings[0]);
        valueField = new JTextField();
        valueField.setColumns(10);
        row2.setLayout(new BoxLayout(row2, BoxLayout.X_AXIS));
        row2.add(label);
        row2.add(valueField);

        // A second padded section inside the same etched panel, placed below the form.
        JPanel vpanel2 = new JPanel();
        vpanel.add(vpanel2);
        vpanel2.setLayout(new BoxLayout(vpanel2, BoxLayout.Y_AXIS));
        vpanel2.setBorder(BorderFactory.createEmptyBorder(padding, padding, padding, padding));
        JPanel row3 = new JPanel();
        vpanel2.add(row3);
        row3.setPreferredSize(new Dimension(panelWidth, 24));
        row3.setMaximumSize(new Dimension(panelWidth * 2, 24));
        row3.setMinimumSize(new Dimension(200, 24));
        // Uses the same label text as row two.
        JLabel label2 = new JLabel(strings[0]);
        JTextField jTextField3 = new JTextField();
        jTextField3.setColumns(10);
        row3.setLayout(new BoxLayout(row3, BoxLayout.X_AXIS));
        row3.add(label2);
        row3.add(jTextField3);
        // Requests a new layout pass after all children have been added.
        revalidate();
    }

    private static final String strings[];

    // Decodes the string table used by this class
    static {
        // A single pass fills the two slots. Each chunk is preceded by its length char, and each
        // char is XORed with key ^ mask, with the mask chosen by its position mod 7.
        String[] decoded = new String[2];
        int count = 0;
        String encoded = "";
        int length = encoded.length();
        char chunkLength = '\t';
        int offset = -1;
        int key = 47;
        while (true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 109;
                        break;
                    case 1:
                        mask = 117;
                        break;
                    case 2:
                        mask = 28;
                        break;
                    case 3:
                        mask = 35;
                        break;
                    case 4:
                        mask = 76;
                        break;
                    case 5:
                        mask = 28;
                        break;
                    default:
                        mask = 84;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((offset += chunkLength) < length) {
                chunkLength = encoded.charAt(offset);
                continue;
            }
            break;
        }
        strings = decoded;
        padding = 5;
        // These bounds are assigned here, so they are set before any constructor reads them.
        minSize = new Dimension(200, 500);
        maxSize = new Dimension(500, 1000);
        prefSize = new Dimension(300, 445);
    }
}
