package unnamed;

import d.App;
import d.ClDeviceInfo;
import d.RenderSettings;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Dictionary;
import java.util.Hashtable;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSlider;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import net.miginfocom.swing.MigLayout;

public class SettingsDialog extends JDialog {
    private static final long serialVersionUID = 1L;
    // ── Render settings for this dialog ───────────────────────────────────────
    private RenderSettings settings = null;
    // ── UI components ──────────────────────────────────────────────────────────
        private final ButtonGroup modeGroup = new ButtonGroup();
    private JTextField ratioField;
    private JLabel ratioLabel;
    private DoubleSlider offsetSlider;
    private DoubleSlider scaleSlider;
    private DoubleSlider radiusSlider;
    private JSlider variantSlider;
    private JTextArea infoArea;
    private JLabel strengthLabel;
    private int stage = 0;
    private JButton applyButton;
    private JButton clearButton;
    private JButton resetButton;
    private App manager;
    private static final String[] STRINGS;

    // Decodes the table of texts, layout constraints and formats used by this dialog
    static {
        String[] decoded = new String[84];
        int count = 0;
        String data = "";
        int dataLength = data.length();
        char segmentLength = '\b';
        int pos = -1;
        int key = 23;
        boolean lastPass = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 111;
                        break;
                    case 1:
                        mask = 41;
                        break;
                    case 2:
                        mask = 93;
                        break;
                    case 3:
                        mask = 27;
                        break;
                    case 4:
                        mask = 77;
                        break;
                    case 5:
                        mask = 32;
                        break;
                    default:
                        mask = 89;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos < dataLength) {
                segmentLength = data.charAt(pos);
                continue;
            }
            if (lastPass) {
                break;
            }
            data = "";
            dataLength = data.length();
            segmentLength = '&';
            pos = -1;
            key = 57;
            lastPass = true;
        }
        STRINGS = decoded;
    }

    // ── Constructor ────────────────────────────────────────────────────────────
    public SettingsDialog(Window parent, ClDeviceInfo devName) {
        super(parent, devName.getLabel() + Messages.get(STRINGS[22], new Object[0]), ModalityType.APPLICATION_MODAL);
        mode = devName;
        this.manager = App.getInstance();
        applyText = Messages.get(STRINGS[38], new Object[0]);
        clearText = Messages.get(STRINGS[23], new Object[0]);
        colorChooser = new JColorChooser();
        colorChooser.setPreviewPanel(new JPanel());
        getContentPane().setLayout(new MigLayout("", STRINGS[42], STRINGS[17]));
        buildInfoArea();
        buildStrengthRow();
        buildValueFields();
        buildModeRadios();
        buildColorButtons();
        buildScaleRow();
        buildRadiusRow();
        buildVariantRow();
        buildOffsetRow();
        buildActionButtons();

        pack();

        setLocationRelativeTo(parent);
        loadSettings(new d.RenderSettings(AppContext.getInstance().resolveMode(mode)));
        updateInfoText();
        updateControls();
    }
    // ── UI construction ────────────────────────────────────────────────────────

    private void buildStrengthRow() {
        String tip = Messages.get(STRINGS[57], new Object[0]);

        strengthLabel = new JLabel(Messages.get(STRINGS[9], new Object[0]) + "");
        getContentPane().add(strengthLabel, STRINGS[26]);
        strengthLabel.setToolTipText(tip);

        strengthSlider = new JSlider(1, 128);
        strengthSlider.setToolTipText(tip);
        strengthSlider.setValue(0);
        getContentPane().add(strengthSlider, STRINGS[20]);
        PanelFactory.installSliderUiWithLabels(strengthSlider, v -> v + STRINGS[33]);
        strengthSlider.addChangeListener(new SliderChangeHandler(this));
    }

    private void buildValueFields() {
        String tip = Messages.get(STRINGS[25], new Object[0]);
        valueLabel = new JLabel(Messages.get(STRINGS[4], new Object[0]) + STRINGS[8]);
        getContentPane().add(valueLabel, STRINGS[53]);
        valueLabel.setToolTipText(tip);

        valueField = new JTextField();
        valueField.setToolTipText(tip);
        valueField.setColumns(10);
        getContentPane().add(valueField, STRINGS[64]);

        String tip2 = Messages.get(STRINGS[59], new Object[0]);
        ratioLabel = new JLabel(Messages.get(STRINGS[18], new Object[0]) + STRINGS[46]);
        ratioLabel.setToolTipText(tip2);

        getContentPane().add(ratioLabel, STRINGS[60]);

        ratioField = new JTextField();
        ratioField.setToolTipText(tip2);
        ratioField.setColumns(10);
        getContentPane().add(ratioField, STRINGS[3]);
    }

    private void buildModeRadios() {
        JLabel modeLabel = new JLabel(Messages.get(STRINGS[48], new Object[0]) + "");
        getContentPane().add(modeLabel, STRINGS[34]);

        disabledRadio = new JRadioButton(Messages.get(STRINGS[35], new Object[0]));
        disabledRadio.setToolTipText(Messages.get(STRINGS[55], new Object[0]));
        modeGroup.add(disabledRadio);
        disabledRadio.addActionListener(e -> updateEnabledStates());
        getContentPane().add(disabledRadio, STRINGS[21]);

        patchRadio = new JRadioButton(Messages.get(STRINGS[7], new Object[0]));
        patchRadio.setToolTipText(Messages.get(STRINGS[74], new Object[0]));
        modeGroup.add(patchRadio);
        patchRadio.addActionListener(e -> updateEnabledStates());
        getContentPane().add(patchRadio, STRINGS[37]);

        augmentRadio = new JRadioButton(Messages.get(STRINGS[16], new Object[0]));
        augmentRadio.setToolTipText(Messages.get(STRINGS[62], new Object[0]));
        modeGroup.add(augmentRadio);
        augmentRadio.addActionListener(e -> updateEnabledStates());
        getContentPane().add(augmentRadio, STRINGS[36]);

        flattenRadio = new JRadioButton(Messages.get(STRINGS[13], new Object[0]));
        flattenRadio.setToolTipText(Messages.get(STRINGS[82], new Object[0]));
        modeGroup.add(flattenRadio);
        flattenRadio.addActionListener(e -> updateEnabledStates());
        getContentPane().add(flattenRadio, STRINGS[36]);
    }
    
    private void buildColorButtons() {
        JLabel colorLabel = new JLabel(Messages.get(STRINGS[65], new Object[0]) + "");
        getContentPane().add(colorLabel, STRINGS[40]);
        final ActionListener actionListener = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                var tmp = SettingsDialog2.getFlags();
                final Color color = colorChooser.getColor();

                if (color != null) {

                    final int alpha = Math.max(1, ImageUtil.computeAlpha(color));
                    final Color color2 = new Color(color.getRed(), color.getGreen(), color.getBlue(), alpha);

                    if (colorTarget == 0) {
                        settings.setPrimaryColor(color2);
                        primaryColorButton.setBackground(color2);

                        if (tmp != null)
                            return;
                    }

                    settings.setSecondaryColor(color2);
                    secondaryColorButton.setBackground(color2);
                }
            }
        };
        primaryColorButton = new JButton(Messages.get(STRINGS[2], new Object[0]));
        primaryColorButton.setToolTipText(Messages.get(STRINGS[15], new Object[0]));
        primaryColorButton.addActionListener(e -> {
            colorTarget = 0;
            JColorChooser.createDialog(this, STRINGS[81], true, colorChooser, actionListener,
                    null).setVisible(true);
        });
        getContentPane().add(primaryColorButton, STRINGS[50]);

        secondaryColorButton = new JButton(Messages.get(STRINGS[44], new Object[0]));
        secondaryColorButton.setToolTipText(Messages.get(STRINGS[43], new Object[0]));
        secondaryColorButton.addActionListener(e -> {
            colorTarget = 1;
            JColorChooser.createDialog(this, STRINGS[6], true, colorChooser, actionListener,
                    null).setVisible(true);
        });
        getContentPane().add(secondaryColorButton, STRINGS[0]);
                ComponentUtil.install();
    }

    private void buildScaleRow() {

        String tip = Messages.get(STRINGS[80], new Object[0]);
        JLabel scaleLabel = new JLabel(Messages.get(STRINGS[52], new Object[0]) + "");
        scaleLabel.setToolTipText(tip);
        getContentPane().add(scaleLabel, STRINGS[19]);
        scaleSlider = new DoubleSlider(0.1f, 4.1f, 0.1f);
        scaleSlider.setToolTipText(tip);
        getContentPane().add(scaleSlider, STRINGS[5]);
        PanelFactory.installSliderUiWithLabels(scaleSlider, scaleSlider.getMapper().andThen(d -> String.format(STRINGS[29], d)));
    }

    private void buildRadiusRow() {
        String tip = Messages.get(STRINGS[76], new Object[0]);
        JLabel radiusLabel = new JLabel(Messages.get(STRINGS[70], new Object[0]) + "");
        radiusLabel.setToolTipText(tip);
        getContentPane().add(radiusLabel, STRINGS[71]);
        radiusSlider = new DoubleSlider(0.1f, 6.1f, 0.1f);
        radiusSlider.setToolTipText(tip);
        getContentPane().add(radiusSlider, STRINGS[63]);
        PanelFactory.installSliderUiWithLabels(radiusSlider, radiusSlider.getMapper().andThen(d -> String.format(STRINGS[68], d)));
    }

    private void buildVariantRow() {
        String tip = Messages.get(STRINGS[45], new Object[0]);
        JLabel variantLabel = new JLabel(Messages.get(STRINGS[14], new Object[0]) + "");
        variantLabel.setToolTipText(tip);
        getContentPane().add(variantLabel, STRINGS[28]);

        variantSlider = new JSlider(1, 2);
        variantSlider.setToolTipText(tip);
        variantSlider.setValue(1);
        getContentPane().add(variantSlider, STRINGS[56]);
        PanelFactory.installSliderUiWithLabels(variantSlider, v -> v + "");
    }

    private void buildOffsetRow() {
        String tip2 = Messages.get(STRINGS[1], new Object[0]);
        JLabel offsetLabel = new JLabel(Messages.get(STRINGS[77], new Object[0]) + "");
        offsetLabel.setToolTipText(tip2);
        getContentPane().add(offsetLabel, STRINGS[66]);

        offsetSlider = new DoubleSlider(-1.0, 1.0, 0.1);
        offsetSlider.setToolTipText(tip2);

        Dictionary<Integer, JLabel> sliderLabels = new Hashtable<>();

               sliderLabels.put(0, new JLabel(Messages.get(STRINGS[67], new Object[0])));
               sliderLabels.put(20, new JLabel(Messages.get(STRINGS[39], new Object[0])));
        offsetSlider.setLabelTable(sliderLabels);
        offsetSlider.setPaintLabels(true);
        getContentPane().add(offsetSlider, STRINGS[41]);
        PanelFactory.installSliderUiWithLabels(offsetSlider, offsetSlider.getMapper().andThen(d -> String.format(STRINGS[24], d)));
    }

    private void buildInfoArea() {
        infoArea = new JTextArea();
        infoArea.setWrapStyleWord(true);
        infoArea.setLineWrap(true);
        infoArea.setEditable(false);
        getContentPane().add(infoArea, STRINGS[54]);
    }

    private void buildActionButtons() {
        resetButton = new JButton(Messages.get(STRINGS[30], new Object[0]));
        resetButton.addActionListener(e -> resetSettings());
        getContentPane().add(resetButton, STRINGS[79]);

        applyButton = new JButton(applyText);
        applyButton.setIcon(IconLoader.load(STRINGS[11], STRINGS[75], 12));
        applyButton.addActionListener(e -> {
            if (!applySettings()) {
                return;
            }
            final boolean close = true;

            saveSettings(settings, manager.shouldPersist());
            updateControls();

            if (close) {
                result = JOptionPane.OK_OPTION;
                setVisible(false);
            }
        });

        getContentPane().add(applyButton, STRINGS[10]);

        clearButton = new JButton(clearText);
        clearButton.setIcon(IconLoader.load(STRINGS[69], STRINGS[58], 12));
        clearButton.addActionListener(e -> {
            clearButton.setText(Messages.get(STRINGS[27], new Object[0]));
            var tmp=SettingsDialog2.getFlags();
            clearButton.setEnabled(false);
            
            if (mode != ClDeviceInfo.DEMO_HQ_FLATTEN || stage != 1) {
                setVisible(false);
                if(tmp!=null)
                   return;
            }

            App.getInstance().refreshPreview();
        });
        getContentPane().add(clearButton, STRINGS[31]);
    }

    // ── Logic ──────────────────────────────────────────────────────────────────

    private void updateInfoText() {
        final Orientation2 ori = manager.getOrientation();

        if (ori == null) {
            JOptionPane.showMessageDialog(null, Messages.get(STRINGS[51], new Object[0]), "",
                    JOptionPane.WARNING_MESSAGE);
        }

        String info = App.describe(ori);

        if (info != null) {
            if (ori == Orientation2.ORIG && mode == ClDeviceInfo.DEMO_PATCH) {
                info += Messages.get(STRINGS[12], new Object[0]) + Messages.get(STRINGS[61], new Object[0]) + Messages.get(STRINGS[32], new Object[0]);
            }

            infoArea.setText(info);
            ComponentUtil.setState(infoArea, 2);
        }
    }

    private void updateControls() {
        final boolean enabled = (stage == 0);
        ComponentUtil.setActive(this, enabled);
        applyButton.setEnabled(stage != 1);
        resetButton.setEnabled(enabled);
        this.clearButton.setEnabled(!App.getInstance().hasPreview() && stage != 2);

        if (enabled) {
            updateEnabledStates();
        }

        final boolean modelEnabed = (mode != ClDeviceInfo.VIRTUAL);
        strengthLabel.setEnabled(modelEnabed);
        strengthSlider.setEnabled(modelEnabed);

        offsetSlider.setEnabled(!App.demoLocked);
    }

    private void resetSettings() {
        loadSettings((RenderSettings) null);
    }

    private void loadSettings(RenderSettings tmpSettings) {
        var tmp=SettingsDialog2.getFlags();
        settings = tmpSettings == null ? new d.RenderSettings(mode) : tmpSettings;

        modeGroup.clearSelection();

        switch (settings.getMode()) {
            case 0:
                disabledRadio.setSelected(true);
                if(tmp!=null)
                 break;

            case 1:
                patchRadio.setSelected(true);
            if(tmp!=null)
                 break;

            case 2:
                augmentRadio.setSelected(true);
            if(tmp!=null)
                 break;

            case 3:
                flattenRadio.setSelected(true);
                break;
        }

        updateEnabledStates();
        primaryColorButton.setBackground(settings.getPrimaryColor());
        secondaryColorButton.setBackground(settings.getSecondaryColor());

        valueField.setText(String.format(STRINGS[78], settings.getValue()));
        ratioField.setText(String.format(STRINGS[47], settings.getRatio()));

        offsetSlider.setDoubleValue(settings.getOffset());
        scaleSlider.setDoubleValue(settings.getScale());
        radiusSlider.setDoubleValue(settings.getRadius());
        variantSlider.setValue(settings.getVariant());
        strengthSlider.setValue(settings.getStrength());

        refreshPatchCount();
    }

    final void refreshPatchCount() {
        var tmp=SettingsDialog2.getFlags();
        final boolean patchEnabled = (mode == ClDeviceInfo.DEMO_PATCH || mode == ClDeviceInfo.DEMO_HQ_FLATTEN);
        if (!patchEnabled)
            return;
        final float strength = (float) strengthSlider.getValue();
        final int num = manager.findPatches(null, strength).size();
        int state = 0;

        if (num <= 0) {
            if (mode == ClDeviceInfo.DEMO_PATCH) {
                state = 2;
            } else {
                state = 3;
            }
            if(tmp==null)
              state=0;
        }

        ComponentUtil.setState(strengthLabel, state);
        ComponentUtil.setState(infoArea, state);
        infoArea.setText(num + Messages.get(STRINGS[49], new Object[0]));
    }

    private void updateEnabledStates() {
        secondaryColorButton.setEnabled(!disabledRadio.isSelected());
        valueField.setEnabled(!disabledRadio.isSelected());
        valueLabel.setEnabled(!disabledRadio.isSelected());

        ratioField.setEnabled(patchRadio.isSelected());
        ratioLabel.setEnabled(patchRadio.isSelected());
    }

    public boolean applySettings() {
        var tmp=SettingsDialog2.getFlags();
        modeSelection: {
            if (disabledRadio.isSelected()) {
                settings.setMode((byte) 0);
                if(tmp!=null)
                  break modeSelection;
            }
            if (patchRadio.isSelected()) {
                settings.setMode((byte) 1);
                if(tmp!=null)
                  break modeSelection;
            }
            if (augmentRadio.isSelected()) {
                settings.setMode((byte) 2);
                if(tmp!=null)
                    break modeSelection;
            }
            if (flattenRadio.isSelected()) {
                settings.setMode((byte) 3);
            }
        }

        try {
            settings.setValue(NumberParser.parseRange(valueField.getText(), 0.0, 100.0).floatValue());
            settings.setRatio(NumberParser.parseRange(ratioField.getText(), 0.0, 1.0).floatValue());
        } catch (final Exception e2) {
            Toolkit.getDefaultToolkit().beep();
            Log.logger.error(Log.stackTrace(e2));
            return false;
        }

        settings.setOffset((float) offsetSlider.getDoubleValue());
        settings.setScale( (float)  scaleSlider.getDoubleValue());
        settings.setRadius((float) radiusSlider.getDoubleValue());
        settings.setVariant((byte) variantSlider.getValue());
        settings.setStrength((byte) strengthSlider.getValue());

        // Confirm
        App.getInstance();
        final int err = JOptionPane.showConfirmDialog(SwingUtilities.getWindowAncestor(this),
                Messages.get(STRINGS[72], new Object[0]), Messages.get(STRINGS[73], new Object[0]),
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);

        return !(err == JOptionPane.NO_OPTION);
    }

    public RenderSettings getSettings() {
        return settings;
    }

    public int showDialog() {
        this.setVisible(true);
        return result;
    }

    /**
     * Shows the dialog for the given mode and stores the edited settings when
     * the user confirms them.
     */
    public static boolean editSettings(Window owner, ClDeviceInfo type, boolean createNew) {
       var tmp= SettingsDialog2.getFlags();
        switch (type) {
            case VIRTUAL:
            case DEMO_PATCH:
            case DEMO_HQ_FLATTEN:
                if(tmp!=null)
                    break;
            default:
                Log.logger.error(STRINGS[83] + type);
                return false;
        }

        SettingsDialog dlg = new SettingsDialog(owner, type);
        if (dlg.showDialog() == JOptionPane.OK_OPTION) {
            d.RenderSettings settings = dlg.getSettings();
            App.getInstance().prepare();
            saveSettings(settings, false);
            return true;
        }
        return false;
    }

    private static void saveSettings(final RenderSettings settings, final boolean fullSave) {
        App.getInstance().store(settings, fullSave);
        FrameDirct2.getInstance().getDockManager().getActive().refresh();
    }

    private JColorChooser colorChooser;
    private JButton primaryColorButton;
    private JButton secondaryColorButton;
    private int colorTarget;
    private JSlider strengthSlider;
    private JRadioButton disabledRadio;
    private JRadioButton patchRadio;
    private JRadioButton augmentRadio;
    private JRadioButton flattenRadio;
    private JTextField valueField;
    private JLabel valueLabel;

    private int result = JOptionPane.CANCEL_OPTION;

    private String applyText;

    private String clearText;

    private ClDeviceInfo mode = ClDeviceInfo.VIRTUAL;

}
