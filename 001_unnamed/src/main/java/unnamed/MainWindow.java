/*
 * Builds and shows a single Swing window that displays a project tree as a filterable tree table,
 * with a toolbar for importing files, opening a report and adjusting two numeric preferences. A
 * static block first fills a table of UI strings by XOR-decoding length-prefixed segments, and
 * labels, keys and layout constraints are read from that table. show creates the window once and
 * reuses it; the constructor wires the frame, controller, table and filter panel, then builds the
 * toolbar. One import path reads a single file synchronously and sorts its entries into
 * categories; the other hands several files to the controller on a background task that reports
 * progress, then opens the report and refreshes the controller's result. The last directory,
 * always-on-top flag and window size are static, so they carry over to any later window.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javafx.stage.FileChooser;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SpinnerNumberModel;

/**
 * Serves as the key handler for the window and supplies its frame; viewMode decides which key
 * events are claimed and whether editing is allowed.
 */
public class MainWindow implements KeyHandler, Supplier<JFrame> {

  /** 復号済みの文字列表 */
  private static final String[] strings;

  static {
    // Static initializers run in source order, so this runs before the basePath field initializer
    // further down, which then sets the same null value again.
    setBasePath(null);
    // The first call writes from index 0 and returns the next free index, so the second call
    // appends after it; both calls together must fit in the 112 slots.
    final String[] table = new String[112];
    final int count = decodeStrings("", 17, 126, table, 0);
    decodeStrings("", 10, 56, table, count);
    strings = table;
  }

  /** 記憶対象 */
  private static File lastDirectory = null;
  /**
   * Read by each toolbar build to preselect the toggle and by the constructor for the frame; being
   * static, the setting carries over to the next window.
   */
  static boolean alwaysOnTop = false;
  /**
   * Applied after pack, so it overrides the packed size.
   */
  static Dimension windowSize = new Dimension(1000, 800);

  /** 保存済みのラベルがないときのフィルター項目 */
  private static final String[] defaultItems = {strings[39]};

  /**
   * 長さで区切られた文字列群を復号して out に格納し、次の格納位置を返します。
   */
  private static int decodeStrings(
      final String packed, int length, final int key, final String[] out, int count) {
    // Segments are laid out as length-prefixed runs: the first length comes from the caller, and
    // each later one from the character right after the previous segment.
    int pos = 0;
    while (true) {
      final char[] chars = packed.substring(pos, pos + length).toCharArray();
      for (int i = 0; i < chars.length; i++) {
        final int mask;
        // Each character is XORed with key ^ mask, where the mask cycles through seven fixed
        // values by position inside the segment; with key 126 the first character uses 126 ^ 124 =
        // 2, and the eighth character reuses that mask.
        switch (i % 7) {
          case 0:
            mask = 124;
            break;
          case 1:
            mask = 58;
            break;
          case 2:
            mask = 5;
            break;
          case 3:
            mask = 90;
            break;
          case 4:
            mask = 15;
            break;
          case 5:
            mask = 43;
            break;
          default:
            mask = 106;
            break;
        }
        chars[i] = (char) (chars[i] ^ (key ^ mask));
      }
      // Interning makes equal decoded values share one instance, which the == name check in the
      // constructor depends on.
      out[count++] = new String(chars).intern();
      pos += length;
      // Stops once the cursor reaches or passes the end; otherwise the next character is read as
      // the length of the following segment.
      if (pos >= packed.length()) {
        return count;
      }
      length = packed.charAt(pos);
      pos++;
    }
  }

  /**
   * ウィンドウを必要なら生成して表示します。
   *
   * @param ctx 親コンテキスト
   */
  public static void show(final AppContext3 ctx) {
    // Created lazily once; later calls reuse the existing window and ignore the context passed in.
    if (instance == null) {
      instance = new MainWindow(ctx);
    }
    instance.showWindow();
  }

  public App getDocument() {
    return document;
  }

