/*
 * Builds a tabbed Swing settings dialog whose sliders, radio buttons, check boxes and combo boxes
 * edit the calibration settings of the node shown in the active scene view, plus a few global
 * preferences. The constructor lays out the general and display tabs, adds further tabs depending
 * on DebugMode flags, then copies model values into the controls and sets which panels are
 * visible. Control listeners call pushToModel, which walks from the app context down to the node's
 * CalibrationSettings and writes converted slider values into it; refreshFromModel and
 * loadFromModel copy values the other way. The shared `updating` flag guards both directions so
 * that values set from code are not echoed back into the model. Showing the dialog reloads it from
 * the model and registers it as a key handler, and hiding or disposing it unregisters it.
 */
package unnamed;

import annotations.NotNull;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.util.Objects;
import java.util.Optional;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.colorchooser.AbstractColorChooserPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.miginfocom.swing.MigLayout;

/**
 * Implements KeyHandler so the app store can route key events here while the dialog is shown; see
 * handleKey.
 */
public class SettingsDialog2 extends JDialog implements KeyHandler {

    /**
     * Static, so every instance shares it; it survives closing and reopening the dialog, and
     * updateVisibility selects this tab again on each call.
     */
    private static int lastTabIndex = 0;

    private static final long serialVersionUID = 1L;
    /**
     * Never null after construction because the constructor passes it through
     * Objects.requireNonNull.
     */
    @NotNull
    private AppContext6 settingsHolder;
    private JPanel contentPanel;
    private JTabbedPane tabbedPane;
    private JPanel generalPanel;
    private JRadioButton topRadio;
    private JRadioButton sideRadio;
    private JRadioButton defaultRadio;
    private JPanel radioPanel;
    private JPanel checkPanel;
    private JPanel mainPanel;
    private JPanel scalePanel;
    private JPanel optionPanel;
    private JPanel overviewPanel;
    private PathSettingsPanel summaryPanel;
    private JPanel unitPanel;
    private UnitCombo unitCombo;
    private JCheckBox secondCheck;
    private JCheckBox firstCheck;
    private JComboBox<Object> unitSelector;
    private JSlider heightSlider;
    private JSlider widthSlider;
    private JSlider depthSlider;
    private JSlider spacingSlider;
    private JSlider stepSlider;
    private JSlider scaleSlider;
    private JSlider marginSlider;
    private JSlider leftSlider;
    private JSlider rightSlider;
    private JSlider topSlider;
    /**
     * The sliders without private access can be reached by other classes in this package, such as
     * the listener objects created in this dialog.
     */
    JSlider offsetSlider;
    private JSlider offsetSlider2;
    private JSlider offsetSlider3;
    JSlider rotationSlider;
    JSlider maxHeightSlider;
    JSlider maxWidthSlider;

    /**
     * Reentrancy guard: while true, pushToModel, writeSettings, refreshFromModel and the setScale
     * methods return without doing anything, so listeners fired by code-driven value changes do
     * not start another update.
     */
    private boolean updating = false;


    /**
     * Shared by the Escape key binding, so pressing Escape disposes the dialog just as the window
     * close button does.
     */
    private ActionListener closeListener = event -> dispose();
    private CalibrationDialog calibrationDialog;

    private JLabel infoLabel;

    /**
     * Table of every text key, layout constraint and name this class uses, read by fixed position;
     * it is filled once by the static initializer below.
     */
    private static final String[] STRINGS;

    static {
        // Holds up to 165 entries; each decoded chunk takes the next slot in order, so the
        // position of a chunk in the input fixes its index in STRINGS.
        String[] decoded = new String[165];
        int count = 0;
        // Runs before the flags field's own declaration is reached; because that field has no
        // initializer, this assignment is not reset afterwards.
        setFlags(new int[2]);
        // Each block holds length-prefixed chunks; the length of its first chunk and its key are given separately
        String[] blocks = {"", ""};
        // Char literals used as int lengths of each block's first chunk; later chunk lengths are
        // read from the input itself.
        int[] firstLengths = {'(', '+'};
        for (int block = 0; block < blocks.length; block++) {
            String encoded = blocks[block];
            // Each block has its own key, which is combined with a position-dependent mask for
            // every character.
            int key = block == 0 ? 57 : 88;
            int chunkLength = firstLengths[block];
            int position = 0;
            while (true) {
                // Copies the current chunk, starting at position and spanning chunkLength
                // characters, into a mutable array for in-place decoding.
                char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
                for (int index = 0; index < chars.length; index++) {
                    int mask;
                    // The mask cycles with period 7 over the character index inside the chunk and
                    // restarts at 0 for every chunk, since index starts again for each chunk.
                    switch (index % 7) {
                        case 0:
                            mask = 123;
                            break;
                        case 1:
                            mask = 27;
                            break;
                        case 2:
                            mask = 39;
                            break;
                        case 3:
                            mask = 114;
                            break;
                        case 4:
                            mask = 72;
                            break;
                        case 5:
                            mask = 2;
                            break;
                        default:
                            mask = 1;
                            break;
                    }
                    // XOR with (key ^ mask). Example: in block 0 at index 8, 8 % 7 = 1 gives mask
                    // 27, and 57 ^ 27 = 34 is the value XORed into that character. XOR undoes
                    // itself, so the same step also encodes.
                    chars[index] = (char) (chars[index] ^ (key ^ mask));
                }
                // Interning lets equal entries share one String instance.
                decoded[count++] = new String(chars).intern();
                position += chunkLength;
                // Stops once the block is used up; otherwise the character right after the chunk
                // is taken as the length of the next chunk, and position moves past that length
                // character.
                if (position >= encoded.length()) {
                    break;
                }
                chunkLength = encoded.charAt(position++);
            }
        }
        STRINGS = decoded;
    }

    /**
     * Re-applies the 430x450 minimum on every layout pass before the normal layout runs, so user
     * resizing cannot shrink the dialog below it.
     */
    @Override
    public void doLayout() {
        setMinimumSize(new Dimension(430, 450));
        super.doLayout();
    }

    @NotNull
    private App getSettingsStore() {
        return settingsHolder.getApp();
    }

