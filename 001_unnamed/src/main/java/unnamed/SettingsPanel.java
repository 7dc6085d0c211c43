/*
 * Shows a labelled row that edits a ModifierMask: a combo box picks a mode index and four check
 * boxes mirror the mask's ctrl, shift, alt and meta flags. The constructor builds the widgets
 * through initLayout, which ends by copying the mask into them. saveToSettings writes them back
 * into the same mask object, and applySettings fills them from another mask or clears them. Every
 * widget reports edits through fireChanged to the optional listener.
 */
package unnamed;

import keybinding.ModifierMask;

import Support.NotNull;
import Support.Nullable;

import java.awt.Color;
import java.util.Objects;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import net.miginfocom.swing.MigLayout;

public class SettingsPanel extends JPanel {

    private static final long serialVersionUID = -6351478280801270029L;

    public @NotNull ModifierMask getSettings() {
        return settings;
    }

    private static final int label = 6;

    private JLabel label2;
    protected final @NotNull ModifierMask settings;

    protected JCheckBox optionOne;
    protected JCheckBox optionTwo;
    protected JCheckBox optionThree;
    protected JCheckBox optionFour;
    protected JComboBox<String> modeCombo;
    /**
     * This field is annotated non-null, but the constructor stores a nullable argument as given,
     * so fireChanged checks for null before each call.
     */
    protected final @NotNull Runnable changeListener;

    SettingsPanel(
        @NotNull ModifierMask settings,
        @NotNull String text,
        @Nullable Runnable changeListener) {

        super(new MigLayout(resources[5], resources[10], resources[7]));

        // Only the mask is checked for null here; text and the listener are used as passed.
        this.settings = Objects.requireNonNull(settings);
        this.changeListener = changeListener;
        initLayout(text);
    }

    private static final String[] resources;
    /**
     * The order of steps matters: createModeCombo must set modeCombo and all four boxes must exist
     * before loadFromSettings reads into them.
     */
    protected final void initLayout(String text) {
        label2 = new JLabel(text);
        add(label2, resources[4]);
        add(createModeCombo());
        optionOne = new JCheckBox(resources[12]);
        optionOne.addActionListener(e -> fireChanged());
        add(optionOne);
        optionTwo = new JCheckBox(resources[13]);
        optionTwo.addActionListener(e -> fireChanged());
        add(optionTwo);
        optionThree = new JCheckBox(resources[6]);
        optionThree.addActionListener(e -> fireChanged());
        add(optionThree);
        optionFour = new JCheckBox(resources[2]);
        optionFour.addActionListener(e -> fireChanged());
        add(optionFour);

        loadFromSettings();
    }

    public final boolean loadFromSettings() {
        // firstModifier() is used directly as the combo index, so it must lie in 0..6 (or be -1
        // for no selection), since the combo holds seven entries.
        modeCombo.setSelectedIndex(settings.firstModifier());
        optionOne.setSelected(settings.isCtrl());
        optionTwo.setSelected(settings.isShift());
        optionThree.setSelected(settings.isAlt());
        optionFour.setSelected(settings.isMeta());
        return true;
    }

    /**
     * Writes to the mask held by this panel, so callers holding getSettings() see the change. Both
     * this method and loadFromSettings always return true.
     */
    public final boolean saveToSettings() {
        settings.setButton(this.modeCombo.getSelectedIndex(), true,true);
        settings.setCtrl(optionOne.isSelected());
        settings.setShift(optionTwo.isSelected());
        settings.setAlt(optionThree.isSelected());
        settings.setMeta(optionFour.isSelected());

        return true;
    }

    protected void fireChanged() {
        if (null != this.changeListener) {
            changeListener.run();
        }
    }

    private JComboBox<String> createModeCombo() {
        int flags[] = Controller.getFlags();
        // Also stores the combo in the field, which initLayout and the load, save and compare
        // methods depend on.
        modeCombo = new JComboBox<String>();
        {
            modeCombo.addItem(Messages.get(resources[11]));
            modeCombo.addItem(Messages.get(resources[9]));
            modeCombo.addItem(Messages.get(resources[8]));
            modeCombo.addItem(Messages.get(resources[14]));
            String prefix = Messages.get(resources[3]);
            // Adds three more entries, one for each number 4, 5 and 6, each formatted with the
            // same localized prefix. This brings the list to seven items, at indexes 0 to 6.
            for (int i= 4; i <= 6; ++i) {
                modeCombo.addItem(String.format(resources[1],prefix, i));
            }
        }
            modeCombo.addActionListener(e -> fireChanged());
        return modeCombo;
    }

    /**
     * Compares what the widgets show, not the masks behind them. The same object returns true at
     * once; otherwise one mismatch in the combo index or any of the four boxes returns false.
     */
    boolean sameAs(@Nullable SettingsPanel peer) {
        if (Objects.equals(this, peer)) return true;
        if (this.modeCombo.getSelectedIndex() != peer.modeCombo.getSelectedIndex()) return false;
        if ((this.optionOne.isSelected()) != (peer.optionOne.isSelected())) return false;
        if ((this.optionTwo.isSelected()) != (peer.optionTwo.isSelected())) return false;
        if ((this.optionThree.isSelected()) != (peer.optionThree.isSelected())) return false;
        if ((this.optionFour.isSelected()) != (peer.optionFour.isSelected())) return false;
        return true;
    }

    public void setErrorState(boolean in) {
        // Clearing the error sets the label to the panel's own foreground colour rather than the
        // label's earlier one.
        label2.setForeground(in ? Color.RED : getForeground());
    }

    /** @param settings an object of type ModifierMask. Can be null. */
    public void applySettings(ModifierMask settings) {
        int flags[] = Controller.getFlags();
        // A null mask resets the panel to its defaults: the first combo entry and all four boxes
        // unchecked.
        if (null == settings) {
            modeCombo.setSelectedIndex(0);
            optionOne.setSelected(false);
            optionTwo.setSelected(false);
            optionThree.setSelected(false);
            optionFour.setSelected(false);
        } else {
            int backup = settings.firstModifier();
            // An index within the item count is applied. For example, 7 or more with seven items
            // is logged and replaced by 0. When Controller.getFlags() returns null, a valid index
            // is also logged and reset to 0.
            if (backup < modeCombo.getItemCount()) {
                modeCombo.setSelectedIndex(backup);
                if (null == flags) {
                    Log.info(resources[0], backup);
                    modeCombo.setSelectedIndex(0);
                }
            } else {
                Log.info(resources[0], backup);
                modeCombo.setSelectedIndex(0);
            }
            optionOne.setSelected(settings.isCtrl());
            optionTwo.setSelected(settings.isShift());
            optionThree.setSelected(settings.isAlt());
            optionFour.setSelected(settings.isMeta());
        }
    }

    static {
        // Unpacks the encoded resource strings: two packed parts of length-prefixed chunks.
        String[] decoded = new String[15];
        int[] masks = {19, 81, 49, 118, 75, 35, 34};
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char chunkLength = '1';
        int key = 123;
        int pos = -1;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            int k = 0;
            do {
                chars[k] = (char) (chars[k] ^ (key ^ masks[k % 7]));
                k++;
            } while (k < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
            } else if (lastPart) {
                break;
            } else {
                data = "";
                dataLength = data.length();
                chunkLength = 5;
                key = 92;
                pos = -1;
                lastPart = true;
            }
        }
        // The table is complete only after the loop ends, and the constructor and initLayout read
        // from it.
        resources = decoded;
    }
}
