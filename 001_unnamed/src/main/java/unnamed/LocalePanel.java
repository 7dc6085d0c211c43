/*
 * Builds a settings panel for locale and unit display. A language row holds a disabled locale
 * combo and a precision spinner, followed by one titled sub-panel per unit group: length, angle,
 * surface and volume. In each group, every UnitValue gets a label, a combo of the group's enum
 * units and a precision spinner. Choosing a unit or a precision writes straight back through
 * holder.setUnit and UnitValueAccess.setPrecision. Layout specs, captions and spinner choices come
 * from the static string table filled in the static initializer.
 */
package unnamed;

import Support.Nullable;

import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.ListCellRenderer;
import javax.swing.SpinnerListModel;
import javax.swing.border.Border;

public class LocalePanel extends JPanel {

    private static final String[] strings;
    static {
        strings = new String[14];
        // The second call starts at the index returned by the first, so both batches fill the one
        // 14-slot array in sequence.
        int next = unpack("", 2, 78, strings, 0);
        unpack("", 6, 12, strings, next);
    }

    private static final String title = strings[3];

    /**
     * The per-unit spinners use this twelve-entry list; secondaryUnits below, with eleven entries,
     * feeds the language row's spinner, which has a null holder.
     */
    private static final String[] primaryUnits = {
            strings[11], "", "", "", "", "", "", "", "", "", "", strings[0] };
    private static final String[] secondaryUnits = {
            "", "", "", "", "", "", "", "", "", "", strings[6] };

    /**
     * Static builder for the language row; the unit groups use a separate builder created in the
     * constructor.
     */
    private static final EditorModelBuilder layout = new EditorModelBuilder().columns(strings[1]).rows(strings[4]);
    private static final ListCellRenderer<NumberFormatter> renderer = new LocaleRenderer();

    // Restores the packed string table: every entry is xor-masked, entries after the first carry a length prefix.
    private static int unpack(String packed, int length, int key, String[] out, int index) {
        int[] mask = {101, 16, 81, 60, 11, 43, 72};
        int pos = 0;
        while (true) {
            char[] chars = packed.substring(pos, pos + length).toCharArray();
            int k = 0;
            do {
                chars[k] = (char) (chars[k] ^ (key ^ mask[k % 7]));
                k++;
            } while (k < chars.length);
            out[index++] = new String(chars).intern();
            pos += length;
            if (pos >= packed.length()) {
                return index;
            }
            length = packed.charAt(pos);
            pos++;
        }
    }

    public LocalePanel() {

        JPanel panel = new JPanel();
        Border title;
        title = BorderFactory.createEtchedBorder();
        panel.setBorder(BorderFactory.createTitledBorder(title, Messages.get(strings[10], new Object[0])));
        panel.setLayout(new EditorModelBuilder().columns(strings[7]).rows(strings[12]).build());

        panel.add(createLanguagePanel());

        // The order of this array fixes the order of the group panels.
        LengthKind[] unitGroups = { LengthKind.LENGTH, LengthKind.ANGLE, LengthKind.SURFACE, LengthKind.VOLUME };
         EditorModelBuilder layout = new EditorModelBuilder().columns(strings[13]).rows(strings[2]);
        for (LengthKind g : unitGroups){
            addUnitGroup(panel, g, layout);
        }
        add(panel);
    }

    public final JPanel createLanguagePanel() {
        JPanel panel = new JPanel();
        panel.setLayout(layout.build());
        panel.add(new JLabel(Messages.get(strings[5], new Object[] {})));
        JComboBox<Locale> selTitle = createLocaleCombo();
        panel.add(selTitle);
        panel.add(new JLabel(Messages.get(strings[8], new Object[0])));
        JSpinner spStar = createUnitSpinner(secondaryUnits, null);
        panel.add(spStar);
        return panel;
    }

    public JComboBox<Locale> createLocaleCombo() {
        JComboBox<Locale> combo = new JComboBox<>();
        Locale[] all = Locale.getAvailableLocales();
        combo.setModel(new DefaultComboBoxModel<>(all));
        combo.setSelectedItem(UnitValueAccess.getLocale());
        // The combo only displays the current locale: it is disabled and has no listener that
        // writes a choice back.
        combo.setEnabled(false);
        return combo;
    }

    private void addUnitGroup(JPanel panel, LengthKind group, EditorModelBuilder l) {
        Class<? extends NumberFormatter> en = group.getUnitClass();
        // The combo items come from getEnumConstants, so groups whose unit class is not an enum
        // get no panel.
        if (!en.isEnum())   return;

        JPanel pan2 = new JPanel();
        final String name=group.name();
        // The caption key is a fixed prefix followed by the enum constant name, for example the
        // prefix plus LENGTH for the length group.
        String groupName=Messages.get(strings[9]+name, new Object[0]);
        pan2.setBorder(BorderFactory.createTitledBorder(
                BorderFactory.createEtchedBorder(), groupName));
        pan2.setLayout(l.build());

        NumberFormatter[] values = en.getEnumConstants();
        for (UnitValue holder : group.getValues()) {
            pan2.add(new JLabel(holder.getLabel()));
            // Each combo is built over the shared values array, so the listener maps
            // getSelectedIndex straight back to the chosen unit.
            JComboBox<NumberFormatter> cb = new JComboBox<>(values);
            cb.setRenderer(LocalePanel.renderer);
            cb.setSelectedItem(holder.getUnit());
            cb.addActionListener(e->
                holder.setUnit(values[cb.getSelectedIndex()],true));
            pan2.add(cb);
            JSpinner spStar = createUnitSpinner(primaryUnits, holder);
            pan2.add(spStar);
            panel.add(pan2);
        }
    }

    private static JSpinner createUnitSpinner(String[] unitDigits, @Nullable UnitValue holder) {
        SpinnerListModel stepModel = new SpinnerListModel(unitDigits);
        // The spinner starts at the holder's current precision as formatted by UnitValueAccess,
        // with holder!=null passed as the second argument.
        stepModel.setValue(UnitValueAccess.formatPrecision(UnitValueAccess.getPrecision(holder), holder!=null));
        stepModel.addChangeListener(e->{
                String s = (String) stepModel.getValue();
                // The entry equal to strings[3] maps to a null precision; every other selected
                // entry is parsed with Integer.valueOf, so those entries must be numeric text.
                Integer i = strings[3].equals(s) ? null : Integer.valueOf(s);
                UnitValueAccess.setPrecision(holder, i);
        });
        return new JSpinner(stepModel);
    }

}