    /**
     * Order matters here: the radio buttons and radioPanel are created before buildGeneralTab,
     * which places them and wires their listeners, and refreshFromModel and updateVisibility run
     * only after every tab exists. Any exception is logged and leaves a partly built dialog rather
     * than failing the caller.
     */
    public SettingsDialog2(JFrame frame, @NotNull AppContext6 appContext) {
        super(frame);
        this.settingsHolder = Objects.requireNonNull(appContext, STRINGS[46]);
        // TOOLKIT_EXCLUDE keeps this dialog usable while other modal dialogs of the application
        // are open.
        setModalExclusionType(Dialog.ModalExclusionType.TOOLKIT_EXCLUDE);

        KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        getRootPane().registerKeyboardAction(closeListener, escapeKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
        try {
            // Initial size only; doLayout enforces the smaller minimum later.
            setSize(437, 500);
            setLocationRelativeTo(appContext.getMainFrame());
            setTitle(Messages2.get(STRINGS[21]));
            setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            setResizable(true);
            {
                contentPanel = new JPanel();
                contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
                contentPanel.setLayout(new BorderLayout(0, 0));
                setContentPane(contentPanel);
            }
            {
                tabbedPane = new JTabbedPane(JTabbedPane.TOP);
                tabbedPane.setBorder(null);
                contentPanel.add(tabbedPane, STRINGS[93]);
                {
                    // Created here rather than in buildGeneralTab because that method adds
                    // radioPanel to mainPanel and attaches listeners to these buttons, so they
                    // must already exist.
                    topRadio = new JRadioButton(Messages2.get(STRINGS[163]));
                    sideRadio = new JRadioButton(Messages2.get(STRINGS[8]));
                    defaultRadio = new JRadioButton(Messages2.get(STRINGS[112]));
                    radioPanel = new JPanel();
                    radioPanel.setBorder(null);

                }
            }

            {
                //add tabs
                buildGeneralTab();
            }
            {
                buildDisplayTab();
            }

            // The view, module, plugin and debug tabs are skipped in touch-screen mode; the
            // network and summary tabs are always added.
            if (!DebugMode.TOUCH_SCREEN.isEnabled()) {
                addViewTab();
                addModuleTab();
                addPluginTab();
                addDebugTab();
            }

            addNetworkTab();
            addSummaryTab();

            // Registered only after all tabs are added. Adding the first tab selects it and fires
            // a change event, which would otherwise overwrite lastTabIndex with 0 during
            // construction.
            tabbedPane.addChangeListener(this::onTabChanged);

            //refresh
            refreshFromModel();
            updateVisibility();

        } catch (Exception e) {
            Log.logger.error(Log.describe(e));
        }
    }

    /**
     * Returns a chooser with an empty preview panel and with any chooser panel removed whose
     * display name matches one of five table entries; the other panels stay in their default
     * order.
     */
    public static JColorChooser createColorChooser() {
        JColorChooser colorChooser = new JColorChooser();
        colorChooser.setPreviewPanel(new JPanel());
        for (AbstractColorChooserPanel panel : colorChooser.getChooserPanels()) {
            String displayName = panel.getDisplayName();
            if (displayName.equals(STRINGS[66])
                    || displayName.equals(STRINGS[140])
                    || displayName.equals(STRINGS[75])
                    || displayName.equals(STRINGS[49])
                    || displayName.equals(STRINGS[117])) {
                colorChooser.removeChooserPanel(panel);
            }
        }
        return colorChooser;
    }

    /**
     * Fills the general tab: mainPanel holds the radio group and three option panels, of which
     * updateVisibility shows only some, and scalePanel holds the width, depth and spacing sliders.
     * The constructor calls it after the radio buttons exist and before the model is read.
     */
    private void buildGeneralTab() {
        {
            generalPanel = new JPanel();
            generalPanel.setBorder(null);
            tabbedPane.addTab(Messages2.get(STRINGS[132]), null, generalPanel, null);
            // MigLayout takes layout, column and row constraints in that order, all taken from the
            // string table.
            generalPanel.setLayout(new MigLayout(STRINGS[137], STRINGS[12], STRINGS[3]));

            {
                mainPanel = new JPanel();
                mainPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, null, null), Messages2.get(STRINGS[4]), TitledBorder.LEADING, TitledBorder.TOP, null));
                generalPanel.add(mainPanel, STRINGS[48]);
                mainPanel.setLayout(new MigLayout("", STRINGS[62], STRINGS[76]));
                {
                    mainPanel.add(radioPanel, STRINGS[50]);
                    // The group makes the three radios mutually exclusive; topRadio starts
                    // selected, and refreshFromModel may select another one later.
                    final ButtonGroup buttonGroup = new ButtonGroup();
                    radioPanel.setLayout(new MigLayout(STRINGS[148], STRINGS[92], STRINGS[18]));
                    {
                        radioPanel.add(topRadio, STRINGS[39]);
                        topRadio.setSelected(true);
                        buttonGroup.add(topRadio);
                        radioPanel.add(sideRadio, STRINGS[74]);
                        buttonGroup.add(sideRadio);
                        radioPanel.add(defaultRadio, STRINGS[58]);
                        buttonGroup.add(defaultRadio);
                    }
                }
            }

            {
                unitPanel = new JPanel();
                mainPanel.add(unitPanel, STRINGS[37]);
                unitPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
                unitPanel.setLayout(new MigLayout("", STRINGS[16], STRINGS[146]));
                {
                    JLabel heightLabel = new JLabel(Messages2.get(STRINGS[52]));
                    unitPanel.add(heightLabel, STRINGS[119]);
                    heightLabel.setToolTipText(Messages2.get(STRINGS[101]));
                }

                // Range comes from CalibrationSettings; the tick labels show each value as whole
                // centimetres, which matches writeSettings converting the value from centimetres
                // to metres.
                heightSlider = new JSlider(CalibrationSettings.getMinimumScale(), CalibrationSettings.getMaximumScale());
                heightSlider.addChangeListener(new SliderListener1(this));
                PanelFactory.installSliderUiWithLabels(heightSlider, (v) -> {
                    Quantity quantity = new Quantity<>(LengthUnit.CENTIMETER, v);
                    return quantity.format(0);
                });
                unitPanel.add(heightSlider, STRINGS[17]);

                JLabel unitLabel = new JLabel(Messages2.get(STRINGS[94]));
                unitPanel.add(unitLabel, STRINGS[1]);

                // Items are added before the action listener is attached. Adding the first item
                // selects it and fires an action event, which would otherwise call pushToModel
                // during construction.
                unitSelector = new JComboBox<>();
                unitPanel.add(unitSelector, STRINGS[25]);
                unitSelector.addItem(Messages2.get(STRINGS[149]));
                unitSelector.addItem(Messages2.get(STRINGS[31]));
                unitSelector.addActionListener(e -> {
                    pushToModel();
                });
            }

