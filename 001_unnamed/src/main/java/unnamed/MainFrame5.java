/*
 * A Swing window that loads an analysis from a path that is typed, browsed or dropped onto its
 * panels, shows a summary of it, and exports the loaded datasets as text lines. analyze stores the
 * loaded Analysis in currentResult. That field enables the run button and gates both runExport and
 * generateReport. The run button starts runExport on its own thread; it writes either one file for
 * all datasets or one file per dataset, and formatEntry builds each line in the shared lineBuffer.
 * Most texts, layout constraints and property keys come from a string table that decodeStrings
 * builds once when the class loads.
 */
package unnamed;

import com.jtattoo.plaf.aluminium.AluminiumLookAndFeel;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicLong;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SpinnerNumberModel;
import javax.swing.UIManager;
import javax.swing.border.EtchedBorder;

import net.miginfocom.swing.MigLayout;

public class MainFrame5 extends JFrame {

    /**
     * Used as the parent of the chooser and warning dialogs, and for focus and cursor changes.
     * chooseDirectory and runExport dereference it, so it must be non-null before they run.
     */
    static JFrame mainFrame;
    /**
     * This initializer must stay above every other static field that indexes strings, because
     * static initializers run in textual order. Moving it lower would leave the array null when
     * plainFont is built.
     */
    private static final String[] strings = decodeStrings();
    private static final Font plainFont = new Font(strings[41], Font.PLAIN, 12);
    private static final Font boldFont = new Font(strings[108], Font.BOLD, 12);
    private static final String dataFileSuffix = strings[6];
    private static final String reportSeparator = strings[35];
    private static final boolean debugMode = false;
    private static final String space = " ";
    /**
     * Set by analyze, which may store null. runExport and generateReport read it, and both check
     * hasResult first.
     */
    Analysis currentResult;
    private JButton browseButton;
    private JButton runButton;
    private JButton exitButton;
    private JProgressBar progressBar;
    JTextField pathField;
    private FileChooser2 fileChooser;
    private JPanel optionsPanel;
    JLabel statusLabel;
    private JPanel progressPanel;
    private JLabel progressLabel;
    private JPanel checkPanel;
    private JCheckBox detailCheckBox;
    private JSpinner firstSpinner;
    private JSpinner secondSpinner;
    private JSpinner thirdSpinner;
    private JSpinner fourthSpinner;
    private JSpinner fifthSpinner;
    private JSpinner sixthSpinner;
    private JLabel unitLabel;
    private JLabel otherLabel;
    private JPanel detailPanel;
    private JPanel choicePanel;
    private JRadioButton defaultModeRadio;
    private JRadioButton altModeRadio;
    private JPanel limitPanel;
    private JCheckBox limitCheckBox;
    private JRadioButton limitOnRadio;
    private JSpinner limitSpinner;
    private JRadioButton limitOffRadio;
    private JRadioButton disabledModeRadio;
    private JPanel topPanel;
    private JPanel textPanel;
    JTextArea outputArea;
    private JToggleButton widthToggle;
    private Dimension expandedSize;
    private JCheckBox extraCheckBox;
    private JScrollPane outputScroll;
    private JPanel actionPanel;
    private JButton reportButton;
    /**
     * Reused by formatEntry for every exported entry, so each formatted line is only valid until
     * the next call.
     */
    private StringBuilder lineBuffer= new StringBuilder(100);

    public static void main(String[] args) {
        // Theme properties are filled from the string table and must be set before the look and
        // feel is installed.
        Properties props = new Properties();
        props.put(strings[40], "");
        props.put(strings[92], strings[3]);
        props.put(strings[47], strings[60]);
        props.put(strings[111], strings[60]);
        props.put(strings[120], strings[73]);
        props.put(strings[52], strings[93]);
        props.put(strings[115], strings[60]);
        try {
            AluminiumLookAndFeel.setTheme(props);
            UIManager.setLookAndFeel(strings[24]);
        } catch (Exception e) {
            // A failure here is only logged, so startup goes on with whatever look and feel is in
            // place.
            Log.logger.debug(Log.stackTrace(e));
        }
        // Queues window creation on the event dispatch thread instead of building Swing components
        // on the main thread.
        EventQueue.invokeLater(new MainStarter());


    }

