/*
 * Builds and drives a Swing window that shows a table of model entries beside an optional side
 * panel which highlights the current selection. The constructor wires a Controller3, a
 * FileTreeModel and a TableView together, registers them with the shared contexts, lays out a
 * toolbar, the browser and table panel and, when Settings3.showSidePanel is set, a horizontal
 * split with the side panel. Selection events feed setSelectedItem, which recomputes the item set
 * that updateSelection pushes to the side panel, under three boolean flags the toolbar buttons
 * display. Progress events are turned into tasks posted to the event dispatch thread. A static
 * initializer fills the string table that nearly every method indexes into.
 */
package unnamed;

import d.FilterMode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;

import org.apache.logging.log4j.Logger;

public class Guard extends JFrame implements JobListener, KeyHandler, SelectionEventListener, ChangeEventListener {
   public static final double HALF_SCALE = 0.5;
   public static final String TITLE;
   public static final int DEFAULT_INDEX = 0;
   /**
    * Holds the most recently constructed frame; the constructor assigns it before any other
    * wiring, so getInstance returns null until one frame exists.
    */
   private static Guard instance = null;
   private Preferences sidePanel = null;
   /**
    * Either null or a selectable item; setSelectedItem enforces this, and parentItem is always
    * derived from it in the same call.
    */
   Item3 selectedItem = null;
   private Item3 parentItem = null;
   public Controller3 controller = null;
   AppContext context = null;
   EventBus eventBus = new EventBus();
   private String name = "";
   Callback2 progressCallback = new Callback2();
   /**
    * When true, handleKey consumes the navigation keys so they do not reach other handlers.
    */
   boolean keyNavActive = false;
   long timestamp = 0L;
   private PropertyMap layout = new PropertyMap();
   private JRadioButton firstModeButton = null;
   private JRadioButton secondModeButton = null;
   private JRadioButton thirdModeButton = null;
   /**
    * These three flags decide which items updateSelection sends to the side panel; each is
    * mirrored by the initial state of one toolbar radio button.
    */
   private boolean selectionFlag = true;
   private boolean parentFlag = true;
   private boolean childFlag = true;
   // Control-flow flags, set once by the static initializer
   private static int[] flags;
   /**
    * Filled once by the static initializer; every index used in this class, up to 27, must fall
    * inside the table it builds.
    */
   private static final String[] strings;

   public static Guard getInstance() {
      return Guard.instance;
   }

   public Item3 getSelectedItem() {
      return this.selectedItem;
   }

   public AppContext getContext() {
      return this.context;
   }

   public String getWindowName() {
      return this.name;
   }

   public boolean isSelectionFlag() {
      return this.selectionFlag;
   }

   public boolean isParentFlag() {
      return this.parentFlag;
   }

   public boolean isChildFlag() {
      return this.childFlag;
   }

   public void setSelectionFlag(boolean selectionFlag) {
      this.selectionFlag = selectionFlag;
   }

   public void setParentFlag(boolean parentFlag) {
      this.parentFlag = parentFlag;
   }

   public void setChildFlag(boolean childFlag) {
      this.childFlag = childFlag;
   }

