/*
 * Builds the main Swing window that takes an input folder, a work folder and an optional output
 * folder, shows their free and required disk space, and turns the option controls into a
 * ScanConfig. The run button calls startProcessing, which reads paths and numbers into fields,
 * prepares the folders, and creates a PointCloudExporter session plus a repeating status timer.
 * runTask then runs the session, and finishTask exports, may run a second PointCloudProcessor
 * stage into the output folder, and resets the controls. Every label, layout constraint and
 * message comes from the STRINGS table, which the static initializer fills before any UI code
 * runs.
 */
package unnamed;

import annotations.NotNull;
import annotations.Nullable;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Point;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javafx.embed.swing.JFXPanel;
import javafx.stage.DirectoryChooser;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

import lombok.SneakyThrows;
import net.miginfocom.swing.MigLayout;

/**
 * Main Swing based GUI
 */
public class MainFrame6 extends JFrame
{
    private static final long serialVersionUID = 1L;
    public static final String APP_FOLDER;
    /**
     * Assigned in main; confirmExit and finishTask use it as the parent of their confirmation
     * dialogs.
     */
    static MainFrame6 instance;
    /**
     * Created by refreshInput when the input path exists. Its task list feeds updateStatus,
     * startProcessing and the AnalysisLoader, so those calls rely on an earlier successful
     * refreshInput.
     */
    private FileScanner3 fileLoader = null;
    private static final Font fieldFont;
    private static final Font labelFont;
    static final Font headerFont;
    private static final String EXTRA_TEXT;
    /**
     * The same table entry that the work browse button and onWorkDropped append to the chosen
     * folder, and that validatePaths passes to checkFolder so the suffix is stripped again before
     * free space is measured.
     */
    static final String outputFolderName;
    /**
     * The output counterpart of outputFolderName: it is appended by the output browse button and
     * onWorkDropped, and passed to checkFolder for the output path.
     */
    static final String outputSubfolderName;
    private JButton inputBrowseButton;
    JButton runButton;
    private JButton exitButton;
    private ProgressBar meterA;
    private ProgressBar meterB;
    private ProgressBar meterC;
    ProgressBar meterD;
    private ProgressBar meterE;
    private JTextField inputPathField;
    JPanel workPanel;
    JLabel statusLabel;
    private JScrollPane logScroll;
    private LogArea logArea;
    private JPanel logPanel;
    private JPanel inputPanel;
    private JLabel labelMeterA;
    private JLabel labelMeterB;
    private JLabel labelMeterC;
    private JSpinner spinnerDepth;
    private JLabel labelDepthUnit;
    private JCheckBox checkAuto;
    JSpinner coeffSpinnerA;
    JSpinner coeffSpinnerB;
    JSpinner coeffSpinnerC;
    JSpinner coeffSpinnerD;
    JSpinner coeffSpinnerE;
    JSpinner coeffSpinnerF;
    JCheckBox checkCoeff;
    private JSpinner spinnerThreads;
    JPanel coeffPanel;
    JTextField workPathField;
    private JLabel workLabel;
    JLabel workFreeLabel;
    JLabel workRequiredLabel;
    private JButton workBrowseButton;
    private JTextField outputPathField;
    private JLabel outputLabel;
    private JLabel outputFreeLabel;
    private JButton outputBrowseButton;
    private JPanel stagesPanel;
    private ProgressBar inputMeter;
    TypeOption stageA;
    TypeOption stageD;
    TypeOption stageE;
    TypeOption stageF;
    TypeOption stageG;
    TypeOption stageH;
    TypeOption stageB;
    JCheckBox checkPreview;
    /**
     * isReady combines inputValid, workValid and outputValid to enable the run button. inputValid
     * is set by refreshInput and cleared by updateStatus; the other two come from checkFolder
     * through validatePaths and updateControls.
     */
    private boolean inputValid = false;
    boolean workValid = false;
    private boolean outputValid = false;
    /**
     * Bytes each folder is expected to need. checkSpace compares them with usable space, and
     * workBytes is also subtracted from the output drive when both paths share a root.
     */
    long workBytes = 0L;
    long outputBytes = 0L;
    float baseFactor = 3.0F;
    float weightFactor = 1.8F;
    /**
     * Set only through setProcessing. While it is true, the run button listener refuses to start
     * another run and confirmExit asks before quitting.
     */
    boolean finished = false;
    /**
     * Only ever set to true, by setProcessing. From then on onOptionChanged keeps the speed
     * spinner and its unit label disabled.
     */
    private boolean busy = false;
    /**
     * Number of tiles that TileWriter reports for a single-folder input. Because it is a short,
     * startProcessing rejects counts above 32767 instead of letting the cast wrap.
     */
    short pageCount;
    private JToggleButton toggleDebugButton;
    private JCheckBox checkOptionB;
    private final ButtonGroup formatGroup = new ButtonGroup();
    private JRadioButton radioFormatA;
    private JRadioButton radioFormatB;
    private JRadioButton radioFormatC;
    private JCheckBox checkOptionC;
    private JCheckBox checkOptionD;
    private JLabel labelSpeed;
    private JLabel labelDepth;
    TypeOption stageC;
    private JSpinner spinnerSpeed;
    private JLabel labelSpeedUnit;
    private JCheckBox checkSpeedAuto;
    private JCheckBox checkDepth;
    private JPanel optionsPanel;
    private JPanel workFieldsPanel;
    private JPanel outputFieldsPanel;
    private JCheckBox checkSameAsWork;
    private JTextField statusFieldA;
    private JTextField statusFieldB;
    private PointCloudExporter session;
    private PointCloudProcessor secondaryTask;
    private ScaleMeter gaugeLeft;
    private SettingsDialog3 statsWindow;
    private ScaleMeter gaugeRight;
    /**
     * Red bold-italic label that onOptionChanged shows whenever checkPreview is selected.
     */
    JLabel warningLabel;
    private JPanel buttonPanel;
    private JToggleButton toggleStatsButton;
    private JToggleButton toggleScrollButton;
    /**
     * Captured from the debug toggle before any colour change, so updateButtonColor can restore
     * the look-and-feel background when a toggle is released.
     */
    private Color defaultBackground;
    private JSpinner spinnerScale;
    private JSpinner spinnerMax;
    private JLabel labelScale;
    private JLabel labelMax;
    private static final long MEGABYTE = 1048576L;
    private JCheckBox checkCustomSuffix;
    private JTextField suffixField;
    private JComboBox<Integer> comboFormat;
    boolean hasSingleInput;
    boolean hasListInput;
    List<File> inputFiles;
    /**
     * False when an output path came from the command-line arguments. The output field, browse
     * button and check box are then locked, and their listeners are never attached.
     */
    private boolean outputEditable = true;
    /**
     * Holds the last whole percentage shown by the scanFiles progress consumer, so the status
     * label is only rewritten when the percentage changes.
     */
    private long elapsed = 0L;
    /**
     * Thread started by scanFiles; its consumer updates the status label only while this reference
     * is non-null.
     */
    Thread worker = null;
    private static final AppContext2 logger;
    private Path inputPath;
    private Path workPath;
    private Path outputPath;
    /**
     * progressCallback and messageCallback are built in validateInputs and then handed to
     * prepareWorkFolder, runTask and the second stage, so they exist only after a run has been
     * attempted.
     */
    private Consumer<Float> progressCallback;
    private Consumer<String> messageCallback;
    /**
     * Parsed in validateInputs: stepSize and scaleFactor are spinner values divided by 1000, and
     * maxBytes is a megabyte count multiplied by 1048576.
     */
    private float stepSize;
    private float scaleFactor;
    private long maxBytes;
    @NotNull
    private ScanConfig config;
    /**
     * Tile file written for a single-folder input, or the file named for a list input. In
     * finishTask it is copied into the output folder.
     */
    private File outputFile;
    private int threadCount;
    private String suffix;
    private List<CopyTask> inputList;
    /**
     * Handle of the repeating status timer started by startStatusTimer; finishTask cancels it
     * after both stages.
     */
    private ScheduledFuture<?> progressTask;
    private ProgressTracker status;
    JCheckBox checkAdvanced;
    /**
     * Built by scanFiles from inputFiles and placed into config.items by applyConfig.
     */
    List<ArchiveUtil> itemList;
    JPanel stagesContainer;
    /**
     * Filled once by the static initializer; all UI text, layout constraints and messages are
     * looked up here by index.
     */
    private static final String[] STRINGS;
    
    static {
        // decodes the packed string table
        final String[] table = new String[302];
        // count is the next free slot in the 302-entry table. packed holds the encoded text,
        // chunkLength the length of the current entry, offset the read position, and key the XOR
        // key for the current part.
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\b';
        int offset = -1;
        int key = 76;
        boolean secondPart = false;
        // Each pass takes one chunk of chunkLength characters after the length character, decodes
        // it and stores it; the loop ends after the second packed part is used up.
        while (true) {
            offset++;
            final char[] chars = packed.substring(offset, offset + chunkLength).toCharArray();
            int pos = 0;
            do {
                final int mask;
                // The per-character mask cycles through seven fixed values by position, so
                // characters 0 and 7 share one mask, 1 and 8 the next, and so on.
                switch (pos % 7) {
                    case 0:
                        mask = 18;
                        break;
                    case 1:
                        mask = 42;
                        break;
                    case 2:
                        mask = 74;
                        break;
                    case 3:
                        mask = 9;
                        break;
                    case 4:
                        mask = 50;
                        break;
                    case 5:
                        mask = 1;
                        break;
                    default:
                        mask = 111;
                        break;
                }
                // Each character is XORed with the part's key combined with the position mask.
                // Applying the same XOR again would restore the encoded form.
                chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                pos++;
            } while (pos < chars.length);
            // Entries are interned and stored in decode order, which is the order the numeric
            // indices throughout the class depend on.
            table[count++] = new String(chars).intern();
            // The character right after a chunk holds the length of the next entry. Reading
            // continues while that position is still inside the packed text.
            if ((offset += chunkLength) < packedLength) {
                chunkLength = packed.charAt(offset);
                continue;
            }
            // When the first part is used up, the loop switches to the second part with its own
            // key and starting chunk length; after the second part it stops.
            if (secondPart) {
                break;
            }
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0011';
            offset = -1;
            key = 126;
            secondPart = true;
        }
        STRINGS = table;
        // These constants read the finished table, so they must stay after STRINGS is assigned.
        APP_FOLDER = MainFrame6.STRINGS[249];
        outputSubfolderName = MainFrame6.STRINGS[78];
        outputFolderName = MainFrame6.STRINGS[162];
        EXTRA_TEXT = MainFrame6.STRINGS[39];
        // All three fonts share one family from the table: plain 10 point for fields, bold 11 for
        // labels and bold 12 for headers.
        fieldFont = new Font(MainFrame6.STRINGS[175], 0, 10);
        labelFont = new Font(MainFrame6.STRINGS[175], 1, 11);
        headerFont = new Font(MainFrame6.STRINGS[175], 1, 12);
        logger = AppContext2.create();
    }
    
    public PointCloudExporter getSession() {
        return this.session;
    }
    
    public JToggleButton getStatsButton() {
        return this.toggleStatsButton;
    }
    
    public long getElapsed() {
        return this.elapsed;
    }
    