    public MainFrame5() {

        Class<MainFrame5> clas = MainFrame5.class;
        setIconImage(ImageUtil.loadImage(clas, strings[18]));

        setTitle(strings[46]);

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        getContentPane().setLayout(new MigLayout("", strings[56], strings[79]));

        topPanel = new JPanel();
        // Drops are accepted on the top panel, and the same kind of handler is attached to the
        // options panel below.
        new FileDropTarget(topPanel, new PanelVisibilityHandler(this));
        getContentPane().add(topPanel, strings[39]);
        topPanel.setLayout(new MigLayout("", strings[84], strings[86]));

        JLabel lblNewLabel = new JLabel(strings[116]);
        topPanel.add(lblNewLabel, strings[102]);

        statusLabel = new JLabel(strings[122]);
        topPanel.add(statusLabel, strings[4]);

        pathField = new JTextField();
        topPanel.add(pathField, strings[109]);
        pathField.addKeyListener(new PathKeyListener4(this));
        pathField.setColumns(10);

        browseButton = new JButton(strings[72]);
        topPanel.add(browseButton, strings[20]);
        // Loading runs even when the chooser is cancelled; the field then keeps its old text, and
        // that old path is loaded again.
        browseButton.addActionListener(e -> {
            chooseDirectory(pathField, strings[55]);
            loadFromField(pathField, statusLabel);
        });

        optionsPanel = new JPanel();

        getContentPane().add(optionsPanel, strings[32]);
        optionsPanel.setLayout(new MigLayout("", strings[10], strings[26]));
        new FileDropTarget(optionsPanel, new PanelVisibilityHandler(this));

        actionPanel = new JPanel();
        optionsPanel.add(actionPanel, strings[33]);
        actionPanel.setLayout(new MigLayout("", strings[36], strings[69]));

        reportButton = new JButton(strings[112]);
        reportButton.addActionListener(e -> generateReport());
        actionPanel.add(reportButton, strings[106]);

        choicePanel = new JPanel();
        choicePanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
        optionsPanel.add(choicePanel, strings[101]);
        choicePanel.setLayout(new MigLayout("", strings[80], strings[2]));

        defaultModeRadio = new JRadioButton(strings[13]);
        // The default radio starts selected, and runExport reads this radio to choose single-file
        // output.
        defaultModeRadio.setSelected(true);
        ButtonGroup modeGroup = new ButtonGroup();
        modeGroup.add(defaultModeRadio);

        choicePanel.add(defaultModeRadio, strings[106]);

        disabledModeRadio = new JRadioButton(strings[17]);
        disabledModeRadio.setEnabled(false);
        modeGroup.add(disabledModeRadio);
        choicePanel.add(disabledModeRadio, strings[85]);

        altModeRadio = new JRadioButton(strings[1]);
        modeGroup.add(altModeRadio);
        choicePanel.add(altModeRadio, strings[71]);

        extraCheckBox = new JCheckBox(strings[37]);
        extraCheckBox.setEnabled(false);
        choicePanel.add(extraCheckBox, strings[14]);

        checkPanel = new JPanel();
        optionsPanel.add(checkPanel, strings[105]);
        checkPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
        checkPanel.setLayout(new MigLayout("", strings[90], strings[117]));

        detailCheckBox = new JCheckBox(strings[123]);
        detailCheckBox.setEnabled(false);
        detailCheckBox.addActionListener(e -> refreshLayout(detailCheckBox));

        checkPanel.add(detailCheckBox, strings[45]);

        detailPanel = new JPanel();
        detailPanel.setBorder(null);
        checkPanel.add(detailPanel, strings[33]);
        detailPanel.setLayout(new MigLayout("", strings[9], strings[2]));

        JLabel lbll = new JLabel(strings[11]);
        detailPanel.add(lbll, strings[106]);

        firstSpinner = new JSpinner();
        detailPanel.add(firstSpinner, strings[21]);
        firstSpinner.setMinimumSize(new Dimension(50, 20));

        JLabel lblLimite_1 = new JLabel(strings[28]);
        detailPanel.add(lblLimite_1, strings[113]);

        JLabel label_1 = new JLabel(strings[53]);
        detailPanel.add(label_1, strings[124]);

        secondSpinner = new JSpinner();
        secondSpinner.setMinimumSize(new Dimension(50, 20));
        detailPanel.add(secondSpinner, strings[62]);

        JLabel label_5 = new JLabel(strings[42]);
        detailPanel.add(label_5, strings[63]);

        JLabel lblLimite = new JLabel(strings[57]);

        detailPanel.add(lblLimite, strings[15]);

        JLabel label = new JLabel(strings[48]);
        detailPanel.add(label, strings[5]);

        JLabel label_2 = new JLabel(strings[12]);
        detailPanel.add(label_2, strings[34]);

        fifthSpinner = new JSpinner();
        fifthSpinner.setMinimumSize(new Dimension(50, 20));
        detailPanel.add(fifthSpinner, strings[61]);

        unitLabel = new JLabel(strings[42]);
        detailPanel.add(unitLabel, strings[43]);

        fourthSpinner = new JSpinner();
        fourthSpinner.setMinimumSize(new Dimension(50, 20));
        detailPanel.add(fourthSpinner, strings[50]);

        JLabel unitLabel_1 = new JLabel(strings[42]);
        detailPanel.add(unitLabel_1, strings[119]);

        thirdSpinner = new JSpinner();
        thirdSpinner.setMinimumSize(new Dimension(50, 20));
        detailPanel.add(thirdSpinner, strings[64]);

        JLabel lblunit = new JLabel(strings[42]);
        detailPanel.add(lblunit, strings[91]);

        JLabel lblx = new JLabel(strings[7]);
        detailPanel.add(lblx, strings[49]);

        sixthSpinner = new JSpinner();
        sixthSpinner.setMinimumSize(new Dimension(50, 20));
        detailPanel.add(sixthSpinner, strings[19]);

        otherLabel = new JLabel(strings[42]);
        detailPanel.add(otherLabel, strings[88]);

        limitPanel = new JPanel();
        limitPanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
        optionsPanel.add(limitPanel, strings[110]);
        limitPanel.setLayout(new MigLayout("", strings[67], strings[74]));

        limitCheckBox = new JCheckBox(strings[30]);
        limitCheckBox.addActionListener(e -> refreshLayout(limitCheckBox));
        limitPanel.add(limitCheckBox, strings[38]);

        limitOnRadio = new JRadioButton(strings[66]);
        limitOnRadio.setSelected(true);
        ButtonGroup limitGroup = new ButtonGroup();
        limitGroup.add(limitOnRadio);
        limitPanel.add(limitOnRadio, strings[23]);

        limitOffRadio = new JRadioButton(strings[107]);
        limitGroup.add(limitOffRadio);
        limitPanel.add(limitOffRadio, strings[5]);

        limitSpinner = new JSpinner();
        // The spinner starts at 2000 with a minimum of 1 and no maximum, and its arrows step by
        // 1000.
        limitSpinner.setModel(new SpinnerNumberModel(new Integer(2000), new Integer(1), null, new Integer(1000)));
        limitSpinner.setMinimumSize(new Dimension(50, 20));
        limitPanel.add(limitSpinner, strings[22]);

        textPanel = new JPanel();
        getContentPane().add(textPanel, strings[103]);

        textPanel.setLayout(new MigLayout(strings[118], strings[100], strings[54]));

        outputScroll = new JScrollPane();
        textPanel.add(outputScroll, strings[51]);

        outputArea = new JTextArea();

        outputScroll.setViewportView(outputArea);

        JPanel lowPanel = new JPanel();
        getContentPane().add(lowPanel, strings[59]);
        lowPanel.setLayout(new MigLayout(strings[68], strings[16], strings[31]));

        exitButton = new JButton(strings[44]);
        exitButton.addActionListener(e -> System.exit(0));

        runButton = new JButton(strings[95]);
        // Stays disabled until analyze loads a non-null result.
        runButton.setEnabled(false);
        runButton.addActionListener(e -> {
            // The export runs off the event thread so the window keeps repainting during long
            // writes.
            Thread execThread = new Thread(() -> {
                runExport();
            });
            execThread.start();
        });

        progressPanel = new JPanel();
        lowPanel.add(progressPanel, strings[0]);
        progressPanel.setLayout(new MigLayout(strings[68], strings[96], strings[87]));

        progressLabel = new JLabel(strings[83]);
        progressPanel.add(progressLabel, strings[29]);

        progressBar = new JProgressBar();
        progressPanel.add(progressBar, strings[78]);
        progressBar.setStringPainted(true);
        lowPanel.add(runButton, strings[94]);
        lowPanel.add(exitButton, strings[114]);

        widthToggle = new JToggleButton("");
        widthToggle.addActionListener(e -> {
            // When selected, the width is fixed at 800 and the height is kept. When deselected,
            // the size captured right after pack is restored.
            if (widthToggle.isSelected()) {
                setSize(new Dimension(800, getHeight()));
            } else {
                setSize(expandedSize);
            }
        });
        lowPanel.add(widthToggle, strings[98]);

        // A null argument leaves every font unchanged and only syncs the enabled state of the
        // detail and limit panels with their checkboxes.
        refreshLayout((JCheckBox) null);
        // The minimum is set before pack, so the packed size respects it and expandedSize records
        // at least 500 by 450.
        setMinimumSize(new Dimension(500, 450));

        pack();


        // Captured after pack and before showing, so the width toggle can later return to the
        // natural packed size.
        expandedSize = getSize();
        setLocationRelativeTo(null);
        setVisible(true);
        fileChooser = new FileChooser2();

    }