   /**
    * Reads the current project's document source before creating the controller, so a current
    * project must already exist. The instance field is set early, letting listeners created here
    * reach the frame through getInstance.
    */
   public Guard(AppContext context, PropertyMap settings, String name, PropertyMap layout) {
      super();
      int[] currentFlags = getFlags();
      DocumentSource documentSource = AppContext2.getCurrentProject().getDocumentSource();
      Logger logger = Log.logger;
      logger.info(strings[17]);
      instance = this;
      this.setAlwaysOnTop(false);
      this.context = context;
      this.name = name;
      this.layout = layout;
      this.addWindowFocusListener(new FocusListener(this));
      URL iconUrl = ByteDecoder.getResource(strings[18]);
      this.setIconImage(Toolkit.getDefaultToolkit().getImage(iconUrl));
      this.controller = new Controller3(this.context, this);
      this.context.register(this.controller);
      App2.getInstance().addObserver((AppObserver) this.controller);
      this.controller.setFrame(this);
      this.controller.setDocumentSource(documentSource);
      ModelRoot modelRoot = this.controller.getModelRoot();
      String[] entries = Settings3.getEntries();
      String entryText = "";
      // Joins every entry with a trailing newline, so entries {"a","b"} give "a\nb\n". The loop
      // alternates between a bound check and an append step through checkBound; when flags are
      // null the first pass starts on the append step and bumps Counter2's count first.
      if (entries != null) {
         int index = 0;
         boolean checkBound;
         if (currentFlags == null) {
            int count = Counter2.getCount();
            ++count;
            Counter2.setCount(count);
            checkBound = false;
         } else {
            checkBound = true;
         }

         while (true) {
            if (checkBound) {
               if (index >= entries.length) {
                  break;
               }
               checkBound = false;
            } else {
               entryText = entryText + entries[index] + "\n";
               ++index;
               checkBound = true;
            }
         }
      }

      Log.logger.info(strings[2] + entryText);
      boolean tableOptionEnabled = Settings3.isTableOptionEnabled();
      int tableOption = Settings3.getTableOption();
      // The same entries array feeds the column widths, the labels and the tree model, so all
      // three describe the same columns.
      PropertyMap widths = ColumnFactory.createWidths(entries);
      PropertyMap labels = ColumnFactory.createLabels(entries);
      ArrayList columnList = Settings3.getColumnList();
      PropertyMap columnProperties = Settings3.getColumnProperties();
      FileTreeModel treeModel = new FileTreeModel(modelRoot, entries);
      treeModel.addTreeModelListener(new TreeListener());
      TableView tableView = new TableView(this.controller, treeModel, this.layout, tableOptionEnabled, tableOption, widths, labels, columnList, columnProperties);
      this.controller.setTableView(tableView);
      AppContext2.getInstance().addTableView(tableView);
      // The layout from the context is applied before row sorting is turned on, so sorting starts
      // on the restored column layout.
      tableView.applyLayout(this.context.getTableLayout());
      tableView.setAutoCreateRowSorter(true);
      String[] browserEntries = this.context.getBrowserEntries();
      String browserText = Settings3.getBrowserText();
      // A browser text from the settings overrides the context entries; split("") breaks it into
      // single characters, so "ab" becomes {"a","b"}.
      if (browserText != null) {
         browserEntries = browserText.split("");
      }

      BrowserPanel browserPanel = new BrowserPanel(this.context, browserEntries);
      browserPanel.setTableView(tableView);
      JPanel contentPanel = new JPanel(new BorderLayout());
      contentPanel.add(browserPanel, strings[7]);
      contentPanel.add(new JScrollPane(tableView), strings[23]);
      JToolBar toolBar = this.createToolBar();
      this.getContentPane().add(strings[20], toolBar);
      if (Settings3.showSidePanel) {
         this.createSidePanel();
         // Orientation 1 is a horizontal split: the table panel is on the left and the side panel
         // on the right. The divider starts at 60% of the width, and 25% of any later extra width
         // goes to the left side.
         JSplitPane splitPane = new JSplitPane(1, contentPanel, this.sidePanel);
         splitPane.setOneTouchExpandable(true);
         splitPane.setDividerLocation(0.6);
         splitPane.setResizeWeight(0.25);
         this.getContentPane().add(strings[16], splitPane);
         // With null flags the content panel is also added straight to the same region, which
         // replaces the split pane in that slot.
         if (currentFlags == null) {
            this.getContentPane().add(strings[16], contentPanel);
         }
      } else {
         this.getContentPane().add(strings[16], contentPanel);
      }

      this.setTitle(Messages.format(strings[0], new Object[0]));
      // Close operation 1 hides the window instead of disposing it, so the frame and its
      // registrations outlive a close and showWindow can reopen it.
      this.setDefaultCloseOperation(1);
      this.pack();
      // The fixed size set after pack overrides the packed preferred size.
      this.setSize(1300, 800);
      this.setLocationRelativeTo(context.getMainWindow());
   }