  public void showWindow() {
    // Revalidating and repainting after making the frame visible lets a reused window redraw its
    // current contents.
    frame.setVisible(true);
    frame.revalidate();
    frame.repaint();
  }

  private static MainWindow instance = null;
  private MainWindow(final AppContext3 ctx) {
    final ModType modType = AppContext4.currentModType();
    final Context dsc = modType.getContext();
    modType.getAppContext();
    modType.getInputContext();

    // 親ウィンドウ
    final JFrame parent = ctx.getFrame();

    this.frame = new RootFrame(this);
    // The context must also be an App, otherwise this cast throws ClassCastException.
    this.document = (App) ctx;
    this.frame.addWindowFocusListener(new OwnerFocusListener(this));

    this.controller = new ImportController(this.document, modType);

    // アプリケーションのアイコン画像
    {
      // Renders the same SVG at six sizes, 10 to 20 in steps of 2, so the platform can pick the
      // closest image for each place the icon appears.
      final URL url = ResourceLocator.resolveFileOrResource(strings[44]);
      final List<Image> iconList = new ArrayList<>();
      iconList.add(SvgImageRenderer.renderSvgSquare(url, 10));
      iconList.add(SvgImageRenderer.renderSvgSquare(url, 12));
      iconList.add(SvgImageRenderer.renderSvgSquare(url, 14));
      iconList.add(SvgImageRenderer.renderSvgSquare(url, 16));
      iconList.add(SvgImageRenderer.renderSvgSquare(url, 18));
      iconList.add(SvgImageRenderer.renderSvgSquare(url, 20));
      this.frame.setIconImages(iconList);
    }

    final String title = Messages.get(strings[88]);
    final String versionText = strings[29];

    final Project project = dsc.getProject();
    // The project is made editable before the table is built on it.
    project.setEditable(true);

    final TreeNode3 me = project.getRootNode();
    final String[] columnKeys = Config.getTags();
    final boolean expanded = Config.isActive();
    final int expansionValue = Config.getCount();

    final PropertyMap2 columnCategories = Columns.categories(columnKeys);
    final PropertyMap2 leafTable = Columns.leaves(columnKeys);
    final ArrayList<String> summaryList = Config.getEntries();
    final PropertyMap2 defaultValues = Config.getSection();

    // The column source reads the root node with the configured column keys; the listener reacts
    // to tree model changes.
    final ColumnSource cm = new ColumnSource(me, columnKeys);
    cm.addTreeModelListener(new TreeChangeListener());
    final TreeTable table = new TreeTable(
        project,
        cm,
        Config.settings,
        expanded,
        expansionValue,
        columnCategories,
        leafTable,
        summaryList,
        defaultValues);
    // The same table is registered with two separate registries.
    AppContext4.getRegistry().register(table);
    AppContext5.getRegistry().register(table);

    table.setTableState(this.document.getTableState());

    table.setAutoCreateRowSorter(true);
    table.setHorizontalScrollEnabled(true);
    // All nodes are expanded after sorting and horizontal scrolling are set up.
    table.expandAll();

    // A saved label is split into one-character targets, so "abc" gives "a", "b" and "c"; without
    // a saved label the single default item is used.
    String[] targets = defaultItems;
    final String savedLabel = Config.getLabel();
    if (savedLabel != null) {
      targets = savedLabel.split("");
    }

    final FilterPanel filterPanel = new FilterPanel(this.document, targets);
    filterPanel.setTable(table);

    final JPanel main = new JPanel(new BorderLayout());
    main.add(filterPanel, strings[64]);
    main.add(new JScrollPane(table), strings[84]);

    // Publishes the project, table, main panel, title and version text through Config.extra under
    // decoded keys, so other code can look them up.
    final PropertyMap2 viewState = new PropertyMap2();
    viewState.put(strings[71], project);
    viewState.put(strings[19], table);
    viewState.put(strings[13], main);
    viewState.put((Object) strings[108], (Object) title);
    viewState.put((Object) strings[99], (Object) versionText);
    Config.extra = viewState;

    project.setCurrentNode((TreeNode2) null);

    JToolBar toolbar = this.toolBar = this.createToolBar();
    if (this.controller.getResult() == null) {
      // The report button carries the decoded name this loop looks for; the reference comparison
      // works because both sides come from the interned table.
      final Component[] components = toolbar.getComponents();
      for (final Component component : components) {
        if (component.getName() == strings[18]) {
          component.setEnabled(false);
        }
      }
    }

    // The two-argument add passes the decoded string to the content pane's layout as the
    // component's name or position.
    this.frame.getContentPane().add(strings[30], toolbar);
    this.frame.getContentPane().add(strings[102], main);
    this.frame.setTitle(Messages.get(strings[33]));
    this.frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    // pack lays out the components first; setSize then replaces the packed size, and the frame is
    // centered over the parent window.
    this.frame.pack();
    this.frame.setSize(windowSize);
    this.frame.setLocationRelativeTo(parent);
    this.frame.setAlwaysOnTop(alwaysOnTop);
    this.frame.toFront();
  }

