package unnamed;

import Support.Internal;
import Support.Nullable;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.json.Json;
import javax.json.JsonWriter;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;

import net.miginfocom.swing.MigLayout;

public class ProjectDialog extends JDialog implements MouseListener, KeyHandler {

    private static final String resourceKey;
    private static final long serialVersionUID = 1L;
    private final App app;
    private final ResourceLocator resourceLocator;
    private final AppContext2 profileStore;
    private JLabel hintLabel;
    private JLabel titleLabel;
    private JRadioButton compactRadio;
    private JRadioButton normalRadio;
    private JRadioButton largeRadio;
    @Nullable
    protected SelectableTreeTable treeTable = null;
    @Internal
    private Path currentPath = EmptyPath.VALUE;
    private boolean accepted = false;
    private FilterPanel browserPanel = null;
    private JPanel tablePanel = null;
    private final ButtonGroup viewGroup = new ButtonGroup();
    private JLabel pathLabel;
    private JButton favoriteButton;
    private JTextField pathField;
    ActionListener escapeAction = event -> saveSettings();
    @Nullable
    private Project project;
    private static final String[] strings;

    public ProjectDialog(@Nullable Window parent, @Internal App ctrl,
                         @Internal AppContext2 profileStore, @Internal ResourceLocator resourceLocator, @Nullable Project initialSelection) {
        super(parent, Dialog.ModalityType.APPLICATION_MODAL);
        this.resourceLocator = Objects.requireNonNull(resourceLocator);
        this.app = Objects.requireNonNull(ctrl);
        this.profileStore = Objects.requireNonNull(profileStore);
        this.project = initialSelection;
    }

    public ProjectDialog initialize() {
        this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        this.setIconImage(Toolkit.getDefaultToolkit().getImage(ProjectDialog.class.getResource(strings[43])));
        this.setTitle(Messages.format(strings[2], new Object[0]));
        this.addWindowListener(new DialogWindowListener2(this));
        ProjectSession session = this.app.getSession();
        ColumnSource columnSource =  createTreeModel(session);
        KeyStroke escapeStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        rootPane.registerKeyboardAction(escapeAction, escapeStroke, 2);

        this.setBounds(100, 100, 700, 600);
        this.getContentPane().setLayout(new MigLayout(strings[29], strings[56], strings[73]));
        this.getContentPane().add(createPathPanel(), strings[50]);


        NodeWrapper node = columnSource.findNode(session.lookup(project == null ? strings[36] : project.getName()), null);

        this.treeTable.selectNode(node);
        this.getContentPane().add(createBodyPanel(), strings[53]);



        this.refreshDetails();
        return this;
    }