   private void createSidePanel() {
      // The side panel is set up as a compact, non-selectable view with three resolution levels
      // off. It is registered with the context both as a ViewPanel and directly, and its highlight
      // stalker is registered as well, and its own key listener joins the global key dispatcher.
      this.sidePanel = new DefaultSidePanel(this, this.context, ViewMode.MANUAL, true, null);
      this.sidePanel.setTitleKey(strings[9]);
      this.sidePanel.setToolbarVisible(false);
      this.sidePanel.setResolutionEnabled(ResolutionLevel.SCAN, false, true);
      this.sidePanel.setResolutionEnabled(ResolutionLevel.UHD, false, true);
      this.sidePanel.setResolutionEnabled(ResolutionLevel.SCANUHD, false, true);
      this.sidePanel.setOverlayEnabled(false);
      this.sidePanel.setSelectable(false);
      this.sidePanel.setCompact(true);
      this.sidePanel.setDetached(false);
      this.sidePanel.setMinimumSize(new Dimension(20, 20));
      this.sidePanel.setIdentifier(strings[8]);
      this.sidePanel.setPreferenceKey(strings[5]);
      this.sidePanel.setAnchor(AnchorPosition.TOP);
      this.context.register((ViewPanel) this.sidePanel);
      this.sidePanel.getHighlightStyle().setStyle(Style2.ESON);
      this.context.register(this.sidePanel.getHighlightStyle().getStalker());
      this.context.register(this.sidePanel);
      SidePanelListener keyHandler = new SidePanelListener(this.sidePanel);
      AppContext.getKeyDispatcher().addHandler(keyHandler);
   }

   /**
    * Does nothing without a side panel or an item; otherwise empties the highlighter that belongs
    * to the item's project.
    */
   private void clearHighlight(Item3 item) {
      if (this.sidePanel == null) {
         return;
      }
      if (item != null) {
         Highlighter highlighter = this.sidePanel.getHighlightStyle().getStalker().getHighlighter(item.getProject());
         if (highlighter != null) {
            highlighter.clear();
         }
      }
   }

   /**
    * Replaces the item's project highlight with a single isolating filter. The item's bounds are
    * scaled by HALF_SCALE before the grid is built, and no filter is added when the bounds are
    * invalid or the grid is null or has no cells.
    */
   private void applyHighlight(Item3 item) {
      if (this.sidePanel == null) {
         return;
      }
      if (item != null) {
         Highlighter highlighter = this.sidePanel.getHighlightStyle().getStalker().getHighlighter(item.getProject());
         if (highlighter != null) {
            highlighter.clear();
            Bounds2 bounds = item.getBounds();
            if (Bounds2.isValid(bounds)) {
               bounds.scale(HALF_SCALE);
               Grid2 grid = Grid2.create(bounds, item.getProject());
               if (grid != null && grid.hasCells()) {
                  Filter filter = new Filter(item.getProject().getSample(), null, true, strings[3]);
                  filter.addGrid(grid, FilterMode.ISOLATE);
                  highlighter.addFilter(filter, true);
               }
            }
         }
      }
   }

   public void applyCriteria(Criteria criteria) {
      if (this.sidePanel != null) {
         this.sidePanel.applyCriteria(criteria);
      }

   }

   /**
    * Activates the side panel and points it at the current project only when showing; hiding
    * leaves the side panel state untouched.
    */
   public void showWindow(boolean visible) {
      Project2 project = AppContext2.getCurrentProject();
      if (visible && this.sidePanel != null) {
         this.sidePanel.setActive(visible);
         this.sidePanel.setProject(project);
      }

      this.setVisible(visible);
   }