    private void refreshLayout(JCheckBox changedButton) {
        // The checkbox that fired the event shows bold when ticked and plain when unticked.
        if (changedButton != null) {
            if (changedButton.isSelected()) {
                changedButton.setFont(boldFont);
            } else {
                changedButton.setFont(plainFont);
            }
        }
        // Every component inside each panel follows its checkbox, so unticking disables all the
        // spinners or radios in that panel.
        ComponentUtil.setTreeEnabled(detailPanel, detailCheckBox.isSelected());
        ComponentUtil.setTreeEnabled(limitPanel, limitCheckBox.isSelected());
        // Runs on every call, including the limit checkbox's own click, so this checkbox always
        // ends up disabled.
        limitCheckBox.setEnabled(false);
    }

    void fillFieldFromFiles(File[] files, JTextField pathField) {
        // Only the first dropped file is used. An empty array, or a first file that does not
        // exist, leaves the field unchanged.
        if (files.length > 0) {
            File file = files[0];
            if (file.exists()) {
                pathField.setText(file.getAbsolutePath());
            }
        }
    }

    private File chooseDirectory(JTextField targetField, String title) {
        // The dialog opens in the directory currently typed in the field.
        String dirName = targetField.getText();
        File dirFile = new File(dirName);
        fileChooser.setCurrentDirectory(dirFile);
        fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
        fileChooser.setDialogTitle(title);
        int exitStatus = fileChooser.showOpenDialog(mainFrame);
        mainFrame.requestFocus();
        switch (exitStatus) {
            case JFileChooser.APPROVE_OPTION:
                if (fileChooser.getSelectedFile() != null) {
                    File selectedDirectory;
                    // If the chosen path does not exist, its parent folder is used instead; for
                    // example a typed "/data/new" that is missing yields "/data".
                    if (fileChooser.getSelectedFile().exists()) {
                        selectedDirectory = fileChooser.getSelectedFile();
                    } else {
                        selectedDirectory = new File(fileChooser.getSelectedFile().getParent());
                    }
                    targetField.setText(selectedDirectory.getAbsolutePath());
                    return selectedDirectory;
                }
                break;
        }
        // Reached on cancel, on a chooser error, or when approval comes with no selected file.
        return null;
    }