  final void rebuildToolBar() {
    // Removes the old toolbar before adding a fresh one; a rebuild resets flagChecked to false and
    // takes the current alwaysOnTop value for the toggle.
    if (this.toolBar != null) {
      this.frame.getContentPane().remove(this.toolBar);
    }
    toolBar = createToolBar();
    frame.getContentPane().add(strings[30], toolBar);
  }

  private JToolBar createToolBar() {
    final JToolBar toolBar = new JToolBar();
    toolBar.setOrientation(JToolBar.HORIZONTAL);
    toolBar.setFloatable(false);

    final String colorCssOrKey = strings[37];
    final String strokeWidthPx = null;
    int iconSize = AppContext.getIconSize();
    // A non-positive icon size from the context falls back to 32.
    if (iconSize <= 0) {
      iconSize = 32;
    }

    {
      final String tooltip = strings[97];
      final String description = strings[70];
      final String svgName = strings[60];
      final String darkSvgName = strings[87];
      final Messages message = new Messages(strings[31]);
      // The radio button works as the always-on-top toggle; its selected state mirrors the static
      // flag at build time.
      final AlwaysOnTopToggleAction toggleAction = new AlwaysOnTopToggleAction(this, "");
      final JRadioButton radioButton = ButtonFactory.createRadioButton(
          Messages.DEFAULT,
          tooltip,
          description,
          svgName,
          darkSvgName,
          colorCssOrKey,
          strokeWidthPx,
          toggleAction,
          message,
          iconSize);
      radioButton.setSelected(alwaysOnTop);
      toolBar.add(radioButton);
    }
    toolBar.add(this.createSeparator());

    // 複数ファイルのインポートボタン
    {
      final String tooltip = strings[55];
      final String description = strings[91];
      final String svgName = strings[32];
      final String darkSvgName = strings[63];
      final Messages message = new Messages(strings[4]);
      final JButton button = ButtonFactory.createButton(
          null,
          tooltip,
          description,
          svgName,
          darkSvgName,
          colorCssOrKey,
          strokeWidthPx,
          ButtonFactory.toAction(this::importFiles),
          message,
          iconSize);
      toolBar.add(button);
    }

    // ファイルからのインポートボタン
    if (Platform2.isSupported()) {
      final Messages message = new Messages(strings[95]);
      final JButton button = ButtonFactory.createButton(
          null,
          strings[55],
          strings[91],
          strings[32],
          strings[63],
          colorCssOrKey,
          strokeWidthPx,
          ButtonFactory.toAction(this::openFile),
          message,
          iconSize);
      toolBar.add(button);
    }
    toolBar.add(this.createSeparator());

    // レポートボタン
    {
      final Messages message = new Messages(strings[41]);
      final JButton button = ButtonFactory.createButton(
          null,
          strings[74],
          strings[8],
          strings[45],
          strings[75],
          colorCssOrKey,
          strokeWidthPx,
          ButtonFactory.toAction(() -> new ReportWindow(this.frame, this.controller).show()),
          message,
          iconSize);
      // Named so the constructor and importFiles can find it among the toolbar components;
      // disabled while the controller has no result yet.
      button.setName(strings[18]);
      if (this.controller.getResult() == null) {
        button.setEnabled(false);
      }
      toolBar.add(button);
    }

    // インポート時に渡すフラグのチェックボックス
    {
      // Each build starts unchecked; the listener keeps the field in step with the box, and the
      // background import reads the field when its task runs.
      this.flagChecked = false;
      final JCheckBox checkBox = new JCheckBox(strings[104]);
      checkBox.addActionListener(e -> flagChecked = checkBox.isSelected());
      toolBar.add(checkBox);
    }

    // Glue pushes the spinners and the about button to the right edge.
    toolBar.add(Box.createHorizontalGlue());

    {
      final double value = Preferences.getSecondValue();
      // Range 1.0 to 10.0 with step 1.0; SpinnerNumberModel throws IllegalArgumentException if the
      // stored value lies outside it. Each change passes the value as text to applySecondValue.
      final SpinnerNumberModel model = new SpinnerNumberModel(value, 1.0, 10.0, 1.0);
      model.addChangeListener(e -> applySecondValue(model.getValue().toString()));
      toolBar.add(new JLabel(strings[83]));
      final JSpinner spinner = new JSpinner(model);
      spinner.setMaximumSize(new Dimension(150, 25));
      toolBar.add(spinner);
    }

    {
      final double value = Preferences.getFirstValue();
      // Same pattern for the first value, with range 1.0 to 20.0.
      final SpinnerNumberModel model = new SpinnerNumberModel(value, 1.0, 20.0, 1.0);
      model.addChangeListener(e -> applyFirstValue(model.getValue().toString()));
      toolBar.add(new JLabel(strings[80]));
      final JSpinner spinner = new JSpinner(model);
      spinner.setMaximumSize(new Dimension(150, 25));
      toolBar.add(spinner);
    }

    // 概要ボタン
    {
      final String tooltip = strings[10];
      final String description = strings[27];
      final String svgName = strings[27];
      final String darkSvgName = strings[27];
      // The about HTML is built at every toolbar build, so the counter step in buildAboutHtml runs
      // each time; the button has no action and carries the HTML through InfoButton.
      final InfoButton message = new InfoButton(this.buildAboutHtml());
      final JButton result = ButtonFactory.createButton(
          Messages.DEFAULT,
          tooltip,
          description,
          svgName,
          darkSvgName,
          colorCssOrKey,
          strokeWidthPx,
          null,
          message,
          iconSize);
      toolBar.add(result);
    }

    return toolBar;
  }