   /**
    * Builds a horizontal, non-floating toolbar with two etched groups: three mode radio buttons
    * and one report export button, all 26 pixels in size.
    */
   private JToolBar createToolBar() {
      JToolBar toolBar = new JToolBar(0);
      toolBar.setFloatable(false);
      String style = strings[24];
      Messages extraMessages = null;
      int buttonSize = 26;
      JToolBar modeBar = new JToolBar();
      modeBar.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(), new EmptyBorder(0, 1, 0, 1)));
      Messages messages = Messages.DEFAULT;
      String firstKey = strings[11];
      String firstText = strings[22];
      JRadioButton firstButton = ButtonFactory.createRadioButton(messages, firstKey, firstText, firstText, firstText, style, null, new InvertFlagAction(this, ""), extraMessages, buttonSize);
      modeBar.add(firstButton);
      this.firstModeButton = firstButton;
      // Each button's selected state is copied from its flag only once here, so later flag changes
      // made through the setters do not reach the buttons.
      this.firstModeButton.setSelected(this.isSelectionFlag());
      String secondKey = strings[15];
      JRadioButton secondButton = ButtonFactory.createRadioButton(messages, secondKey, secondKey, secondKey, secondKey, style, null, new InvertParentFlagAction(this, ""), extraMessages, buttonSize);
      modeBar.add(secondButton);
      this.secondModeButton = secondButton;
      this.secondModeButton.setSelected(this.isParentFlag());
      JRadioButton thirdButton = ButtonFactory.createRadioButton(messages, strings[4], strings[27], strings[26], strings[10], style, null, new InvertStateAction(this, ""), extraMessages, buttonSize);
      modeBar.add(thirdButton);
      this.thirdModeButton = thirdButton;
      this.thirdModeButton.setSelected(this.isChildFlag());
      toolBar.add(modeBar);
      toolBar.addSeparator();
      JToolBar actionBar = new JToolBar();
      actionBar.setBorder(BorderFactory.createCompoundBorder(new EtchedBorder(), new EmptyBorder(0, 1, 0, 1)));
      ExportReportAction exportAction = new ExportReportAction(this, "");
      actionBar.add(ButtonFactory.createButton(null, ButtonFactory.loadIcon(new String[]{strings[25]}), style, null, exportAction, extraMessages, buttonSize));
      toolBar.add(actionBar);
      toolBar.addSeparator();
      toolBar.invalidate();
      return toolBar;
   }

   @Override
   public void progressChanged(ProgressEvent event) {
      // Each listed key must be present with the right type: unboxing a missing Integer or Double
      // throws a NullPointerException before any task is posted.
      PropertyMap properties = event.getProperties();
      int[] currentFlags = getFlags();
      Operation operation = (Operation) properties.get((Object) strings[19]);
      int total = (Integer) properties.get((Object) strings[13]);
      int state = (Integer) properties.get((Object) strings[6]);
      int current = (Integer) properties.get((Object) strings[12]);
      double progress = (Double) properties.get((Object) strings[14]);
      if (this.progressCallback != null) {
         // State 3 posts a Task first; with non-null flags the method then stores the progress and
         // returns without the two update tasks.
         if (state == 3) {
            SwingUtilities.invokeLater(new Task(this));
            if (currentFlags != null) {
               properties.put(strings[1], Double.valueOf(progress));
               return;
            }
         }

         SwingUtilities.invokeLater(new Task2(this));
         // The fraction becomes a whole percentage, so a progress of 0.427 gives 42, as the cast
         // truncates rather than rounds.
         SwingUtilities.invokeLater(new Task3(this, (int) (100.0D * progress)));
      }

      // The progress is written back into the event's map under another key on every path.
      properties.put(strings[1], Double.valueOf(progress));
   }

   @Override
   public void setVisible(boolean visible) {
      int[] currentFlags = getFlags();
      // Showing registers this frame as a key handler and hiding removes it. When flags are null
      // the handler is removed again right after being added.
      if (visible) {
         AppContext.getKeyDispatcher().addHandler(this);
         if (currentFlags == null) {
            AppContext.getKeyDispatcher().removeHandler(this);
         }
      } else {
         AppContext.getKeyDispatcher().removeHandler(this);
      }

      super.setVisible(visible);
   }

   @Override
   public boolean handleKey(KeyEvent event) {
      // Key codes 35 to 40 are End, Home and the four arrow keys; returning true marks them
      // handled only while keyNavActive is set.
      if (this.keyNavActive) {
         switch (event.getKeyCode()) {
         case 35:
         case 36:
         case 37:
         case 38:
         case 39:
         case 40:
            return true;
         default:
            return false;
         }
      } else {
         return false;
      }
   }

   public void setSelectedItem(Item3 item) {
      // A null or non-selectable item clears the selection, and the parent is taken from the kept
      // item, so both fields stay consistent.
      this.selectedItem = item != null && item.isSelectable() ? item : null;
      this.parentItem = this.selectedItem != null ? this.selectedItem.getParentItem() : null;
      this.updateSelection(true);
   }

   /**
    * Builds the items to show in the side panel and optionally refreshes its highlight style;
    * nothing happens without a side panel.
    */
   public void updateSelection(boolean refresh) {
      int[] currentFlags = getFlags();
      if (this.sidePanel == null) {
         return;
      }
      Set items = new HashSet<>();
      // With non-null flags and childFlag set, only the parent goes in when there is one, else
      // only the selected item, and the block is left at once. Without childFlag, selectionFlag
      // alone decides whether the selected item goes in. The HashSet collapses the duplicates the
      // null-flags path can add.
      collect: {
         if (this.selectedItem != null) {
            if (this.childFlag) {
               if (this.parentItem != null) {
                  items.add(this.parentItem);
                  if (currentFlags != null) {
                     break collect;
                  }
               }

               items.add(this.selectedItem);
               if (currentFlags != null) {
                  break collect;
               }
            }

            if (this.selectionFlag) {
               items.add(this.selectedItem);
            }
         }
      }

      // Without a selection the side panel is still updated, with an empty set and the current
      // project.
      Project2 project = this.selectedItem != null ? this.selectedItem.getProject() : AppContext2.getCurrentProject();
      this.sidePanel.showItems(items, project, false);
      if (refresh) {
         this.sidePanel.getHighlightStyle().refresh();
      }
   }

   @Override
   public void onSelectionEvent(SelectionEvent event) {
      SelectionEventType type = event.getType();
      switch (type) {
      case SELECTION_CHANGED:
         // Only SELECTION_CHANGED is handled; the first item of the event becomes the new
         // selection.
         this.setSelectedItem(CollectionUtils.first(event.getItems()));
         break;
      default:
         break;
      }
   }

   /**
    * The change callbacks are left empty, so this frame reacts to selection events but not to
    * changes.
    */
   @Override
   public void changeAdded(ChangeEvent8 event) {
   }

   @Override
   public void changeRemoved(ChangeEvent8 event) {
   }

   @Override
   public void changeUpdated(ChangeEvent8 event) {
   }

   @Override
   public void changeStarted(ChangeEvent8 event) {
   }

   @Override
   public void changeEnded(ChangeEvent8 event) {
   }

   // Decodes the string table
   static {
      // Sets flags to a fresh five-slot array before building the table, so getFlags returns
      // non-null unless setFlags later replaces it.
      String[] decoded = new String[28];
      int[] initialFlags = new int[5];
      int count = 0;
      String blob = "";
      int blobLength = "".length();
      // The first chunk length is 41 characters; each later length is read from the character that
      // follows a chunk.
      char chunkLength = ')';
      setFlags(initialFlags);
      int offset = -1;

      outer:
      while (true) {
         // Two passes run: the first with key 71 and phase -1, and a second over a reset source
         // with key 78 and phase 0. Only the second pass publishes the table and sets TITLE.
         int key = 71;
         ++offset;
         String chunk = blob.substring(offset, offset + chunkLength);
         int phase = -1;

         while (true) {
            char[] chars = chunk.toCharArray();
            int index = 0;
            do {
               int mask;
               // Each character is XORed with the pass key combined with a seven-value mask chosen
               // by position, so the mask repeats every seven characters.
               switch (index % 7) {
               case 0:
                  mask = 38;
                  break;
               case 1:
                  mask = 99;
                  break;
               case 2:
                  mask = 102;
                  break;
               case 3:
                  mask = 43;
                  break;
               case 4:
                  mask = 10;
                  break;
               case 5:
                  mask = 96;
                  break;
               default:
                  mask = 54;
                  break;
               }

               chars[index] = (char) (chars[index] ^ (key ^ mask));
               ++index;
            } while (index < chars.length);

            // Interning lets equal table entries share one String instance.
            String value = new String(chars).intern();

            switch (phase) {
            case 0:
               decoded[count++] = value;
               // The offset moves past the chunk just read; when that falls beyond the source, the
               // pass has no more chunks.
               if ((offset += chunkLength) < blobLength) {
                  chunkLength = blob.charAt(offset);
                  break;
               }

               strings = decoded;
               TITLE = strings[21];
               break outer;
            default:
               decoded[count++] = value;
               if ((offset += chunkLength) < blobLength) {
                  chunkLength = blob.charAt(offset);
                  continue outer;
               }

               blob = "";
               blobLength = "".length();
               chunkLength = '\u0018';
               offset = -1;
               break;
            }

            key = 78;
            ++offset;
            chunk = blob.substring(offset, offset + chunkLength);
            phase = 0;
         }
      }
   }

   /**
    * Replaces the flags array that several methods test for null to pick a branch; passing null
    * switches them to their null-flags paths.
    */
   public static void setFlags(int[] newFlags) {
      flags = newFlags;
   }

   public static int[] getFlags() {
      return flags;
   }
}