    private JPanel createPathPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new MigLayout(strings[37], strings[20], strings[35]));
        this.pathField = new JTextField();
        this.pathField.setEditable(false);
        panel.add(this.pathField, strings[60]);
        JButton openFolderButton = new JButton();
        openFolderButton.setIcon(IconLoader.load(strings[78], strings[69], 24));
        openFolderButton.setMaximumSize(new Dimension(30, 30));
        openFolderButton.addActionListener(e -> DesktopOpener.open(getEnteredPath()));
        openFolderButton.setToolTipText(Messages.format(strings[71], new Object[0]));
        panel.add(openFolderButton, strings[58]);
        return panel;
    }

    private JPanel createBodyPanel() {
        JPanel panel = new JPanel();
        panel.setBorder(new EtchedBorder(1, (Color) null, (Color) null));
        panel.setLayout(new MigLayout("", strings[12], strings[0]));
        panel.add(createSidebarPanel(), strings[18]);
        this.buildTablePane();
        panel.add(this.tablePanel, strings[77]);
        panel.add(createFooterPanel(), strings[55]);
        panel.add(createViewOptionsPanel(), strings[25]);
        return panel;
    }

    private JPanel createSidebarPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new MigLayout(strings[37], strings[38], strings[74]));
        this.browserPanel = new FilterPanel(app, SelectableTreeTable.strings);
        this.browserPanel.setTreeTable(treeTable);
        panel.add(this.browserPanel, strings[9]);
        return panel;
    }

    private void buildTablePane() {
        this.tablePanel = new JPanel();
        this.tablePanel.setLayout(new MigLayout(strings[37], strings[63], strings[45]));
        JScrollPane scrollPane = new JScrollPane(this.treeTable);
        this.treeTable.setHorizontalScrollEnabled(true);
        this.tablePanel.add(scrollPane, strings[18]);
        this.treeTable.addMouseListener(new TreeTableMouseListener(this));
    }

    private JPanel createFooterPanel() {
        JPanel panel = new JPanel();
        panel.setBorder(new EtchedBorder(1, (Color) null, (Color) null));
        panel.setLayout(new MigLayout(strings[37], strings[45], strings[64]));
        this.titleLabel = new JLabel("");
        this.titleLabel.setFont(new Font(strings[10], 1, 11));
        this.favoriteButton = new JButton("");
        this.favoriteButton.setBorderPainted(false);
        this.favoriteButton.setContentAreaFilled(false);
        this.favoriteButton.setFocusPainted(false);
        this.favoriteButton.setOpaque(false);
        this.favoriteButton.setFont(this.favoriteButton.getFont().deriveFont(25.0F));
        this.favoriteButton.setForeground(getResult().isFavorite() ? Color.ORANGE : Color.GRAY);
        this.favoriteButton.addActionListener(e -> {
            int[] testIndices = SettingsDialog2.getFlags();
            if (getResult().isFavorite()) {
                this.favoriteButton.setForeground(Color.GRAY);
                getResult().setFavorite(false);
                this.favoriteButton.setSelected(false);
                this.favoriteButton.setToolTipText(Messages.format(strings[7], new Object[0]));
                if (testIndices != null) {
                    return;
                }
            }
            this.favoriteButton.setForeground(Color.ORANGE);
            getResult().setFavorite(true);
            this.favoriteButton.setSelected(true);
            this.favoriteButton.setToolTipText(Messages.format(strings[16], new Object[0]));
        });
        JPanel headerLine = new JPanel(new MigLayout(strings[14], strings[62], strings[30]));
        headerLine.add(this.titleLabel, strings[13]);
        headerLine.add(this.favoriteButton);
        panel.add(headerLine, strings[5]);
        this.pathLabel = new JLabel("");
        this.pathLabel.setFont(new Font(strings[6], 2, 10));
        panel.add(this.pathLabel, strings[24]);
        this.hintLabel = new JLabel(Messages.format(strings[76], new Object[0]));
        this.hintLabel.setHorizontalAlignment(0);
        panel.add(this.hintLabel, strings[34]);
        panel.add(createButtonPanel(), strings[67]);
        return panel;
    }

    private JPanel createButtonPanel() {
        JPanel actionPanel = new JPanel();
        actionPanel.setLayout(new MigLayout(strings[19], strings[22], strings[51]));
        JButton selectButton = new JButton(Messages.format(hasInitialSelection() ? strings[33] : strings[40], new Object[0]));
        if (hasInitialSelection()) {
            selectButton.setIcon(IconLoader.load(strings[46], strings[54], 16));
        }
        actionPanel.add(selectButton, strings[3]);
        selectButton.addActionListener(e -> {
            this.saveSettings();
        });
        selectButton.setActionCommand(strings[65]);
        if (hasInitialSelection()) {
            JButton confirmButton = new JButton(Messages.format(strings[70], new Object[0]));
            confirmButton.setIcon(IconLoader.load(strings[46], strings[27], 16));
            actionPanel.add(confirmButton, strings[8]);
            confirmButton.addActionListener(e -> {
                this.confirm();
            });
            confirmButton.setActionCommand(strings[75]);
            getRootPane().setDefaultButton(confirmButton);
        }

        return actionPanel;
    }

    private JPanel createViewOptionsPanel() {
        JPanel panel = new JPanel();
        panel.setLayout(new MigLayout(strings[15], strings[72], strings[44]));
        panel.add(new JLabel(Labels.get(strings[39])), strings[66]);
        this.compactRadio = new JRadioButton(Labels.get(strings[41]));
        this.compactRadio.addActionListener(e -> {
            this.updateRowHeight();
        });
        this.compactRadio.setSelected(true);
        this.viewGroup.add(this.compactRadio);
        panel.add(this.compactRadio, strings[23]);
        this.normalRadio = new JRadioButton(Labels.get(strings[21]));
        this.normalRadio.addActionListener(e -> {
            this.updateRowHeight();
        });
        this.viewGroup.add(this.normalRadio);
        panel.add(this.normalRadio, strings[28]);
        this.largeRadio = new JRadioButton(Labels.get(strings[11]));
        this.largeRadio.addActionListener(e -> {
            this.updateRowHeight();
        });
        this.viewGroup.add(this.largeRadio);
        panel.add(this.largeRadio, strings[61]);
        return panel;
    }

    final boolean hasInitialSelection() {
        return this.project != null;
    }

    public final ProjectEntry showDialog() {
        try {
            this.accepted = false;
            this.loadViewState();
            this.setLocationRelativeTo(this.getParent());
            AppContext3.getInstance().register(this);
            this.tablePanel.requestFocus();
            this.setVisible(true);
        } catch (Exception ex) {
            Log.LOGGER.error(strings[79], ex.getMessage());
        }

        return this.accepted ? this.getResult() : null;
    }

    public boolean isAccepted() {
        return this.accepted;
    }

    public ProjectEntry getResult() {
        return this.treeTable.getSelectedItem();
    }

    @Internal
    protected Path getEnteredPath() {
        return Paths.get(this.pathField.getText());
    }

    private boolean setPathText(@Nullable String text) {
        if (text == null) {
            return false;
        } else {
            this.pathField.setText(text);
            return true;
        }
    }

    public boolean applyEnteredPath() {
        Path newPath = this.getEnteredPath();
        if (newPath.equals(this.currentPath)) {
            return true;
        } else {
            File f = newPath.toFile();
            return f.exists() ? this.loadPath(f.toPath()) : false;
        }
    }

    public boolean loadPath(Path path) {
        this.setCursor(new Cursor(Cursor.WAIT_CURSOR));
        this.selectPath(path);
        this.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        return true;
    }

    private void loadViewState() {
        try {
            this.restoreViewSelection();
            this.updateRowHeight();
        } catch (Exception ex) {
            Log.LOGGER.error(strings[26], ex.getMessage());
        }

    }

    private String getSelectedViewName() {
        int[] testIndices = SettingsDialog2.getFlags();
        String viewName = "";
        if (this.compactRadio.isSelected()) {
            viewName = strings[47];
            if (testIndices != null) {
                return viewName;
            }
        }

        if (this.largeRadio.isSelected()) {
            viewName = strings[4];
            if (testIndices != null) {
                return viewName;
            }
        }

        viewName = strings[17];
        return viewName;
    }

    private void saveViewSelection() {
        String viewName = this.getSelectedViewName();
        this.profileStore.setViewMode(viewName);
    }

    private void updateRowHeight() {
        int[] testIndices = SettingsDialog2.getFlags();
        int baseHeight = 20;
        if (this.compactRadio.isSelected()) {
            baseHeight = 16;
            if (testIndices != null) {
                this.treeTable.setRowHeight(baseHeight + baseHeight / 2);
                return;
            }
        }

        if (this.largeRadio.isSelected()) {
            baseHeight = 26;
        }

        this.treeTable.setRowHeight(baseHeight + baseHeight / 2);
    }

    private void restoreViewSelection() {
        ElementSet target = AppContext5.getInstance().getElementSet();
        int[] testIndices = SettingsDialog2.getFlags();
        this.setPathText(this.profileStore.getPath(target).toString());
        String savedView = this.profileStore.getViewMode();
        if (savedView.equals(strings[59])) {
            this.compactRadio.setSelected(true);
            if (testIndices != null) {
                return;
            }
        }

        if (savedView.equals(strings[1])) {
            this.largeRadio.setSelected(true);
            if (testIndices != null) {
                return;
            }
        }

        this.normalRadio.setSelected(true);
    }

    @Override
    public void dispose() {
        AppContext3.getInstance().unregister(this);
        super.dispose();
    }

    @Override
    public boolean handleKey(KeyEvent e) {
        return true;
    }

    final void confirm() {
        this.accepted = true;
        String viewName = this.getSelectedViewName();
        this.profileStore.setViewMode(viewName);
        ElementSet target = AppContext5.getInstance().getElementSet();
        this.profileStore.save(target);
        this.dispose();
        this.browserPanel.reset();
        this.refreshDetails();
    }

    public void selectPath(Path newPath) {
        this.setPathText(this.app.toDisplayPath(newPath));
    }

    private ColumnSource createTreeModel(ProjectSession session) {
        String[] colNames = new String[]{strings[42]};
        String[] propertyNames = new String[]{strings[49]};
        int[] tstArray = SettingsDialog2.getFlags();
        TreeNode3 root = session.getRoot();
        ColumnSource columnSource = new ColumnSource(root, Arrays.asList(colNames), Arrays.asList(propertyNames));
        columnSource.addTreeModelListener(new TreeChangeListener());
        int iconSize = 23;
        List<String> iconKeys = new ArrayList<>();
        iconKeys.add(strings[32]);
        TreeRenderer renderer = new TreeRenderer(iconKeys, strings[68], 500, iconSize);
        if (this.treeTable == null) {
            this.treeTable = new SelectableTreeTable(columnSource, renderer, iconSize);
            this.treeTable.setSortable(true);
            this.treeTable.getColumnModel().getColumn(0).setPreferredWidth(200);
            this.treeTable.setAutoResizeMode(0);
            session.register(this.treeTable);
            this.treeTable.setSettings(this.app.getSettings());
            this.treeTable.addMouseListener(this);
            if (tstArray != null) {
                return columnSource;
            }
        }

        this.treeTable.setTreeTableModel(columnSource);
        this.treeTable.setTreeCellRenderer(renderer);
        this.treeTable.getColumnModel().getColumn(0).setPreferredWidth(200);
        return columnSource;
    }

    private boolean saveJson(Map<String, Object> data, File file) {
        try {
            int[] testIndices = SettingsDialog2.getFlags();

            try (OutputStream os = new FileOutputStream(file)) {
                try (JsonWriter writer = Json.createWriterFactory(data).createWriter(os)) {
                    ProjectSession session = AppContext3.getInstance().getSession();
                    session.write(writer);
                    List projectList = session.getProjects();
                    this.app.getWorkspace().getModel().getProjectList().setProjects(projectList);
                    RadioToolbar.getInstance().deselect(RadioToolbar.getDefaultButton());
                    RadioToolbar.getInstance().select(RadioToolbar.getDefaultButton());
                }
            }

            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }

    final void saveSettings() {
        this.accepted = false;
        this.saveViewSelection();
        ElementSet target = AppContext5.getInstance().getElementSet();
        Path tmpPath = AppContext.getInstance().getConfigDir().resolve(strings[57]);
        Map<String, Object> properties = new HashMap<>(1);
        properties.put(strings[31], true);
        this.saveJson(properties, tmpPath.toFile());
        this.profileStore.save(target);
        this.browserPanel.reset();
        this.dispose();
    }

    private void refreshDetails() {
        try {
            ElementSet target = AppContext5.getInstance().getElementSet();
            Path loadedPath = this.profileStore.getPath(target);
            if (CollectionUtil.isEmpty(this.currentPath)) {
                this.currentPath = loadedPath;
            }

            ProjectEntry selected = this.getResult();
            boolean hasSelection = selected != null;
            this.titleLabel.setVisible(hasSelection);
            this.pathLabel.setVisible(hasSelection);
            this.hintLabel.setVisible(hasSelection);
            if (hasSelection) {
                String tmpName = TextUtil.stripChar(selected.getRelativePath().toString(), '\u2605').trim();
                String absName = loadedPath.resolve(tmpName).toString();
                String tmpTitle = TextUtil.stripChar(selected.getTitle(), '\u2605').trim();
                this.titleLabel.setText(tmpTitle);
                this.pathLabel.setText(tmpName);
                this.pathLabel.setToolTipText(absName);
                this.hintLabel.setText("");
                this.hintLabel.setIcon(selected.getIcon());
                this.hintLabel.setToolTipText(absName);
                this.favoriteButton.setForeground(this.getResult().isFavorite() ? Color.ORANGE : Color.GRAY);
                this.favoriteButton.setToolTipText(this.getResult().isFavorite() ? Messages.format(strings[48], new Object[0]) : Messages.format(strings[52], new Object[0]));
                this.favoriteButton.setSelected(!this.getResult().isFavorite());
                this.accepted = true;
            }

        } catch (Exception ex) {
            Log.LOGGER.debug(Log.describe(ex));
            this.accepted = false;
        }
    }

    @Override
    public void mouseClicked(MouseEvent event) {
    }

    @Override
    public void mousePressed(MouseEvent event) {
    }

    @Override
    public void mouseReleased(MouseEvent event) {
        this.refreshDetails();
    }

    @Override
    public void mouseEntered(MouseEvent event) {
    }

    @Override
    public void mouseExited(MouseEvent event) {
    }

    static {
        // Decodes the string table: each chunk is XOR-ed with a key and a 7-step mask
        String[] stringTable = new String[80];
        int index = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '\u000f';
        int offset = -1;
        int key = 13;
        boolean lastPart = false;

        while (true) {
            offset++;
            char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
            int i = 0;
            do {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 114;
                        break;
                    case 1:
                        mask = 73;
                        break;
                    case 2:
                        mask = 39;
                        break;
                    case 3:
                        mask = 71;
                        break;
                    case 4:
                        mask = 14;
                        break;
                    case 5:
                        mask = 70;
                        break;
                    default:
                        mask = 23;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
                i++;
            } while (i < chars.length);

            stringTable[index++] = new String(chars).intern();
            offset += chunkLength;
            if (offset < encodedLength) {
                chunkLength = encoded.charAt(offset);
                continue;
            }
            if (lastPart) {
                break;
            }
            encoded = "";
            encodedLength = "".length();
            chunkLength = '\u000f';
            offset = -1;
            key = 22;
            lastPart = true;
        }

        strings = stringTable;
        resourceKey = strings[46];
    }
}