  private void applyFirstValue(final String value) {
    try {
      // The spinner value is a Double turned into text and parsed back; a parse failure is logged
      // and leaves the stored preference unchanged.
      final double newValue = Double.parseDouble(value);
      Preferences.setFirstValue(newValue);
    } catch (final NumberFormatException ex) {
      Log.logger.error(strings[22] + value + strings[9]);
    }
  }

  private void applySecondValue(final String value) {
    try {
      // Same round trip as applyFirstValue, for the second preference.
      final double newValue = Double.parseDouble(value);
      Preferences.setSecondValue(newValue);
    } catch (final NumberFormatException ex) {
      Log.logger.error(strings[79] + value + strings[7]);
    }
  }

  // 余白
  private JToolBar.Separator createSeparator() {
    // A fixed 30-pixel-wide gap between toolbar groups.
    return new JToolBar.Separator(new Dimension(30, 10));
  }

  /**
   * When true the window is read-only: isEditable returns false and key handling claims only
   * navigation keys.
   */
  boolean viewMode = false;
  @Override
  public boolean handleKeyEvent(final KeyEvent e) {
    // In view mode Home, End and the four arrow keys report true and every other key false;
    // outside view mode a key is claimed only while the shared text field has focus.
    if (viewMode) {
      switch (e.getKeyCode()) {
      case KeyEvent.VK_END:
      case KeyEvent.VK_HOME:
      case KeyEvent.VK_LEFT:
      case KeyEvent.VK_UP:
      case KeyEvent.VK_RIGHT:
      case KeyEvent.VK_DOWN:
        return true;
      }
      return false;
    } else {
      return textField.hasFocus();
    }
  }

