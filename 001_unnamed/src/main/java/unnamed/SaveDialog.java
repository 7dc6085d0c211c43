package unnamed;

import Support.NotNull;
import Support.Nullable;

import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import net.miginfocom.swing.MigLayout;

import org.apache.commons.io.FilenameUtils;

/**
 * The Class JDialog this is the Document's window settings.
 */
public class SaveDialog extends JDialog implements KeyHandler {

    private static final long serialVersionUID = 1L;

    @NotNull
    private final AppContext workspace;
    ActionListener cancelAction = event -> cancel();
    private boolean dirty = false;
    private JButton saveButton;
    private JTextField pathField;
    private JTextField nameField;
    @NotNull
    private final Amount options;
    private JTextField revisionField;
    private JTextField statusField;
    @NotNull
    private ResourceConfig result = new ResourceConfig();
    private JTextArea notesArea;
    private String baseName = "";
    private JButton deleteButton;
    private JButton commitButton;
    private final ButtonGroup modeGroup = new ButtonGroup();
    private ValidationMode mode = ValidationMode.DEFAULT;
    private FileWatcher store;
    private DocumentHistory history;
    private boolean pending;
    private boolean readOnly = false;
    @Nullable
    private Document2 document;
    JComboBox<File> folderCombo;
    JTextField folderInput = new JTextField();

    /**
     * Save FileEntry.
     *
     * @param parent    the parent
     * @param workspace the work space
     * @param options   the fs amount
     */
    public SaveDialog(@Nullable Window parent, @NotNull AppContext2 workspace, @NotNull Amount options) {
        this(parent, workspace, false, options);
        this.document = loadDocument(options);
        setupUi(parent);
    }

    /**
     * Save FileEntry.
     *
     * @param parent    the parent of window
     * @param workspace the work space
     * @param document  the document of work space
     * @param pending   the pending of document
     */
    public SaveDialog(@Nullable Window parent, @NotNull AppContext workspace, @NotNull Document2 document, boolean pending) {
        this(parent, workspace, pending, document.getPage(true));
        this.document = document;
    }