    boolean loadFromField(JTextField pathField, JLabel statusLabel) {
        File file = new File(pathField.getText());
        // The status is set to a working text first, then replaced by analyze or by the not-found
        // text below.
        if (statusLabel != null)
            statusLabel.setText(strings[99]);
        if (file.exists()) {
            analyze(pathField, statusLabel);
            // True means only that the path exists; analyze may still have found no result.
            return true;
        } else {
            if (statusLabel != null) statusLabel.setText(strings[8]);
        }
        return false;
    }

    private void analyze(JTextField pathField, JLabel statusLabel) {
        File targetFile = new File(pathField.getText());
        AnalysisLoader<Analysis> loader;
        // The loader reads the path as an Analysis; whatever it returns replaces currentResult,
        // including null.
        loader = new AnalysisLoader<>(Analysis.class, targetFile.toPath());
        currentResult = loader.load();
        if (hasResult()) {
            runButton.setEnabled(true);
            long length = currentResult.size();
            // The size of the result is shown between two fixed texts from the table.
            statusLabel.setText(strings[70] + (length) + strings[89]);
            StringWriter stringBuffer = new StringWriter();
            // The summary is printed into memory first, so the text area gets either the full
            // summary or the fallback text, never a partial mix.
            boolean success = loader.printSummary(new PrintWriter(stringBuffer), 0);
            if (success) {
                outputArea.setText(stringBuffer.toString());
            } else {
                outputArea.setText(strings[76]);
            }
        } else {
            // With no result the run button is disabled again, so an earlier successful load
            // cannot be exported after a failed one.
            runButton.setEnabled(false);
            statusLabel.setText(strings[58]);
        }

    }

