/*
 * Builds and runs a Swing window that collects files into a table, numbers them from the
 * start-number spinner and option check boxes, and exports each one to an output folder. Files
 * come in by drag and drop or by a folder scan. addFile asks FileEntry3.collect for entries, then
 * startProcessing runs a BatchTask over the table, and onProcessingDone re-enables the start
 * button. Pressing start calls runConversions, which checks license limits and launches as many
 * ExportTask jobs as the thread spinner allows. Each finishing task calls onFileFinished to start
 * the next row, so currentIndex, runningCount and completedCount are shared between these two
 * methods. UI texts, layout constraints and log messages are read by index from a string table
 * built once in the static initializer.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javafx.embed.swing.JFXPanel;
import javafx.stage.DirectoryChooser;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionListener;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.io.FilenameUtils;

public class ScanWindow {

    /**
     * When false, the disabled debug button is not added to the frame; buildFrame is the only
     * place that reads this flag.
     */
    private boolean debugMode = false;

    /**
     * Both key names are assigned from table entries 99 and 1, the same entries used as feature
     * names in openSettingsDialog and onFileFinished.
     */
    private static final String keyName;
    private static final String secondKeyName;

    /**
     * Base icon size in pixels for toolbar buttons; updateRunButton also uses it plus 6 for the
     * rollover icon, giving 32 and 38.
     */
    private static final int buttonIconSize = 32;
    static ResourceLocator appContext;
    private JFrame frame;
    OptionsDialog dialog = null;

    /**
     * Processor count reported by the runtime; it is the upper bound of the thread spinner.
     */
    private int threadCount = Runtime.getRuntime().availableProcessors();
    /**
     * Limit on concurrent export tasks: 1 at first and the spinner's initial value, then
     * overwritten from the spinner at each runConversions call.
     */
    private int maxThreads = 1;

    private FileList table;
    private ProgressBar progressBar;
    private JTextField outputPathField;
    private JLabel statusLabel;
    private JToggleButton startButton;
    private File lastFile = null;
    /**
     * Export target folder; null until it is set from the command line, from the parent of the
     * first added file, or from the output text field.
     */
    private Path outputFolder = null;
    /**
     * True when no folder was passed at start-up; only then can the user edit or browse the output
     * path, and only then does resetOutputPath clear it.
     */
    private boolean outputFolderAuto = true;
    private JButton browseButton;
    /**
     * Index of the last row handed to an ExportTask; runConversions starts it at -1 and
     * onFileFinished advances it by one per finished task.
     */
    private int currentIndex = 0;
    private JTextField suffixField;
    private JButton removeButton;
    private JCheckBox checkBoxFirst;
    private JCheckBox checkBoxB;
    private JCheckBox checkBoxC;
    private JCheckBox checkBoxD;
    private JSpinner startNumberSpinner;
    private JLabel busyLabel;
    /**
     * Start of the current run in milliseconds, set by runConversions.
     */
    private long startTime;
    private JButton stopButton;
    private JButton cancelButton;
    private JSpinner threadSpinner;
    /**
     * Tasks finished in the current run; onFileFinished uses it for the progress percentage.
     */
    private long completedCount = 0;
    /**
     * Export tasks started but not yet finished; a run ends only when no pending row is left to
     * start and this count has dropped to 0.
     */
    private int runningCount = 0;
    private JCheckBox renameBox;

    /**
     * Created in the static initializer and initialized in main before the window is built; it
     * supplies the Environment read by the license checks and the settings dialog.
     */
    private static final AppContext2 licenseManager;
    private JCheckBox keepOriginalBox;
    private JCheckBox previewBox;

    /**
     * Decoded text table shared by the whole class; entries are addressed only by index.
     */
    private static final String[] strings;

    static {
        /* Decode the string table: each chunk is XOR-ed with the block key and a rolling mask */
        String[] decoded = new String[147];
        // Each block yields chunks in order: the first chunk length comes from firstLengths, each
        // later length is the character just before its chunk, and each decoded chunk fills the
        // next slot of decoded.
        int count = 0;
        int[] mask = {61, 106, 100, 71, 5, 118, 21};
        String[] blocks = {"", ""};
        int[] firstLengths = {50, 14};
        int[] keys = {101, 32};
        for (int block = 0; block < blocks.length; block++) {
            String data = blocks[block];
            int length = firstLengths[block];
            int pos = 0;
            while (true) {
                char[] chars = data.substring(pos, pos + length).toCharArray();
                for (int n = 0; n < chars.length; n++) {
                    // Each character is XOR-ed with the block key combined with the mask entry at
                    // its position modulo 7, so the mask pattern repeats every seven characters;
                    // applying the same XOR again gives back the input.
                    chars[n] = (char) (chars[n] ^ (keys[block] ^ mask[n % 7]));
                }
                // Interning makes each entry the canonical instance for its text, which showError
                // relies on when it compares codes with ==.
                decoded[count++] = new String(chars).intern();
                pos += length;
                // The loop for a block stops once the read position reaches or passes the end of
                // its data.
                if (pos >= data.length()) {
                    break;
                }
                // the next chunk length is stored in the character before the chunk
                length = data.charAt(pos);
                pos++;
            }
        }
        // The key names, the resource locator and the license manager are assigned only after the
        // table exists, because the key names are read from it.
        strings = decoded;
        secondKeyName = strings[1];
        keyName = strings[99];
        appContext = new ResourceLocator();
        licenseManager = AppContext2.create();
    }

    /**
     * Launch the application.
     */
    public static void main(String[] args) {
        // After printing a start-up line, main creates a JFXPanel, which starts the JavaFX runtime
        // that the JavaFX DirectoryChooser in chooseDirectory needs.
        System.out.println(strings[91]);

        new JFXPanel();

        /* Create and display the form */
        EventQueue.invokeLater(() -> {
            // All setup runs on the Swing event thread; any Throwable is printed and logged, so a
            // failure leaves no window rather than escaping as an uncaught error.
            try {
                // set log
                Path logPath = Paths.get(System.getProperty(strings[134]), strings[13]);
                Log.configure(logPath, strings[49]);

                Messages2.init();

                // The license manager is initialized before the window is built because the
                // window's license checks read its environment; if the check refuses, a warning is
                // shown and the program exits with status 0.
                licenseManager.initialize(ScanWindow.class);
                if (!LicenseDialog.isAllowed(licenseManager, DebugMode.MSCREATOR_SCAN)) {
                    JOptionPane.showMessageDialog(null,
                            strings[111],
                            strings[133],
                            JOptionPane.WARNING_MESSAGE);
                    System.exit(0);
                }

                // An output folder given on the command line fixes the output path for the whole
                // session; without one the folder is chosen automatically.
                Map<String, String> options = CommandArgs.parse(args);
                Path path = null;
                if (options.containsKey(CommandArgs.FOLDER_OUTPUT_PATH)) {
                    path = Paths.get(options.get(CommandArgs.FOLDER_OUTPUT_PATH));
                }

                ScanWindow scanWindow = new ScanWindow(path);
                // The icon is optional; a null image leaves the default frame icon.
                BufferedImage icon = IconLoader.loadImage(strings[73]);
                if (icon != null) {
                    scanWindow.frame.setIconImage(icon);
                }
                scanWindow.frame.setVisible(true);
                Throttle.update(false);

            } catch (Throwable e) {
                System.err.println(strings[67] + e);
                Log.logger.debug(Log.stackTrace(e));
            }
        });
    }


    /**
     * Create the application.
     */
    public ScanWindow(Path outputPath) {
        // Passing null turns on the automatic output folder; a non-null path disables the output
        // field and the browse button.
        this.outputFolder = outputPath;
        this.outputFolderAuto = (outputPath == null);
        buildFrame();
    }

    /**
     * Create the application.
     */
    public ScanWindow() {
        // Starts with no fixed output folder, so the path comes from the first added file or from
        // the user.
        this(null);
    }

    /*
     * Init main frame
     */
    private void buildFrame() {
        
    	/* Set look and feel */
        try {
            // If switching the look and feel fails, the error is only logged and the default look
            // and feel stays in use.
            UIManager.setLookAndFeel(strings[108]);
        }
        catch (Exception e) {
            Log.logger.debug(Log.stackTrace(e));
        }

        frame = new JFrame();
        // The options dialog is created before the panels because addFile, startProcessing and the
        // export tasks read their settings from it.
        dialog = new OptionsDialog(frame);

        try {
            frame.setTitle(getWindowTitle());
            frame.setBounds(100, 100, 874, 607);
            frame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
            frame.getContentPane().setLayout(new MigLayout("",
                    strings[74],
                    strings[140]));

            // Panels are added in layout order, and each component's MigLayout constraint is a
            // string from the table.
            frame.getContentPane().add(buildButtonPanel(), strings[55]);
            frame.getContentPane().add(buildTablePanel(), strings[92]);
            frame.getContentPane().add(buildInputPanel(), strings[115]);

            if (debugMode) {
            	JButton debugButton = new JButton(strings[47]);
                debugButton.setEnabled(false);
                debugButton.addActionListener(e -> {
                });
                frame.getContentPane().add(debugButton, strings[6]);
            }

            // Opens the ListDialog built over the license environment.
            JButton setupButton = new JButton(strings[100]);
            setupButton.setEnabled(true);
            setupButton.addActionListener(e -> openSettingsDialog());
            frame.getContentPane().add(setupButton, strings[34]);

            frame.getContentPane().add(buildControlPanel(), strings[116]);

            /* Setup the file drop target */
            new FileDropTarget(frame.getContentPane(), this::addFiles);
        } catch(Exception e) {
            // Any error while building is logged at error level and leaves a partly built frame.
            Log.logger.error(strings[61], Log.stackTrace(e));
        }
    }

    private void openSettingsDialog() {
        // A new dialog is created on each click and disposed when closed, so no dialog state
        // carries over between openings; it receives the two feature names that onFileFinished
        // also checks.
        ListDialog dialog = new ListDialog(
                frame,
                licenseManager.getEnvironment(),
                new String[] {strings[99], strings[1]});
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialog.setVisible(true);
    }

    /* Build control panel
     * */
    private JPanel buildControlPanel() {
        JPanel panel = new JPanel();
        // Holds the status label, the start toggle, the progress bar and the busy label; the start
        // toggle stays disabled until updateRunButton or updateStartButton finds rows to run.
        panel.setLayout(new MigLayout(strings[137],
                strings[4],
                strings[96]));

        statusLabel=new JLabel(strings[106]);

        panel.add(statusLabel, strings[25]);

        /* Button start/stop conversions */
        startButton=new JToggleButton();
        ComponentUtil.bind(strings[103],strings[39],ScanWindow.buttonIconSize,strings[113],startButton);
        panel.add(startButton, strings[9]);
        startButton.setFont(new Font(strings[80], Font.BOLD, 11));

        // Each toggle action starts a run; runConversions then disables the button through
        // updateRunButton(false).
        startButton.addActionListener(e -> runConversions());
        startButton.setEnabled(false);

        /* Progress indicator */
        progressBar = new ProgressBar(false);
        progressBar.configure(true, false, false, "", 0);
        
        panel.add(progressBar, strings[50]);

        /* Busy message label */
        busyLabel = new JLabel(strings[109]);
        busyLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        busyLabel.setVisible(false);
        panel.add(busyLabel, strings[32]);

        return panel;
    }

    /* Build input panel
     * */
    private JPanel buildInputPanel() {
        // Holds the suffix field, the options box, the start-number and thread spinners, the
        // rename box and the output path controls; the output controls can be edited only in
        // automatic mode.
        JPanel panel = new JPanel();
        panel.setLayout(new MigLayout(strings[137],
                strings[51],
                strings[84]));

        /* Suffix field */
        suffixField = new JTextField();
        suffixField.setText("");
        panel.add(suffixField, strings[95]);
        suffixField.setColumns(10);

        panel.add(buildOptionsPanel(), strings[35]);

        /* Label start number */
        JLabel label = new JLabel(strings[36]);
        label.setHorizontalAlignment(SwingConstants.LEFT);
        panel.add(label, strings[131]);

        /* Start number spinner*/
        startNumberSpinner = new JSpinner();
        // Numbering starts at 1 and is limited to 1..1000 in steps of 1; each change renumbers
        // every row through onOptionChanged and refreshRows.
        startNumberSpinner.setModel(new SpinnerNumberModel(1, 1, 1000, 1));
        startNumberSpinner.addChangeListener(e -> onOptionChanged(startNumberSpinner));
        panel.add(startNumberSpinner, strings[145]);

        /* Add threads config */
        addThreadControls(panel);

        panel.add(new JLabel(strings[77]), strings[57]);

        // When checked, resolveOutputPath mirrors each source file's path below the output folder.
        renameBox = new JCheckBox(strings[7]);
        panel.add(renameBox, strings[17]);

        /* Output path field */
        outputPathField = new JTextField();
        panel.add(outputPathField, strings[88]);
        outputPathField.setColumns(10);
        // A folder given at start-up is shown in the field, which is then disabled.
        if (outputFolder != null) {
            outputPathField.setText(outputFolder.toString());
        }
        outputPathField.setEnabled(outputFolderAuto);

        /* Label set output path */
        label = new JLabel(strings[27]);
        label.setHorizontalAlignment(SwingConstants.LEFT);
        panel.add(label, strings[118]);

        browseButton = new JButton(strings[64]);
        browseButton.setEnabled(outputFolderAuto);
        // The browse listener is attached only in automatic mode; a cancelled chooser leaves the
        // previous folder in the field.
        if (outputFolderAuto) {
            browseButton.addActionListener(e -> {
                Path folder = pickOutputPath();
                outputPathField.setText((folder==null) ? "":folder.toString());
            });
        }
        panel.add(browseButton, strings[143]);

        return panel;
    }

    private void addThreadControls(JPanel panel) {
        // Places a labelled thread-count spinner in its own sub-panel; runConversions reads its
        // value once per run.
        JPanel threadsPanel = new JPanel();
    	panel.add(threadsPanel, strings[132]);
    	threadsPanel.setLayout(new MigLayout(strings[93], strings[124], strings[75]));

    	threadsPanel.add(new JLabel(strings[43]), strings[18]);

        threadSpinner = new JSpinner();
        // The range is 1 up to the processor count, starting at maxThreads; on a single-processor
        // machine the spinner is fixed at 1.
        threadSpinner.setModel(new SpinnerNumberModel(maxThreads, 1, threadCount, 1));
        threadsPanel.add(threadSpinner, strings[122]);
    }

    /**
     * Build options panel
     */
    private JPanel buildOptionsPanel() {
        // Six check boxes feed FileEntry3.configure and FileEntry3.collect. checkBoxFirst,
        // keepOriginalBox and previewBox start selected, and every change runs onOptionChanged.
        JPanel panel = new JPanel();
        // The numbers 4 and 2 are TitledBorder.LEADING and TitledBorder.TOP, and the title is
        // drawn in black.
        panel.setBorder(new TitledBorder(UIManager.getBorder(strings[33]), strings[89], 4, 2, null, new Color(0, 0, 0)));
        panel.setLayout(new MigLayout(strings[137],
                strings[45],
                strings[96]));

        checkBoxFirst = new JCheckBox(strings[128]);
        checkBoxFirst.addActionListener(e -> onOptionChanged(checkBoxFirst));
        checkBoxFirst.setSelected(true);
        panel.add(checkBoxFirst, strings[94]);

        checkBoxB = new JCheckBox(strings[22]);
        checkBoxB.addActionListener(e -> onOptionChanged(checkBoxB));
        panel.add(checkBoxB, strings[107]);

        checkBoxC = new JCheckBox(strings[63]);
        checkBoxC.addActionListener(e -> onOptionChanged(checkBoxC));
        panel.add(checkBoxC, strings[48]);

        checkBoxD = new JCheckBox(strings[16]);
        checkBoxD.addActionListener(e -> onOptionChanged(checkBoxD));
        panel.add(checkBoxD, strings[146]);

        keepOriginalBox = new JCheckBox(strings[138]);
        keepOriginalBox.setSelected(true);
        keepOriginalBox.addActionListener(e -> onOptionChanged(keepOriginalBox));
        panel.add(keepOriginalBox, strings[69]);

        previewBox = new JCheckBox(strings[38]);
        previewBox.setSelected(true);
        previewBox.addActionListener(e -> onOptionChanged(previewBox));
        panel.add(previewBox, strings[31]);

        return panel;
    }

    private JPanel buildTablePanel() {
        // Creates the file table, shows it in a scroll pane and fixes the column widths; a
        // selection listener keeps the remove button in step with the selection.
        JPanel panel = new JPanel();
        panel.setLayout(new MigLayout(strings[137],
                strings[30],
                strings[54]));

        table = new FileList();
    	ListSelectionListener selectionListener = event -> {
    		// Skipping adjusting events means the remove button updates once after a drag
    		// selection ends, not on every intermediate change.
    		if(!event.getValueIsAdjusting()) {
                updateRemoveTooltip(table.getTable());
            }
        };
    	table.getTable().getSelectionModel().addListSelectionListener(selectionListener);

        JScrollPane scrollPane = new JScrollPane(table.getTable());
        scrollPane.setViewportView(table.getTable());

        // Extra columns are registered by index before the widths are set; the width calls look
        // columns up in the column model by their Column index.
        table.addColumn(Column.FILEPATH.getIndex());
        table.addColumn(Column.FILEEXT.getIndex());
        table.addColumn(Column.ID.getIndex());
        table.addColumn(Column.STATE.getIndex());

        // The type column is pinned at 40 pixels; the name and status columns start at 100 and 150
        // and can grow to 400; the comment column gets only a preferred width.
        table.getTable().getColumnModel().getColumn(Column.FILETYPE.getIndex()).setPreferredWidth(40);
        table.getTable().getColumnModel().getColumn(Column.FILETYPE.getIndex()).setMaxWidth(40);
        table.getTable().getColumnModel().getColumn(Column.FILENAME.getIndex()).setPreferredWidth(100);
        table.getTable().getColumnModel().getColumn(Column.FILENAME.getIndex()).setMaxWidth(400);
        table.getTable().getColumnModel().getColumn(Column.STATUS.getIndex()).setPreferredWidth(150);
        table.getTable().getColumnModel().getColumn(Column.STATUS.getIndex()).setMaxWidth(400);
        table.getTable().getColumnModel().getColumn(Column.COMMENT.getIndex()).setPreferredWidth(150);

        panel.add(scrollPane, strings[126]);

        JPopupMenu contextMenu = new JPopupMenu();
        // The same menu is registered on the scroll pane and on the table, so mouse events over
        // either one reach it.
        attachPopup(scrollPane, contextMenu);
        attachPopup(table.getTable(), contextMenu);

        // The first menu entry is a plain label used as a heading, not an action.
        JLabel localPopupMenuLabel = new JLabel(strings[23]);
        contextMenu.add(localPopupMenuLabel);
        contextMenu.addSeparator();

        JMenuItem localPopupMenuItem2 = new JMenuItem(strings[14]);
        contextMenu.add(localPopupMenuItem2);
        // Copies the display name of each selected row.
        localPopupMenuItem2.addActionListener(e -> copySelectedRows(false));

        JMenuItem localPopupMenuItem3 = new JMenuItem(strings[144]);
        contextMenu.add(localPopupMenuItem3);
        // Copies a header line followed by all fields of each selected row.
        localPopupMenuItem3.addActionListener(e -> copySelectedRows(true));

        return panel;
    }

    /**
     * Build button panel
     *
     * @return GUI element
     */
    private JPanel buildButtonPanel() {
        // Builds the toolbar with load-folder, an inactive second button, remove, options, cancel
        // and stop.
        JPanel panel = new JPanel();
        panel.setLayout(new MigLayout(strings[137],
                strings[40],
                strings[60]));

        /* Load folder button */
    	JButton button = new JButton();
        // The button starts disabled. When enabled, it opens the folder chooser at the directory
        // named by a system property and scans the chosen folder with a fixed pattern.
        ComponentUtil.bind("",strings[20],buttonIconSize,strings[37],button);
        button.setEnabled(false);
        
        button.addActionListener(e -> {
        	Path path = chooseDirectory(Paths.get(System.getProperty(strings[101])));
            if (path != null) {
                scanFolder(path, strings[86]);
            }
        });
        panel.add(button, strings[24]);

        button = new JButton();
        // This button is disabled and has no action listener.
        ComponentUtil.bind("",strings[119],ScanWindow.buttonIconSize,strings[139],button);
        button.setEnabled(false);
        panel.add(button, strings[71]);

        removeButton = new JButton();
        ComponentUtil.bind("",strings[85],buttonIconSize,strings[112],removeButton);
        removeButton.addActionListener(e -> removeSelectedRows());
        // updateRemoveTooltip enables it later, once rows are selected.
        removeButton.setEnabled(false);
        panel.add(removeButton, strings[78]);

        /* Options dialog button */
        button = new JButton();
        ComponentUtil.bind("",strings[52],buttonIconSize,strings[76],button);
        button.addActionListener(e -> {
            // Shows the shared options dialog created in buildFrame, so its settings persist
            // between openings.
            dialog.setVisible(true);
        });
        panel.add(button, strings[127]);

        /* Cancel button */
        cancelButton = new JButton();
        ComponentUtil.bind("",strings[105],buttonIconSize,strings[59],cancelButton);
        // Recomputes the start button state and reselects duplicate rows.
        cancelButton.addActionListener(e -> refreshState());
        panel.add(cancelButton, strings[110]);

        /* Stop button */
        stopButton = new JButton();
        ComponentUtil.bind("",strings[82],buttonIconSize,strings[56],stopButton);
        // Empties the table, clears an automatic output folder and disables starting.
        stopButton.addActionListener(e -> {
            table.clear();
            resetOutputPath();
            if (startButton != null) {
                startButton.setEnabled(false);
            }
        });
        panel.add(stopButton, strings[120]);

        return panel;
    }

    private String getWindowTitle() {

        String title=strings[3];

        return title;
    }

    /**
     * Reset output path
     */
    private void resetOutputPath() {
    	// A folder fixed from the command line is kept; only an automatically chosen folder is
    	// cleared, so the next added file sets it again.
    	if (outputFolderAuto) {
            outputFolder = null;
        }
    }

    /**
     * Set remove button tooltip
     *
     * @param table Parent table
     */
    private void updateRemoveTooltip(JTable table) {

    	// With three selected rows the button is enabled and the tooltip is built from two table
    	// strings around the count 3; a single row gets its own text, and no selection leaves the
    	// button disabled with a third text.
    	removeButton.setEnabled(false);
        int selection = table.getSelectedRows().length;
        if(selection>0) {
        	removeButton.setEnabled(true);
        	if(selection>1) {
        		removeButton.setToolTipText(strings[66] + selection + strings[58]);
        	}	else {
        		removeButton.setToolTipText(strings[53]);
        	}
        } else {
        	removeButton.setToolTipText(strings[130]);
        }
    }
    
    /**
     * Remove table rows
     */
    private void removeSelectedRows() {
        
    	// Disabled first so it stays off unless a later selection change enables it again.
    	removeButton.setEnabled(false);
    	
        int[] rows = table.getTable().getSelectedRows();
        if (table.getTable().getSelectedRows().length > 0) {
            // each removal shifts the following rows up by one
            for (int r = 0; r < rows.length; r++) {
                // For selected rows 2, 5 and 6 the removed indices are 2, 5-1=4 and 6-2=4; this
                // relies on JTable returning selected indices in ascending order.
                int row=rows[r]-r;
                table.remove(row);
            }
        }

        // Emptying the table also drops an automatic output folder and disables start.
        if (table.getTable().getRowCount() == 0) {
            resetOutputPath();
            startButton.setEnabled(false);
        }
    }

    /**
     * Copy rows to clipboard
     *
     * @param extended Include all data
     */
    private void copySelectedRows(boolean extended) {
        int[] rows = table.getTable().getSelectedRows();
        int selection = table.getTable().getSelectedRows().length;
        // Nothing is copied when no row is selected.
        if(selection>0) {
            StringBuilder text = new StringBuilder();

            if (extended) {
                // The extended form starts with a header built from two table strings.
                text.append(strings[81]+ strings[46]);
            }

            for (int row : rows) {
                FileEntry3 entry = table.get(row);
                // Extended rows hold eight tab-separated fields, from source path through to
                // owner; the short form is just the display name. Each row ends with the same
                // table string as separator.
                text.append((extended ? entry.getSourcePath()+"\t"+entry.getBaseName()+"\t"+entry.getDisplayName()+"\t"+entry.getFileType()+"\t"+entry.getExtension()+"\t"+entry.getSize()+"\t"+entry.getDate()+"\t"+entry.getOwner()
                        :entry.getDisplayName())
                        +strings[19]);
            }

            StringSelection stringSelection = new StringSelection(text.toString());
            Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            // A null owner means no callback is made when the clipboard content is later replaced.
            clipboard.setContents(stringSelection, null);
        }
    }

    /**
     * Handle options change
     */
    private void onOptionChanged(Object sender) {

        // Keeps at least one output option on: when B, C and D are all cleared, checkBoxFirst is
        // forced on and locked until one of them is selected again.
        if(!checkBoxB.isSelected() && !checkBoxC.isSelected() && !checkBoxD.isSelected()) {
            checkBoxFirst.setSelected(true);
            checkBoxFirst.setEnabled(false);
        } else {
            checkBoxFirst.setEnabled(true);
        }

        // Every option change or start-number change renumbers and reconfigures all rows.
        refreshRows();
    }

    /**
     * Refresh table rows and output options
     */
    private void refreshRows() {

        // Rows are renumbered from the spinner value, so with a start of 5, rows 0, 1 and 2 become
        // 5, 6 and 7.
        int startIndex = (Integer) startNumberSpinner.getValue();
        for(int r = 0 ; r< table.size() ; r++) {
            FileEntry3 entry=table.get(r);
            entry.configure(startIndex + r, checkBoxB.isSelected(), checkBoxC.isSelected(), checkBoxFirst.isSelected(), checkBoxD.isSelected(),
            		keepOriginalBox.isSelected(), previewBox.isSelected());
        }

        // State and duplicate selection are recomputed before the repaint, so the table shows the
        // new configuration.
        refreshState();
        table.getTable().repaint();
    }

    /**
     * Refresh GUI state
     */
    private void refreshState() {
        // The start button is updated before duplicates are selected; selecting rows also updates
        // the remove button through the table's selection listener.
        updateStartButton();
        selectDuplicates();
    }

    /**
     * Lock the GUI controls while running, unlock them afterwards
     */
    private void setControlsEnabled(boolean running) {

        // The output path controls are changed only in automatic mode; with a fixed folder they
        // stay disabled throughout.
        if (outputFolderAuto) {
            outputPathField.setEnabled(!running);
            outputPathField.setEditable(!running);
            browseButton.setEnabled(!running);
        }

        // Stop and cancel are disabled during a run, so the stop button cannot clear the table
        // while tasks run.
        stopButton.setEnabled(!running);
        cancelButton.setEnabled(!running);
    }

    /**
     * Scan folder to table
     */
    private void scanFolder(Path source, String pattern) {

        try {
            // Making the source absolute keeps the collected paths independent of the working
            // directory.
            source = source.toAbsolutePath();

            // The pattern gets a prefix from the table unless it already starts with another table
            // string.
            if (!pattern.startsWith(strings[28])) {
                pattern = strings[129] + pattern;
            }
            FileCollector collector = new FileCollector(pattern);
            // Walks the whole tree below the source; finish is called after the walk and before
            // collector.paths is read.
            Files.walkFileTree(source, collector);
            collector.finish();
            // The output folder is taken from the text field before files are added, so addFile
            // keeps it instead of using a file's parent.
            outputFolder = Paths.get(outputPathField.getText());
            int startIndex = (Integer)startNumberSpinner.getValue();

            // Numbering continues after the existing rows. With a start of 1 and 3 rows present,
            // the first file's entries start at 4; if that file yields 2 entries, the next file
            // starts at 6.
            int index = table.size();
            for (String path : collector.paths) {
                File file = new File(path);
                index += addFile(file, startIndex + index);
            }
            startProcessing();
        } catch(IOException e) {
            Log.logger.debug(Log.stackTrace(e));
        }
    }

    /**
     * Add multiple files
     *
     * @param files Files
     */
    private void addFiles(File[] files) {

        // Numbering continues after the existing rows, and each file advances the counter by the
        // number of entries it produced, so a file that yields nothing uses no number.
        int startIndex = (Integer)startNumberSpinner.getValue() + table.size();
        int index = 0;
        for(File file:files) {
            index += addFile(file, startIndex + index);
        }

        // Processing starts once per drop, after every dropped file has been added.
        startProcessing();
    }

    /**
     * Add file to table
     *
     * @param file     File path
     * @param startVal Start value
     * @return Entries count
     */
    private int addFile(File file, int startVal) {
        // The start value seeds the BitField passed to FileEntry3.collect, together with the
        // dialog settings, the table and the current check box states.
        BitField joinField = new BitField(startVal);
        
        List<FileEntry3> result=FileEntry3.collect(file,joinField,dialog.getSettings(), table,checkBoxB.isSelected(), checkBoxC.isSelected(), checkBoxFirst.isSelected(), checkBoxD.isSelected(),
        		keepOriginalBox.isSelected(), previewBox.isSelected());
        
        // A file that yields no entries adds nothing and returns 0, leaving the output folder
        // unchanged.
        if(CollectionUtil.isEmpty(result)) {
        	return 0;
        } else {
	        Path path = file.toPath().getParent().toAbsolutePath();
	        // When no output folder is set yet, the first file that yields entries sets it to that
	        // file's parent directory.
	        if (outputFolder == null) {
	            outputFolder = path;
	            outputPathField.setText(outputFolder.toString());
	        }
	
	        for(FileEntry3 entry: result) {
	        	table.add(entry);
	        }
	        // The returned count lets callers advance the numbering by exactly the number of rows
	        // added.
	        return result.size();
        }
    }

    /**
     * Update start buttons state
     */
    private void updateStartButton() {
        // Start is enabled only when the table has rows and FileEntry3.filterPending, given every
        // row and null, returns a list that CollectionUtil.isEmpty reports as empty.
        List<FileEntry3> list = new ArrayList<>();
        for(int r=0 ; r<table.size() ; r++) {
            list.add(table.get(r));
        }
        list = FileEntry3.filterPending(list,null);
        startButton.setEnabled(CollectionUtil.isEmpty(list) && table.size() > 0);
    }

    /**
     * Select duplicates in rows
     */
    private void selectDuplicates() {
        // If FileEntry3.findDuplicates reports any duplicates, the selection is replaced by every
        // row whose position equals the DUPLICATEPOSITION code; otherwise the current selection is
        // left alone.
        List<FileEntry3> list=new ArrayList<>();
        for(int r=0 ; r<table.size() ; r++) {
            list.add(table.get(r));
        }
        List<FileEntry3> result=FileEntry3.findDuplicates(list, null);
        if(!CollectionUtil.isEmpty(result)) {
            table.getTable().clearSelection();
            for(int r=0 ; r< table.size() ; r++) {
                FileEntry3 entry = table.get(r);
                if (entry.getPosition() == ItemState.DUPLICATEPOSITION.getCode()) {
                    table.getTable().addRowSelectionInterval(r, r);
                }
            }
        }
    }
    
    /**
     * Show folder choose dialog
     *
     * @return Folder path
     */
    private Path chooseDirectory(Path folder) {
        // Returns the chosen folder. If the choice does not exist but its parent does, the parent
        // is returned; the result is null on cancel or when neither exists.
        Path path = null;
        DirectoryChooser chooser = new DirectoryChooser();
        chooser.setTitle(Messages.format(strings[21], new Object[0]));
        
        // An initial directory is set only when the given folder exists.
        if (folder != null && folder.toFile().exists()) {
        	chooser.setInitialDirectory(folder.toFile());
        }

        File selected = new FileDialogs(chooser).show();
        if(selected!=null) {
            if (selected.exists()) {
                path = selected.toPath();
            } else if (selected.getParentFile().exists()) {
                path = selected.getParentFile().toPath();
            }
        }
        return path;
    }

    /**
     * Show output path folder pick dialog
     *
     * @return Folder path
     */
    private Path pickOutputPath() {
        // The field text becomes the current output folder and the chooser's starting point; a
        // cancelled chooser returns that folder unchanged.
        outputFolder = Paths.get(outputPathField.getText());
        
        Path outputPath = outputFolder;
        Path chooseResult = chooseDirectory(outputFolder);
        if (chooseResult != null) {
            outputPath = chooseResult.toAbsolutePath();
        }
        
        return outputPath;
    }


    private void startProcessing() {
        // Shows the wait cursor and disables start while the BatchTask processes the table;
        // onProcessingDone restores the cursor and recomputes the start button.
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        startButton.setEnabled(false);
        startButton.setText(strings[142]);
        // The progress bar is both passed to the task and registered as the task's property change
        // listener.
        BatchTask task = new BatchTask(
                dialog.getSettings(),
                table,
                progressBar);
        task.addPropertyChangeListener(progressBar);
        task.setOnDone(this::onProcessingDone);
        task.execute();
    }

    private void onProcessingDone() {
        // Progress is reset to 0, and updateRunButton(true) runs before refreshState, so
        // updateStartButton has the final say on whether start is enabled.
        System.out.println(strings[10]);
        table.refresh();
        progressBar.setProgress(0);
        updateRunButton(true);
        refreshState();
        int size=table.size();
        // The status line shows a table string followed by the row count.
        String text = strings[72]+size;
        statusLabel.setText(text);
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }


    /**
     * Run conversions
     */
    private void runConversions() {
        // A failed license check aborts before any control is locked.
        if(!checkLicense()) {
            return;
        }

        // Locks the output, stop and cancel controls and shows the busy label; onFileFinished
        // unlocks the controls when the last task ends.
        setControlsEnabled(true);
        busyLabel.setVisible(true);
        startTime=System.currentTimeMillis();
        
        // The output folder is read again from the text field, so edits made after adding files
        // take effect.
        outputFolder = Paths.get(outputPathField.getText());
        // get executing path
        String path = new File(getClass().getProtectionDomain().getCodeSource()
                .getLocation().getPath()).getAbsolutePath();
        // The location of the running code is turned into its containing folder: every occurrence
        // of one table string is replaced by a space, then the last separator and everything after
        // it are cut off.
        path = path.replace(strings[42], " ");
        path = path.substring(0, path.lastIndexOf(File.separator));
        
        updateRunButton(false);
        // Run counters start fresh, and a currentIndex of -1 means the next row to start is row 0.
        completedCount=0;
        progressBar.setProgress(0);
        currentIndex = -1;

        // The thread spinner is read once here, so changing it during a run has no effect until
        // the next run.
        maxThreads = (Integer) threadSpinner.getValue();
        Log.logger.info(strings[121],maxThreads);

        // Each iteration starts the row after currentIndex when table.get returns an entry for it;
        // an iteration that gets null starts nothing and leaves currentIndex unchanged.
        for(int i=1 ; i<=maxThreads ; i++) {
            FileEntry3 entry=table.get(currentIndex+1);
            if (entry != null) {
               currentIndex++;
               int index=currentIndex+1;
               int size=table.size();
               String text = strings[83]+index+strings[68]+size;
               statusLabel.setText(text);
               // Each row gets its own output folder, which resolveOutputPath creates if it is
               // missing.
               Path outFolder = resolveOutputPath(outputFolder, entry);
               ExportTask exportTask = new ExportTask(
            		   dialog.getSettings(),
            		   entry, 
                       entry.getListener(), false, 
                       outFolder,
                       suffixField.getText());
               
                // Only the folder of the first started row is prepared; a failure is printed and
                // the run continues.
                if(i==1) {
                    try {
                        FileEntry3.prepareFolder(outFolder);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                
                
                exportTask.addPropertyChangeListener(entry.getListener());
                // When the task ends, onFileFinished counts it and starts at most one more row, so
                // tasks in flight never exceed maxThreads.
                exportTask.setOnDone(()-> onFileFinished(entry));
                
                // The count is raised before execute, so a quick completion decrements a total
                // that already includes this task.
                runningCount++;
                exportTask.execute();
                
                Throttle.update(false);
                
           }
        }
    }

    private boolean checkLicense() {
        // With no environment the run is refused; a DISTRIB license skips all limits.
        Environment environment = licenseManager.getEnvironment();
        if (environment == null) {
            return false;
        }

        if (environment.getLicenseType() == LicenseType.DISTRIB) {
            return true;
        }

        // Otherwise, the numbers of primary and secondary rows are checked against each tool's
        // meter, and the secondary check runs only if the primary one passes.
        int primaryCount = table.countOf(FileKind.primary());
        if (primaryCount > 0) {
            if (!checkToolVersion(environment, strings[125], primaryCount)) {
                return false;
            }
        }

        int secondaryCount = table.countOf(FileKind.secondary());
        if (secondaryCount > 0) {
            if (!checkToolVersion(environment, strings[136], secondaryCount)) {
                return false;
            }
        }
        return true;
    }

    private boolean checkToolVersion(Environment environment, String name, int count) {
        // A missing meter, or a limit below the row count, shows an error and refuses the run. A
        // limit of 10 allows 10 rows but refuses 12, because compareTo is then negative.
        GrossUsageMeter meter = environment.getMeter(name);
        if (meter == null) {
            showError(strings[70], CollectionUtil.format(name, strings[1]));
            return false;
        }

        BigInteger usage = BigInteger.valueOf(count);
        if (meter.getLimit().compareTo(usage) < 0) {
            showError(strings[41], CollectionUtil.format(name, strings[1]));
            return false;
        }
        return true;
    }

    private void showError(String code, boolean multiple) {
        System.err.println(code);
        StringBuilder messageBuilder = new StringBuilder();
        String title = "";
        // Codes are compared by reference, which matches table entries with equal text because
        // every entry was interned. An unrecognised code shows an empty message with an empty
        // title.
        if (code == strings[2]) {
            messageBuilder.append(strings[0]);
            // The second part of the message is chosen by the multiple flag.
            messageBuilder.append(multiple ? strings[11] : strings[141]);
            title = strings[123];
        } else if (code == strings[12]) {
            messageBuilder.append(strings[8]);
            messageBuilder.append(multiple ? strings[5] : strings[98]);
            title = strings[102];
        }

        JOptionPane.showMessageDialog(frame,
                messageBuilder.toString(),
                title,
                JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Resolve output path
     */
    private Path resolveOutputPath(Path outputFolder, FileEntry3 entry) {
        // Without the rename box, every row goes straight into the output folder.
        Path path = outputFolder;
        if(renameBox.isSelected()) {
            Path entryPath = entry.getSourcePath();
            // With the rename box, the source path minus its root prefix is appended below the
            // output folder; a source of C:\data\a.txt gives data\a.txt under that folder.
            String root = FilenameUtils.getPrefix(entryPath.toString());
            String pathPart = entryPath.toString().substring(root.length());
            path = this.outputFolder.resolve(pathPart);

        }
        Log.logger.info(strings[117], entry.getId(), path);

        // The folder is created together with any missing parents; a failure is only logged, and
        // the path is still returned.
        if (!path.toFile().exists()) {
            if (!path.toFile().mkdirs()) {
                Log.logger.error(strings[26], path);
            }
        }

        return path;
    }

    private void onFileFinished(FileEntry3 entry) {
    	// The finished task is counted first, so the progress value and the run-end check both
    	// include it.
    	completedCount++;
    	runningCount--;
    	
    	// Only entries in state 1 are checked for features; a missing feature is logged and does
    	// not stop the run.
    	if(entry.getState()==1) {
	    	Environment environment = licenseManager.getEnvironment();
	    	
	    	// Check primary feature
			if(FileKind.needsPrimary(entry.getFileType())) {
				if(!environment.hasFeature(strings[99],1)) {
					Log.logger.error(strings[104],strings[99]);
				}
			} else if(FileKind.needsSecondary(entry.getFileType())) {
				// Check secondary feature
				if(!environment.hasFeature(strings[1],1)) {
					Log.logger.error(strings[29],strings[1]);
				}
			}
    	}
    	
        // Progress is the finished share of all rows, truncated, so 3 of 8 rows gives 37.
        int progress = (int) (100.0f * completedCount / table.size());
        progressBar.setProgress(progress);
        Log.logger.info(strings[87],entry.getBaseName());
        Throttle.update(false);
    	table.refresh();
        // Advances the shared cursor to the next row; each finished task starts at most one new
        // task.
        currentIndex++;

        FileEntry3 item = table.get(currentIndex);

        // A row is started only when it exists and its stage is -1; the method then returns
        // without ending the run.
        if (item != null && item.getStage() == -1) {
            int index = currentIndex + 1;
            int size = table.size();
            String text = strings[62]+index+strings[65]+size;
            statusLabel.setText(text);
            Path outFolder = resolveOutputPath(outputFolder, item);
            ExportTask exportTask=new ExportTask(
            		dialog.getSettings(), 
            		item, 
                    item.getListener(), false, 
                    outFolder,
                    suffixField.getText());
            
            exportTask.addPropertyChangeListener(item.getListener());
            exportTask.setOnDone(()-> onFileFinished(item));
        	runningCount++;
        	exportTask.execute();
        	
        	table.refresh();
        	return;
        }
        
        // Other tasks are still running, so the run ends later, when the last of them finishes.
        if (runningCount > 0) {
            return;
        }

        Log.logger.info(strings[15]);

        // The last task is done, so the controls are unlocked, the start button is reset and the
        // normal cursor is restored.
        setControlsEnabled(false);
        updateRunButton(true);
        frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

        int size=table.size();
        // The status line shows the row count between two table strings.
        String text = strings[97]+size+strings[114];
        statusLabel.setText(text);
        table.refresh();
    }

    private static void attachPopup(Component component, JPopupMenu menu) {
        // The menu opens through a PopupListener attached to the component's mouse events.
        component.addMouseListener(new PopupListener(menu));
    }

    private void updateRunButton(boolean run) {
        // Returns quietly if the start button has not been built yet.
        if (startButton == null) {
            return;
        }
        int count = table != null ? table.size() : 0;
        // A run value of true means idle, and start is then enabled only when rows exist; false
        // disables it for the run. In both cases the toggle is unselected, and its text and icons
        // switch between two table entries, with the rollover icon drawn 6 pixels larger.
        startButton.setEnabled(run && count > 0);
        startButton.setSelected(false);
        String text = run ? strings[135] : strings[44];
        startButton.setText(text);
        String name = run ? strings[79] : strings[90];
        startButton.setIcon(IconLoader.loadIcon(name, buttonIconSize));
        startButton.setRolloverIcon(IconLoader.loadIcon(name, buttonIconSize + 6));
    }
}