            {
                optionPanel = new JPanel();
                mainPanel.add(optionPanel, STRINGS[73]);
                optionPanel.setBorder(null);
                optionPanel.setLayout(new MigLayout("", STRINGS[144], STRINGS[69]));
                {
                    // Disabled and given no listener, so this box only displays its label.
                    JCheckBox checkBox = new JCheckBox(Messages2.get(STRINGS[84]));
                    checkBox.setEnabled(false);
                    optionPanel.add(checkBox, STRINGS[7]);
                }
                {
                    // Bound directly to the Preferences toggle, not to the node's calibration
                    // settings, and seeded from the current preference value.
                    JCheckBox checkBox = new JCheckBox(Messages2.get(STRINGS[87]));
                    checkBox.setEnabled(true);
                    checkBox.setSelected(Preferences.isToggleEnabled());
                    optionPanel.add(checkBox, STRINGS[145]);
                    checkBox.addActionListener(e -> {
                        Preferences.setToggleEnabled(checkBox.isSelected());
                    });
                }
                {
                    final JLabel scaleLabel = new JLabel(Messages2.get(STRINGS[136]));
                    scaleLabel.setToolTipText(Messages2.get(STRINGS[143]));
                    optionPanel.add(scaleLabel, STRINGS[158]);
                }
                {
                    // Values are decimetres: the label shows v * 0.1 m with one decimal, for
                    // example 25 shows as 2.5 m, and writeSettings turns 25 dm into a radius of
                    // 2.5 m.
                    scaleSlider = new JSlider(10, 300);
                    scaleSlider.addChangeListener(new ModelChangeListener(this));
                    PanelFactory.installSliderUiWithLabels(scaleSlider, (v) -> {
                        Quantity quantity = new Quantity<>(LengthUnit.METRE, v.intValue() * 0.1f);
                        return quantity.format(1);
                    });
                    optionPanel.add(scaleSlider, STRINGS[113]);
                }

                {
                    final JLabel marginLabel = new JLabel(Messages2.get(STRINGS[70]));
                    marginLabel.setToolTipText(Messages2.get(STRINGS[141]));
                    optionPanel.add(marginLabel, STRINGS[82]);
                }
                {
                    // Values are whole metres, 0 to 40; writeSettings passes the value through
                    // unchanged as the font size, for example 12 becomes 12.0.
                    marginSlider = new JSlider(0, 40);
                    marginSlider.addChangeListener(new ViewChangeListener(this));
                    PanelFactory.installSliderUiWithLabels(marginSlider, (v) -> {
                        Quantity quantity = new Quantity<>(LengthUnit.METRE, v);
                        return quantity.format(1);
                    });
                    optionPanel.add(marginSlider, STRINGS[60]);
                }
            }
            {
                checkPanel = new JPanel();
                checkPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
                mainPanel.add(checkPanel, STRINGS[11]);
                checkPanel.setLayout(new MigLayout("", STRINGS[153], STRINGS[114]));
                {
                    // The selection is set before the action listener is attached, so setup does
                    // not call pushToModel; writeSettings later reads the selected value as the
                    // label.
                    unitCombo = new UnitCombo();
                    unitCombo.setEditable(false);
                    unitCombo.loadItems(STRINGS[164]);
                    unitCombo.setSelectedIndex(0);
                    unitCombo.setFont(new Font(STRINGS[15], Font.BOLD, 12));
                    unitCombo.addActionListener(e -> {
                        pushToModel();
                    });
                    checkPanel.add(unitCombo, STRINGS[96]);
                }
                {
                    // firstCheck and secondCheck are combined into a bit index in writeSettings:
                    // first adds 1 and second adds 2.
                    firstCheck = new JCheckBox(Messages2.get(STRINGS[9]));
                    firstCheck.addChangeListener(new CheckListener1(this));
                    checkPanel.add(firstCheck, STRINGS[88]);
                }
                {
                    secondCheck = new JCheckBox(Messages2.get(STRINGS[97]));
                    secondCheck.setHorizontalAlignment(SwingConstants.TRAILING);
                    secondCheck.addChangeListener(new CheckListener2(this));
                    checkPanel.add(secondCheck, STRINGS[32]);
                }

                {
                    // Added to the layout but hidden at once.
                    JCheckBox checkBox = new JCheckBox(Messages2.get(STRINGS[124]));
                    checkPanel.add(checkBox, STRINGS[35]);
                    checkBox.setVisible(false);
                }

                {
                    JLabel stepLabel = new JLabel(Messages2.get(STRINGS[154]));
                    stepLabel.setToolTipText(Messages2.get(STRINGS[86]));
                    checkPanel.add(stepLabel, STRINGS[95]);
                }

                {
                    // Each step is 10 cm: for example 15 is labelled 150 cm, and writeSettings
                    // stores 150 cm as a distance of 1.5 m.
                    stepSlider = new JSlider(1, 100);
                    stepSlider.addChangeListener(new SliderListener4(this));
                    PanelFactory.installSliderUiWithLabels(stepSlider, (v) -> {
                        Quantity quantity = new Quantity<>(LengthUnit.CENTIMETER, 10 * v.intValue());
                        return quantity.format(0);
                    });
                    checkPanel.add(stepSlider, STRINGS[150]);
                }
            }