    public void setElapsed(final long elapsed) {
        this.elapsed = elapsed;
    }
    
    public MainFrame6(final Map<ArgKey, String> map) {
        this.init(map);
    }
    
    /**
     * Logging is set up and messages are loaded before the licence check, so the check and its
     * failure dialog can use them. The window is built only after the check passes.
     */
    private void init(final Map<ArgKey, String> map) {
        // The log location is a file name resolved against the directory given by a system
        // property.
        Log.init(Paths.get(System.getProperty(MainFrame6.STRINGS[241]), MainFrame6.STRINGS[46]), MainFrame6.STRINGS[35]);
        MainFrame6.logger.register(MainFrame6.class);
        Messages2.load();
        // If the check fails, a warning dialog is shown and the process exits with status 0 before
        // any window is built.
        if (!LicenseDialog.check(MainFrame6.logger, DebugMode.MSCREATOR_SCAN)) {
            JOptionPane.showMessageDialog(this, MainFrame6.STRINGS[260], MainFrame6.STRINGS[188], 2);
            System.exit(0);
        }
        this.buildWindow(map);
    }
    
    /**
     * Only the input and output folder arguments are read from the map; other keys are ignored,
     * and a null map leaves both paths null.
     */
    private void buildWindow(final Map<ArgKey, String> map) {
        String inputPath = null;
        String outputPath = null;
        if (map != null) {
            for (final Map.Entry<ArgKey, String> entry : map.entrySet()) {
                switch (entry.getKey()) {
                    case FOLDER_INPUT_PATH: {
                        inputPath = entry.getValue();
                        break;
                    }
                    case FOLDER_OUTPUT_PATH: {
                        outputPath = entry.getValue();
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        }
        // An output path given on the command line makes the output section read-only for the rest
        // of the session.
        this.outputEditable = CollectionUtil.isEmpty(outputPath);
        // With DO_NOTHING_ON_CLOSE set below, closing the window is handled only by this listener.
        this.addWindowListener(new WindowCloseListener(this));
        this.setIconImage(ImageUtil.load(MainFrame6.class, MainFrame6.STRINGS[25]));
        this.setTitle(MainFrame6.STRINGS[17]);
        this.setDefaultCloseOperation(0);
        this.getContentPane().setLayout(new MigLayout(MainFrame6.STRINGS[194], MainFrame6.STRINGS[233], MainFrame6.STRINGS[245]));
        // The build order matters: buildButtons must run before setPanelEnabled, which touches
        // runButton. buildOptionsPanel, called from buildWorkPanel, must create the spinners that
        // onOptionChanged reads before any enable call.
        this.buildInputSection(inputPath);
        this.buildWorkPanel(outputPath);
        this.logPanel = new JPanel();
        this.getContentPane().add(this.logPanel, MainFrame6.STRINGS[120]);
        this.logPanel.setLayout(new MigLayout(MainFrame6.STRINGS[66], MainFrame6.STRINGS[220], MainFrame6.STRINGS[82]));
        this.logArea = new LogArea();
        this.logArea.setFont(new Font(MainFrame6.STRINGS[79], 0, 11));
        this.logArea.setLineWrap(true);
        this.logScroll = new JScrollPane(this.logArea);
        this.logPanel.add(this.logScroll, MainFrame6.STRINGS[127]);
        this.buildInputPanel();
        this.buildButtons();
        // The input meter stays hidden until a scan shows it, and the coefficient panel starts
        // enabled only if the advanced check box is selected.
        this.inputMeter.setVisible(false);
        this.setPanelEnabled(this.coeffPanel, this.checkAdvanced.isSelected());
        // Preset paths from the arguments are validated immediately, so the window can open ready
        // to run.
        if (!CollectionUtil.isEmpty(inputPath)) {
            this.refreshInput();
        }
        if (!CollectionUtil.isEmpty(outputPath)) {
            this.validatePaths();
        }
    }
    
    /**
     * text is the preset output path, which may be null. The work panel accepts dropped folders
     * through onWorkDropped, and the output part is wired only when the output is editable.
     */
    private void buildWorkPanel(final String text) {
        this.workPanel = new JPanel();
        final JLabel comp = new JLabel(MainFrame6.STRINGS[138]);
        comp.setOpaque(true);
        // deriveFont(3) makes the border title bold italic.
        comp.setFont(comp.getFont().deriveFont(3));
        final LabelBorder border = new LabelBorder(comp, this.workPanel, BorderFactory.createEtchedBorder());
        this.workPanel.setBorder(border);
        // Dropping a folder on the work panel fills both path fields through onWorkDropped.
        new NativeDropTarget(this.workPanel, ComponentUtil.colorize(Color.BLUE, comp.getText()), true, this::onWorkDropped);
        this.getContentPane().add(this.workPanel, MainFrame6.STRINGS[296]);
        this.workPanel.setLayout(new MigLayout("", MainFrame6.STRINGS[77], MainFrame6.STRINGS[225]));
        this.workFieldsPanel = new JPanel();
        this.workPanel.add(this.workFieldsPanel, MainFrame6.STRINGS[279]);
        this.workFieldsPanel.setLayout(new MigLayout("", MainFrame6.STRINGS[21], MainFrame6.STRINGS[153]));
        this.workLabel = new JLabel(MainFrame6.STRINGS[293]);
        this.workFieldsPanel.add(this.workLabel, MainFrame6.STRINGS[202]);
        this.workFreeLabel = new JLabel(MainFrame6.STRINGS[15]);
        this.workFieldsPanel.add(this.workFreeLabel, MainFrame6.STRINGS[10]);
        this.workRequiredLabel = new JLabel(MainFrame6.STRINGS[64]);
        this.workFieldsPanel.add(this.workRequiredLabel, MainFrame6.STRINGS[239]);
        this.workPathField = new JTextField();
        this.workFieldsPanel.add(this.workPathField, MainFrame6.STRINGS[2]);
        this.workPathField.setFont(MainFrame6.fieldFont);
        this.workPathField.setColumns(10);
        this.workBrowseButton = new JButton(MainFrame6.STRINGS[139]);
        this.workFieldsPanel.add(this.workBrowseButton, MainFrame6.STRINGS[297]);
        // Browsing for a work folder appends outputFolderName to the chosen directory, and
        // checkFolder later strips it again.
        this.workBrowseButton.addActionListener(actionEvent -> this.chooseFolder(this.workPathField, null, MainFrame6.STRINGS[42], MainFrame6.STRINGS[162]));
        // Every edit of the work path fires the field's document listener.
        this.workPathField.getDocument().addDocumentListener(new TextFieldListener(this));
        this.outputFieldsPanel = new JPanel();
        this.workPanel.add(this.outputFieldsPanel, MainFrame6.STRINGS[300]);
        this.outputFieldsPanel.setLayout(new MigLayout("", MainFrame6.STRINGS[277], MainFrame6.STRINGS[276]));
        this.checkSameAsWork = new JCheckBox(MainFrame6.STRINGS[163]);
        // Selected by default; when selected, the output field is enabled and checked for space,
        // and finishTask runs the second stage into the output folder.
        this.checkSameAsWork.setSelected(true);
        this.checkSameAsWork.setEnabled(this.outputEditable);
        this.checkSameAsWork.setFocusable(this.outputEditable);
        this.outputFieldsPanel.add(this.checkSameAsWork, MainFrame6.STRINGS[207]);
        this.outputLabel = new JLabel(MainFrame6.STRINGS[122]);
        this.outputFieldsPanel.add(this.outputLabel, MainFrame6.STRINGS[83]);
        this.outputFreeLabel = new JLabel(MainFrame6.STRINGS[3]);
        this.outputFieldsPanel.add(this.outputFreeLabel, MainFrame6.STRINGS[216]);
        this.outputPathField = new JTextField(text);
        this.outputPathField.setEditable(this.outputEditable);
        this.outputFieldsPanel.add(this.outputPathField, MainFrame6.STRINGS[205]);
        this.outputPathField.setFont(MainFrame6.fieldFont);
        this.outputPathField.setColumns(10);
        this.outputBrowseButton = new JButton(MainFrame6.STRINGS[174]);
        this.outputFieldsPanel.add(this.outputBrowseButton, MainFrame6.STRINGS[43]);
        this.outputBrowseButton.setEnabled(this.outputEditable);
        // Listeners are attached only for an editable output, so a command-line output path cannot
        // be changed from the UI.
        if (this.outputEditable) {
            this.checkSameAsWork.addActionListener(actionEvent -> this.updateControls());
            this.checkSameAsWork.addActionListener(actionEvent -> this.onOptionChanged(this.checkSameAsWork));
            this.outputBrowseButton.addActionListener(actionEvent -> this.chooseFolder(this.outputPathField, null, MainFrame6.STRINGS[61], MainFrame6.STRINGS[78]));
            this.outputPathField.getDocument().addDocumentListener(new FieldEditListener(this));
        }
        else {
            // the check box stays visible but ignores clicks
            for (final MouseListener listener : this.checkSameAsWork.getListeners(MouseListener.class)) {
                this.checkSameAsWork.removeMouseListener(listener);
            }
        }
        this.buildOptionsPanel();
        this.buildCoeffPanel();
    }
    
    public boolean isReady() {
        return this.inputValid && this.workValid && this.outputValid;
    }
    
    /**
     * The six coefficient spinners use Double models without bounds and with step 1.
     * startProcessing casts their values to Double, so the model type must stay Double.
     */
    private void buildCoeffPanel() {
        this.checkAdvanced = new JCheckBox(MainFrame6.STRINGS[236]);
        // The listener attached here reacts to changes of the advanced check box.
        this.checkAdvanced.addChangeListener(new CheckBoxListener(this));
        this.workPanel.add(this.checkAdvanced, MainFrame6.STRINGS[93]);
        this.coeffPanel = new JPanel();
        // Lowered etched border with the title placed at the leading edge, at the top.
        this.coeffPanel.setBorder(new TitledBorder(new EtchedBorder(1, null, null), MainFrame6.STRINGS[254], 4, 2, null, new Color(0, 0, 0)));
        this.workPanel.add(this.coeffPanel, MainFrame6.STRINGS[150]);
        this.coeffPanel.setLayout(new MigLayout("", MainFrame6.STRINGS[185], MainFrame6.STRINGS[169]));
        this.coeffPanel.setToolTipText(MainFrame6.STRINGS[290]);
        final JPanel panel = new JPanel();
        this.coeffPanel.add(panel, MainFrame6.STRINGS[69]);
        panel.setLayout(new MigLayout(MainFrame6.STRINGS[66], MainFrame6.STRINGS[158], MainFrame6.STRINGS[19]));
        this.checkCoeff = new JCheckBox(MainFrame6.STRINGS[269]);
        panel.add(this.checkCoeff, MainFrame6.STRINGS[136]);
        this.checkCoeff.setEnabled(true);
        final JLabel label = new JLabel("");
        this.coeffPanel.add(label, MainFrame6.STRINGS[149]);
        this.coeffSpinnerA = new JSpinner();
        // Double models are built with null minimum and maximum, so the values are unbounded in
        // both directions.
        this.coeffSpinnerA.setModel(new SpinnerNumberModel(new Double(0.0), null, null, new Double(1.0)));
        this.coeffSpinnerA.setMinimumSize(new Dimension(50, 20));
        this.coeffPanel.add(this.coeffSpinnerA, MainFrame6.STRINGS[52]);
        this.coeffPanel.add(new JLabel(MainFrame6.STRINGS[54]), MainFrame6.STRINGS[141]);
        this.coeffPanel.add(new JLabel(MainFrame6.STRINGS[117]), MainFrame6.STRINGS[238]);
        this.coeffPanel.add(new JLabel(MainFrame6.STRINGS[89]), MainFrame6.STRINGS[264]);
        this.coeffPanel.add(new JLabel(MainFrame6.STRINGS[8]), MainFrame6.STRINGS[271]);
        this.coeffPanel.add(new JLabel(MainFrame6.STRINGS[108]), MainFrame6.STRINGS[45]);
        this.coeffPanel.add(new JLabel(""), MainFrame6.STRINGS[215]);
        this.coeffPanel.add(new JLabel(""), MainFrame6.STRINGS[270]);
        this.coeffSpinnerB = new JSpinner();
        this.coeffPanel.add(this.coeffSpinnerB, MainFrame6.STRINGS[229]);
        this.coeffSpinnerB.setModel(new SpinnerNumberModel(new Double(0.0), null, null, new Double(1.0)));
        this.coeffSpinnerB.setMinimumSize(new Dimension(50, 20));
        this.coeffSpinnerC = new JSpinner();
        this.coeffPanel.add(this.coeffSpinnerC, MainFrame6.STRINGS[295]);
        this.coeffSpinnerC.setModel(new SpinnerNumberModel(new Double(0.0), null, null, new Double(1.0)));
        this.coeffSpinnerC.setMinimumSize(new Dimension(50, 20));
        this.coeffSpinnerD = new JSpinner();
        this.coeffPanel.add(this.coeffSpinnerD, MainFrame6.STRINGS[237]);
        this.coeffSpinnerD.setModel(new SpinnerNumberModel(new Double(0.0), null, null, new Double(1.0)));
        this.coeffSpinnerD.setMinimumSize(new Dimension(50, 20));
        this.coeffSpinnerE = new JSpinner();
        this.coeffPanel.add(this.coeffSpinnerE, MainFrame6.STRINGS[119]);
        this.coeffSpinnerE.setModel(new SpinnerNumberModel(new Double(0.0), null, null, new Double(1.0)));
        this.coeffSpinnerE.setMinimumSize(new Dimension(50, 20));
        this.coeffPanel.add(new JLabel(MainFrame6.STRINGS[110]), MainFrame6.STRINGS[12]);
        this.coeffSpinnerF = new JSpinner();
        this.coeffPanel.add(this.coeffSpinnerF, MainFrame6.STRINGS[222]);
        this.coeffSpinnerF.setModel(new SpinnerNumberModel(new Double(0.0), null, null, new Double(1.0)));
        this.coeffSpinnerF.setMinimumSize(new Dimension(50, 20));
        this.coeffPanel.add(new JLabel(""), MainFrame6.STRINGS[223]);
        this.coeffPanel.add(new JLabel(""), MainFrame6.STRINGS[143]);
        this.coeffPanel.add(new JLabel(""), MainFrame6.STRINGS[124]);
        // Uses the default integer spinner model.
        this.spinnerThreads = new JSpinner();
        panel.add(this.spinnerThreads, MainFrame6.STRINGS[36]);
        this.spinnerThreads.setMinimumSize(new Dimension(50, 20));
        panel.add(new JLabel(""), MainFrame6.STRINGS[107]);
    }
    
    /**
     * Builds the option controls that startProcessing and validateInputs read. Several spinners
     * have models whose value types those readers depend on.
     */
    private void buildOptionsPanel() {
        this.optionsPanel = new JPanel();
        this.optionsPanel.setBorder(new TitledBorder(null, MainFrame6.STRINGS[97], 4, 2, null, null));
        this.workPanel.add(this.optionsPanel, MainFrame6.STRINGS[106]);
        this.optionsPanel.setLayout(new MigLayout("", MainFrame6.STRINGS[121], MainFrame6.STRINGS[289]));
        this.checkDepth = new JCheckBox(MainFrame6.STRINGS[74]);
        this.checkDepth.addActionListener(actionEvent -> this.onOptionChanged(this.checkDepth));
        this.optionsPanel.add(this.checkDepth, MainFrame6.STRINGS[226]);
        this.checkDepth.setSelected(true);
        // Default model, so the value is an Integer. startProcessing parses its text with
        // Integer.parseInt when checkDepth is selected; otherwise 130 is used.
        this.spinnerDepth = new JSpinner();
        this.spinnerDepth.setFont(MainFrame6.labelFont);
        this.optionsPanel.add(this.spinnerDepth, MainFrame6.STRINGS[32]);
        this.spinnerDepth.setMinimumSize(new Dimension(50, 20));
        this.spinnerDepth.setValue(40);
        this.labelDepthUnit = new JLabel("");
        this.labelDepthUnit.setFont(MainFrame6.labelFont);
        this.optionsPanel.add(this.labelDepthUnit, MainFrame6.STRINGS[253]);
        this.checkCustomSuffix = new JCheckBox(MainFrame6.STRINGS[125]);
        this.checkCustomSuffix.addActionListener(actionEvent -> this.onOptionChanged(this.checkCustomSuffix));
        this.optionsPanel.add(this.checkCustomSuffix, MainFrame6.STRINGS[209]);
        this.checkCustomSuffix.setSelected(false);
        // The suffix text is used only when checkCustomSuffix is selected; onOptionChanged enables
        // the field to match.
        this.suffixField = new JTextField(MainFrame6.STRINGS[224]);
        this.suffixField.setFont(new Font(MainFrame6.STRINGS[175], 1, 11));
        this.suffixField.setHorizontalAlignment(0);
        this.optionsPanel.add(this.suffixField, MainFrame6.STRINGS[116]);
        this.checkSpeedAuto = new JCheckBox(MainFrame6.STRINGS[273]);
        this.checkSpeedAuto.setSelected(true);
        this.checkSpeedAuto.addActionListener(actionEvent -> this.onOptionChanged(this.checkSpeedAuto));
        this.checkOptionD = new JCheckBox(MainFrame6.STRINGS[129]);
        this.optionsPanel.add(this.checkOptionD, MainFrame6.STRINGS[141]);
        this.checkOptionD.setFont(MainFrame6.labelFont);
        this.checkOptionD.setSelected(false);
        this.optionsPanel.add(this.checkSpeedAuto, MainFrame6.STRINGS[264]);
        this.spinnerSpeed = new JSpinner();
        this.spinnerSpeed.setFont(MainFrame6.labelFont);
        this.optionsPanel.add(this.spinnerSpeed, MainFrame6.STRINGS[196]);
        // Range 1 to 50 with default 3. validateInputs divides the value by 1000, so 3 becomes a
        // step of 0.003.
        this.spinnerSpeed.setModel(new SpinnerNumberModel(3.0, 1.0, 50.0, 1.0));
        this.spinnerSpeed.setMinimumSize(new Dimension(50, 20));
        this.labelSpeedUnit = new JLabel(MainFrame6.STRINGS[259]);
        this.labelSpeedUnit.setFont(MainFrame6.labelFont);
        this.optionsPanel.add(this.labelSpeedUnit, MainFrame6.STRINGS[221]);
        this.labelSpeed = new JLabel(MainFrame6.STRINGS[183]);
        this.optionsPanel.add(this.labelSpeed, MainFrame6.STRINGS[243]);
        this.spinnerScale = new JSpinner();
        this.spinnerScale.setFont(MainFrame6.labelFont);
        // Range 0.001 to 50 with default 1. validateInputs divides by 1000, so 1.0 becomes a scale
        // factor of 0.001.
        this.spinnerScale.setModel(new SpinnerNumberModel(1.0, 0.001, 50.0, 1.0));
        this.spinnerScale.setMinimumSize(new Dimension(50, 20));
        this.optionsPanel.add(this.spinnerScale, MainFrame6.STRINGS[154]);
        this.labelScale = new JLabel(MainFrame6.STRINGS[49]);
        this.labelScale.setFont(MainFrame6.labelFont);
        this.optionsPanel.add(this.labelScale, MainFrame6.STRINGS[178]);
        this.labelDepth = new JLabel(MainFrame6.STRINGS[252]);
        this.optionsPanel.add(this.labelDepth, MainFrame6.STRINGS[262]);
        // Megabytes from 10 to 2048 in steps of 10. The default 2048 gives exactly 2147483648
        // bytes, the cap that applyConfig and applyFullConfig apply.
        this.spinnerMax = new JSpinner(new SpinnerNumberModel(2048.0, 10.0, 2048.0, 10.0));
        this.spinnerMax.setFont(MainFrame6.labelFont);
        this.spinnerMax.setMinimumSize(new Dimension(50, 20));
        this.optionsPanel.add(this.spinnerMax, MainFrame6.STRINGS[200]);
        this.labelMax = new JLabel(MainFrame6.STRINGS[99]);
        this.labelMax.setFont(MainFrame6.labelFont);
        this.optionsPanel.add(this.labelMax, MainFrame6.STRINGS[33]);
        final JLabel comp = new JLabel(MainFrame6.STRINGS[111]);
        this.optionsPanel.add(comp, MainFrame6.STRINGS[101]);
        this.comboFormat = new JComboBox<>();
        this.comboFormat.setFont(new Font(MainFrame6.STRINGS[175], 1, 11));
        // The items are strings, and both config builders convert the selection with
        // Integer.parseInt, so every entry must be an integer string. Index 3 is the default.
        this.comboFormat.setModel(new DefaultComboBoxModel(new String[] { MainFrame6.STRINGS[55], MainFrame6.STRINGS[298], MainFrame6.STRINGS[63], MainFrame6.STRINGS[53], MainFrame6.STRINGS[190], MainFrame6.STRINGS[146], MainFrame6.STRINGS[134], MainFrame6.STRINGS[266], MainFrame6.STRINGS[228] }));
        this.comboFormat.setSelectedIndex(3);
        ((JLabel) this.comboFormat.getRenderer()).setHorizontalAlignment(4);
        this.optionsPanel.add(this.comboFormat, MainFrame6.STRINGS[9]);
        this.radioFormatB = new JRadioButton(MainFrame6.STRINGS[58]);
        this.optionsPanel.add(this.radioFormatB, MainFrame6.STRINGS[87]);
        this.formatGroup.add(this.radioFormatB);
        // radioFormatB is the default, so getFormat returns 4 unless another button is chosen.
        this.radioFormatB.setSelected(true);
        this.radioFormatC = new JRadioButton(MainFrame6.STRINGS[189]);
        this.optionsPanel.add(this.radioFormatC, MainFrame6.STRINGS[0]);
        this.formatGroup.add(this.radioFormatC);
        this.radioFormatA = new JRadioButton(MainFrame6.STRINGS[159]);
        this.optionsPanel.add(this.radioFormatA, MainFrame6.STRINGS[299]);
        this.formatGroup.add(this.radioFormatA);
        this.checkOptionB = new JCheckBox(MainFrame6.STRINGS[184]);
        this.optionsPanel.add(this.checkOptionB, MainFrame6.STRINGS[281]);
        this.checkOptionC = new JCheckBox(MainFrame6.STRINGS[274]);
        this.optionsPanel.add(this.checkOptionC, MainFrame6.STRINGS[256]);
        this.checkOptionC.setSelected(true);
    }
    
    /**
     * Builds the debug and scroll toggles and the stats, run and exit buttons. Run stays disabled
     * until validatePaths, updateControls or setPanelEnabled enable it.
     */
    private void buildButtons() {
        this.toggleDebugButton = new JToggleButton(MainFrame6.STRINGS[240]);
        // The background is read before any toggle is pressed, so it holds the unhighlighted
        // colour.
        this.defaultBackground = this.toggleDebugButton.getBackground();
        this.toggleDebugButton.addActionListener(actionEvent -> this.updateButtonColor(this.toggleDebugButton));
        this.getContentPane().add(this.toggleDebugButton, MainFrame6.STRINGS[287]);
        this.toggleScrollButton = new JToggleButton(MainFrame6.STRINGS[59]);
        this.toggleScrollButton.addActionListener(actionEvent -> this.updateButtonColor(this.toggleScrollButton));
        this.getContentPane().add(this.toggleScrollButton, MainFrame6.STRINGS[301]);
        this.buttonPanel = new JPanel();
        this.getContentPane().add(this.buttonPanel, MainFrame6.STRINGS[95]);
        this.buttonPanel.setLayout(new MigLayout(MainFrame6.STRINGS[275], MainFrame6.STRINGS[179], MainFrame6.STRINGS[220]));
        this.toggleStatsButton = new JToggleButton(MainFrame6.STRINGS[67]);
        this.toggleStatsButton.setIcon(IconLoader.load(MainFrame6.STRINGS[176], MainFrame6.STRINGS[198], 24));
        this.toggleStatsButton.setEnabled(false);
        // The stats toggle stays disabled until setProcessing(true) enables it once a run has
        // started.
        this.toggleStatsButton.addActionListener(actionEvent -> this.setStatsVisible(this.toggleStatsButton.isSelected()));
        this.buttonPanel.add(this.toggleStatsButton, MainFrame6.STRINGS[217]);
        this.runButton = new JButton(MainFrame6.STRINGS[73]);
        this.runButton.setIcon(IconLoader.load(MainFrame6.STRINGS[249], MainFrame6.STRINGS[100], 24));
        this.buttonPanel.add(this.runButton, MainFrame6.STRINGS[80]);
        this.runButton.setEnabled(false);
        this.runButton.addActionListener(actionEvent -> {
            // startProcessing fills workPath, outputPath, outputFile, status, the callbacks and
            // progressTask. runTask reads those fields, so it only runs when startProcessing
            // returns true.
            if (!this.finished && this.startProcessing()) {
                this.runTask(this.workPath, this.outputPath, this.outputFile, this.isSameAsWork(), this.status, this.messageCallback, this.progressCallback, this.progressTask);
            }
        });
        this.runButton.setEnabled(false);
        this.exitButton = new JButton(MainFrame6.STRINGS[28]);
        this.exitButton.setIcon(IconLoader.load(MainFrame6.STRINGS[249], MainFrame6.STRINGS[13], 24));
        this.buttonPanel.add(this.exitButton, MainFrame6.STRINGS[280]);
        this.exitButton.addActionListener(actionEvent -> this.confirmExit());
    }
    
    /**
     * Builds the progress area: two read-only status fields, five progress meters and two scale
     * gauges. updateMeters and showStatus fill them during a run.
     */
    private void buildInputPanel() {
        final JPanel comp = new JPanel();
        comp.setLayout(new MigLayout("", MainFrame6.STRINGS[135], MainFrame6.STRINGS[230]));
        comp.setBorder(new TitledBorder(new EtchedBorder(1, Color.DARK_GRAY, null), MainFrame6.STRINGS[84], 2, 2, null, null));
        this.getContentPane().add(comp, MainFrame6.STRINGS[18]);
        final JPanel panel = new JPanel();
        comp.add(panel, MainFrame6.STRINGS[197]);
        panel.setLayout(new MigLayout("", MainFrame6.STRINGS[132], MainFrame6.STRINGS[210]));
        panel.add(new JLabel(MainFrame6.STRINGS[62]), MainFrame6.STRINGS[197]);
        this.statusFieldA = new JTextField();
        panel.add(this.statusFieldA, MainFrame6.STRINGS[118]);
        this.statusFieldA.setFont(MainFrame6.fieldFont);
        this.statusFieldA.setColumns(10);
        this.statusFieldA.setEditable(false);
        this.meterA = new ProgressBar();
        this.meterA.getBar().setForeground(Colors.HIGHLIGHT);
        panel.add(this.meterA, MainFrame6.STRINGS[128]);
        panel.add(new JLabel(MainFrame6.STRINGS[291]), MainFrame6.STRINGS[180]);
        this.statusFieldB = new JTextField();
        panel.add(this.statusFieldB, MainFrame6.STRINGS[267]);
        this.statusFieldB.setFont(MainFrame6.fieldFont);
        this.statusFieldB.setColumns(10);
        this.statusFieldB.setEditable(false);
        this.meterB = new ProgressBar();
        this.meterB.getBar().setForeground(Colors.HIGHLIGHT);
        panel.add(this.meterB, MainFrame6.STRINGS[208]);
        this.labelMeterA = new JLabel(MainFrame6.STRINGS[113]);
        panel.add(this.labelMeterA, MainFrame6.STRINGS[206]);
        this.meterC = new ProgressBar();
        this.meterC.getBar().setForeground(Colors.HIGHLIGHT);
        panel.add(this.meterC, MainFrame6.STRINGS[133]);
        this.labelMeterB = new JLabel(MainFrame6.STRINGS[247]);
        panel.add(this.labelMeterB, MainFrame6.STRINGS[161]);
        this.meterD = new ProgressBar();
        panel.add(this.meterD, MainFrame6.STRINGS[192]);
        this.labelMeterC = new JLabel(MainFrame6.STRINGS[288]);
        panel.add(this.labelMeterC, MainFrame6.STRINGS[50]);
        this.meterE = new ProgressBar();
        panel.add(this.meterE, MainFrame6.STRINGS[4]);
        this.meterE.getBar().setForeground(Colors.HIGHLIGHT);
        this.meterD.getBar().setForeground(Colors.HIGHLIGHT);
        final JPanel panel2 = new JPanel();
        comp.add(panel2, MainFrame6.STRINGS[137]);
        final JLabel comp4 = new JLabel(MainFrame6.STRINGS[165]);
        comp4.setFont(new Font(MainFrame6.STRINGS[235], 0, 12));
        panel2.add(comp4, MainFrame6.STRINGS[231]);
        panel2.setLayout(new MigLayout("", MainFrame6.STRINGS[105], MainFrame6.STRINGS[272]));
        // The left gauge shows elapsed time and the right gauge the estimated remaining time, both
        // set in updateMeters.
        this.gaugeLeft = new ScaleMeter(this);
        panel2.add(this.gaugeLeft, MainFrame6.STRINGS[68]);
        final JLabel comp5 = new JLabel(MainFrame6.STRINGS[248]);
        comp5.setFont(new Font(MainFrame6.STRINGS[175], 0, 12));
        panel2.add(comp5, MainFrame6.STRINGS[285]);
        this.gaugeRight = new ScaleMeter(this);
        panel2.add(this.gaugeRight, MainFrame6.STRINGS[186]);
    }
    
    /**
     * s is the preset input path, which may be null. Edits to the input field fire
     * DocumentUpdateListener, and both the panel and the field accept dropped folders.
     */
    private void buildInputSection(final String s) {
        // starts the JavaFX toolkit used by the directory chooser
        new JFXPanel();
        this.inputPanel = new JPanel();
        final String text = MainFrame6.STRINGS[27];
        final TitledBorder border = new TitledBorder(new EtchedBorder(1, null, null), text, 4, 2, null, new Color(0, 0, 0));
        border.setTitleFont(border.getTitleFont().deriveFont(3));
        this.inputPanel.setBorder(border);
        this.getContentPane().add(this.inputPanel, MainFrame6.STRINGS[7]);
        this.inputPanel.setLayout(new MigLayout("", MainFrame6.STRINGS[94], MainFrame6.STRINGS[48]));
        // A folder dropped anywhere on the input panel is routed to onInputDropped, which writes
        // it into the input field.
        new NativeDropTarget(this.inputPanel, ComponentUtil.colorize(Color.BLUE, text), true, this::onInputDropped);
        final JLabel comp = new JLabel(MainFrame6.STRINGS[199]);
        this.inputPanel.add(comp, MainFrame6.STRINGS[227]);
        this.inputMeter = new ProgressBar();
        this.inputPanel.add(this.inputMeter, MainFrame6.STRINGS[65]);
        this.inputPathField = new JTextField(s);
        this.inputPanel.add(this.inputPathField, MainFrame6.STRINGS[171]);
        this.inputPathField.setFont(MainFrame6.fieldFont);
        this.inputPathField.setColumns(10);
        new NativeDropTarget(this.inputPathField, files -> this.onInputDropped(files));
        this.inputBrowseButton = new JButton(MainFrame6.STRINGS[174]);
        this.inputPanel.add(this.inputBrowseButton, MainFrame6.STRINGS[145]);
        this.inputBrowseButton.addActionListener(actionEvent -> this.chooseFolder(this.inputPathField, null, MainFrame6.STRINGS[104], null));
        this.inputPathField.getDocument().addDocumentListener(new DocumentUpdateListener(this));
        this.stagesContainer = new JPanel();
        this.inputPanel.add(this.stagesContainer, MainFrame6.STRINGS[191]);
        this.stagesContainer.setLayout(new MigLayout("", MainFrame6.STRINGS[76], MainFrame6.STRINGS[142]));
        // The stage options, preview and auto check boxes, and the warning stay hidden until other
        // code shows the container; refreshInput and updateStatus hide it again.
        this.stagesContainer.setVisible(false);
        this.stagesPanel = new JPanel();
        this.stagesContainer.add(this.stagesPanel, MainFrame6.STRINGS[37]);
        this.stagesPanel.setBorder(new LineBorder(Color.LIGHT_GRAY));
        this.stageA = new TypeOption(MainFrame6.STRINGS[6]);
        this.stagesPanel.add(this.stageA, MainFrame6.STRINGS[24]);
        this.stageB = new TypeOption(MainFrame6.STRINGS[44]);
        this.stagesPanel.add(this.stageB, MainFrame6.STRINGS[126]);
        this.stageC = new TypeOption(MainFrame6.STRINGS[278]);
        this.stagesPanel.add(this.stageC, MainFrame6.STRINGS[126]);
        this.stageD = new TypeOption(MainFrame6.STRINGS[173]);
        this.stagesPanel.add(this.stageD, MainFrame6.STRINGS[126]);
        this.stageE = new TypeOption(MainFrame6.STRINGS[31]);
        this.stagesPanel.add(this.stageE, MainFrame6.STRINGS[126]);
        this.stageF = new TypeOption(MainFrame6.STRINGS[156]);
        this.stagesPanel.add(this.stageF, MainFrame6.STRINGS[126]);
        this.stageG = new TypeOption(MainFrame6.STRINGS[26]);
        this.stagesPanel.add(this.stageG, MainFrame6.STRINGS[126]);
        this.stageH = new TypeOption(MainFrame6.STRINGS[181]);
        this.stagesPanel.add(this.stageH, MainFrame6.STRINGS[126]);
        this.stagesPanel.setLayout(new FlowLayout(1, 5, 5));
        this.checkPreview = new JCheckBox(MainFrame6.STRINGS[203]);
        this.stagesContainer.add(this.checkPreview, MainFrame6.STRINGS[214]);
        this.checkAuto = new JCheckBox(MainFrame6.STRINGS[232]);
        this.stagesContainer.add(this.checkAuto, MainFrame6.STRINGS[234]);
        // Created disabled and never enabled by the code in this class.
        this.checkAuto.setEnabled(false);
        this.warningLabel = new JLabel(MainFrame6.STRINGS[75]);
        this.stagesContainer.add(this.warningLabel, MainFrame6.STRINGS[123]);
        this.warningLabel.setFont(new Font(MainFrame6.STRINGS[175], 3, 12));
        this.warningLabel.setForeground(Color.RED);
        this.warningLabel.setVisible(false);
        this.checkAuto.addActionListener(actionEvent -> this.onOptionChanged(this.checkAuto));
        this.checkPreview.addActionListener(actionEvent -> this.onOptionChanged(this.checkPreview));
        this.statusLabel = new JLabel(MainFrame6.STRINGS[20]);
        this.inputPanel.add(this.statusLabel, MainFrame6.STRINGS[261]);
        this.statusLabel.setHorizontalAlignment(2);
    }
    
    public MainFrame6() {
        this(null);
    }
    
    /**
     * Marks a pressed toggle with the highlight colour and restores the saved default background
     * when it is released.
     */
    protected void updateButtonColor(final AbstractButton abstractButton) {
        if (abstractButton.isSelected()) {
            abstractButton.setBackground(Colors.HIGHLIGHT);
            return;
        }
        abstractButton.setBackground(this.defaultBackground);
    }
    
    /**
     * Recomputes workValid and outputValid from the current field texts and free space, then
     * updates the run button and the output controls.
     */
    protected void validatePaths() {
        // The work check reserves nothing. Its free-space text goes to workFreeLabel and its
        // required-space text to workRequiredLabel.
        this.workValid = this.checkFolder(MainFrame6.STRINGS[162], this.workPathField.getText(), this.workBytes, 0L, this.workFreeLabel, this.workRequiredLabel);
        if (this.checkSameAsWork.isSelected()) {
            final Path root = new File(this.workPathField.getText()).toPath().getRoot();
            final Path root2 = new File(this.outputPathField.getText()).toPath().getRoot();
            long reserved = 0L;
            // On the same drive, the work folder's needs are reserved from the output's free
            // space. For example, 50 GB usable and workBytes of 20 GB leave 30 GB for the output.
            // Relative paths have a null root and reserve nothing.
            if (root != null && root.equals(root2)) {
                reserved = this.workBytes;
            }
            this.outputValid = this.checkFolder(MainFrame6.STRINGS[78], this.outputPathField.getText(), this.outputBytes, reserved, this.outputLabel, this.outputFreeLabel);
        }
        else {
            // When the check box is cleared, no output folder is checked and the output counts as
            // valid.
            this.outputValid = true;
        }
        this.runButton.setEnabled(this.isReady());
        this.updateControls();
    }
    
    /**
     * Enables the output controls to match the check box, re-checks output space, and updates the
     * run button.
     */
    protected void updateControls() {
        if (this.outputEditable) {
            // These enables follow the check box only when the output is editable; for a
            // command-line output path they keep their initial state.
            this.outputLabel.setEnabled(this.checkSameAsWork.isSelected());
            this.outputFreeLabel.setEnabled(this.checkSameAsWork.isSelected());
            this.outputPathField.setEnabled(this.checkSameAsWork.isSelected());
            this.outputBrowseButton.setEnabled(this.checkSameAsWork.isSelected());
            this.meterD.setEnabled(this.checkSameAsWork.isSelected());
            this.labelMeterB.setEnabled(this.checkSameAsWork.isSelected());
        }
        if (this.outputEditable && this.checkSameAsWork.isSelected()) {
            final Path root = EmptyPath.toPath(this.workPathField.getText(), new String[0]).getRoot();
            final Path root2 = EmptyPath.toPath(this.outputPathField.getText(), new String[0]).getRoot();
            long reserved = 0L;
            if (root != null && root.equals(root2)) {
                reserved = this.workBytes;
            }
            this.outputValid = this.checkFolder(MainFrame6.STRINGS[78], this.outputPathField.getText(), this.outputBytes, reserved, this.outputLabel, this.outputFreeLabel);
        }
        else {
            this.outputValid = true;
        }
        this.runButton.setEnabled(this.isReady());
    }
    
    /**
     * While finished is true, the user must confirm with Yes (option 0 of a yes/no dialog);
     * otherwise the method returns and the window stays open. In every other case the process ends
     * with status 2.
     */
    final void confirmExit() {
        if (this.finished) {
            final String message = MainFrame6.STRINGS[182];
            if (JOptionPane.showConfirmDialog(MainFrame6.instance, message, MainFrame6.STRINGS[255], 0) != 0) {
                return;
            }
            // DISPOSE_ON_CLOSE is set just before exiting.
            this.setDefaultCloseOperation(2);
        }
        System.exit(2);
    }
    
    /**
     * Sets the look and feel, parses the arguments into the map read by buildWindow, then builds,
     * packs, centres and shows the single frame.
     */
    public static void main(final String[] args) {
        final Properties properties = new Properties();
        properties.put(MainFrame6.STRINGS[14], "");
        properties.put(MainFrame6.STRINGS[144], MainFrame6.STRINGS[251]);
        properties.put(MainFrame6.STRINGS[201], MainFrame6.STRINGS[92]);
        properties.put(MainFrame6.STRINGS[258], MainFrame6.STRINGS[92]);
        properties.put(MainFrame6.STRINGS[268], MainFrame6.STRINGS[195]);
        properties.put(MainFrame6.STRINGS[160], MainFrame6.STRINGS[130]);
        properties.put(MainFrame6.STRINGS[170], MainFrame6.STRINGS[155]);
        try {
            UIManager.setLookAndFeel(MainFrame6.STRINGS[166]);
        }
        catch (Exception ex) {
            // A look-and-feel failure is only logged at debug level, and the default look is kept.
            Log.LOG.debug(Log.stackTrace(ex));
        }
        final Map<ArgKey, String> map = ArgKey.parse(args);
        MainFrame6.instance = new MainFrame6(map);
        MainFrame6.instance.pack();
        MainFrame6.instance.setLocationRelativeTo(null);
        MainFrame6.instance.setVisible(true);
    }
    
    /**
     * Reapplies the state that depends on the check boxes. abstractButton may be null, as from
     * setPanelEnabled; then only the shared states are refreshed.
     */
    private void onOptionChanged(final AbstractButton abstractButton) {
        this.applyButtonFont(abstractButton);
        // The speed spinner is enabled only when no run has started, speed auto is selected and
        // the input is valid.
        this.spinnerSpeed.setEnabled(!this.busy && this.checkSpeedAuto.isSelected() && this.inputValid);
        if (!this.checkSpeedAuto.isSelected()) {
            // Clearing speed auto resets the spinner to 3, matching the fixed 0.003 step that
            // validateInputs uses in that case.
            this.spinnerSpeed.setValue(3.0f);
        }
        this.labelSpeedUnit.setEnabled(!this.busy && this.checkSpeedAuto.isSelected() && this.inputValid);
        this.spinnerDepth.setVisible(this.checkDepth.isSelected());
        this.labelDepthUnit.setVisible(this.checkDepth.isSelected());
        this.warningLabel.setVisible(this.checkPreview.isSelected());
        this.suffixField.setEnabled(this.checkCustomSuffix.isSelected());
        // Only the output check box also needs the output controls and their space check updated.
        if (abstractButton == this.checkSameAsWork) {
            this.updateControls();
        }
    }
    
    /**
     * Walks the component tree depth-first, bolding every selected button, then resets all meters
     * to zero.
     */
    public void applyFonts(final Container container) {
        for (final Component comp : container.getComponents()) {
            if (comp instanceof AbstractButton) {
                this.applyButtonFont((AbstractButton) comp);
            }
            if (comp instanceof Container) {
                this.applyFonts((Container) comp);
            }
        }
        this.updateMeters(true, 0.0f, 0.0f, 0.0f);
    }
    
    /**
     * Selected buttons get AppFonts.SELECTED and others AppFonts.REGULAR; a null button is
     * ignored.
     */
    private void applyButtonFont(final AbstractButton abstractButton) {
        if (abstractButton == null) {
            return;
        }
        if (abstractButton.isSelected()) {
            abstractButton.setFont(AppFonts.SELECTED);
            return;
        }
        abstractButton.setFont(AppFonts.REGULAR);
    }
    
    /**
     * Resets the input flags and status, then accepts the input field's path only if it exists on
     * disk. The return value is the new inputValid.
     */
    final boolean refreshInput() {
        this.hasListInput = false;
        this.hasSingleInput = false;
        this.inputValid = false;
        this.statusLabel.setText(MainFrame6.STRINGS[164]);
        this.stagesContainer.setVisible(false);
        this.statusLabel.setForeground(Color.black);
        final Path path = EmptyPath.toPath(this.inputPathField.getText(), new String[0]);
        // EmptyPath.toPath may return null for unusable text, and that case is treated like a
        // missing folder.
        final File file = CollectionUtil.isNull(path) ? null : path.toFile();
        if (file != null && file.exists()) {
            this.inputValid = true;
            this.fileLoader = new FileScanner3(this, file, this.statusLabel, this.inputMeter);
            // The scan is started on the chosen file and reports through statusLabel and
            // inputMeter.
            this.fileLoader.scan(file);
            // A fresh input always points the work field at a folder under the base directory.
            // Setting the text fires the field's document listener.
            final Path resolve = EmptyPath.baseDir().resolve(MainFrame6.STRINGS[167]);
            this.workPathField.setText(resolve.toString());
            // The default output folder is a sibling of the input. It is written only when the
            // output is editable, so a command-line output path is kept.
            final Path resolve2 = path.getParent().resolve(MainFrame6.STRINGS[265]);
            if (this.outputEditable) {
                this.outputPathField.setText(resolve2.toString());
            }
        }
        // The work panel is usable only with a valid input. setPanelEnabled also sets the run
        // button from inputValid.
        this.setPanelEnabled(this.workPanel, this.inputValid);
        this.pack();
        return this.inputValid;
    }
    
    /**
     * Maps each file of inputFiles to an ArchiveUtil in parallel, then starts a BoundsUpdateThread
     * that reports progress through the consumer. Nothing happens when inputFiles is null.
     */
    private void scanFiles(final List<File> list) {
        if (this.inputFiles == null) {
            return;
        }
        this.itemList = this.inputFiles.parallelStream().map(file -> ArchiveUtil.create(file, true)).collect(Collectors.toList());
        final Consumer<Double> consumer = progress -> {
            // Progress is a fraction turned into a floored whole percentage; for example, 0.437
            // gives 43.
            final long percent = Double.valueOf(Math.floor(progress.doubleValue() * 100.0)).longValue();
            // The label changes only when the percentage differs from the last one stored in
            // elapsed, and only while a worker exists.
            if (this.getElapsed() != percent && this.worker != null) {
                this.setElapsed(percent);
                this.statusLabel.setFont(MainFrame6.headerFont);
                this.statusLabel.setForeground(Color.ORANGE);
                this.statusLabel.setText(MainFrame6.STRINGS[286] + percent + MainFrame6.STRINGS[115]);
            }
        };
        this.worker = new BoundsUpdateThread(this, consumer);
        this.worker.start();
    }
    
    /**
     * Summarises the detected inputs in the status label: the task count for a single input, the
     * file count for a list input, joined by a separator when both exist.
     */
    final void updateStatus() {
        final StringBuilder sb = new StringBuilder();
        if (this.hasSingleInput) {
            sb.append(this.fileLoader.getTasks().size() + MainFrame6.STRINGS[86]);
        }
        if (this.hasListInput) {
            if (this.hasSingleInput) {
                sb.append(MainFrame6.STRINGS[168]);
            }
            sb.append(this.inputFiles.size() + MainFrame6.STRINGS[103]);
        }
        // With neither kind of input, the label turns red, the stage options are hidden, and
        // inputValid is cleared, so isReady and the run button fail.
        if (!this.hasSingleInput && !this.hasListInput) {
            this.statusLabel.setText(MainFrame6.STRINGS[219]);
            this.statusLabel.setFont(MainFrame6.headerFont);
            this.statusLabel.setForeground(Color.RED);
            this.stagesContainer.setVisible(false);
            this.inputValid = false;
            return;
        }
        this.statusLabel.setFont(MainFrame6.headerFont);
        this.statusLabel.setForeground(AppFonts.OK_COLOR);
        this.statusLabel.setText(sb.toString());
    }
    
    /**
     * Returns false for null, empty or blank text and for text that EmptyPath cannot turn into a
     * path; otherwise the result comes from checkSpace.
     */
    final boolean checkFolder(final String folderName, final String text, final long needed, final long reserved, final JLabel label, final JLabel label2) {
        if (!CollectionUtil.isEmpty(text) && !text.isBlank()) {
            Path path = EmptyPath.toPath(text, new String[0]);
            if (path == null) {
                return false;
            }
            // A path ending in the folder name that the browse buttons append is measured at its
            // parent, which exists even before the named folder is created.
            if (text.toUpperCase().endsWith(folderName)) {
                path = path.getParent();
            }
            return this.checkSpace(path, needed, reserved, label, label2);
        }
        return false;
    }
    
    /**
     * The integer divisions first truncate to whole mebibytes. For example, 1610612736 bytes
     * becomes 1536, which divided by 1024 gives 1.5.
     */
    private float bytesToGb(final long n) {
        return n / 1024L / 1024L / 1024.0f;
    }
    
    /**
     * Writes the free-space text into label and the required-space text into label2. Both labels
     * turn red when the need is too large, and the return value is the fit result.
     */
    private boolean checkSpace(@Nullable final Path path, final long needed, final long reserved, final JLabel label, final JLabel label2) {
        long usable = 0L;
        if (path != null) {
            // Usable space of the path's root minus the reserved bytes; a null path leaves usable
            // at zero.
            usable = path.getRoot().toFile().getUsableSpace() - reserved;
        }
        final float free = this.bytesToGb(usable);
        final String freeText = String.format(MainFrame6.STRINGS[85], free);
        label.setText(MainFrame6.STRINGS[193] + freeText + MainFrame6.STRINGS[5]);
        final float required = this.bytesToGb(needed);
        final String requiredText = String.format(MainFrame6.STRINGS[102], required);
        label2.setText(MainFrame6.STRINGS[114] + requiredText + MainFrame6.STRINGS[157]);
        // A 0.1 percent tolerance applies: with 100 GB usable, a need of 100.05 GB still passes.
        if (needed > usable * 1.001) {
            label.setForeground(Color.RED);
            label.setFont(MainFrame6.headerFont);
            label2.setForeground(Color.RED);
            label2.setFont(MainFrame6.headerFont);
            return false;
        }
        label.setForeground(AppFonts.OK_COLOR);
        label.setFont(MainFrame6.headerFont);
        label2.setForeground(AppFonts.OK_COLOR);
        label2.setFont(MainFrame6.headerFont);
        return true;
    }
    
    public ScanConfig getConfig() {
        return this.config;
    }
    
    public void setConfig(final ScanConfig config) {
        this.config = config;
    }
    
    /**
     * Only the first dropped file is used, and only if it exists. Writing the field then triggers
     * the input field's document listener.
     */
    private void onInputDropped(final File[] array) {
        if (CollectionUtil.isEmptyArray(array)) {
            return;
        }
        final File file = array[0];
        if (file.exists()) {
            this.inputPathField.setText(file.getAbsolutePath());
        }
    }
    
    /**
     * The dropped folder becomes the parent of both the work and output folders, using the same
     * folder names as the browse buttons. The output field changes only when it is editable.
     */
    private void onWorkDropped(final File[] array) {
        final File file = array[0];
        if (file != null && file.exists()) {
            final Path toAbsolutePath = file.toPath().toAbsolutePath();
            this.workPathField.setText(toAbsolutePath.resolve(MainFrame6.STRINGS[162]).toString());
            if (this.outputEditable) {
                this.outputPathField.setText(toAbsolutePath.resolve(MainFrame6.STRINGS[78]).toString());
            }
        }
    }
    
    /**
     * Opens the JavaFX directory chooser, which needs the toolkit started in buildInputSection. It
     * returns the chosen folder, with folderName appended when that name is non-empty, or null if
     * the dialog is cancelled.
     */
    private Path chooseFolder(final JTextField textField, final Path path, final String title, final String folderName) {
        final DirectoryChooser directoryChooser = new DirectoryChooser();
        String title2;
        // A null title is replaced by an empty string before it reaches the chooser.
        if (title == null) {
            title2 = "";
        }
        else {
            title2 = title;
        }
        directoryChooser.setTitle(title2);
        if (path != null) {
            directoryChooser.setInitialDirectory(path.toFile());
        }
        final File select = new FileDialogs(directoryChooser).showDialog();
        if (select != null) {
            Path resolve = select.toPath();
            if (!CollectionUtil.isEmpty(folderName)) {
                resolve = resolve.resolve(folderName);
            }
            // Writing the field fires its document listener, which keeps validation in step with
            // the chosen folder.
            textField.setText(resolve.toString());
            return resolve;
        }
        return null;
    }
    
    /**
     * Enables or disables a whole subtree, then reapplies the option-dependent states. The run
     * button afterwards simply follows inputValid.
     */
    public void setPanelEnabled(final Container container, final boolean enabled) {
        ComponentUtil.setEnabledAll(container, enabled);
        this.onOptionChanged(null);
        this.runButton.setEnabled(this.inputValid);
    }
    
    private boolean clearFolder(final Path path, final boolean b) {
        // The log area records every folder being cleared before EmptyPath.clear runs. Callers
        // pass true for the output folder and false for the work folder.
        this.logArea.appendLine(MainFrame6.STRINGS[57] + path.toString());
        return EmptyPath.clear(path, b);
    }
    
    protected boolean isSameAsWork() {
        return this.checkSameAsWork.isSelected();
    }
    
    protected boolean isOptionD() {
        return this.checkOptionD.isSelected();
    }
    
    /**
     * Prepares a run and returns true only when runTask may follow. It validates inputs, builds
     * the configuration for list and/or single-folder input, creates the loader and session, and
     * starts the status timer.
     */
    public boolean startProcessing() {
        this.updateMeters(this.isSameAsWork(), 0.0f, 0.0f, 0.0f);
        // validateInputs must come first: it sets the path fields and the callbacks that every
        // later step uses.
        if (!this.validateInputs()) {
            return false;
        }
        this.pack();
        this.config = ScanConfig.create();
        if (this.hasListInput) {
            // applyConfig reads pageCount, which the single-input branch sets only afterwards, so
            // here it sees the value already held in the field.
            this.applyConfig(this.inputPath, this.workPath, this.stepSize, this.scaleFactor, this.maxBytes);
            this.outputFile = this.workPath.resolve(MainFrame6.STRINGS[212]).toFile();
            if (this.checkAdvanced.isSelected()) {
                final Bounds2 bounds = new Bounds2();
                // Two corner points, built from spinners A–C and D–F, define the bounds used when
                // the advanced options are on.
                bounds.add(CommandFactory.createPoint(((Double) this.coeffSpinnerA.getValue()).doubleValue(), ((Double) this.coeffSpinnerB.getValue()).doubleValue(), ((Double) this.coeffSpinnerC.getValue()).doubleValue()));
                bounds.add(CommandFactory.createPoint(((Double) this.coeffSpinnerD.getValue()).doubleValue(), ((Double) this.coeffSpinnerE.getValue()).doubleValue(), ((Double) this.coeffSpinnerF.getValue()).doubleValue()));
                this.config.bounds = bounds;
            }
        }
        if (this.hasSingleInput) {
            this.inputList = this.fileLoader.getTasks();
            Registry.register(3431, Grid2.class);
            final FilenameFilter filter = (dir, name) -> name.toLowerCase().endsWith(MainFrame6.STRINGS[41]);
            // Scene items come from the files in one input subfolder whose lower-cased names end
            // with the table's suffix. A missing folder gives a null array, which loadSceneItems
            // treats as empty.
            final List<SceneItem> items = this.loadSceneItems(this.inputPath.resolve(MainFrame6.STRINGS[284]).toFile().listFiles(filter));
            this.outputFile = this.workPath.resolve(MainFrame6.STRINGS[22]).toFile();
            final StringBuilder sb = new StringBuilder();
            final int count = TileWriter.write(this.inputList, this.outputFile, this.checkPreview.isSelected(), sb);
            this.logArea.appendLine(sb.toString());
            // pageCount is a short, so more than 32767 tiles would overflow; the run is aborted
            // with a warning dialog instead.
            if (count > 32767) {
                final String s = MainFrame6.STRINGS[246];
                this.messageCallback.accept(s);
                JOptionPane.showMessageDialog(this, s, MainFrame6.STRINGS[147], 2);
                return false;
            }
            this.pageCount = (short) count;
            // 130 is the default count passed to applyFullConfig, replaced by the depth spinner
            // value when checkDepth is selected.
            this.threadCount = 130;
            if (this.checkDepth.isSelected()) {
                this.threadCount = Integer.parseInt(this.spinnerDepth.getValue().toString());
            }
            this.suffix = "";
            if (this.checkCustomSuffix.isSelected()) {
                this.suffix = this.suffixField.getText();
            }
            this.setOptionsText();
            app.resource.Keys.ImageLoader.clearCache();
            // For input that is both single-folder and list, this call runs after applyConfig and
            // overwrites the shared fields. Only items and bounds from the list branch remain.
            this.applyFullConfig(this.inputPath, this.workPath, this.threadCount, this.suffix, this.stepSize, this.scaleFactor, this.maxBytes, this.isOptionD(), Integer.parseInt((String) this.comboFormat.getSelectedItem()), false, this.checkOptionC.isSelected(), this.checkOptionB.isSelected(), this.pageCount, this.getFormat());
            if (!this.setupFilter(items)) {
                return false;
            }
        }
        // Having both kinds of input overrides the index type that either config builder set.
        if (this.hasListInput && this.hasSingleInput) {
            this.config.indexType = IndexType.MULTI_SOURCE;
        }
        // Locks the input and work panels and sets finished before the session starts, so the run
        // button cannot start a second run.
        this.setProcessing(true);
        final AnalysisLoader loader = new AnalysisLoader<>(SceneTree.class, null, this.config);
        if (this.hasSingleInput) {
            loader.setTasks(this.fileLoader.getTasks());
        }
        this.session = new PointCloudExporter(loader);
        // The timer's first tick comes 10 seconds after this call, by which time session has been
        // assigned.
        this.startStatusTimer();
        this.statsWindow = new SettingsDialog3(this);
        this.setStatsVisible(true);
        return true;
    }
    
    /**
     * Starts a single-thread scheduler that refreshes the meters, stats and status fields every
     * 100 ms while the tracker is active. It returns the tracker that runTask passes on to the
     * session.
     */
    private ProgressTracker startStatusTimer() {
        this.status = new ProgressTracker();
        final Runnable command = () -> {
            try {
                if (!this.status.isActive()) {
                    return;
                }
                final boolean sameAsWork = this.isSameAsWork();
                final float processA = this.session.getFirstProgress();
                final float processB = this.session.getSecondProgress();
                final float processC = (this.secondaryTask != null) ? this.secondaryTask.getProgress() : 0.0f;
                this.updateMeters(sameAsWork, processA, processB, processC);
                this.updateStats();
                this.showStatus(this.status);
            }
            catch (Exception ex) {
                Log.LOG.error(ex.getMessage());
                // These two lines log caller frames of the timer code taken from a new Throwable,
                // not frames of the caught exception.
                final StackTraceElement[] stackTrace = new Throwable().getStackTrace();
                Log.LOG.error(stackTrace[1].toString());
                Log.LOG.error(stackTrace[2].toString());
                System.err.println(ex.getStackTrace());
            }
        };
        // Initial delay of 10000 ms, then a period of 100 ms. finishTask cancels the task through
        // progressTask.
        this.progressTask = Executors.newSingleThreadScheduledExecutor().scheduleAtFixedRate(command, 10000L, 100L, TimeUnit.MILLISECONDS);
        return this.status;
    }
    
    /**
     * Writes a summary of the run settings to the log area. It needs inputList, pageCount and
     * threadCount, so startProcessing calls it after those are set.
     */
    private void setOptionsText() {
        final String s = this.isSameAsWork() ? this.outputPath.toString() : MainFrame6.STRINGS[292];
        this.logArea.appendLine(MainFrame6.STRINGS[30]);
        this.logArea.appendLine(MainFrame6.STRINGS[96]);
        this.logArea.appendLine(MainFrame6.STRINGS[40] + String.valueOf(this.workPath));
        this.logArea.appendLine(MainFrame6.STRINGS[131] + s);
        this.logArea.appendLine(MainFrame6.STRINGS[177] + this.inputList.size());
        this.logArea.appendLine(MainFrame6.STRINGS[98] + this.pageCount);
        this.logArea.appendLine(MainFrame6.STRINGS[109] + this.threadCount + MainFrame6.STRINGS[47]);
        this.logArea.appendLine(MainFrame6.STRINGS[172] + this.stepSize + MainFrame6.STRINGS[283]);
        this.logArea.appendLine(MainFrame6.STRINGS[88] + this.scaleFactor + MainFrame6.STRINGS[283]);
        // maxBytes is converted back to whole megabytes for display; for example, 2147483648 shows
        // as 2048.
        this.logArea.appendLine(MainFrame6.STRINGS[140] + this.maxBytes / 1048576L + MainFrame6.STRINGS[81]);
        this.logArea.appendLine(MainFrame6.STRINGS[244] + this.isOptionD());
        this.logArea.appendLine(MainFrame6.STRINGS[1]);
    }
    
    /**
     * Reads the three path fields, builds both callbacks, prepares the output and work folders,
     * points the log file at the output or work folder, and parses step, scale and size limit. It
     * returns false when any step fails.
     */
    private boolean validateInputs() {
        this.inputPath = Paths.get(this.inputPathField.getText());
        this.workPath = Paths.get(this.workPathField.getText());
        this.outputPath = Paths.get(this.outputPathField.getText());
        this.progressCallback = new SliderValueConsumer(this);
        this.messageCallback = message -> {
            if (this.toggleDebugButton.isSelected() || !message.startsWith("")) {
                // The second argument turns auto-scrolling off while the scroll toggle is pressed.
                // Every message is also printed to standard output, ending with a carriage return.
                this.logArea.appendText(message + "\r", !this.toggleScrollButton.isSelected());
            }
            System.out.print(message + "\r");
        };
        // The output folder is cleared only when the output check box is selected; if clearing
        // fails, the run stops with a warning.
        if (this.checkSameAsWork.isSelected() && !this.clearFolder(this.outputPath, true)) {
            final String message = MainFrame6.STRINGS[250] + String.valueOf(this.outputPath);
            JOptionPane.showMessageDialog(this, message, "", 2);
            return false;
        }
        // The callbacks are already built at this point, which prepareWorkFolder needs both for
        // its messages and for the second-stage-only path.
        if (!this.prepareWorkFolder()) {
            return false;
        }
        Log.setFile((this.checkSameAsWork.isSelected() ? this.outputPath : this.workPath).resolve(MainFrame6.STRINGS[51]));
        if (this.checkSpeedAuto.isSelected()) {
            // For example, the default spinner value 3 gives a step of 0.003.
            this.stepSize = Float.parseFloat(this.spinnerSpeed.getValue().toString()) / 1000.0f;
        }
        else {
            this.stepSize = 0.003f;
        }
        final double invalid = Double.NaN;
        // Values are parsed from the spinner text, with NaN as the fallback.
        final double scale = FileStore2.parseDouble(this.spinnerScale.getValue().toString(), Double.valueOf(invalid)).doubleValue();
        if (scale == invalid) {
            final String message = MainFrame6.STRINGS[91];
            this.messageCallback.accept(message);
            JOptionPane.showMessageDialog(this, message, MainFrame6.STRINGS[34], 2);
            return false;
        }
        this.scaleFactor = (float) scale / 1000.0f;
        final double max = FileStore2.parseDouble(this.spinnerMax.getValue().toString(), Double.valueOf(invalid)).doubleValue();
        if (max == invalid) {
            final String message = MainFrame6.STRINGS[213];
            this.messageCallback.accept(message);
            JOptionPane.showMessageDialog(this, message, MainFrame6.STRINGS[60], 2);
            return false;
        }
        // Megabytes to bytes; for example, 2048 becomes 2147483648.
        this.maxBytes = (long) (max * 1048576.0);
        return true;
    }
    
    /**
     * Collects the items of every scene file into one list. A null array, or a scene with no item
     * group, adds nothing.
     */
    private List<SceneItem> loadSceneItems(final File[] array) {
        final ArrayList list = new ArrayList<>();
        if (array != null) {
            for (final File file : array) {
                final ItemGroup group = SceneLoader.load(file.toPath()).getItems();
                if (group != null) {
                    group.forEachItem(item -> list.add(item));
                }
            }
        }
        return list;
    }
    
    /**
     * Installs a ray filter on config only when scene items exist; with none, config.filter is
     * left as it was.
     */
    private boolean setupFilter(final List<SceneItem> list) {
        final CameraSettings settings = !CollectionUtil.isEmptyCollection((Collection) list) ? new CameraSettings(list, 1.0, null) : null;
        if (settings == null) {
            return true;
        }
        this.config.filter = ray -> {
            // Candidate objects are looked up near the ray's start point; if there are none, the
            // ray is accepted at once.
            final List hits = settings.findNear(ray.startX(), ray.startY(), ray.startZ());
            if (CollectionUtil.isEmptyCollection((Collection) hits)) {
                return true;
            }
            final HashSet set = new HashSet<>();
            final Flag flag = new Flag();
            flag.set(true);
            final Iterator iterator = hits.iterator();
            while (iterator.hasNext()) {
                ((BuildFlags) iterator.next()).visit(child -> {
                    // The set makes each item be tested once across all hits, and the flag stops
                    // testing after the first item that contains the ray's end point.
                    if (child instanceof DebugSettings item && (!set.contains(item) && flag.get())) {
                        if (item.intersects(ray.endX(), ray.endY(), ray.endZ())) {
                            flag.set(false);
                            return;
                        }
                        set.add(item);
                    }
                });
            }
            return true;
        };
        return true;
    }
    
    /**
     * Pushes done, pending and queued counts with their percentages, memory use, total and elapsed
     * minutes to the stats window. It does nothing until both the window and the session exist.
     */
    private void updateStats() {
        if (this.statsWindow != null && this.session != null) {
            final ArrayList done = this.session.getDone();
            final int total = this.session.getTotal();
            // Integer percentages: for example, 37 done of 120 gives 3700 / 120 = 30. A total of
            // zero throws ArithmeticException, which the timer's catch logs.
            final int donePercent = done.size() * 100 / total;
            this.statsWindow.setDone(done.size(), donePercent);
            final Queue pending = this.session.getPending();
            final int pendingPercent = pending.size() * 100 / total;
            this.statsWindow.setPending(pending.size(), pendingPercent);
            final Queue queued = this.session.getQueued();
            final int queuedPercent = queued.size() * 100 / total;
            this.statsWindow.setQueued(queued.size(), queuedPercent);
            final long maxMemory = Runtime.getRuntime().maxMemory();
            final Runtime runtime = Runtime.getRuntime();
            // This simplifies to totalMemory minus freeMemory. With a maximum of 8e9, total 4e9
            // and free 1e9, it gives 3e9 bytes used, 37 percent, shown as 3.
            final long used = maxMemory - (runtime.freeMemory() + maxMemory - runtime.totalMemory());
            final long usedPercent = used * 100L / maxMemory;
            this.statsWindow.setMemory(used / 1000000000L, (int) usedPercent);
            this.statsWindow.setTotal(total);
            // Elapsed milliseconds become minutes; for example, 90000 gives 1.5.
            final float minutes = (float) this.session.getTimer().elapsedMillis() / 60000.0f;
            this.statsWindow.setMinutes(minutes);
        }
    }
    
    /**
     * Copies the tracker's two texts into the read-only status fields after removing a fixed
     * prefix from each. A null text is passed through unchanged.
     */
    private void showStatus(final ProgressTracker progressTracker) {
        String primary = progressTracker.getPrimaryText();
        if (primary != null) {
            primary = primary.replace(MainFrame6.STRINGS[218], "");
        }
        this.statusFieldA.setText(primary);
        String secondary = progressTracker.getSecondaryText();
        if (secondary != null) {
            secondary = secondary.replace(MainFrame6.STRINGS[187], "");
        }
        this.statusFieldB.setText(secondary);
    }
    
    /**
     * Creates the work folder when it is missing or empty, or lets the user clear it. If the user
     * declines, the existing folder is processed by the second stage only, and false is returned
     * so startProcessing aborts. SneakyThrows lets checked exceptions escape undeclared.
     */
    @SneakyThrows
    private boolean prepareWorkFolder() {
        if (!this.workPath.toFile().exists() || EmptyPath.isEmpty(this.workPath)) {
            this.workPath.toFile().mkdirs();
            return true;
        }
        final String string = String.valueOf(this.workPath);
        final int answer = JOptionPane.showConfirmDialog(null, MainFrame6.STRINGS[23] + string + MainFrame6.STRINGS[71], MainFrame6.STRINGS[72], 0);
        // Yes (option 0) clears the folder; a failed clear stops the run with a warning.
        if (answer == 0) {
            this.messageCallback.accept(MainFrame6.STRINGS[242] + String.valueOf(this.workPath));
            if (!this.clearFolder(this.workPath, false)) {
                this.messageCallback.accept(MainFrame6.STRINGS[38] + String.valueOf(this.workPath));
                JOptionPane.showMessageDialog(this, MainFrame6.STRINGS[90] + String.valueOf(this.workPath), "", 2);
                return false;
            }
            return true;
        }
        // keep the existing work folder and only run the second stage on it
        this.setProcessing(true);
        try {
            final AnalysisLoader loader = new AnalysisLoader<>(SceneTree.class, this.workPath);
            loader.load();
            final PointCloudProcessor processor = new PointCloudProcessor(loader, this.outputPath);
            // The second stage runs asynchronously, so setProcessing(false) below runs right after
            // launch, not after processing ends. Failures are only logged.
            CompletableFuture.supplyAsync(() -> {
                processor.process(this.progressCallback, this.messageCallback);
                return true;
            }).exceptionally(ex -> {
                Log.LOG.error(Log.stackTrace(ex));
                return false;
            });
        }
        catch (IOException ex) {
            Log.LOG.error(Log.stackTrace(ex));
        }
        this.setProcessing(false);
        return false;
    }
    
    /**
     * Always marks the UI busy, records finished, and enables the stats toggle only while finished
     * is true. Because setPanelEnabled runs last, the run button ends up enabled exactly when
     * inputValid is true.
     */
    private void setProcessing(final boolean finished) {
        this.busy = true;
        this.finished = finished;
        this.toggleStatsButton.setEnabled(finished);
        this.runButton.setEnabled(false);
        this.setPanelEnabled(this.inputPanel, false);
        this.setPanelEnabled(this.workPanel, false);
    }
    
    /**
     * Fills config for list input: items from scanFiles, the work folder, step, scale, the parsed
     * format number and options. maxBytes is capped at 2147483648 (2 GiB).
     */
    private void applyConfig(final Path path, final Path workDir, final float stepSize, final float scaleFactor, final long maxBytes) {
        this.config.items = this.itemList;
        this.config.workDir = workDir;
        this.config.stepSize = stepSize;
        this.config.scaleFactor = scaleFactor;
        final String s = (String) this.comboFormat.getSelectedItem();
        this.config.format = Integer.parseInt(s);
        this.config.setOptions(OptionsBuilder.create(this.checkOptionC.isSelected(), this.pageCount, this.checkOptionB.isSelected(), this.getFormat()));
        this.config.indexType = IndexType.E57;
        this.config.maxBytes = Math.min(maxBytes, 2147483648L);
    }
    
    /**
     * Fills config for single-folder input. The suffix table size is twice the thread count; for
     * example, 130 threads give 260.
     */
    public void applyFullConfig(final Path inputDir, final Path workDir, final int threads, final String suffix, final float stepSize, final float scaleFactor, final long maxBytes, final boolean optionD, final int format, final boolean extraFlag, final boolean optionC, final boolean optionB, final short pageCount, final byte formatType) {
        this.config.workDir = workDir;
        this.config.inputDir = inputDir;
        this.config.setThreadCount(threads);
        this.config.setSuffix(suffix, threads * 2);
        this.config.stepSize = stepSize;
        this.config.scaleFactor = scaleFactor;
        this.config.format = format;
        // startProcessing always passes false here, so this error line is only logged for other
        // callers.
        if (extraFlag) {
            Log.LOG.error(MainFrame6.STRINGS[151]);
        }
        this.config.setOptions(OptionsBuilder.createFull(optionC, pageCount, optionB, extraFlag, formatType));
        this.config.pageCount = pageCount;
        this.config.indexType = IndexType.LOCATORS;
        this.config.optionEnabled = optionD;
        this.config.optionApplied = optionD;
        this.config.maxBytes = Math.min(maxBytes, 2147483648L);
    }
    
    /**
     * Runs the session with the tracker and messages. When its future completes, finishTask runs
     * on the common fork-join pool with the session's Exception result.
     */
    private void runTask(final Path workDir, final Path outputDir, final File file, final boolean sameAsWork, final ProgressTracker tracker, final Consumer<String> messages, final Consumer<Float> progress, final ScheduledFuture<?> future) {
        final CountDownLatch latch = new CountDownLatch(1);
        this.session.run(tracker, messages).thenAcceptAsync(result -> this.finishTask(workDir, latch, sameAsWork, messages, outputDir, file, progress, future, result));
    }
    
    /**
     * Exports the first stage to the work folder. When the output check box was selected, it
     * copies the tile file and runs the second stage synchronously on this thread, then stops the
     * timer, restores the controls and offers to delete the work folder.
     */
    @SneakyThrows
    private void finishTask(final Path workDir, final CountDownLatch latch, final boolean sameAsWork, final Consumer<String> messages, final Path outputDir, final File file, final Consumer<Float> progress, final ScheduledFuture<?> future, final Exception result) {
        final AnalysisLoader loader = this.session.getLoader();
        loader.export(workDir, false);
        latch.countDown();
        final float first = this.session.getFirstProgress();
        final float second = this.session.getSecondProgress();
        final float third = (this.secondaryTask != null) ? this.secondaryTask.getProgress() : 0.0f;
        this.updateMeters(sameAsWork, first, second, third);
        final String format = Duration.format(this.session.getStartTime());
        // Each stage appends its duration line to a file in the loader's output directory; a total
        // follows at the end.
        PointCloudExporter.appendToFile(loader.settings.outputDir.toString(), MainFrame6.STRINGS[70], MainFrame6.STRINGS[11] + format + "\n");
        if (sameAsWork) {
            messages.accept(MainFrame6.STRINGS[263] + String.valueOf(outputDir));
            final Path resolve = outputDir.resolve(MainFrame6.STRINGS[294]);
            try {
                // An existing copy is replaced. A failed copy is logged and does not stop the
                // second stage.
                Files.copy(file.toPath(), resolve, StandardCopyOption.REPLACE_EXISTING);
            }
            catch (IOException ex) {
                Log.LOG.error(ex.getMessage());
                this.logArea.appendLine(ex.getMessage());
            }
            try {
                // The first stage's timer state is handed to the reloaded loader before the second
                // stage builds on it.
                loader.timerState = this.session.getTimer().getState();
                loader.load();
                this.secondaryTask = new PointCloudProcessor(loader, outputDir);
                this.secondaryTask.process(progress, messages);
                this.updateMeters(sameAsWork, this.session.getFirstProgress(), this.session.getSecondProgress(), this.secondaryTask.getProgress());
                final String format2 = Duration.format(this.secondaryTask.getStartTime());
                PointCloudExporter.appendToFile(loader.settings.outputDir.toString(), MainFrame6.STRINGS[70], MainFrame6.STRINGS[282] + format2 + "\n");
            }
            catch (Exception ex) {
                Log.LOG.error(Log.stackTrace(ex));
            }
        }
        // Cancelling with false lets a running status refresh finish instead of interrupting it.
        future.cancel(false);
        messages.accept(MainFrame6.STRINGS[112]);
        final String format3 = Duration.format(this.session.getStartTime());
        PointCloudExporter.appendToFile(loader.settings.outputDir.toString(), MainFrame6.STRINGS[70], MainFrame6.STRINGS[148] + format3 + "\n");
        this.logArea.appendLine("");
        this.logArea.appendLine(MainFrame6.STRINGS[56]);
        // This clears finished, so the run button listener accepts a new run and confirmExit no
        // longer asks.
        this.setProcessing(false);
        JOptionPane.showMessageDialog(this, MainFrame6.STRINGS[257], MainFrame6.STRINGS[16], 1);
        // The folder offered for deletion is read from the work field's current text, not the
        // workDir argument.
        final Path workFolder = Paths.get(this.workPathField.getText());
        if (JOptionPane.showConfirmDialog(MainFrame6.instance, MainFrame6.STRINGS[204] + workFolder.toString(), MainFrame6.STRINGS[211], 0) == 0) {
            EmptyPath.delete(workFolder, true);
            this.logArea.appendLine(MainFrame6.STRINGS[152]);
        }
        this.logArea.appendLine(MainFrame6.STRINGS[29]);
    }
    
    /**
     * Maps the radio group to the numeric format: A gives 1, C gives 3, B gives 4, and 0 when none
     * is selected.
     */
    private byte getFormat() {
        if (this.radioFormatA.isSelected()) {
            return 1;
        }
        if (this.radioFormatC.isSelected()) {
            return 3;
        }
        if (this.radioFormatB.isSelected()) {
            return 4;
        }
        return 0;
    }
    
    /**
     * Syncs the toggle and shows or hides the stats window, placing it 10 pixels right of the
     * frame with bottom edges aligned. For example, a frame at (100, 50) sized 800×600 and a
     * 200-pixel-high window give (910, 450).
     */
    public void setStatsVisible(final boolean statsVisible) {
        this.toggleStatsButton.setSelected(statsVisible);
        if (this.statsWindow != null) {
            if (statsVisible) {
                final Point locationOnScreen = this.getLocationOnScreen();
                final Dimension size = this.getSize();
                this.statsWindow.setLocation((int) (locationOnScreen.x + size.getWidth() + 10.0), (int) (locationOnScreen.y + size.getHeight() - this.statsWindow.getHeight()));
            }
            this.statsWindow.setVisible(statsVisible);
        }
        this.updateButtonColor(this.toggleStatsButton);
    }
    
    /**
     * Sets the five meters and both gauges. The combined meter is 0.6 × first + 0.4 × second; for
     * example, 1.0 and 0.5 give 0.8. With the output check box, the overall meter also weighs in
     * the second stage: 0.88 × 0.8 + 0.12 × 0.25 = 0.734.
     */
    private void updateMeters(final boolean sameAsWork, final float first, final float second, final float third) {
        long passed = 0L;
        long passedTotal = 0L;
        this.meterA.setProgress(first);
        this.meterB.setProgress(second);
        final float combined = first * 0.6f + second * 0.4f;
        this.meterC.setProgress(combined);
        float total;
        if (sameAsWork) {
            total = combined * 0.88f + third * 0.12f;
        }
        else {
            total = combined;
        }
        this.meterD.setProgress(third);
        this.meterE.setProgress(total);
        if (this.session != null) {
            passed = Duration.elapsed(this.session.getStartTime());
            passedTotal = Duration.elapsed(this.session.getStartTime());
        }
        this.gaugeLeft.setValue(passed);
        // remaining time estimated from the overall progress
        this.gaugeRight.setValue((long) (passedTotal * 100L / total) - passed);
    }
    
    /**
     * Reports the session's total task count, or 0 before the first run creates a session.
     */
    public int getPageCount() {
        return (this.session != null) ? this.session.getTotal() : 0;
    }
}