  @Override
  public boolean isEditable() {
    return !viewMode;
  }

  @Override
  public JFrame get() {
    return frame;
  }

  private App document = null;
  JFrame frame; // ウィンドウフレーム
  private ImportController controller; // 取り込み処理を担当するコントローラー
  private JToolBar toolBar; // ツールバー
  private boolean flagChecked; // インポート時に渡すフラグ
  /**
   * Shared by every promptInput dialog and checked by handleKeyEvent; cleared before each prompt.
   */
  JTextField textField = new JTextField(20);

  /**
   * ファイルからインポート
   */
  private void openFile() {
    final List<FileChooser.ExtensionFilter> extensionFilterList = new ArrayList<>();
    extensionFilterList.add(
        new FileChooser.ExtensionFilter(
            strings[26],
            new String[] {strings[3], strings[49]}));

    // Single-file chooser that starts in the last directory; only importFiles updates that
    // directory.
    final FileChooserResult fileChooserResult = FileDialogs.show(
        DefaultDirectoryOption.OPEN_ONE,
        lastDirectory,
        null,
        extensionFilterList,
        null,
        new Messages(strings[2]));

    if (fileChooserResult.isApproved()) {
      final ModType modType = AppContext4.currentModType();
      final File file = fileChooserResult.getFile();
      final String value = promptInput();
      // Returns without importing when no regular, existing file was chosen.
      if (file == null || !file.isFile() || !file.exists()) {
        return;
      }

      final List<FileEntry2> fileEntryList = FileEntry2.readAll(file.toPath());

      if (!CollectionUtil.isEmpty(fileEntryList)) {
        final Map<Category, List<String>> categoryToEntryMap = new HashMap<>();
        // All entries of this file go under one view: the root category, or a new named category
        // when a name was entered.
        final Category2 root = createView(modType, value);
        final List<String> unknownEntryList = new ArrayList<>();
        int nullEntryCount = 0;

        // Null entries are only counted; entries the controller cannot classify keep their text
        // for the warning, and classified ones are put into the map by category.
        for (final FileEntry2 fileEntry : fileEntryList) {
          if (fileEntry == null) {
            nullEntryCount++;
          } else if (!this.controller.classify(fileEntry, modType, categoryToEntryMap)) {
            unknownEntryList.add(fileEntry.getText());
          }
        }

        // Every Category value is passed, including those without entries, for which the map
        // lookup gives null.
        for (final Category category : Category.values()) {
          final List<String> addedList = categoryToEntryMap.get(category);
          this.controller.importCategory(category, root, addedList);
        }

        if (nullEntryCount > 0) {
          Log.logger.warn(nullEntryCount + strings[16]);
        }
        final int unknownEntrySize = unknownEntryList.size();
        if (unknownEntrySize > 0) {
          Log.logger.warn(unknownEntrySize + strings[68]);
          // At most five unknown texts are joined; with eight unknown entries the first five are
          // shown and 3 is passed as the remaining count.
          final String joined = unknownEntryList.stream()
              .limit(5)
              .collect(Collectors.joining(strings[86]));
          if (unknownEntrySize > 5) {
            Log.logger.warn(CollectionUtil.format(
                    strings[81],
                    new Object[] {
                      joined, unknownEntrySize - 5,
                    }));
          } else {
            Log.logger.warn(strings[107] + joined + "");
          }
        }

        Log.logger.info(strings[40] + file.toString());
        final InputSettings settings = root.getSettings();
        // A structure-modified event on the view's settings tells listeners that new categories
        // were added.
        settings.fireEvent(EventType.STRUCTURE_MODIFIED, root, false, null);
      } else {
        Log.logger.error(CollectionUtil.format(strings[82], new Object[] {file}));
      }
    }
  }