    private SaveDialog(@Nullable Window parent, @NotNull AppContext workspace, boolean pending, @NotNull Amount options) {
        super(parent, ModalityType.APPLICATION_MODAL);
        this.options = Objects.requireNonNull(options);
        this.workspace = Objects.requireNonNull(workspace);

        setIconImage(Toolkit.getDefaultToolkit().getImage(SaveDialog.class.getResource(strings[82])));
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        this.store = App.getInstance().getWatcher();
        this.mode = this.store.getMode();
        this.history = this.store.getValidator();
        this.readOnly = pending;

        KeyStroke stroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        getRootPane().registerKeyboardAction(this.cancelAction, stroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
        addWindowListener(new WindowCloser(this));
    }

    protected static Document2 loadDocument(Amount options) {
        if (options == null) {
            return null;
        }
        Path path = null;
        Document2 document = null;
        Object value = options.get(Keys.FILE);
        if (value != null) {
            path = Paths.get(value.toString());
            document = App.getInstance().getEntryTable().findEntry(path);
        }

        return document;
    }

    public final void setupUi(Window parent) {
        try {
            setBounds(100, 100, 550, 400);

            EditorModelBuilder builder = new EditorModelBuilder(strings[60], strings[107], strings[13]);

            getContentPane().setLayout(builder.build());

            JPanel modePanel = new JPanel();
            modePanel.setFocusTraversalKeysEnabled(false);
            modePanel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
            getContentPane().add(modePanel, strings[71]);
            modePanel.setLayout(new MigLayout("", strings[92], strings[53]));

            JLabel modeLabel = new JLabel(Messages.get(strings[21]));
            modePanel.add(modeLabel, strings[98]);

            final JRadioButton radioPendingButton = new JRadioButton(Messages.get(strings[6]));
            final JRadioButton radioValidationButton = new JRadioButton(Messages.get(strings[4]));

            this.pathField = new JTextField();
            this.pathField.setEnabled(false);
            this.pathField.setEditable(false);

            ActionListener actionListener = (ActionEvent event) -> {
                if (radioPendingButton.isSelected()) {
                    pending = true;
                    pathField.setEnabled(false);
                }
                if (radioValidationButton.isSelected()) {
                    pending = false;
                    pathField.setEnabled(false);
                }
            };

            modeGroup.add(radioPendingButton);
            modePanel.add(radioPendingButton, strings[34]);
            radioPendingButton.addActionListener(actionListener);

            radioValidationButton.setSelected(true);
            modeGroup.add(radioValidationButton);
            modePanel.add(radioValidationButton, strings[79]);
            radioValidationButton.addActionListener(actionListener);

            switch (this.mode) {
                case DEFAULT:
                    if (!radioValidationButton.isSelected()) {
                        radioValidationButton.setSelected(true);
                    }
                    radioValidationButton.setEnabled(true);
                    radioPendingButton.setEnabled(false);
                    this.pending = false;
                    break;
                case MANDATORYVALIDATION:
                    if (!radioPendingButton.isSelected()) {
                        radioPendingButton.setSelected(true);
                    }
                    radioValidationButton.setEnabled(false);
                    this.pending = true;
                    break;
                case VALIDATION:
                    radioValidationButton.setEnabled(true);
                    radioPendingButton.setEnabled(true);
                    this.pending = false;

                    if (isLocked(this.options)) {
                        radioValidationButton.setEnabled(false);
                        radioValidationButton.setSelected(false);
                        radioPendingButton.doClick();
                    }
                    break;
                default:
                    if (Log.logger != null) {
                        Log.logger.error(strings[64]);
                    }
                    break;
            }

            if (readOnly) {
                radioPendingButton.doClick();
                radioPendingButton.setVisible(false);
                radioValidationButton.setVisible(false);
                modeLabel.setText(strings[19]);
            }

            JPanel propRow0Panel = new JPanel();
            getContentPane().add(propRow0Panel, strings[110]);
            propRow0Panel.setLayout(new MigLayout("", strings[5], strings[62]));

            JLabel propRow0Label = new JLabel("");
            propRow0Label.setIcon(IconLoader.load(strings[105], strings[52], 18));
            propRow0Panel.add(propRow0Label, strings[44]);
            propRow0Panel.add(this.pathField, strings[56]);

            Path defaultPath = defaultFolder();
            if (!CollectionUtil.isEmpty(defaultPath)) {
                this.pathField.setText(defaultPath.toString());
            }

            setupFolderCombo();

            JPanel rowVersionPanel = new JPanel();
            getContentPane().add(rowVersionPanel, strings[48]);
            rowVersionPanel.setLayout(new MigLayout("", strings[17], strings[12]));

            JLabel nameLabel = new JLabel(Messages.get(strings[61]));
            rowVersionPanel.add(nameLabel, strings[0]);

            this.nameField = new JTextField();
            rowVersionPanel.add(this.nameField, strings[75]);

            JLabel statusLabel = new JLabel(Messages.get(strings[85]));
            rowVersionPanel.add(statusLabel, strings[18]);

            JLabel revisionLabel = new JLabel(Messages.get(strings[102]));
            rowVersionPanel.add(revisionLabel, strings[55]);

            this.statusField = new JTextField();
            this.statusField.setEditable(false);
            rowVersionPanel.add(this.statusField, strings[35]);

            this.revisionField = new JTextField();
            rowVersionPanel.add(this.revisionField, strings[67]);

            JPanel rowComPanel = new JPanel();
            rowComPanel.setBorder(new TitledBorder(null, Messages.get(strings[87]), TitledBorder.LEADING, TitledBorder.TOP, null, null));
            getContentPane().add(rowComPanel, strings[37]);
            rowComPanel.setLayout(new MigLayout(strings[23], strings[100], strings[100]));

            this.notesArea = new JTextArea();
            ComponentUtil.onChange(this.notesArea, event -> updateSaveButton());
            rowComPanel.add(this.notesArea, strings[56]);

            JPanel propLibPanel = new JPanel();
            getContentPane().add(propLibPanel, strings[76]);
            propLibPanel.setLayout(new MigLayout("", strings[38], strings[50]));

            JCheckBox chckbxIncludeLibraries = new JCheckBox(Messages.get(strings[97]));
            chckbxIncludeLibraries.setEnabled(false);
            propLibPanel.add(chckbxIncludeLibraries, strings[0]);

            JPanel propBoxPanel = new JPanel();
            getContentPane().add(propBoxPanel, strings[96]);
            propBoxPanel.setLayout(new MigLayout(strings[80], strings[29], strings[100]));

            if (!readOnly) {
                this.saveButton = new JButton(Messages.get(strings[42]));
                this.saveButton.setIcon(IconLoader.load(strings[77], strings[47], 16));
            } else {
                this.saveButton = new JButton(Messages.get(strings[108]));
                this.saveButton.setIcon(IconLoader.load(strings[43], strings[86], 16));
            }

            this.saveButton.setToolTipText(strings[103]);
            this.saveButton.setActionCommand(strings[7]);
            this.saveButton.setEnabled(true);

            this.saveButton.addActionListener((ActionEvent event) -> {
                if (!nameField.getText().isEmpty()) {
                    save();
                } else {
                    JOptionPane.showMessageDialog(SaveDialog.this, strings[26], strings[88],
                            JOptionPane.ERROR_MESSAGE);
                }
            });
            propBoxPanel.add(this.saveButton, strings[69]);

            JButton cancelButton = new JButton(Messages.get(strings[3]));
            cancelButton.setIcon(IconLoader.load(strings[77], strings[49], 16));
            cancelButton.setActionCommand(strings[14]);
            cancelButton.addActionListener((ActionEvent event) -> cancel());
            cancelButton.setToolTipText(strings[73]);
            propBoxPanel.add(cancelButton, strings[56]);

            if (!readOnly) {
                deleteButton = new JButton(Messages.get(strings[68]));
                deleteButton.setIcon(IconLoader.load(strings[77], strings[27], 24));
                deleteButton.setRolloverIcon(IconLoader.load(strings[77], strings[99], 24));
                deleteButton.setActionCommand(strings[54]);
                deleteButton.addActionListener(e -> deleteDocument());
                propBoxPanel.add(deleteButton, strings[25]);
            } else {
                commitButton = new JButton(Messages.get(strings[15]));
                commitButton.setEnabled(!this.notesArea.getText().isEmpty());
                commitButton.setIcon(IconLoader.load(strings[39], strings[20], 24));
                commitButton.setRolloverIcon(IconLoader.load(strings[39], strings[74], 24));
                commitButton.setActionCommand(strings[32]);
                commitButton.addActionListener((ActionEvent event) -> {
                    if (document != null) {
                        document.setComment(notesArea.getText());
                        this.history.commit(document);
                        App.getInstance().getEntryTable().addOrUpdateEntry(document);
                        close();
                    } else if (Log.logger != null) {
                        Log.logger.error(strings[70]);
                    }
                });
                propBoxPanel.add(commitButton, strings[91]);
            }

            // delete button is disabled in pending mode
            if (this.deleteButton != null) {
                if (this.pending) {
                    this.deleteButton.setEnabled(false);
                }
            }

            setLocationRelativeTo(parent);
            refreshFields();
        } catch (Exception e) {
            Log.logger.error(Log.format(e));
        }
    }

    private void setupFolderCombo() {
        File[] files = listFolders(new File[]{});

        /** Create a new combo box */
        JPanel rowFolderPanel = new JPanel();
        getContentPane().add(rowFolderPanel, strings[30]);
        rowFolderPanel.setLayout(new MigLayout("", strings[78], strings[38]));

        JLabel browseLabel = new JLabel(Messages.get(strings[72]));
        rowFolderPanel.add(browseLabel, strings[66]);

        folderCombo = new JComboBox<>(files);
        folderCombo.setRenderer((jlist, file, index, isSelected, cellHasFocus) -> {
            JLabel cell = new JLabel();
            if (file != null) {
                if ((index == -1 && folderCombo.getSelectedIndex() == 0) || (index == 0)) {
                    cell.setText(" ");
                } else {
                    cell.setText(file.getName());

                }
            }
            return cell;
        });
        folderCombo.addActionListener(event -> {
            if (folderCombo.getSelectedItem() != null) {
                pathField.setText(folderCombo.getSelectedItem().toString());
            }
        });
        folderCombo.setSelectedItem(defaultFolder().toFile());
        rowFolderPanel.add(folderCombo, strings[91]);

        JButton newDirButton = new JButton(strings[1]);
        newDirButton.addActionListener(event -> {
            Path path = createFolder();
            if (path != null) {
                DefaultComboBoxModel<File> model = (DefaultComboBoxModel<File>) folderCombo.getModel();
                model.removeAllElements();
                for (File file : listFolders(files)) {
                    model.addElement(file);
                }
                model.setSelectedItem(path.toFile());
            }
        });

        rowFolderPanel.add(newDirButton, strings[45]);

        folderCombo.setEnabled(!this.options.isLocked());
        newDirButton.setEnabled(!this.options.isLocked());
    }

    private Path defaultFolder() {
        Path path = Paths.get(this.options.getString(Keys.FILE));
        Path defaultPath = null;
        if (path != null) {
            defaultPath = path.getParent();
        }
        if (defaultPath == null) {
            defaultPath = this.workspace.getSubscriptionsPath();
        }
        return defaultPath;

    }

    public Path createFolder() {
        Consumer<FileNameDialog> consumer = (rq) -> {
            String name = rq.getInput();

            Pattern pattern = Pattern.compile(strings[95]);
            Matcher matcher = pattern.matcher(name);
            if (matcher.find()) {
                rq.setMessage(Messages.get(strings[11]));
                SwingUtilities.invokeLater(rq::pack);
                return;
            }

            final Path path = workspace.getSubscriptionsPath().resolve(name);
            if (CollectionUtil.isBlank(name)) {
                rq.setMessage(Messages.get(strings[24]));
            } else if (EmptyPath.exists(path)) {
                rq.setMessage(Messages.get(strings[46]));
                SwingUtilities.invokeLater(rq::pack);
            } else {
                rq.dispose();
            }
        };

        FileNameDialog rq = new FileNameDialog(Messages.get(strings[36]),
                Messages.get(strings[9]), consumer);

        final String folderName = EmptyPath.clean(rq.showDialog(this)).toString();
        Path path = null;
        try {
            if (CollectionUtil.isBlank(folderName)) {
                return null;
            } else if (EmptyPath.exists(path)) {
                Log.logger.error(Messages.get(strings[81]));
                return null;
            }
            path = Files.createDirectories(this.workspace.getSubscriptionsPath().resolve(folderName));
        } catch (Exception e) {
            Log.logger.error(Messages.get(strings[90]));
        }
        return path;
    }

    private File[] listFolders(@NotNull File[] existingFiles) {
        Path currentFead = workspace.getSubscriptionsPath();
        if (currentFead == null) {
            return existingFiles;
        }

        File currentDirectory = currentFead.toFile();
        File[] subfolders = null;
        File[] files = existingFiles;
        if (currentDirectory != null && currentDirectory.exists() && currentDirectory.isDirectory()) {
            subfolders = currentDirectory.listFiles(File::isDirectory);
            if (subfolders != null) {
                files = new File[subfolders.length + 1];
                files[0] = workspace.getSubscriptionsPath().toFile();
                for (int i = 1; i <= subfolders.length; i++) {
                    files[i] = subfolders[i - 1];
                }
            }
        }
        return files;
    }

    private void updateSaveButton() {
        if (this.commitButton != null) {
            this.commitButton.setEnabled(!this.notesArea.getText().isEmpty());
        }
    }

    private void refreshFields() {
        try {
            dirty = false;
            if (deleteButton != null) {
                deleteButton.setVisible(false);
            }

            String status = options.getTitleText();
            String productVersion = null;
            String fileName = null;

            if (document != null) {
                setTitle(Messages.get(strings[93]));

                productVersion = document.getVersion();
                String path = document.getPath().getFileName().toString();
                fileName = EmptyPath.stripExtension(path);
                if (deleteButton != null) {
                    if (options.isLocked()) {
                        deleteButton.setVisible(true);
                    }
                }
            } else {
                setTitle(Messages.get(strings[28]));
                productVersion = defaultName();
                String workspaceName = workspace.getName();

                String label = strings[8] + productVersion;
                if (!productVersion.equals(workspaceName)) {
                    label += strings[33] + workspaceName + "";
                }

                fileName = options.getTitleText() + label;
                String fullFileName = options.getString(Keys.FILE);
                if (!CollectionUtil.isBlank(fullFileName)) {
                    baseName = FilenameUtils.getBaseName(fullFileName);
                    fileName = baseName;
                    if (!readOnly) {
                        productVersion = options.getString(Keys.VERSION);
                    }
                    if (deleteButton != null) {
                        deleteButton.setVisible(true);
                    }
                    saveButton.setText(Messages.get(strings[63]));
                }
            }

            this.statusField.setText(status);
            this.statusField.setToolTipText(strings[65]);

            this.revisionField.setText(productVersion);
            this.revisionField.setToolTipText(strings[31]);

            final String name = EmptyPath.clean(fileName).toString();
            this.nameField.setText(name);
            this.nameField.setToolTipText(strings[41]);

            this.notesArea.setText(document != null ? this.document.getComment() : "");
            this.notesArea.setToolTipText(strings[16]);

            Path defaultPath = defaultFolder();
            if (!CollectionUtil.isEmpty(defaultPath)) {
                this.pathField.setText(defaultPath.toString());
            }
            this.pathField.setToolTipText(strings[2]);
        } catch (Exception e) {
            Log.logger.error(strings[106] + Log.format(e));
        }
    }

    private String defaultName() {
        String name = workspace.getAlias();
        if (CollectionUtil.isBlank(name)) {
            name = workspace.getName();
        }
        return name;
    }

    /**
     * Saves the document.
     */
    public void save() {
        if (folderCombo.getSelectedItem() == null) {
            return;
        }
        final Path path = ((File) folderCombo.getSelectedItem()).toPath();
        final String folderName = EmptyPath.clean(nameField.getText()).toString();
        final String fileNameExt = FilterRegistry.PARAM_16.withExtension(folderName, false);
        Path file = path.resolve(fileNameExt);
        this.document = App.getInstance().getEntryTable().findEntry(file);
        if (this.document == null) {
            createDocument(path, folderName);
        }
        stampDocument();

        if (!canSave()) {
            return;
        }

        String status = buildStatus();

        String revision = this.revisionField.getText();
        String commonName = "";
        boolean readOnlyAndPending = this.pending || this.readOnly;
        ResourceConfig config = DocumentFactory.create(this, this.options, workspace, folderName,
                path, revision, commonName, this.notesArea.getText(), this.document, readOnlyAndPending, status
        );
        if (this.document.getStatus() != null && this.document.getStatus().equals(DocumentStatus.ERROR)) {
            if (EmptyPath.isValid(file)) {
                this.document.setStatus(null, true);
            }
            this.document.refresh();
        }
        handleResult(config);
        close();
    }

    public void close() {
        setVisible(false);
        dispose();
    }

    public void createDocument(Path path, String name) {
        final CampaignData campaignData = AppContext4.getCampaignData();
        String currentFolder = path != null && path.getFileName() != null ? path.getFileName().toString() : "";
        Path filePath = path.resolve(name + strings[109]);
        this.document =
                Document2.create(filePath, ElementKind.Subscriptions, campaignData);

        if (this.readOnly) {
            this.document.setStatus(DocumentStatus.PENDING, true);
        }

        this.document.setName(name);
        this.document.setModified(this.options.getModified());

        this.document.setCreator(AppContext.current().getName());
        this.document.setEditor(AppContext.current().getName());
        this.document.setAccount(this.workspace.getAccount());

        Config2 cfg = Config2.getDefault();
        this.document.setConfig(cfg);
        this.document.setFolder(currentFolder);

    }

    private void stampDocument() {
        this.options.setModified(new Date(), false);
        this.document.setModified(this.options.getModified());
        this.document.setComment(this.notesArea.getText());
        this.document.setFreshness(Freshness.UP_TO_DATE);
    }

    public boolean isSaved() {
        if (this.document != null) {
            return this.document.remove();
        }
        return false;
    }

    private boolean canSave() {
        if (this.baseName.isEmpty()) {
            return true;
        }

        if (this.history == null) {
            isSaved();
        } else {
            if (this.pending && this.options.getKindId() == ElementKind.ValidationProcess.getCode()) {
                this.saveButton.setEnabled(false);
                JOptionPane.showMessageDialog(this,
                        strings[94],
                        strings[58], JOptionPane.ERROR_MESSAGE);
                return false;
            }
        }
        return true;
    }

    private String buildStatus() {
        String status = "";

        if (this.pending) {
            String pendingStatus = String.valueOf(Phase2.Pending);
            status = strings[51] + pendingStatus;
        }

        if (this.readOnly) {
            String outStatus = String.valueOf(Phase2.Validated);
            long time = this.document.getModified(false).getTime();
            status = strings[22] + outStatus + strings[101] + time;

            App.getInstance().getEntryTable().addOrUpdateEntry(this.document);
        }
        return status;
    }

    private void handleResult(@NotNull ResourceConfig c) {
        if (c.getMode() == DocumentState.FILEOK) {
            this.result = c;
            App.getInstance().getEntryTable().addOrUpdateEntry(this.document);
            if (this.readOnly) {
                this.history.validate(this.document);
            }
        } else {
            c.getSource().add(Messages.get(strings[59]));
            JOptionPane.showMessageDialog(this,
                    Messages.get(strings[83]),
                    Messages.get(strings[89]),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    final void cancel() {
        int selection = 0;

        if (this.dirty) {
            selection = JOptionPane.showConfirmDialog(this,
                    Messages.get(strings[84]),
                    Messages.get(""), JOptionPane.OK_CANCEL_OPTION);
        }

        if (selection == JOptionPane.OK_OPTION) {
            this.result.setMode(DocumentState.CANCELED);
            close();
        }
    }

    private DeleteResult deleteDocument() {
        int answer =
                JOptionPane.showConfirmDialog(SaveDialog.this, Messages.get(strings[104]), Messages.get(strings[40]),
                        JOptionPane.OK_CANCEL_OPTION);

        if (answer == JOptionPane.OK_OPTION) {
            if (isSaved()) {
                this.result.setMode(DocumentState.REMOVED);
                close();
                return DeleteResult.SUCCESS;
            } else {
                JOptionPane.showMessageDialog(SaveDialog.this, strings[57], strings[10],
                        JOptionPane.OK_CANCEL_OPTION);
                return DeleteResult.FAIL;
            }
        }
        return DeleteResult.SKIP;
    }

    private static boolean isLocked(Amount options) {
        if (options.getState() == null) {
            return false;
        }
        if (options.getState().toUpperCase().contains(DocumentState.INPENDING.name())
                || options.getState().toUpperCase().contains(DocumentState.INREFUSED.name())
                || options.getState().toUpperCase().contains(DocumentState.INVALIDATED.name())
                || options.getState().toUpperCase().contains(DocumentState.OUTPENDING.name())
                || options.getState().toUpperCase().contains(DocumentState.OUTREFUSED.name())
                || options.getState().toUpperCase().contains(DocumentState.OUTVALIDATED.name())) {
            return true;
        }
        return false;
    }

    /**
     * Shows the modal dialog.
     *
     * @return the result
     */
    public ResourceConfig showDialog() {
        setVisible(true);
        return this.result;
    }

    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            AppContext3.getInstance().register(this);
        } else {
            AppContext3.getInstance().unregister(this);
        }
        super.setVisible(visible);
    }

    @Override
    public boolean consumeKey(KeyEvent k) {
        return true;
    }

    private static final String[] strings;

    // decodes the string table
    static {
        String[] decoded = new String[111];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\b';
        int position = -1;
        int seed = 39;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 30;
                        break;
                    case 1:
                        key = 52;
                        break;
                    case 2:
                        key = 42;
                        break;
                    case 3:
                        key = 45;
                        break;
                    case 4:
                        key = 125;
                        break;
                    case 5:
                        key = 50;
                        break;
                    default:
                        key = 45;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (seed ^ key));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            secondPart = true;
            packed = "";
            packedLength = "".length();
            chunkLength = '\u0004';
            position = -1;
            seed = 2;
        }
        strings = decoded;
    }
}