    private boolean hasResult() {
        return currentResult != null;
    }

    private void runExport() {
        String suffix = strings[25];

        // A defensive check: the run button is normally disabled without a result, but the warning
        // dialog covers a missing result anyway.
        if (!hasResult()) {
            JOptionPane.showMessageDialog(mainFrame, strings[75],
                    strings[82], JOptionPane.WARNING_MESSAGE);
            return;
        }

        mainFrame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        // Options, browse, exit and run are all disabled for the whole export and re-enabled at
        // the end.
        ComponentUtil.setTreeEnabled(optionsPanel, false);
        browseButton.setEnabled(false);
        exitButton.setEnabled(false);
        runButton.setEnabled(false);
        runButton.setText(strings[65]);

        String basePathString = pathField.getText();
        // One trailing separator is stripped so the suffix attaches to the last path name;
        // "/x/out/" becomes "/x/out", and the single file is then "/x/out" plus the suffix.
        if (basePathString.endsWith(File.separator)) {
            basePathString = basePathString.substring(0, basePathString.length() - 1);
        }

        Log.log(basePathString + strings[27]);

        File basePathFile = null;
        File emptyPathFile = null;
        Date now = new Date();

        progressBar.setValue(0);
        progressBar.revalidate();
        progressBar.repaint();
        long time = Calendar.getInstance().getTimeInMillis();
        long exportTime = Calendar.getInstance().getTimeInMillis();
        String basePath = basePathString;
        long endTime = Calendar.getInstance().getTimeInMillis();

        PrintWriter pw = null;

        boolean useOneFile = defaultModeRadio.isSelected();

        Dataset globalSet = currentResult.getRootDataset();
        // The total size of the root dataset is the denominator for progress in both modes.
        long lines = globalSet.getTotalSize();
        AtomicLong extraLines = new AtomicLong(lines);
        AtomicLong totalCount = new AtomicLong();
        // The default radio writes every dataset into one file; the other choices write one file
        // per dataset.
        if (useOneFile) {
            OutputStream out = null;
            try {
                String outputFilePath = basePath + "" + suffix;
                File outputFile = new File(outputFilePath);
                out = new BufferedOutputStream(new FileOutputStream(outputFile));
                PrintWriter pwa = new PrintWriter(out);

                AtomicLong lineCount = new AtomicLong();
                // Each dataset writes a header line holding its total size, followed by one
                // formatted line per entity.
                globalSet.forEachDataset((set) -> {
                    Dataset activeSet = set;
                    long itemCount= activeSet.getTotalSize();
                    AtomicLong singleLineCount = new AtomicLong(itemCount);
                    pwa.println(singleLineCount.toString());
                    for (Entity pt : activeSet) {
                        lineBuffer= formatEntry(pt);
                        pwa.println(lineBuffer);
                        // The count starts at 0, so the first entry never updates the bar.
                        long count = lineCount.getAndIncrement();
                        // step counts tenths of a percent, and the bar updates only when step is a
                        // nonzero multiple of 10, that is at whole percents. With lines=5000,
                        // count 50 gives step 10 and the bar shows 1, while count 55 gives step 11
                        // and is skipped.
                        int step = (int) (1000.0F * count / lines);
                        if (step % 10 == 0) {
                            if (step != 0) {
                                progressBar.setValue((int) (100.0F * count / lines));
                            }
                        }
                    }
                    pwa.flush();
                    // Each dataset is released as soon as its lines are flushed, before the next
                    // one is visited.
                    activeSet.release();
                    totalCount.incrementAndGet();
                    return true;
                });
                // Closing the writer also closes out. The second close and the finally block cover
                // an IOException thrown partway through writing.
                pwa.close();
                out.close();
            } catch (IOException e) {
                Log.logger.error(Log.stackTrace(e));
            } finally {
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) { }
                }
            }
        } else {
            AtomicLong linesWritten = new AtomicLong();
            // Datasets are visited level by level, and each gets a file named from the base path,
            // a fixed separator text, its id and the suffix.
            globalSet.traverse(TraversalOrder.LEVEL_BY_LEVEL, (nextSet) -> {
                Dataset activeSet = nextSet;
                long childID = activeSet.getId();
                String outputFilePath = basePath + strings[81] + childID + suffix;
                File outputFile = new File(outputFilePath);
                // Try-with-resources closes each file even when writing fails. The IOException is
                // logged and the traversal goes on to the next dataset.
                try (OutputStream out = new BufferedOutputStream(new FileOutputStream(outputFile))) {
                    PrintWriter pwb = new PrintWriter(out);
                    // The header here uses getSize, while single-file mode uses getTotalSize.
                    long itemCount = activeSet.getSize();
                    AtomicLong dataSetCount = new AtomicLong(itemCount);
                    pwb.println(dataSetCount.toString());
                    for (Entity pt : activeSet) {
                        lineBuffer= formatEntry(pt);
                        pwb.println(lineBuffer);
                        long lineCount = linesWritten.getAndIncrement();
                        int step = (int) (1000.0F * lineCount / lines);
                        if (step % 10 == 0) {
                            if (step != 0) {
                                progressBar.setValue((int) (100.0F * lineCount / lines));
                            }
                        }

                    }
                    // Only the stream is closed by the try, not the PrintWriter. Without this
                    // flush, text still held inside the writer would be lost.
                    pwb.flush();
                } catch (IOException e) {
                    Log.logger.error(Log.stackTrace(e));
                }
                // Release and counting sit outside the try, so they happen even for a dataset
                // whose file failed.
                activeSet.release();
                totalCount.incrementAndGet();
                return true;
            });
        }
        // After both modes the bar is reset and then set to 100, so it always ends full, whatever
        // count the loop reached.
        progressBar.setValue(0);
        progressBar.repaint();
        mainFrame.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        progressBar.setValue(100);
        progressBar.revalidate();
        progressBar.repaint();


        browseButton.setEnabled(true);
        exitButton.setEnabled(true);
        runButton.setEnabled(true);
        // The run button comes back enabled with a different label from the one it had during the
        // export.
        runButton.setText(strings[97]);
        ComponentUtil.setTreeEnabled(optionsPanel, true);
        progressBar.setIndeterminate(false);
    }

    /*Formats a point's coordinates, weight and color channels into the shared line buffer*/
    private StringBuilder formatEntry(Entity pt) {
        // The color is one packed int, and ImageUtil.channel pulls out each of its red, green and
        // blue parts.
        int C = pt.getColor();
        int wei = pt.getWeight();
        int R = ImageUtil.channel(C, Channel.RED);
        int G = ImageUtil.channel(C, Channel.GREEN);
        int B = ImageUtil.channel(C, Channel.BLUE);

        // Clearing the length reuses the same builder, and the caller gets back that same object,
        // not a copy.
        lineBuffer.setLength(0);
        // The coordinate columns are written in the order negated X, then Z, then Y, each through
        // appendPadded with the same arguments. A point with X=3, Y=7, Z=2 starts with the fields
        // -3, 2 and 7.
        CollectionUtil.appendPadded(-pt.getX(),5, lineBuffer, false);
        lineBuffer.append(space);
        CollectionUtil.appendPadded(pt.getZ(),5, lineBuffer, false);
        lineBuffer.append(space);
        CollectionUtil.appendPadded(pt.getY(),5, lineBuffer, false);
        lineBuffer.append(space);
        // Weight and the three color channels follow unpadded, separated by single spaces.
        lineBuffer.append(wei);
        lineBuffer.append(space);
        lineBuffer.append(R);
        lineBuffer.append(space);
        lineBuffer.append(G);
        lineBuffer.append(space);
        lineBuffer.append(B);
        return lineBuffer;
    }

    protected void generateReport() {
        // Nothing happens without a loaded result.
        if (hasResult()) {
            HashMap dataReportmap = new HashMap<>();

            String separator = strings[77];
            // Two header lines, each ending with the separator, are appended before the report
            // task runs.
            outputArea.append(strings[104] + separator);
            outputArea.append(strings[121] + separator);
            // The task is queued on the event thread, and it receives the frame, an empty map and
            // the same separator.
            EventQueue.invokeLater(new ReportTask(this, dataReportmap, separator));
        }
    }

    /*Decodes the string table from two packed blobs of length-prefixed chunks*/
    private static String[] decodeStrings() {
        // The table has 125 slots. The second blob starts writing at the index returned after the
        // first blob, so the two blobs fill consecutive ranges.
        String[] decoded = new String[125];
        int count = decodeBlob("", '\u0013', 6, decoded, 0);
        decodeBlob("", '\u001c', 109, decoded, count);
        return decoded;
    }

    /**
     * Chunks are read in sequence. The first chunk has the given length, and each later chunk is
     * preceded by one char that holds its length. The method returns the next free index in
     * target.
     */
    private static int decodeBlob(String packed, int firstLength, int key, String[] target, int count) {
        int length = packed.length();
        int chunkLength = firstLength;
        int start = 0;
        while (true) {
            char[] chars = packed.substring(start, start + chunkLength).toCharArray();
            int pos = 0;
            do {
                // Each char is XORed with the blob's key and with a mask chosen by its position in
                // the chunk, so the same char decodes differently at different positions.
                chars[pos] ^= key ^ maskFor(pos);
                pos++;
            } while (pos < chars.length);
            // Interning makes equal decoded entries share one String instance.
            target[count++] = new String(chars).intern();
            start += chunkLength;
            // The loop stops only when start reaches or passes the end of the packed text, so the
            // blob must end exactly after a chunk.
            if (start >= length) {
                return count;
            }
            chunkLength = packed.charAt(start);
            start++;
        }
    }

    private static int maskFor(int pos) {
        // The mask repeats every seven positions, so positions 0, 7 and 14 share one value and
        // positions 1 and 8 share another.
        switch (pos % 7) {
            case 0:
                return 9;
            case 1:
                return 77;
            case 2:
                return 64;
            case 3:
                return 66;
            case 4:
                return 35;
            case 5:
                return 34;
            default:
                return 55;
        }
    }

}