  private Category2 createView(final ModType modType, final String value) {
    // Creates a fresh tag-elements amount with value 0 and the kind's flag table; a blank name
    // returns its root category, otherwise a category with that name is created under the amount's
    // key.
    final ElementKind rootKind = ElementKind.TagElements;
    final PropertyMap2 rootPropertyMap = Config2.buildFlagTable(rootKind);
    final Amount rootAmount = modType.getContext().create(
        rootKind.getCode(), rootKind.getLabel(), 0L, rootPropertyMap);

    if (CollectionUtil.isBlank(value)) {
      return rootAmount.getRootCategory();
    } else {
      return rootAmount.getCategories().create(value, 0, rootAmount.getKey(), null);
    }
  }

  /**
   * テキスト入力
   */
  private String promptInput() {
    final JPanel panel = new JPanel();
    panel.add(new JLabel(Messages.get(strings[12])));
    textField.setText("");
    panel.add(textField);
    final int option = JOptionPane.showConfirmDialog(frame, panel,
        Messages.get(strings[109]), JOptionPane.YES_NO_OPTION);
    // With YES_NO_OPTION the Yes button returns YES_OPTION, which has the same value as OK_OPTION,
    // so Yes returns the typed text while No or closing returns an empty string.
    return option == JOptionPane.OK_OPTION ? textField.getText() : "";
  }

  /**
   * 複数ファイルからインポート
   */
  private void importFiles() {
    final List<FileChooser.ExtensionFilter> filters = new ArrayList<>();
    filters.add(new FileChooser.ExtensionFilter(
        strings[106], new String[] {strings[53]}));
    final FileChooserResult result = FileDialogs.show(
        DefaultDirectoryOption.OPEN_MULTIPLE,
        lastDirectory,
        null,
        filters,
        null,
        new Messages(strings[38]));
    // Requires approval and at least a first file; that file's directory is remembered for both
    // import dialogs.
    if (result.isApproved() && result.getFile() != null) {
      final ModType root = AppContext4.currentModType();
      lastDirectory = result.getFile().getParentFile();

      final String value = promptInput();
      final Category2 topLevel = createView(root, value);

      // The document's progress context must be a ProgressContext2 for this cast to succeed.
      final ProgressContext2 context2 = (ProgressContext2) document.getProgressContext();
      final ProgressDialog4 model = new ProgressDialog4(context2);
      model.setTitle(Messages.get(strings[54]));
      // Progress callback invoked by the background import; it updates the dialog's fraction and
      // message.
      final Consumer<Float> pte = (t) -> {
        model.setProgress(t);
        model.setMessage(Messages.get(strings[90]));
      };

      // With no controller nothing runs, and the progress dialog is never added or started.
      if (this.controller != null) {
        context2.addProgress(model);
        model.start();
        // The import runs on the common ForkJoinPool, so the caller returns right away.
        CompletableFuture<Void> future =
            CompletableFuture.runAsync(
                () ->
                    controller.importFiles(result.getFiles(), topLevel, flagChecked, pte));
        // Runs only after the import completes normally: it opens the report, refreshes the
        // controller's result with its categories, entries and options, enables toolbar components
        // with the matching name, then removes the progress entry.
        future.thenApplyAsync(
            (ignored) -> {
              new ReportWindow(frame, this.controller).show();

              this.controller.getResult().refresh(
                  this.controller.getCategories(),
                  this.controller.getEntries(),
                  this.controller.getOptions());

              Component[] components = toolBar.getComponents();
              for (int i = 0; i < components.length; ++i) {
                if (strings[92].equals(components[i].getName())) {
                  if (!components[i].isEnabled()) {
                    components[i].setEnabled(true);
                  }
                }
              }

              model.setMessage(Messages.get(strings[36]));
              context2.removeProgress(model);
              return true;
            });
      }
    }
  }

