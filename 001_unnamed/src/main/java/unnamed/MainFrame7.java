/*
 * A Swing JFrame that lays out six filtered table tabs, a scan view with a summary tab, a 3D scene
 * view and a toolbar, and registers each view with the host context. It also exports filtered
 * shapes to files, imports dropped files, and runs batch jobs whose progress it shows in the
 * toolbar. The constructor builds the views in a fixed order: sceneView first, then the scene tabs
 * that depend on it, then the table tabs, then the toolbar. buildTabs fills ConfigStore.groups,
 * and forEachScene and collectMatches later walk that list to reach shapes. Batch work goes from
 * prepareBatch to updateEntries, which creates a JobScheduler whose events come back through
 * onProgress, while processBatch refreshes shapes directly on the calling thread.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Predicate;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.io.FilenameUtils;

/**
 * Implements JobListener so that onProgress receives scheduler events, and KeyHandler so that
 * isNavigationKey can claim the arrow, Home and End keys while navigationKeysActive is set.
 */
public class MainFrame7
        extends JFrame
        implements JobListener, KeyHandler {
    /**
     * Both tags are assigned from the string table in the static initializer, so they depend on
     * that table being filled first.
     */
    private static final String tagPrimary;
    private static final String tagSecondary;
    private static final int ICON_SIZE = 32;
    public final static String versionTag;
    public final static int NONE = 0;
    /**
     * These predicates are built in the static initializer. Each one compares a shape's type,
     * category or attribute against string-table entries. buildTabs uses them to choose what each
     * tab shows, and exportDocument uses them to choose what is written.
     */
    private static final Predicate<BaseShape> primaryTypeFilter;
    private static final Predicate<BaseShape> secondaryKindFilter;
    private static final Predicate<BaseShape> tertiaryTypeFilter;
    private static final Predicate<BaseShape> quaternaryTypeFilter;
    private static final Predicate<BaseShape> sixthTypeFilter;
    private static final Predicate<BaseShape> seventhTypeFilter;
    private static final Predicate<BaseShape> eighthKindFilter;
    private static final Predicate<BaseShape> ninthTypeFilter;
    /**
     * Set by the constructor to the frame most recently built, and null before that.
     * resolveDirectory uses it as the parent of its warning dialog.
     */
    private static MainFrame7 instance;

    /**
     * host is assigned by the constructor before buildLayout runs, because building the layout
     * registers views and groups through this field.
     */
    AppContext3 host = null;
    /**
     * Created first in buildLayout, because buildSceneTabs hands it to the SummaryPanel. It stays
     * null only if layout building has not run.
     */
    Controller2 sceneView = null;

    /**
     * Kept from the constructor argument.
     */
    private PropertyMap2 settingsRoot = null;

    /**
     * The scheduler of the batch job most recently started. updateEntries disposes the old one
     * before replacing it, so this frame drives one scheduler at a time.
     */
    private JobScheduler currentOperation = null;
    /**
     * Cleared and stamped with the current time at the start of every updateEntries, then handed
     * to the new scheduler.
     */
    ActionInfo log = new ActionInfo();
    private Preferences scanPanel;
    private String projectName = "";
    /**
     * Sits hidden in the toolbar. processBatch shows it while it works, and onProgress updates it
     * through queued tasks.
     */
    ProgressBar progressDialog = new ProgressBar();
    /**
     * Created in buildSceneTabs. processBatch calls it without a null check, so it must be built
     * before any batch runs.
     */
    SummaryPanel previewPanel = null;

    /**
     * Created on the first export and then reused, so later exports reopen the same dialog object.
     */
    private SelectionDialog selectionResolver;
    /**
     * Replaced by the constructor argument, so the empty map only exists before construction
     * finishes.
     */
    private PropertyMap2 optionsData = new PropertyMap2();

    /**
     * While false, isNavigationKey reports no key as a navigation key.
     */
    boolean navigationKeysActive = false;
    JRadioButton alwaysOnTopToggle = null;
    /**
     * Recorded by startBatch in milliseconds since the epoch.
     */
    long batchStartTime;

    /**
     * Maps each element set to its export folder. getDirectory fills an entry once. exportDocument
     * then overwrites it with the parent of the file the user chose, so the next export opens in
     * that folder.
     */
    private Map<ElementSet, Path> directoryCache = new HashMap<>();


    /**
     * Returns null until a frame has been constructed.
     */
    public static MainFrame7 getInstance() {
        return instance;
    }

    public AppContext3 getHost() {
        return host;
    }

    /**
     * Returns null when there is no scene view or nothing is focused in it.
     */
    public BaseShape getSelectedObject() {
        return sceneView != null ? sceneView.getFocusedObject() : null;
    }

    public PropertyMap2 getOptions() {
        return optionsData;
    }

    public String getProjectName() {
        return projectName;
    }

    /**
     * Assigned in the static initializer as extension filters built from string-table entries.
     */
    static final FileFilter primaryFileFilter;
    static final FileFilter secondaryFileFilter;

    /**
     * The constructor stores the frame, options, context and settings before buildLayout, because
     * the child components it creates receive this frame and read host. The icon path is resolved
     * from a file or a bundled resource.
     */
    public MainFrame7(
            AppContext3 context,
            PropertyMap2 rootSettings,
            String projectName,
            PropertyMap2 options
    ) {
        instance = this;
        optionsData = options;
        setAlwaysOnTop(false);

        this.host = context;
        this.projectName = projectName;
        this.settingsRoot = rootSettings;
        // The close listener and focus tracker receive this frame so they can act on it when the
        // window closes or gains or loses focus.
        addWindowListener(new WindowCloseListener(this));
        addWindowFocusListener(new WindowFocusTracker(this));

        Image icon = Toolkit.getDefaultToolkit()
                .getImage(ResourceLocator.resolveFileOrResource(strings[56]));
        setIconImage(icon);

        buildLayout(context);
        // Marks the ConfigStore groups dirty after buildLayout has just added the table groups to
        // ConfigStore.groups.
        ConfigStore.markGroupsDirty();
        setTitle(buildTitle());
        // Closing the window only hides it. JFrame's hide-on-close calls setVisible(false), which
        // the override below uses to unregister the frame.
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        pack();
        // pack lays out the children, then setSize replaces the packed size with a fixed 1300 by
        // 800 window. The frame is placed relative to the host's main window.
        setSize(1300, 800);
        setLocationRelativeTo(context.getMainWindow());
    }

    /**
     * Chooses between two message keys, depending on whether the PLATINE_DETECTION debug mode is
     * enabled.
     */
    private String buildTitle() {
        String baseTitle;
        if (DebugMode.PLATINE_DETECTION.isEnabled()) {
            baseTitle = Messages.format(strings[18], new Object[0]);
        } else {
            baseTitle = Messages.format(strings[57], new Object[0]);
        }
        return baseTitle;
    }

    /**
     * The right side is a vertical split with the scene tabs above sceneView. The main horizontal
     * split puts the table tabs to its left. The toolbar and the main split are added to the
     * content pane under string-table layout constraints.
     */
    private void buildLayout(AppContext3 context) {
        JPanel content = new JPanel(new BorderLayout(8, 8));
        content.setBorder(BorderFactory.createEmptyBorder(8, 8, 8, 8));

        // The scene view is registered as an item listener, a camera geometry listener and a view
        // with the host, and also with AppContext4 and ToolRegistry. This lets selection and tool
        // changes reach it.
        sceneView = new Controller2(this, context, true);
        sceneView.setMinimumSize(new Dimension(20, 20));
        host.addItemListener(sceneView);
        host.addListener(sceneView.getCamera().getGeometry());
        host.addView(sceneView);
        AppContext4.getInstance().register(sceneView);
        ToolRegistry.register(sceneView);

        JTabbedPane left = buildSceneTabs();
        JSplitPane leftSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, left, sceneView);
        leftSplit.setDividerLocation(0.3);
        leftSplit.setOneTouchExpandable(true);
        // A resize weight of 0.25 gives the upper scene tabs a quarter of any extra height and the
        // scene view the rest.
        leftSplit.setResizeWeight(0.25);
        content.add(leftSplit, strings[10]);

        // The document context of the current campaign is shared by every table group created
        // below.
        Context docContext = AppContext4.getCampaign().getContext();
        JTabbedPane tabs = buildTabs(docContext);
        JSplitPane mainSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, tabs, content);
        mainSplit.setOneTouchExpandable(true);
        mainSplit.setDividerLocation(0.6);
        // With a weight of 0.25, the table tabs on the left receive a quarter of any extra width.
        mainSplit.setResizeWeight(0.25);

        getContentPane().add(strings[87], buildToolBar());
        getContentPane().add(strings[84], mainSplit);
    }

    /**
     * Four parallel lists are read by the same index i: the predicate, the panel id used as the
     * ConfigStore key, the tab label and the tooltip. A new tab needs an entry at the same
     * position in all four. For example, index 0 pairs tertiaryTypeFilter with panel id
     * strings[76] and label key strings[65].
     */
    private JTabbedPane buildTabs(Context docContext) {
        List<Predicate<BaseShape>> conditions = new ArrayList<>();
        conditions.add(tertiaryTypeFilter);
        conditions.add(quaternaryTypeFilter);
        conditions.add(ninthTypeFilter);
        conditions.add(seventhTypeFilter);
        conditions.add(eighthKindFilter);
        conditions.add(sixthTypeFilter);

        List<String> tags = new ArrayList<>();
        tags.add(strings[76]);
        tags.add(strings[28]);
        tags.add(strings[79]);
        tags.add(strings[26]);
        tags.add(strings[97]);
        tags.add(strings[96]);

        List<String> labels = new ArrayList<>();
        labels.add(Messages.format(strings[65], new Object[0]));
        labels.add(Messages.format(strings[92], new Object[0]));
        labels.add(Messages.format(strings[4], new Object[0]));
        labels.add(Messages.format(strings[115], new Object[0]));
        labels.add(Messages.format(strings[35], new Object[0]));
        labels.add(Messages.format(strings[45], new Object[0]));

        List<String> tooltips = new ArrayList<>();
        tooltips.add(Messages.format(strings[30], new Object[0]));
        tooltips.add(Messages.format(strings[114], new Object[0]));
        tooltips.add(Messages.format(strings[91], new Object[0]));
        tooltips.add(Messages.format(strings[20], new Object[0]));
        tooltips.add(Messages.format(strings[64], new Object[0]));
        tooltips.add(Messages.format(strings[119], new Object[0]));

        JTabbedPane tabs = new JTabbedPane();
        for (int i = 0; i < conditions.size(); i++) {
            Predicate<BaseShape> cond = conditions.get(i);
            String panelId = tags.get(i);
            // Each group wraps one predicate. It is registered with the host and the view registry
            // and attached to the document context, and its tree node becomes the root of the
            // table's data source.
            Group2 group = new Group2(host, this, cond);
            host.addGroup(group);
            AppContext5.getRegistry().addViewListener(group);
            group.attach(docContext);
            TreeNode3 root = group.getTreeNode();

            // Column names, the highlight flag, the level, the hidden layers and the saved
            // settings are all read from ConfigStore under this tab's panel id. The two maps below
            // are derived from the column names.
            String[] columns = ConfigStore.getNamedNames(panelId);
            boolean highlight = ConfigStore.isNamedShown(panelId);
            int level = ConfigStore.getNamedCount(panelId);
            PropertyMap2 widths = Columns.buildFlagMap(columns);
            PropertyMap2 negated = Columns.buildLabelMap(columns);
            ArrayList<String> hidden = ConfigStore.getNamedLayers(panelId);
            PropertyMap2 states = ConfigStore.getNamedSettings(panelId);

            ColumnSource source = new ColumnSource(root, columns);
            source.addTreeModelListener(new TreeChangeListener());
            DataTable table = new DataTable(
                    group,
                    source,
                    ConfigStore.settings,
                    highlight,
                    level,
                    widths,
                    negated,
                    hidden,
                    states
            );
            // The group and the table are linked both ways. The table is also registered with
            // AppContext4 and bound to the host settings.
            group.setTable(table);
            AppContext4.getInstance().register(table);
            table.bindSettings(host.getSettings());
            // JTable then installs a row sorter for its model, so clicking a column header sorts
            // the rows.
            table.setAutoCreateRowSorter(true);

            // The filter panel starts from the default tokens unless ConfigStore holds a custom
            // value for this panel id.
            String[] tokens = defaultSplitTokens;
            String custom = ConfigStore.getNamedValue(panelId);
            if (custom != null) {
                tokens = custom.split("");
            }
            FilterPanel filter = new FilterPanel(host, tokens);
            // The table listens to the filter panel, so filter changes reach it directly.
            filter.addFilterListener(table);

            JPanel panel = new JPanel(new BorderLayout());
            panel.add(filter, strings[41]);
            panel.add(new JScrollPane(table), strings[84]);

            // Export and batch code reach shapes only through the groups in this list, via
            // forEachScene.
            ConfigStore.groups.add(group);
            tabs.addTab(labels.get(i), null, panel, tooltips.get(i));
        }

        return tabs;
    }

    /**
     * The scan panel is built and added as the first tab and the summary as the second. Index 1
     * selects the summary tab at startup.
     */
    private JTabbedPane buildSceneTabs() {
        JTabbedPane tabs = new JTabbedPane();
        buildScanPanel();
        tabs.addTab(Messages.format(strings[43], new Object[0]), null, scanPanel, Messages.format(strings[117], new Object[0]));

        previewPanel = new SummaryPanel(null, this, sceneView);
        tabs.addTab(Messages.format(strings[80], new Object[0]), null, new JScrollPane(previewPanel), Messages.format(strings[125], new Object[0]));
        tabs.setSelectedIndex(1);
        return tabs;
    }

    /**
     * Sets up a non-editable IsolatingEditor with the SCAN, UHD and SCANUHD resolution levels
     * disabled. Only rulers are shown, and the camera is unlocked with an orthographic projection.
     * Like sceneView, it is registered with the host as an item listener, a geometry listener and
     * a view.
     */
    private void buildScanPanel() {
        scanPanel = new IsolatingEditor(this, host, ViewMode.MANUAL, true, null);
        scanPanel.setLabel(strings[71]);
        scanPanel.setEditable(false);
        scanPanel.setLevelEnabled(ResolutionLevel.SCAN, false, true);
        scanPanel.setLevelEnabled(ResolutionLevel.UHD, false, true);
        scanPanel.setLevelEnabled(ResolutionLevel.SCANUHD, false, true);
        scanPanel.setShowGrid(false);
        scanPanel.setShowAxes(false);
        scanPanel.setShowRulers(true);
        scanPanel.setShowLabels(false);
        scanPanel.getCamera().setLocked(false);
        scanPanel.setMinimumSize(new Dimension(20, 20));
        scanPanel.setHeader(strings[40]);
        scanPanel.setFooter(strings[118]);
        scanPanel.setAnchor(AnchorPosition.TOP);
        host.addItemListener(scanPanel);
        scanPanel.getCamera().setStyle(Style2.ESON);
        scanPanel.getCamera().setProjection(ProjectionMode.ORTHOGRAPHIC);
        host.addListener(scanPanel.getCamera().getGeometry());
        host.addView(scanPanel);
    }

    /**
     * Same lookup as getSelectedObject, for use inside this class.
     */
    final BaseShape currentObject() {
        return sceneView != null ? sceneView.getFocusedObject() : null;
    }

    /**
     * The scan panel gets the current campaign only when it is being shown. Visibility goes
     * through the overridden setVisible, so the frame is also registered or unregistered with
     * AppContext3.
     */
    public void setPanelsVisible(boolean visible) {
        CampaignData campaign = AppContext4.getCampaign();
        scanPanel.setActive(visible);
        if (visible) {
            scanPanel.setCampaign(campaign);
        }
        setVisible(visible);
        if (sceneView != null) {
            sceneView.setActive(visible);
        }
    }

    /**
     * Adds the pin toggle, then the buttons in order fifth, fourth, third, second, first, each
     * followed by a separator. Then come a padded empty label and the hidden progress bar. Files
     * dropped on the toolbar are passed to openDroppedFiles, and the hint border marks the drop
     * area.
     */
    private JToolBar buildToolBar() {
        JToolBar toolBar = new JToolBar(SwingConstants.HORIZONTAL);
        toolBar.setFloatable(false);
        addPinButton(toolBar);
        toolBar.addSeparator(new Dimension(ICON_SIZE, ICON_SIZE));
        addFifthButton(toolBar);
        toolBar.add(new JToolBar.Separator());
        addFourthButton(toolBar);
        toolBar.add(new JToolBar.Separator());
        addThirdButton(toolBar);
        toolBar.add(new JToolBar.Separator());
        addSecondButton(toolBar);
        toolBar.add(new JToolBar.Separator());
        addFirstButton(toolBar);
        toolBar.add(new JToolBar.Separator());

        JLabel label = new JLabel("");
        label.setBorder(new EmptyBorder(0, 20, 0, 10));
        label.setMinimumSize(new Dimension(200, 30));
        toolBar.add(label);
        toolBar.add(progressDialog);
        progressDialog.setVisible(false);

        String dropHint = Messages.format(strings[62], new Object[0]);
        Border dropBorder = ComponentUtil.createBorder(Color.BLUE, dropHint);
        new FileDropTarget(toolBar, dropBorder, true, this::openDroppedFiles);
        return toolBar;
    }

    /**
     * Every addXButton method follows this pattern: a ToolAction bound to this frame and wrapped
     * by ButtonFactory at ICON_SIZE. The button is enabled only when PLATINE_DETECTION reports
     * isSupported, unlike buildTitle, which checks isEnabled.
     */
    private void addFirstButton(JToolBar toolBar) {
        Messages tooltip = new Messages(strings[22]);
        ToolAction2 action = new ToolAction2(this, "");
        JButton button = ButtonFactory.createButton(
                null,
                ButtonFactory.createIcon(new String[]{strings[83]}),
                strings[12],
                null,
                action,
                tooltip,
                ICON_SIZE
        );
        button.setEnabled(DebugMode.PLATINE_DETECTION.isSupported());
        toolBar.add(button);
    }

    private void addSecondButton(JToolBar toolBar) {
        Messages tooltip = new Messages(strings[109]);
        ToolAction3 action = new ToolAction3(this, "");
        JButton button = ButtonFactory.createButton(
                null,
                ButtonFactory.createIcon(new String[]{strings[23]}),
                strings[78],
                null,
                action,
                tooltip,
                ICON_SIZE
        );
        button.setEnabled(DebugMode.PLATINE_DETECTION.isSupported());
        toolBar.add(button);
    }

    private void addThirdButton(JToolBar toolBar) {
        Messages tooltip = new Messages(strings[21]);
        ToolAction4 action = new ToolAction4(this, "");
        JButton button = ButtonFactory.createButton(
                null,
                ButtonFactory.createIcon(new String[]{strings[74]}),
                strings[78],
                null,
                action,
                tooltip,
                ICON_SIZE
        );
        button.setEnabled(DebugMode.PLATINE_DETECTION.isSupported());
        toolBar.add(button);
    }

    private void addFourthButton(JToolBar toolBar) {
        Messages tooltip = new Messages(strings[95]);
        ToolAction5 action = new ToolAction5(this, "");
        JButton button = ButtonFactory.createButton(
                null,
                ButtonFactory.createIcon(new String[]{strings[27]}),
                strings[78],
                null,
                action,
                tooltip,
                ICON_SIZE
        );
        button.setEnabled(DebugMode.PLATINE_DETECTION.isSupported());
        toolBar.add(button);
    }

    /**
     * Returns true only for option 0, YES. Choosing NO, or closing the dialog, which returns -1,
     * gives false.
     */
    private boolean confirmDialog(String query, String title) {
        int optionType = JOptionPane.YES_NO_OPTION;
        int optionMarker = JOptionPane.QUESTION_MESSAGE;
        int choice = JOptionPane.showConfirmDialog(
                MainFrame7.this,
                title,
                query,
                optionType,
                optionMarker
        );
        if (choice == 0) {
            return true;
        }
        return false;
    }

    /**
     * Unlike the other buttons, this action also receives the current campaign's document context.
     */
    private void addFifthButton(JToolBar toolBar) {
        Context docContext = AppContext4.getCampaign().getContext();
        Messages tooltip = new Messages(strings[14]);
        ToolAction6 action = new ToolAction6(this, "", docContext);
        JButton button = ButtonFactory.createButton(
                null,
                ButtonFactory.createIcon(new String[]{strings[11]}),
                strings[78],
                null,
                action,
                tooltip,
                ICON_SIZE
        );
        button.setEnabled(DebugMode.PLATINE_DETECTION.isSupported());
        toolBar.add(button);
    }

    /**
     * The toggle shows one icon when selected and another when deselected. Its starting state
     * mirrors isAlwaysOnTop, which the constructor set to false.
     */
    private void addPinButton(JToolBar toolBar) {
        Messages tooltip = new Messages(strings[24]);
        ToolAction7 action = new ToolAction7(this, "");
        String selected = strings[86];
        String deselected = strings[49];
        alwaysOnTopToggle = ButtonFactory.createToggle(
                null,
                ButtonFactory.createIcon(selected, deselected),
                strings[78],
                null,
                action,
                tooltip,
                ICON_SIZE
        );
        alwaysOnTopToggle.setSelected(isAlwaysOnTop());
        toolBar.add(alwaysOnTopToggle);
    }

    /**
     * First the user picks which shape sets to export. Then a file is chosen, starting in the
     * cached folder for the current campaign. If the primary radio button is selected, the chosen
     * sets are OR-combined into one predicate and written to a single time-stamped file. Otherwise
     * each set is written to its own file with its own column names. Only the single-file path can
     * end with the offer to open the output folder.
     */
    final void exportDocument() {
        String exportTitle;
        CampaignData campaign = AppContext4.getCampaign();
        String suffix;
        String type;

        if (selectionResolver == null) {
            selectionResolver = new SelectionDialog(this);
        }

        List<String> selected = null;
        // The dialog reappears while the selection is empty. Action 2 abandons the export.
        while (CollectionUtil.isEmpty(selected)) {
            int action = selectionResolver.showDialog(this);
            if (action == 2) {
                return;
            }
            selected = selectionResolver.getSelectedOptions();
        }

        Predicate<BaseShape> filter = null;
        String path = "";
        File file = null;
        // getDirectory creates the folder if it is missing, so the chooser can open there.
        Path folder = getDirectory(campaign);
        String name = campaign.getFileName();
        // The default file, the campaign file name inside that folder, is preselected only in the
        // per-set save branch.
        file = folder.resolve(name).toFile();
        FileChooser2 chooser = new FileChooser2(folder.toFile());
        chooser.setDialogTitle(Messages.format(strings[101], new Object[0]));
        chooser.setMultiSelectionEnabled(false);
        chooser.setAcceptAllFileFilterUsed(false);
        chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);

        // The predicates of the chosen options are joined with or. For example, choosing the
        // options that match strings[102] and strings[85] gives
        // secondaryKindFilter.or(primaryTypeFilter), so a shape matching either one is exported.
        if (selectionResolver.isPrimaryRadioSelected()) {
            for (String step : selected) {
                if (step.equals(strings[102])) {
                    filter = filter == null ? secondaryKindFilter : filter.or(secondaryKindFilter);
                } else if (step.equals(strings[90])) {
                    filter = filter == null ? sixthTypeFilter : filter.or(sixthTypeFilter);
                } else if (step.equals(strings[38])) {
                    filter = filter == null ? eighthKindFilter : filter.or(eighthKindFilter);
                } else if (step.equals(strings[85])) {
                    filter = filter == null ? primaryTypeFilter : filter.or(primaryTypeFilter);
                }
            }

            // If none of the chosen options is recognised, nothing is written and no message is
            // shown.
            if (filter == null) {
                return;
            }

            chooser.setDialogTitle(Messages.format(strings[16], new Object[0]));
            chooser.setDialogType(JFileChooser.OPEN_DIALOG);
            if (JFileChooser.APPROVE_OPTION != chooser.showSaveDialog(MainFrame7.this)) {
                return;
            }

            file = chooser.getSelectedFile();
            // Remembering the chosen folder makes the next export for this campaign start there.
            directoryCache.put(campaign, file.toPath().getParent());
            // With limit false and no counter, every shape in every group that passes the filter
            // is returned.
            List<BaseShape> matches = collectMatches(filter, false, null);
            if (CollectionUtil.isEmpty(matches)) {
                JOptionPane.showMessageDialog(
                        MainFrame7.this,
                        Messages.format(strings[51], new Object[0])
                );
                return;
            }

            exportTitle = file.getAbsolutePath();
            Date now = new Date();
            String fmt = strings[2];
            // The timestamp comes from the current time, formatted with a pattern taken from the
            // string table.
            String stamp = new SimpleDateFormat(fmt).format(now);
            String basePath = exportTitle;
            suffix = FilenameUtils.getExtension(basePath);
            type = FilenameUtils.removeExtension(basePath)
                       + ""
                       + stamp
                       + ""
                       + suffix;
            // The file is written only when EmptyPath reports the derived name as available.
            // Otherwise the user is told the name and the export stops.
            boolean clear = EmptyPath.isAvailable(type);

            if (clear) {
                // ListExporter returns a path to show, or null. A non-null path also enables the
                // folder prompt at the end.
                path = ListExporter.write(matches, basePath, type);
                if (path != null) {
                    JOptionPane.showMessageDialog(MainFrame7.this, path);
                }
            } else {
                String fileMsg = strings[81]
                        + type
                        + strings[54];
                JOptionPane.showMessageDialog(MainFrame7.this, fileMsg);
                return;
            }
        } else {
            chooser.setDialogType(JFileChooser.SAVE_DIALOG);
            chooser.setSelectedFile(file);
            if (chooser.showSaveDialog(MainFrame7.this) != JFileChooser.APPROVE_OPTION) {
                return;
            }

            file = chooser.getSelectedFile();
            directoryCache.put(campaign, file.toPath().getParent());
            String basePath = chooser.getSelectedFile().getAbsolutePath();
            String ext = strings[93];

            // The extension is removed so that each set's suffix goes before it. For example, a
            // chosen base plus ext becomes the base plus the set's suffix plus ext.
            if (basePath.endsWith(ext)) {
                basePath = basePath.substring(0, basePath.length() - ext.length());
            }

            for (String option : selected) {
                String path2 = "";
                String[] names = null;
                String delimiter = strings[46];
                // The filter is reset for each option. An option that matches no branch leaves
                // path2 empty and is skipped.
                filter = null;

                if (option.equals(strings[102])) {
                    path2 = basePath + strings[50] + ext;
                    names = ConfigStore.jointNames;
                    filter = secondaryKindFilter;
                } else if (option.equals(strings[0])) {
                    path2 = basePath + strings[116] + ext;
                    names = ConfigStore.bodyNames;
                    filter = sixthTypeFilter;
                } else if (option.equals(strings[32])) {
                    path2 = basePath + strings[106] + ext;
                    names = ConfigStore.trimNames;
                    filter = eighthKindFilter;
                } else if (option.equals(strings[85])) {
                    path2 = basePath + strings[5] + ext;
                    names = ConfigStore.bodyNames;
                    filter = primaryTypeFilter;
                }

                if (!path2.equals("")) {
                    List<BaseShape> shapes = collectMatches(filter, false, null);
                    boolean success = ListExporter.write(
                            shapes,
                            names,
                            path2,
                            delimiter
                    );

                    // The first failed write stops the loop, so any sets after it are not written.
                    if (!success) {
                        JOptionPane.showMessageDialog(
                                MainFrame7.this,
                                Messages.format(strings[126], new Object[0])
                        );
                        return;
                    }
                }
            }
        }

        // path is assigned only in the single-file branch, from ListExporter's result. Only then
        // is the user offered to open the folder that holds the file.
        if (file != null && CollectionUtil.isNotEmpty(path)) {
            Log.logger.info(strings[39] + file);
            Path folderPath = file.toPath().getParent();
            String messageText = Messages.format(strings[111], new Object[0]);
            int optType = JOptionPane.YES_NO_OPTION;
            String text = messageText + folderPath + "\n" + Messages.format(strings[94], new Object[0]);
            int choice = JOptionPane.showConfirmDialog(
                    MainFrame7.this,
                    text,
                    strings[69],
                    optType
            );
            if (choice != JOptionPane.YES_OPTION) {
                return;
            }
            DesktopOpener.open(folderPath);
            return;
        }

        // Logged whenever the export reaches this point without a path to report.
        Log.logger.fatal(strings[72]);
    }

    /**
     * Walks every group and keeps the shapes that scope accepts. A null scope matches nothing.
     * When limit is true, only shapes with flag 2 are kept, and the other matches are counted in
     * scope2, which starts from 0. For example, three matches where one has flag 2 give a list of
     * one and a count of 2.
     */
    private List<BaseShape> collectMatches(
            Predicate<BaseShape> scope,
            boolean limit,
            BitField scope2
    ) {
        ArrayList<BaseShape> matches = new ArrayList<>();
        if (scope2 != null) {
            scope2.setValue(0);
        }

        Consumer<BaseShape> op = object -> {
            boolean match = scope != null && scope.test(object);
            if (match) {
                if (!limit || object.hasFlag((byte) 2)) {
                    matches.add(object);
                } else if (scope2 != null) {
                    scope2.increment();
                }
            }
        };

        forEachScene(op);
        return matches;
    }

    /**
     * Visits groups in ConfigStore.groups order and skips null entries.
     */
    private void forEachScene(Consumer<BaseShape> operation) {
        for (Group2 group : ConfigStore.groups) {
            if (group != null) {
                group.forEachObject(operation);
            }
        }
    }

    /**
     * Only files whose lowercased extension equals a string-table entry are imported. Other files
     * are ignored without a message, and an empty drop does nothing.
     */
    private void openDroppedFiles(File[] files) {
        if (files.length > 0) {
            Context context = AppContext4.getCampaign().getContext();
            for (File file : files) {
                String ext = FilenameUtils.getExtension(file.getAbsolutePath());
                boolean supported = ext.toLowerCase().equals(strings[99]);
                if (supported) {
                    importFile(context, file);
                }
            }
        }
    }

    /**
     * resolveDirectory runs only the first time a store is requested, and later calls reuse the
     * cached path. If the folder has since disappeared, it is created again. A failure to create
     * it is only logged, and the path is still returned.
     */
    private Path getDirectory(ElementSet store) {
        AppContext appContext = AppContext.getInstance();
        Path path = directoryCache.computeIfAbsent(store, folder -> resolveDirectory(store, appContext));

        File dir = path.toFile();
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                String warn = strings[120] + path + strings[89];
                Log.logger.warn(warn);
            }
        }
        return path;
    }

    /**
     * Uses the application's folder for the store and creates it if needed. If creation fails, an
     * error is logged, the user is warned, and the fallback directory is returned instead. That
     * fallback is what getDirectory then caches.
     */
    private Path resolveDirectory(ElementSet store, AppContext appContext) {
        File dir = appContext.getDirectory(store).toFile();
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                String warn = strings[88] + dir.getAbsolutePath();
                Log.logger.error(warn);
                String ask = strings[122] + dir.getAbsolutePath();
                JOptionPane.showMessageDialog(
                        MainFrame7.getInstance(),
                        ask,
                        strings[7],
                        JOptionPane.WARNING_MESSAGE
                );
                return appContext.getFallbackDirectory(store, false);
            }
        }
        return dir.toPath();
    }

    /**
     * The extension is checked against two accepted string-table entries. The DacElements amount
     * is flushed before the importer writes into its category. The importer's details, collected
     * in info, are shown in an expandable dialog with a success or failure message.
     */
    private void importFile(Context context, File file) {
        Log.logger.info(strings[47] + file.getName());

        ActionInfo info = new ActionInfo();
        String filename = file.getName().trim();
        int dotIndex = filename.lastIndexOf("");
        String ext = filename.substring(dotIndex + 1).toLowerCase();
        boolean supported = ext.equals(strings[3]) || ext.equals(strings[107]);
        if (supported) {
            Amount store = context.getAmount(ElementKind.DacElements);
            Category2 sink = store.getCategory();
            store.flush();
            DocumentImporter importer = new DocumentImporter(host, info);
            String path = file.getAbsolutePath();
            boolean ok = importer.run(path, sink, null);

            String title = Messages.format(strings[63], new Object[0]);
            String message = ok
                ? Messages.format(strings[15], new Object[0])
                : Messages.format(strings[31], new Object[0]);
            ExpandableMessageDialog popup = new ExpandableMessageDialog(
                title,
                message,
                info.getDetails(),
                MainFrame7.this
            );
            popup.saveDetails(strings[17]);
            popup.setVisible(true);
        }
    }

    /**
     * Asks for the two ConfigStore size values, each limited to 0 through 100. A null result,
     * meaning cancel, leaves both unchanged.
     */
    private void editSettings() {
        String[] names = {
            Messages.format(strings[127], new Object[0]),
            Messages.format(strings[59], new Object[0])
        };
        String title = Messages.format(strings[33], new Object[0]);
        Integer[] values = {ConfigStore.sizeWidth, ConfigStore.sizeHeight};
        Integer[] minValues = {0, 0};
        Integer[] maxValues = {100, 100};
        IntegerDialog dialog = new IntegerDialog(title, true, "", MainFrame7.this);
        Integer[] result = dialog.askIntegers(names, values, minValues, maxValues);
        if (result != null) {
            ConfigStore.sizeWidth = result[0];
            ConfigStore.sizeHeight = result[1];
        }
    }

    /**
     * Null is ignored. Only focusable shapes are updated, with both redraw and the selected-file
     * flag set.
     */
    public void focusObject(BaseShape object) {
        if (object == null) {
            return;
        }
        boolean focusable = object.isFocusable();
        if (focusable) {
            updateObject(object, true, true);
        }
    }

    /**
     * Same as focusObject, but checks isRefreshable and passes false for the selected-file flag.
     */
    public void refocusObject(BaseShape object) {
        if (object == null) {
            return;
        }
        boolean refreshable = object.isRefreshable();
        if (refreshable) {
            updateObject(object, true, false);
        }
    }

    /**
     * The shape is invalidated, stamped with the current time, marked not dirty and asked to
     * recalculate. The scene view is refreshed only when this shape is the focused one, which
     * includes a null shape while nothing is focused. The summary panel is always refreshed.
     */
    public void updateObject(
            BaseShape object,
            boolean redraw,
            boolean selectedFile
    ) {
        if (object != null) {
            object.invalidate();
            object.setTimestamp(new Date(), true);
            object.setDirty(false);
            object.fireEvent(EventType.RECALCULATE_SHAPE, false);
        }
        if (sceneView != null && sceneView.getFocusedObject() == object) {
            sceneView.refresh(redraw, selectedFile);
        }
        if (previewPanel != null) {
            previewPanel.refresh();
        }
    }

    /**
     * objects and configs are matched by index, so configs must have at least as many entries as
     * objects or get throws. A shape receives its options sub-map only when the map's flag key is
     * true. The listener is added before runFromStart so onProgress sees the job's events. If the
     * scheduler factory returns null, nothing runs.
     */
    public void updateEntries(List<BaseShape> objects, List<PropertyMap2> configs) {
        if (log != null) {
            log.clear();
            String date = strings[82];
            log.put(date, strings[77] + new Date().toString());
        }
        int index = 0;
        for (BaseShape object : objects) {
            PropertyMap2 map = configs.get(index);
            String opts = strings[44];
            PropertyMap2 opt = (PropertyMap2) map.get(opts);
            String key = strings[29];
            boolean applied = map.getBoolean(key, false);
            if (applied) {
                object.applyOptions(opt, applied);
            }
            index++;
        }
        if (currentOperation != null) {
            currentOperation.dispose();
        }
        currentOperation = ToolRegistry.createScheduler(objects, configs, projectName, optionsData, log);
        if (currentOperation != null) {
            currentOperation.addListener(MainFrame7.this);
            Messages tip = new Messages(strings[52]);
            host.showMessage(tip, 0, Messages.DEFAULT_ALIGN);
            currentOperation.runFromStart();
        }
    }

    /**
     * With hidden set, shapes reporting isHidden are skipped. With nonEmpty set, shapes that are
     * not NamedEntry and have level 0 are skipped. Each remaining shape gets a config map with two
     * flags set to false, entries that depend on whether it has sub-items, and a flag recording
     * whether its type equals strings[85].
     */
    public void prepareBatch(List<BaseShape> sources, boolean hidden, boolean nonEmpty) {
        List<BaseShape> queue = new ArrayList<>();
        List<PropertyMap2> lists = new ArrayList<>();

        for (BaseShape element : sources) {
            boolean selected = element.isHidden();
            if (hidden && selected) {
                continue;
            }

            boolean visible = true;
            if (nonEmpty) {
                if (!(element instanceof NamedEntry) && element.getLevel() == 0) {
                    visible = false;
                }
            }
            if (!visible) {
                continue;
            }
            queue.add(element);

            String split = strings[103];
            String all = strings[124];
            PropertyMap2 data = new PropertyMap2();
            data.put(split, false);
            data.put(all, false);

            if (element.hasSubItems()) {
                // Produces two keys, the string-table prefix followed by 0 and by 1, both set to
                // true.
                for (int n = 0; n < 2; n++) {
                    String key = strings[1] + n;
                    data.put(key, true);
                }
            } else {
                String main = strings[6];
                data.put(main, true);
            }

            String type = strings[85];
            boolean typeMatches = element.getType().equals(type);
            String pos = strings[112];
            data.put(pos, Boolean.valueOf(typeMatches));
            lists.add(data);
        }
        updateEntries(queue, lists);
    }

    /**
     * Records the start time, then queues every entry with no hidden or empty filtering.
     */
    public void startBatch(List<BaseShape> entries) {
        batchStartTime = System.currentTimeMillis();
        prepareBatch(entries, false, false);
    }

    /**
     * Applies the same hidden and empty filters as prepareBatch, but refreshes each refreshable
     * shape directly on the calling thread instead of through a scheduler. The number refreshed is
     * then reported in a message. For example, five shapes with two hidden and idx set give at
     * most three refreshes.
     */
    public void processBatch(List<BaseShape> elements, boolean idx, boolean enable) {
        progressDialog.setVisible(true);
        progressDialog.setText(strings[123]);
        progressDialog.setIndeterminate(true);
        Log.logger.info(strings[130]);
        int total = 0;
        for (BaseShape item : elements) {
            boolean active = item.isHidden();
            if (idx && active) {
                continue;
            }

            boolean ready = true;
            if (enable) {
                if (!(item instanceof NamedEntry) && item.getLevel() == 0) {
                    ready = false;
                }
            }
            if (!ready) {
                continue;
            }

            boolean process = item.isRefreshable();
            if (process) {
                total++;
                updateObject(item, true, false);
            }
        }
        previewPanel.refresh();
        Log.logger.info(strings[108]);
        progressDialog.setVisible(false);
        progressDialog.setText("");
        String msgPattern = strings[36];
        Messages info = new Messages(msgPattern, total);
        String suffix = strings[67];
        String header = Messages.format(suffix, new Object[0]);
        int iconType = JOptionPane.INFORMATION_MESSAGE;

        JOptionPane.showMessageDialog(
                MainFrame7.this,
                info,
                header,
                iconType
        );
    }

    /**
     * Reads the scheduler, index, step count, maximum and progress from the event properties. The
     * casts unbox directly, so a missing entry throws. invokeLater runs the queued dialog tasks on
     * the Swing event thread in the order they were queued.
     */
    @Override
    public void onProgress(JobEvent event) {
        int max;
        PropertyMap2 props = event.getProperties();
        String progressKey = strings[37];
        JobScheduler scheduler = (JobScheduler) props.get(progressKey);
        int index = (Integer) props.get(strings[129]);
        String stepsKey = strings[100];
        int steps = (Integer) props.get(stepsKey);
        max = (Integer) props.get(strings[58]);
        double progress = (Double) props.get(strings[25]);
        if (progressDialog != null) {
            // A step count of 3 queues a show task and then a hide task. Any other count resets
            // the status and posts the progress as a whole percent.
            if (steps == 3) {
                SwingUtilities.invokeLater(new DialogShowTask(MainFrame7.this));
                SwingUtilities.invokeLater(new DialogHideTask(MainFrame7.this));
            } else {
                SwingUtilities.invokeLater(new StatusResetTask(MainFrame7.this));
                // The cast truncates, so a progress of 0.456 becomes 45.
                int percent = (int) (progress * 100.0);
                SwingUtilities.invokeLater(new ProgressUpdateTask(MainFrame7.this, percent));
            }
        }
        // The raw progress value is written back into the same property map under another key.
        props.put(strings[104], progress);
    }

    /**
     * Showing the frame registers it with AppContext3 and hiding it unregisters it. Hiding through
     * the window close also comes here.
     */
    @Override
    public void setVisible(boolean visible) {
        if (visible) {
            AppContext3.getInstance().register(this);
        } else {
            AppContext3.getInstance().unregister(this);
        }
        super.setVisible(visible);
    }

    /**
     * Only the four arrow keys, Home and End count, and only while navigationKeysActive is true.
     */
    @Override
    public boolean isNavigationKey(KeyEvent event) {
        boolean navKey = false;
        if (navigationKeysActive) {
            switch (event.getKeyCode()) {
                case KeyEvent.VK_LEFT:
                case KeyEvent.VK_RIGHT:
                case KeyEvent.VK_UP:
                case KeyEvent.VK_DOWN:
                case KeyEvent.VK_END:
                case KeyEvent.VK_HOME:
                    navKey = true;
            }
        }
        return navKey;
    }

    /**
     * The target set holds the focused shape, or is empty when nothing is focused. The campaign
     * comes from that shape, or from AppContext4 when there is none. Both views get the same
     * selection, and only the scan camera is refreshed afterwards.
     */
    public void updateSelectionHighlight() {
        BaseShape selection = currentObject();
        Set<Selectable> targets = new HashSet<>();
        if (selection != null) {
            targets.add(selection);
        }

        boolean select = selection != null;
        CampaignData highlight = null;
        if (select) {
            highlight = selection.getCampaign();
        } else {
            highlight = AppContext4.getCampaign();
        }

        scanPanel.applySelection(targets, highlight, false);
        scanPanel.getCamera().refreshView();
        if (sceneView != null) {
            sceneView.applySelection(targets, highlight, false);
        }
    }

    /**
     * Both the scan camera and the scene camera turn toward the item in LOOKAT mode.
     */
    public void lookAtObject(BaseShape item) {
        boolean focus = true;
        scanPanel.getCamera().focusOn(item, null, focus, CameraMode.LOOKAT);
        if (sceneView != null) {
            sceneView.getCamera().focusOn(item, null, focus, CameraMode.LOOKAT);
        }
    }

    static {
        // Decodes the string table: length-prefixed chunks, each char XORed with a key and a positional mask.
        int[] mask = {114, 98, 24, 28, 76, 60, 51};
        // There are 131 slots, and count moves on by one for each chunk converted.
        String[] decoded = new String[131];
        int count = 0;
        String blob = "";
        int blobLength = blob.length();
        char chunkLength = '\u0011';
        int pos = -1;
        int key = 15;
        boolean lastBlob = false;
        while (true) {
            // pos starts at -1, so this increment lands on the first character. Later it skips the
            // length character read at the end of the previous chunk.
            pos++;
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            int index = 0;
            do {
                chars[index] = (char) (chars[index] ^ (key ^ mask[index % 7]));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            // While the current blob has more characters, the character at pos gives the next
            // chunk's length.
            if (pos < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            if (lastBlob) {
                break;
            }
            // After the first blob is used up, the loop switches once to a second blob with its
            // own key and starting length. lastBlob stops the loop after that blob.
            blob = "";
            blobLength = blob.length();
            chunkLength = '\n';
            pos = -1;
            key = 61;
            lastBlob = true;
        }
        // strings must be assigned before the lines below, which read the table right away for the
        // tags, filters and tokens. The predicates read it later, each time they are tested.
        strings = decoded;
        tagSecondary = MainFrame7.strings[78];
        tagPrimary = MainFrame7.strings[9];
        versionTag = MainFrame7.strings[70];
        // Accepts a shape whose type equals either of two string-table entries.
        primaryTypeFilter = shape -> {
            boolean body = MainFrame7.strings[68].equals(shape.getType());
            if (!body) {
                body = MainFrame7.strings[61].equals(shape.getType());
            }
            return body;
        };
        secondaryKindFilter = shape -> MainFrame7.strings[102].equals(shape.getCategory());
        tertiaryTypeFilter = shape -> MainFrame7.strings[85].equals(shape.getType());
        quaternaryTypeFilter = shape -> MainFrame7.strings[13].equals(shape.getType());
        sixthTypeFilter = shape -> MainFrame7.strings[0].equals(shape.getType());
        // Needs both a type match and an attribute value match.
        seventhTypeFilter = shape -> MainFrame7.strings[105].equals(shape.getType()) && MainFrame7.strings[55].equals(shape.getAttribute(MainFrame7.strings[48]));
        eighthKindFilter = shape -> MainFrame7.strings[32].equals(shape.getCategory());
        // Needs the type to match and the attribute to differ from a given value. A shape without
        // that attribute also passes, because equals with a null argument returns false.
        ninthTypeFilter = shape -> MainFrame7.strings[102].equals(shape.getType()) && !MainFrame7.strings[53].equals(shape.getAttribute(MainFrame7.strings[8]));
        // Each FileNameExtensionFilter takes a description followed by one accepted extension.
        primaryFileFilter = new FileNameExtensionFilter(MainFrame7.strings[42], MainFrame7.strings[128]);
        secondaryFileFilter = new FileNameExtensionFilter(MainFrame7.strings[73], MainFrame7.strings[3]);
        defaultSplitTokens = new String[]{MainFrame7.strings[66], MainFrame7.strings[121], MainFrame7.strings[110], MainFrame7.strings[60], MainFrame7.strings[98], MainFrame7.strings[19], MainFrame7.strings[75], MainFrame7.strings[113], MainFrame7.strings[34]};
    }

    /**
     * These tokens are used by buildTabs for any panel that has no custom value in ConfigStore.
     */
    private static final String[] defaultSplitTokens;
    private static final String[] strings;
}