            // defaultRadio turns grid mode and grid visibility off, while sideRadio and topRadio
            // both turn them on; the panel shown still differs through updateVisibility.
            defaultRadio.addActionListener(e -> applyFlags(false));
            sideRadio.addActionListener(e -> applyFlags(true));
            topRadio.addActionListener(e -> applyFlags(true));
        }
        {
            scalePanel = new JPanel();
            scalePanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, null, null), Messages2.get(STRINGS[36]), TitledBorder.LEADING, TitledBorder.TOP, null));
            generalPanel.add(scalePanel, STRINGS[142]);
            scalePanel.setLayout(new MigLayout("", STRINGS[14], STRINGS[79]));
            {
                final JLabel footprintLabel = new JLabel(Messages2.get(STRINGS[71]));
                footprintLabel.setToolTipText(Messages2.get(STRINGS[159]));
                scalePanel.add(footprintLabel, STRINGS[125]);
            }
            {
                final JLabel widthLabel = new JLabel(Messages2.get(STRINGS[67]));
                widthLabel.setHorizontalAlignment(SwingConstants.LEFT);
                scalePanel.add(widthLabel, STRINGS[160]);
                widthLabel.setToolTipText(Messages2.get(STRINGS[56]));
            }
            // Centimetres from 20 to 250; writeSettings stores 80 as a line thickness of 0.8 m.
            widthSlider = new JSlider(20, 250);
            PanelFactory.installSliderUiWithLabels(widthSlider, (v) -> {
                Quantity quantity = new Quantity<>(LengthUnit.CENTIMETER, v);
                return quantity.format(0);
            });
            scalePanel.add(widthSlider, STRINGS[26]);
            widthSlider.addChangeListener(new WidthSliderListener(this));

            // Read as centimetres in writeSettings, so 1 to 10 becomes a weight of 0.01 to 0.1 m.
            depthSlider = new JSlider(1, 10);
            PanelFactory.installSliderUi(depthSlider);
            scalePanel.add(depthSlider, STRINGS[107]);
            depthSlider.addChangeListener(new DepthSliderListener(this));

            {
                final JLabel spacingLabel = new JLabel(Messages2.get(STRINGS[77]));
                spacingLabel.setToolTipText(Messages2.get(STRINGS[38]));
                scalePanel.add(spacingLabel, STRINGS[10]);
            }

            // Each unit is 200 cm: writeSettings turns 3 into 600 cm, which is 6 m of padding, and
            // refreshFromModel divides by 200 to go back.
            spacingSlider = new JSlider(1, 10);
            PanelFactory.installSliderUi(spacingSlider);
            spacingSlider.addChangeListener(new SelectionChangeListener(this));
            scalePanel.add(spacingSlider, STRINGS[81]);
        }
        generalPanel.setBounds(0, 0, 425, 500);
    }

    /**
     * Refreshes panel visibility first, then sets grid mode and grid visibility on the context to
     * the same value, and finally writes all control values to the node.
     */
    private void applyFlags(boolean locked) {
        updateVisibility();
        settingsHolder.setGridMode(locked);
        settingsHolder.setGridVisible(locked);
        pushToModel();
    }

    /**
     * Builds the display tab: two max-size sliders, a group of four view-mode radios whose last
     * two need an active license, a hidden absolute-layout unit panel, and a panel with rotation
     * and offset sliders.
     */
    private void buildDisplayTab() {
        final JPanel displayPanel = new JPanel();
        tabbedPane.addTab(Messages2.get(STRINGS[65]), null, displayPanel, null);
        displayPanel.setLayout(new MigLayout(STRINGS[63], STRINGS[72], STRINGS[105]));
        {
            final JPanel box = new JPanel();
            displayPanel.add(box, STRINGS[45]);
        }
        {
            final JPanel sizePanel = new JPanel();
            sizePanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, null, null), Messages2.get(STRINGS[23]), TitledBorder.LEADING, TitledBorder.TOP, null));
            displayPanel.add(sizePanel, STRINGS[129]);
            sizePanel.setLayout(new MigLayout("", STRINGS[59], STRINGS[34]));
            {
                JLabel maxSizeLabel = new JLabel(Messages2.get(STRINGS[27]));
                maxSizeLabel.setToolTipText(Messages2.get(STRINGS[61]));
                sizePanel.add(maxSizeLabel, STRINGS[125]);
            }
            {
                final JLabel widthLabel = new JLabel(Messages2.get(STRINGS[109]));
                widthLabel.setToolTipText(Messages2.get(STRINGS[151]));
                widthLabel.setHorizontalAlignment(SwingConstants.LEFT);
                sizePanel.add(widthLabel, STRINGS[160]);
            }
            // Upper bound is GameSettings.getWidth(), while maxWidthSlider below uses getHeight();
            // loadFromModel clamps each stored value to the same bound as its slider's range.
            maxHeightSlider = new JSlider(1, GameSettings.getWidth());
            PanelFactory.installSliderUiWithLabels(maxHeightSlider, (v) -> {
                Quantity quantity = new Quantity<>(LengthUnit.METRE, v);
                return quantity.format(0);
            });
            maxHeightSlider.addChangeListener(new SliderListener8(this));
            sizePanel.add(maxHeightSlider, STRINGS[26]);

            maxWidthSlider = new JSlider(1, GameSettings.getHeight());
            PanelFactory.installSliderUiWithLabels(maxWidthSlider, (v) -> {
                Quantity quantity = new Quantity<>(LengthUnit.METRE, v);
                return quantity.format(0);
            });
            maxWidthSlider.addChangeListener(new SliderListener9(this));
            sizePanel.add(maxWidthSlider, STRINGS[44]);

            final JPanel viewPanel = new JPanel();
            displayPanel.add(viewPanel, STRINGS[19]);
            viewPanel.setLayout(new MigLayout("", STRINGS[127], STRINGS[139]));
            {
                // The stored mode string falls back to DEFAULT when the property map is null or
                // has no value; the string is then parsed into a ViewMode2.
                final PropertyMap2 property = getSettingsStore().getProperties();
                String mode = ViewMode2.DEFAULT.toString();
                ViewMode2 uc_mode = ViewMode2.DEFAULT;
                if (property != null) {
                    mode = property.getString((Object) STRINGS[22], mode);
                    uc_mode = DebugGuard.parseViewMode(mode);
                }

                boolean hasCover = false;
                Engine engine = AppContext4.getEngine();
                // hasCover is true only when an engine license exists and is active.
                if (engine.getLicense() != null) {
                    hasCover = engine.getLicense().isActive();
                }

                // Without an active license, the two site-local-area modes are replaced by DEFAULT
                // so that a disabled radio is never preselected.
                if (!hasCover && (uc_mode == ViewMode2.DISPLAY_ATTACHED_SITE_LOCAL_AREAS || uc_mode == ViewMode2.DISPLAY_NEAREST_SITE_LOCAL_AREAS)) {
                    uc_mode = ViewMode2.DEFAULT;
                }

                final JLabel helpLabel = new JLabel(Messages2.get(STRINGS[131]));
                viewPanel.add(helpLabel, STRINGS[108]);
                // The help text is swapped for a second message when no active license exists.
                if (!hasCover) {
                    helpLabel.setText(Messages2.get(STRINGS[130]));
                }

                final JRadioButton[] buttons = new JRadioButton[]{
                        new JRadioButton(Messages2.get(STRINGS[55])),
                        new JRadioButton(Messages2.get(STRINGS[138])),
                        new JRadioButton(Messages2.get(STRINGS[42])),
                        new JRadioButton(Messages2.get(STRINGS[134]))};

                {
                    final JRadioButton button = buttons[0];
                    viewPanel.add(button, STRINGS[122]);
                    button.setEnabled(true);
                }

                {
                    final JRadioButton button = buttons[1];
                    viewPanel.add(button, STRINGS[53]);
                    button.setEnabled(true);
                }
                {
                    final JRadioButton button = buttons[2];
                    viewPanel.add(button, STRINGS[135]);
                    // Buttons 2 and 3 match the two modes that need a license, so they are enabled
                    // only when hasCover is true.
                    button.setEnabled(hasCover);
                }
                {
                    final JRadioButton button = buttons[3];
                    viewPanel.add(button, STRINGS[147]);
                    button.setEnabled(hasCover);
                }

                {
                    // Both inner blocks add to the same group, so all four buttons are mutually
                    // exclusive.
                    final ButtonGroup group = new ButtonGroup();
                    {
                        group.add(buttons[0]);
                        group.add(buttons[1]);
                    }
                    {
                        group.add(buttons[2]);
                        group.add(buttons[3]);
                    }
                }
                // Mode index 1 to 4 maps to buttons 0 to 3, for example index 3 selects
                // buttons[2]; index 0 leaves every button unselected.
                if (uc_mode.getIndex() > 0) {
                    final JRadioButton selected = buttons[uc_mode.getIndex() - 1];
                    selected.setSelected(true);
                }
            }
            {
                // Uses absolute positioning with hand-set bounds, and the whole panel starts
                // hidden.
                final JPanel unitPanel = new JPanel();
                unitPanel.setLayout(null);
                unitPanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null), Messages2.get(STRINGS[83]), TitledBorder.LEADING, TitledBorder.TOP, null));
                displayPanel.add(unitPanel, STRINGS[115]);
                unitPanel.setVisible(false);
                final JLabel unitLabel = new JLabel(Messages2.get(STRINGS[110]));
                unitLabel.setToolTipText(Messages2.get(STRINGS[28]));
                unitLabel.setBounds(10, 77, 64, 14);
                unitPanel.add(unitLabel);

                final UnitCombo selector = new UnitCombo();
                selector.setSelectedIndex(0);
                selector.loadItems(STRINGS[152]);
                selector.setFont(new Font(STRINGS[78], Font.BOLD, 12));
                selector.setEditable(false);
                selector.setBounds(10, 20, 218, 20);
                unitPanel.add(selector);

                final JCheckBox sizeXLockBox = new JCheckBox(Messages2.get(STRINGS[128]));
                sizeXLockBox.setBounds(253, 20, 58, 23);
                unitPanel.add(sizeXLockBox);

                final JCheckBox sizeYLockBox = new JCheckBox(Messages2.get(STRINGS[118]));
                sizeYLockBox.setHorizontalAlignment(SwingConstants.TRAILING);
                sizeYLockBox.setBounds(313, 20, 70, 23);
                unitPanel.add(sizeYLockBox);

                final JLabel sideLabel = new JLabel(Messages2.get(STRINGS[133]));
                sideLabel.setToolTipText(Messages2.get(STRINGS[99]));
                sideLabel.setBounds(10, 54, 55, 14);
                unitPanel.add(sideLabel);

                {
                    leftSlider = new JSlider(1, 100);
                    leftSlider.setBounds(70, 51, 330, 20);
                    PanelFactory.installSliderUi(leftSlider);
                    unitPanel.add(leftSlider);
                }


                rightSlider = new JSlider(1, 30);
                rightSlider.setBounds(70, 74, 330, 20);
                PanelFactory.installSliderUi(rightSlider);
                unitPanel.add(rightSlider);

                {
                    topSlider = new JSlider(1, 10);
                    {
                        topSlider.setBounds(70, 97, 330, 20);
                        PanelFactory.installSliderUi(topSlider);
                        unitPanel.add(topSlider);
                    }
                }

                {
                    final JLabel abyssLabel = new JLabel(Messages2.get(STRINGS[24]));
                    abyssLabel.setToolTipText(Messages2.get(STRINGS[5]));
                    abyssLabel.setBounds(10, 100, 64, 14);
                    unitPanel.add(abyssLabel);
                }

                {
                    final JSlider slider = new JSlider(1, 100);
                    slider.setBounds(70, 120, 330, 20);
                    unitPanel.add(slider);
                    PanelFactory.installSliderUi(slider);
                }

                {
                    final JLabel renderLabel = new JLabel(Messages2.get(STRINGS[0]));
                    renderLabel.setBounds(10, 123, 64, 14);
                    unitPanel.add(renderLabel);
                    renderLabel.setToolTipText(Messages2.get(STRINGS[102]));
                }
            }
            {
                // Absolute layout; only offsetSlider and rotationSlider get change listeners, and
                // loadFromModel sets both from properties multiplied by 100.
                final JPanel downtimePanel = new JPanel();
                downtimePanel.setLayout(null);
                downtimePanel.setBorder(new TitledBorder(new EtchedBorder(EtchedBorder.RAISED, null, null), Messages2.get(STRINGS[85]), TitledBorder.LEADING, TitledBorder.TOP, null));
                displayPanel.add(downtimePanel, STRINGS[155]);
                final JLabel shadowLabel = new JLabel(Messages2.get(STRINGS[120]));
                shadowLabel.setToolTipText(Messages2.get(STRINGS[100]));
                shadowLabel.setHorizontalAlignment(SwingConstants.LEFT);
                shadowLabel.setBounds(10, 53, 58, 14);
                downtimePanel.add(shadowLabel);

                {
                    offsetSlider = new JSlider(1, 100);
                    offsetSlider.setBounds(70, 50, 330, 20);
                    PanelFactory.installSliderUi(offsetSlider);
                    downtimePanel.add(offsetSlider);
                    offsetSlider.addChangeListener(new SliderListener10(this));
                }
                {
                    offsetSlider2 = new JSlider(1, 10);
                }
                // The slider ends up disabled and hidden: the final setVisible(false) replaces the
                // earlier setVisible(true).
                offsetSlider2.setEnabled(false);
                offsetSlider2.setVisible(true);
                offsetSlider2.setBounds(70, 73, 330, 20);
                PanelFactory.installSliderUi(offsetSlider2);
                downtimePanel.add(offsetSlider2);
                offsetSlider2.setVisible(false);


                // Set up like offsetSlider2, so it also ends up disabled and hidden.
                offsetSlider3 = new JSlider(1, 10);
                offsetSlider3.setEnabled(false);
                offsetSlider3.setVisible(true);
                offsetSlider3.setBounds(70, 96, 330, 20);
                PanelFactory.installSliderUi(offsetSlider3);
                downtimePanel.add(offsetSlider3);
                offsetSlider3.setVisible(false);

                {
                    final JLabel rotationLabel = new JLabel(Messages2.get(STRINGS[91]));
                    rotationLabel.setToolTipText(Messages2.get(STRINGS[51]));
                    rotationLabel.setHorizontalAlignment(SwingConstants.LEFT);
                    rotationLabel.setBounds(10, 30, 58, 14);
                    downtimePanel.add(rotationLabel);
                }


                {
                    rotationSlider = new JSlider(1, 100);
                }
                rotationSlider.setVisible(true);
                PanelFactory.installSliderUi(rotationSlider);
                rotationSlider.setBounds(70, 27, 330, 20);
                downtimePanel.add(rotationSlider);
                rotationSlider.addChangeListener(new SliderListener11(this));
            }
        }
    }

    /**
     * Added only when the 3D view is active and the store's quality is not VERY_LOW.
     */
    private void addViewTab() {
        if (DebugMode.view3D.isActive()) {
            if (!Quality.VERY_LOW.matches(getSettingsStore().getQuality())) {
                final ColorSettingsPanel panel = new ColorSettingsPanel(settingsHolder);
                tabbedPane.addTab(Messages2.get(STRINGS[41]), null, panel, null);
            }
        }
    }

    private void addNetworkTab() {
        overviewPanel = createOverviewPanel();
        tabbedPane.addTab(Messages2.get(STRINGS[2]), null, overviewPanel, null);
    }

    private void addSummaryTab() {
        summaryPanel = createSummaryPanel();
        tabbedPane.addTab(Messages2.get(STRINGS[104]), null, summaryPanel, null);
    }

    /**
     * The tab is added last in the try, so if building the panel fails the error is logged and the
     * tab is simply left out.
     */
    private void addModuleTab() {
        if (DebugMode.DEMOL_VIEW.isEnabled() || DebugMode.CloudSegmentation.isEnabled()) {
            JScrollPane scrollPane = null;
            try {

                final OpenClPanel openClPanel = new OpenClPanel();
                scrollPane = wrapInScrollPane(openClPanel);
                tabbedPane.addTab(STRINGS[89], null, scrollPane, null);
            } catch (Exception e) {
                Log.logger.error(Log.describe(e));
            }
        }
    }


    /**
     * If the plugin component is null the tab is still added, but with an empty panel.
     */
    private void addPluginTab() {
        if (DebugMode.anyEnabled(DebugMode.ObjectConstruction, DebugMode.DebugMode, DebugMode.AutoDetection)) {
            try {
                final JComponent pluginComponent = PluginPanel.createComponent(Constants.getDefault());
                final JPanel panel = new JPanel();

                panel.setLayout(new MigLayout(STRINGS[6], STRINGS[33], STRINGS[156]));
                if (pluginComponent != null)
                    panel.add(pluginComponent);

                tabbedPane.addTab(STRINGS[43], null, panel, null);

            } catch (Exception e) {
                Log.logger.error(Log.describe(e));
            }
        }
    }

    /**
     * Stores the panel in calibrationDialog so refreshCalibration can reach it; without these
     * debug modes the field stays null.
     */
    private void addDebugTab() {
        if (DebugMode.POCFeatures.isEnabled() || DebugMode.DebugMode.isEnabled()) {
            calibrationDialog = buildScalePanel();
            tabbedPane.addTab(Messages2.get(STRINGS[161]), null, calibrationDialog, null);
        }
    }

    private void addTsTab() {
        final SettingsPanel3 ts = new SettingsPanel3();
        final JScrollPane scpane = wrapInScrollPane(ts);
        tabbedPane.addTab(Messages2.get(STRINGS[80]), null, scpane, null);
    }

    /**
     * Records the new index for reuse by updateVisibility and by later dialogs, then validates the
     * newly shown component.
     */
    private void onTabChanged(ChangeEvent changeEvent) {
        final Component selection = tabbedPane.getSelectedComponent();
        lastTabIndex = tabbedPane.getSelectedIndex();
        if (selection != null) {
            selection.validate();
        }
    }

    /**
     * The horizontal bar is never shown; the vertical bar appears only when the content is taller
     * than the viewport.
     */
    private JScrollPane wrapInScrollPane(Component component) {
        final JScrollPane scrollPane = new JScrollPane(component);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        return scrollPane;
    }

    /**
     * Builds the calibration panel. itemA and itemB choose which set of GameSettings fields the
     * spinners edit; changeListener1 loads the spinners from that set, and the value listeners
     * write them back and trigger repaint. panelRun picks the item from the flag override or the
     * current color mode, and the focus and component handlers run it.
     */
    private CalibrationDialog buildScalePanel() {
        // When flagHolder.flag is non-null, panelRun uses it to choose itemA over the current
        // view's color mode.
        final FlagHolder flagHolder = new FlagHolder(this);
        final IntegerSpinner minRange = new IntegerSpinner(Messages2.get(STRINGS[111]), 0, 255, GameSettings.minA);
        final IntegerSpinner maxRange = new IntegerSpinner(Messages2.get(STRINGS[123]), 0, 255, GameSettings.maxA);

        // Marks every editor as not updated; it is run either directly or through the scheduler
        // after spinner changes.
        final Runnable repaint = () -> {
            for (DebugGuard p : getSettingsStore().getEditors()) {
                p.setUpdated(false);
            }
        };
        final JRadioButtonMenuItem itemA = new JRadioButtonMenuItem(Messages2.get(STRINGS[98]));
        final JRadioButtonMenuItem itemB = new JRadioButtonMenuItem(Messages2.get(STRINGS[90]));
        final ButtonGroup group = new ButtonGroup();
        group.add(itemA);
        group.add(itemB);
        // With itemA selected the range spinners write the B range fields, otherwise the A range
        // fields; repaint is then handed to Scheduler instead of being run at once.
        final ActionListener range = event -> {
            if (itemA.isSelected()) {
                GameSettings.minB = minRange.getNumber();
                GameSettings.maxB = maxRange.getNumber();
            } else {
                GameSettings.minA = minRange.getNumber();
                GameSettings.maxA = maxRange.getNumber();
            }
            Scheduler.schedule(repaint, 500000000L, 50L);
        };

        minRange.setEnabled(true);
        maxRange.setEnabled(true);
        minRange.addValueListener(range);
        maxRange.addValueListener(range);
        // Each float setting is converted to an integer spinner value in -100 to 100 by its
        // GameSettings helper, and the value listener below converts it back.
        final int scaleA = GameSettings.toIntScale(GameSettings.scaleA);
        final IntegerSpinner scale = new IntegerSpinner(Messages2.get(STRINGS[162]), -100, 100, scaleA);

        final int gainA = GameSettings.toGainInt(GameSettings.gainA);
        final IntegerSpinner gain = new IntegerSpinner(Messages2.get(STRINGS[121]), -100, 100, gainA);

        final int altitudeA = GameSettings.toZoomInt(GameSettings.altitude);
        final IntegerSpinner altitude = new IntegerSpinner(Messages2.get(STRINGS[13]), -100, 100, altitudeA);

        // Reloads every spinner from the set chosen by itemA. Under itemA the range spinners show
        // the B range and are locked while altitude is editable; under itemB the A range is
        // editable and altitude is locked.
        final ChangeListener changeListener1 = event -> {
            if (itemA.isSelected()) {
                scale.setNumber(GameSettings.toIntScale(GameSettings.scaleA));
                gain.setNumber(GameSettings.toGainInt(GameSettings.gainA));
                altitude.setNumber(GameSettings.toZoomInt(GameSettings.altitude));

                minRange.setNumber(GameSettings.minB);
                maxRange.setNumber(GameSettings.maxB);
                minRange.setEnabled(false);
                maxRange.setEnabled(false);
                altitude.setEnabled(true);
            } else {
                scale.setNumber(GameSettings.toIntScale(GameSettings.scaleB));
                gain.setNumber(GameSettings.toGainInt(GameSettings.gainB));
                altitude.setNumber(GameSettings.toZoomInt(GameSettings.altitude));

                minRange.setNumber(GameSettings.minA);
                maxRange.setNumber(GameSettings.maxA);
                minRange.setEnabled(true);
                maxRange.setEnabled(true);
                altitude.setEnabled(false);
            }
        };
        // Picks which item should be selected. If that already matches, setSelected would fire no
        // change, so changeListener1 is called directly to refresh the spinners. Example: with no
        // flag, a GRAY view and itemA unselected, selected is false, equal to the current state,
        // so the direct call runs.
        final Runnable panelRun = () -> {
            boolean selected = false;
            if (flagHolder.flag != null) {
                selected = flagHolder.flag;
            } else {
                ViewTarget vt = ViewTarget.getCurrent();
                if (vt != null) {
                    selected = !(vt.getDisplaySettings().getColorMode() == ColorMode2.GRAY);
                }
            }
            if (itemA.isSelected() != selected) {
                itemA.setSelected(selected);
                itemB.setSelected(!selected);
            } else {
                changeListener1.stateChanged(null);
            }
        };

        final CalibrationDialog scaleDialog = new CalibrationDialog(this, 1, panelRun);

        scaleDialog.addFocusListener(new FocusHandler(this, repaint, panelRun));
        scaleDialog.addComponentListener(new ComponentHandler(this, repaint, panelRun, itemA, itemB, flagHolder));

        // Converts the three spinner values back to floats; altitude is stored only under itemA,
        // and scale and gain go to the A or B fields.
        final ActionListener changeListener = e -> {
            final float scale_ = GameSettings.toFloatScale(scale.getNumber().intValue());
            final float gain_ = GameSettings.toGainFloat(gain.getNumber().intValue());
            final float altitude_ = GameSettings.toZoomFloat(altitude.getNumber().intValue());

            if (itemA.isSelected()) {
                GameSettings.scaleA = scale_;
                GameSettings.gainA = gain_;
                GameSettings.altitude = altitude_;
            } else {
                GameSettings.scaleB = scale_;
                GameSettings.gainB = gain_;
            }

            repaint.run();
        };

        // Only itemA is listened to. Since both items share a group, selecting itemB deselects
        // itemA, which also fires this listener.
        itemA.addChangeListener(changeListener1);
        scale.addValueListener(changeListener);
        gain.addValueListener(changeListener);
        altitude.addValueListener(changeListener);

        Box side = Box.createHorizontalBox();
        side.add(itemA);
        side.add(itemB);
        scaleDialog.add(side);


        Box bottom = Box.createHorizontalBox();
        bottom.add(minRange);
        bottom.add(maxRange);
        scaleDialog.add(bottom);


        scaleDialog.add(new JSeparator(SwingConstants.HORIZONTAL));

        Box top = Box.createHorizontalBox();
        top.add(scale);
        top.add(gain);
        scaleDialog.add(top);

        scaleDialog.add(altitude);
        // Keeps the altitude spinner's height but lets it stretch up to this dialog's maximum
        // width.
        altitude.setMaximumSize(new Dimension(getMaximumSize().width, altitude.getMaximumSize().height));
        scaleDialog.add(new JSeparator(SwingConstants.HORIZONTAL));

        final JButton restoreButton = new JButton(STRINGS[29]);
        // Restores GameSettings from its backup, then marks the editors for repaint and reloads
        // the spinners through panelRun.
        restoreButton.addActionListener(event -> {
            GameSettings.restoreBackup();
            repaint.run();
            panelRun.run();
        });

        scaleDialog.add(restoreButton);

        return scaleDialog;
    }

    /**
     * Does nothing unless the debug panel was built and is currently visible.
     */
    public void refreshCalibration() {
        if (calibrationDialog != null && calibrationDialog.isVisible()) {
            calibrationDialog.refresh();
        }
    }

    private JPanel createOverviewPanel() {
        return new ViewSettingsPanel(settingsHolder);
    }

    private PathSettingsPanel createSummaryPanel() {
        return new PathSettingsPanel(RuleManager.getInstance());
    }

    /**
     * Indexes at or beyond the tab count are ignored; the newly selected component is invalidated
     * so it lays out again.
     */
    public void selectTab(int index) {
        if (index < tabbedPane.getTabCount()) {
            tabbedPane.setSelectedIndex(index);
            tabbedPane.getSelectedComponent().invalidate();
        }
    }

    /**
     * topRadio shows unitPanel and sideRadio shows checkPanel; with defaultRadio both are hidden.
     * Each call also selects lastTabIndex again.
     */
    private void updateVisibility() {
        boolean topEnabled = topRadio.isSelected();
        boolean xyzEnabled = sideRadio.isSelected();

        unitPanel.setVisible(topEnabled);
        checkPanel.setVisible(xyzEnabled);

        unitPanel.revalidate();
        checkPanel.revalidate();
        mainPanel.revalidate();
        tabbedPane.setSelectedIndex(lastTabIndex);
        revalidate();
    }

    /**
     * Always returns false, whatever args holds.
     */
    public static boolean isUnavailable(String[] args) {
        return false;
    }

    /**
     * Sets updating around the store call so that listeners fired while the store applies the
     * scale do not start another update.
     */
    private void setScaleFromUser(double requested, boolean lock) {
        if (!updating) {
            updating = true;
            AppContext6 holder = settingsHolder;
            App store = holder.getApp();
            store.applyUserScale(requested, lock);

            updating = false;
        }
    }

    /**
     * Same guard pattern as setScaleFromUser, applied to the store's model-scale path.
     */
    final void setScaleFromModel(double scaleX, boolean lock) {
        if (!updating) {
            updating = true;
            AppContext6 holder = settingsHolder;
            App store = holder.getApp();
            store.applyModelScale(scaleX, lock);

            updating = false;
        }
    }


    /**
     * Same guard pattern, applied to the store's scale-offset path.
     */
    final void setScaleOffset(double offset, boolean lock) {
        if (!updating) {
            updating = true;
            AppContext6 holder = settingsHolder;
            App store = holder.getApp();
            store.applyScaleOffset(offset, lock);

            updating = false;
        }
    }

    /**
     * Checks the guard but does not set it, so listeners fired by the store during applyScale are
     * not blocked by this call.
     */
    final void applyScale(double scale, boolean lock) {
        if (!updating) {
            AppContext6 holder = settingsHolder;
            App store = holder.getApp();
            store.applyScale(scale, lock);
        }
    }

    /**
     * Walks app context, site holder, editor panel, scene view, node and calibration settings,
     * returning silently at the first null, so control changes with no node open are dropped.
     */
    final void pushToModel() {
        if (updating) {
            return;
        }
        AppContext6 appContext6 = settingsHolder;
        if (appContext6 == null) {
            return;
        }
        SiteHolder site = appContext6.getSiteHolder();
        SiteEditorPanel panel = null;
        if (site != null) {
            panel = site.getEditorPanel();
        }
        if (panel == null) {
            return;
        }
        SceneView view = panel.getSceneView();
        if (view == null) {
            return;
        }
        Node2 node = view.getNode();
        if (node == null) {
            return;
        }
        CalibrationSettings cd = node.getCalibrationSettings();
        if (cd == null) {
            return;
        }
        writeSettings(node, cd);
    }

    /**
     * Copies every control into the node's settings, converting slider units to metres; any
     * exception is logged at debug level and the remaining fields are left as they were.
     */
    private void writeSettings(Node2 node, CalibrationSettings cd) {
        if (updating) {
            return;
        }

        try {
            if (cd != null) {
                boolean topVisible = topRadio.isSelected();
                boolean outlined = sideRadio.isSelected();

                cd.setVisible(topVisible);
                cd.setOutlined(outlined);
                // Always cleared, whatever the controls hold.
                cd.setEnabled(false);

                // The unit selector's index, 0 or 1, is stored as the order.
                int activeIndex = unitSelector.getSelectedIndex();
                cd.setOrder(activeIndex);

                // Centimetres to metres: a slider value of 175 becomes a scale of 1.75.
                float heightVal = heightSlider.getValue();
                Quantity heightQty = new Quantity(LengthUnit.CENTIMETER, heightVal);
                float scaleValue = heightQty.convertTo(LengthUnit.METRE).floatValue();
                cd.setScale(scaleValue);

                float scaleSize = scaleSlider.getValue();
                Quantity scaleQty = new Quantity(LengthUnit.DECIMETER, scaleSize);
                float rangeValue = scaleQty.convertTo(LengthUnit.METRE).floatValue();
                cd.setRadius(rangeValue);

                float margin = marginSlider.getValue();
                Quantity marginQty = new Quantity(LengthUnit.METRE, margin);
                // No conversion: margin metres are stored as the font size as they are.
                float fontSize = marginQty.floatValue();
                cd.setFontSize(fontSize);

                float stepVal = stepSlider.getValue() * 10;
                Quantity stepQty = new Quantity(LengthUnit.CENTIMETER, stepVal);
                float distance = stepQty.convertTo(LengthUnit.METRE).floatValue();
                cd.setDistance(distance);

                float thickness = widthSlider.getValue();
                Quantity thicknessQty = new Quantity(LengthUnit.CENTIMETER, thickness);
                float lineThickness = thicknessQty.convertTo(LengthUnit.METRE).floatValue();

                // Zoom is fixed at 1.0 on every write.
                float zoom = 1.0f;
                cd.setZoom(zoom);
                cd.setThickness(lineThickness);

                float weight = depthSlider.getValue();
                Quantity weightQty = new Quantity(LengthUnit.CENTIMETER, weight);
                float depty = weightQty.convertTo(LengthUnit.METRE).floatValue();
                cd.setWeight(depty);

                float padding = spacingSlider.getValue() * 200;
                Quantity marginQty_ = new Quantity(LengthUnit.CENTIMETER, padding);
                float spacing = marginQty_.convertTo(LengthUnit.METRE).floatValue();
                cd.setPadding(spacing);

                String label = (String) unitCombo.getSelectedValue();
                cd.setLabel(label);

                // Bit index from the two check boxes: neither gives 0, first only gives 1, second
                // only gives 2, and both give 3.
                int colorIdx = 0;

                if (firstCheck.isSelected()) {
                    colorIdx += 1;
                }
                if (secondCheck.isSelected()) {
                    colorIdx += 2;
                }

                cd.setColorIndex(colorIdx);

                // Refreshes the views after the write so they show the new settings.
                syncSelection();
            }
        } catch (Exception e) {
            Log.logger.debug(Log.describe(e));
        }
    }

    /**
     * Refreshes the focused scene view only when it is the panel's main view, then refreshes every
     * editor canvas that shows the same node, so every view of that node updates together.
     */
    private void syncSelection() {
        if (settingsHolder == null)
            return;
        AppContext6 appContext = settingsHolder;
        SiteHolder site = appContext.getSiteHolder();
        SiteEditorPanel panel = null;
        if (site != null) {
            panel = site.getEditorPanel();
        }
        if (panel == null) {
            return;
        }
        SceneView focus = panel.getSceneView();

        Node2 node = focus.getNode();
        if (node == null) {
            return;
        }
        if (focus == panel.getMainView()) {
            focus.refresh();
            for (DebugGuard p : getSettingsStore().getEditors()) {
                DesignerPanel editor = p.getEditor();
                if (editor != null) {
                    SceneView canvas = editor.getCanvas();
                    if (canvas.getNode() == node) {
                        canvas.refresh();
                    }
                }
            }
        }
    }

    /**
     * Uses the longer side of the node's image, or 1000 without an image, divided by 70 and capped
     * at 100. Examples: 4000x3000 gives 57; no image gives 1000 / 70, which is 14; 8000 wide gives
     * 114, capped to 100.
     */
    public int computeGridStep(Node2 selected) {
        float size = 1000f;
        if (selected.hasImage() && selected.getImage() != null) {
            String name = selected.getImage().getFileName();
            File file = selected.getDirectory().resolve(name).toFile();
            Dimension dim = ImageUtil.getImageSize(file);
            if (dim.height > dim.width) {
                size = dim.height;
            } else {
                size = dim.width;
            }
        }
        int value = ((int) (size / 70f));
        if (value > 100) {
            value = 100;
        }
        return value;
    }

    /**
     * Five tool names halve the step with integer division, so 7 becomes 3; one name triples it;
     * any other name returns it unchanged.
     */
    public int scaleByUnit(String tool, int step) {
        if (tool.equals(STRINGS[103])
                || tool.equals(STRINGS[126])
                || tool.equals(STRINGS[106])
                || tool.equals(STRINGS[54])
                || tool.equals(STRINGS[30])) {
            return step / 2;
        }
        if (tool.equals(STRINGS[57])) {
            return step * 3;
        }
        return step;
    }

    /**
     * Sets updating so the setValue calls below do not push back to the model. A missing or
     * non-Double property throws during unboxing, which is logged and skips the remaining
     * assignments. Fractions are scaled by 100, for example 0.35 sets the slider to 35.
     */
    public void loadFromModel() {
        try {
            updating = true;
            double scale = (double) (getSettingsStore().getProperties().get((Object) STRINGS[64]));
            getSettingsStore().restoreScale(scale, false);

            double offset = (double) (getSettingsStore().getProperties().get((Object) STRINGS[47])) * 100d;
            offsetSlider.setValue((int) offset);

            double offsetY = (double) (getSettingsStore().getProperties().get((Object) STRINGS[157])) * 100d;
            rotationSlider.setValue((int) offsetY);

            double scale_min = (double) (getSettingsStore().getProperties().get((Object) STRINGS[116]));
            // Clamped to the same bound as maxWidthSlider's range before truncation to int.
            scale_min = Math.min(scale_min, GameSettings.getHeight());
            maxWidthSlider.setValue((int) scale_min);


            double scale_max = (double) (getSettingsStore().getProperties().get((Object) STRINGS[20]));

            scale_max = Math.min(scale_max, GameSettings.getWidth());
            maxHeightSlider.setValue((int) scale_max);

        } catch (Exception e1) {
            Log.logger.debug(Log.describe(e1));
        } finally {
            // Cleared before refreshFromModel, since that method returns at once while updating is
            // true.
            updating = false;
        }
        refreshFromModel();
    }

    /**
     * Unregisters the key handler before normal disposal, so the store keeps no handler for a
     * closed dialog.
     */
    @Override
    public void dispose() {
        getSettingsStore().removeKeyHandler(this);
        super.dispose();
    }

    /**
     * Reloads values and registers for keys before the window appears; hiding unregisters it
     * again.
     */
    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            loadFromModel();
            getSettingsStore().addKeyHandler(this);
        } else {
            getSettingsStore().removeKeyHandler(this);
        }

        super.setVisible(visible);
    }

    //  ui logic refresh
    private void refreshFromModel() {
        if (updating) {
            return;
        }
        updating = true;
        try {

            int selectedUnit = 0;
            SiteEditorPanel panel = getSettingsStore().getActiveEditorPanel();
            if (panel != null && panel.getSceneView().getUnitInfo() != null) {
                selectedUnit = panel.getSceneView().getUnitInfo().getUnitIndex();
            }
            // The unit index comes from the active editor's scene view, defaulting to 0 when no
            // unit info is found.
            unitSelector.setSelectedIndex(selectedUnit);

            float scale = CalibrationSettings.getInstance().getScale();
            int heightVal = Math.round(new Quantity(LengthUnit.METRE, scale).convertTo(LengthUnit.CENTIMETER).floatValue());
            heightSlider.setValue(heightVal);

            float radius = CalibrationSettings.getInstance().getRadius();
            int val = Math.round(new Quantity(LengthUnit.METRE, radius).convertTo(LengthUnit.DECIMETER).floatValue());
            scaleSlider.setValue(val);
            float size = CalibrationSettings.getInstance().getFontSize();

            int fontSize = Math.round(new Quantity(LengthUnit.METRE, size).floatValue());
            marginSlider.setValue(fontSize);
            float thicknessVal = CalibrationSettings.getInstance().getThickness();
            int thickness = Math.round(new Quantity(LengthUnit.METRE, thicknessVal).convertTo(LengthUnit.CENTIMETER).floatValue());
            widthSlider.setValue(thickness);

            float padding = CalibrationSettings.getInstance().getPadding();
            int spacing = Math.round(new Quantity(LengthUnit.METRE, padding).convertTo(LengthUnit.CENTIMETER).floatValue());
            spacingSlider.setValue(spacing / 200);

            float distance = CalibrationSettings.getInstance().getDistance();
            int value = Math.round(new Quantity(LengthUnit.METRE, distance).convertTo(LengthUnit.CENTIMETER).floatValue());
            stepSlider.setValue(value / 10);

            // Setting a radio from code fires no ActionEvent, so applyFlags is not run here;
            // callers run updateVisibility separately. If no node settings are found, the radios
            // stay as they were.
            findSettings().ifPresent(calibrationSettings -> {

                boolean topVisible = calibrationSettings.isVisible();
                boolean outlined = calibrationSettings.isOutlined();

                if (topVisible) {
                    topRadio.setSelected(true);
                } else if (outlined) {
                    sideRadio.setSelected(true);
                } else {
                    defaultRadio.setSelected(true);
                }
            });
        } finally {
            updating = false;
        }
    }

    /**
     * Returns empty if any link in the chain is null, from site holder to calibration settings.
     */
    private Optional<CalibrationSettings> findSettings() {
        return Optional.ofNullable(this.settingsHolder.getSiteHolder()).map(SiteHolder::getEditorPanel).map(SiteEditorPanel::getSceneView).map(SceneView::getNode).map(Node2::getCalibrationSettings);
    }

    /**
     * Returns true only while this dialog is the active window.
     */
    @Override
    public boolean handleKey(KeyEvent keyEvent) {
        return isActive();
    }

    /**
     * Static and shared by all instances; the class's static initializer assigns it a two-element
     * array.
     */
    private static int[] flags;

    public static void setFlags(int[] f) {
        flags = f;
    }

    public static int[] getFlags() {
        return flags;
    }

}