  /** このアプリケーションの概要を定義した文字列を返します */
  public String buildAboutHtml() {
    final String categoryTitle = Messages.get(strings[61]);
    final String p = strings[23];

    // br joins the paragraph fragment with another fragment and is appended between sections.
    final String br = p + strings[78];
    String sb = strings[47] + strings[77];
    sb += strings[43];
    sb += strings[24];
    sb += strings[69];
    sb += strings[15];
    sb += strings[73];
    sb += strings[51];
    sb += strings[96] + categoryTitle + strings[94];
    sb += strings[85];
    sb += strings[57];
    sb += Messages.get(strings[101]);
    sb += br;
    sb += strings[89];

    // Both ratio bounds are formatted once with decoded patterns and reused in several messages
    // below.
    final String minRatioPercent =
        String.format(strings[6], Config.getMinRatio());
    final String maxRatioPercent =
        String.format(strings[105], Config.getMaxRatio());

    sb += strings[110] + iconHtml(strings[17]) + strings[35] + p;
    sb += Messages.get(strings[11], strings[20], maxRatioPercent);
    sb += br;
    sb += strings[21] + iconHtml(strings[98]) + strings[1] + p;
    sb +=
        Messages.get(
                strings[65],
                strings[25],
                minRatioPercent,
                maxRatioPercent);
    sb += br;
    sb += strings[21] + iconHtml(strings[46]) + strings[1] + p;
    sb += Messages.get(strings[58], strings[5], minRatioPercent);
    sb += br;
    sb += strings[100];
    sb += strings[111];
    sb += strings[52];
    sb += strings[0];
    sb += Messages.get(strings[48]);
    sb += br;
    sb += strings[66];
    sb += strings[21] + iconHtml(strings[103]) + strings[1] + p;
    sb += Messages.get(strings[14], strings[56]);
    sb += br;
    sb += strings[21] + iconHtml(strings[28]) + strings[1] + p;
    sb += Messages.get(strings[93], strings[50]);
    sb += br;
    sb += strings[111];
    sb += strings[111];
    sb += strings[52];
    sb += strings[0];
    sb += Messages.get(strings[62]);
    sb += strings[111];
    sb += Messages.get(strings[59]);
    sb += br;
    sb += strings[34];
    sb += strings[72];
    // 基準パスが設定されているときだけカウンターを進める
    if (getBasePath() != null) {
      // Each call made while a base path is set raises the stored count by one, so 4 becomes 5.
      int count = Counter2.getCount();
      count++;
      Counter2.setCount(count);
    }
    return sb;
  }

  private String iconHtml(final String iconName) {
    // The icon name is looked up in Config.settings, and that value selects a 32-pixel icon whose
    // description, with one decoded fragment replaced by another, becomes the returned HTML.
    final String fillMatcher = (String) Config.settings.get((Object) iconName);
    final String p = getBasePath();
    final ImageIcon matchedIcon = IconLoader.load("", fillMatcher, 32);
    final String description = matchedIcon.getDescription();
    if (description != null) {
      final String replaced = description.replace(strings[76], strings[67]);
      if (p == null) {
        return replaced;
      }
    }
    // Reached when the description is null or a base path is set; logs the icon name and returns
    // empty text so the about page still builds.
    Log.logger.error(strings[42] + iconName);
    return "";
  }

  /**
   * Stays null unless setBasePath is called; it decides the counter step in buildAboutHtml and the
   * result of iconHtml.
   */
  private static String basePath = null;

  public static void setBasePath(final String value) {
    MainWindow.basePath = value;
  }

  public static String getBasePath() {
    return basePath;
  }
}
