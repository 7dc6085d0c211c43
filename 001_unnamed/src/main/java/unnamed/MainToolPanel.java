/*
 * Builds a tool panel whose toolbar offers undo, history back and forward, a demolition toggle and
 * print, and which can add files to the current project. The constructor runs initialize, which
 * builds components, listeners, toolbar and content in a fixed order; the content object kept in
 * dirty is later refilled by rebuildViews. The file-opening methods share the static lastDirectory
 * across all instances. All text keys come from a static string table filled once when the class
 * loads.
 */
package unnamed;

import bibliothek.util.Path;

import Support.NotNull;
import Support.Nullable;

import app.bench.Operation;

import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;

public class MainToolPanel extends BasePanel2 {
  public MainToolPanel(@NotNull AppContext6 context, @NotNull Path path, @NotNull PropertyMap2 properties) {
    super(context, path, properties);
    initialize(properties);
  }

  /**
   * Order matters: the toolbar is built after components and listeners, and the content is created
   * before layout, so layoutComponents can place both.
   */
  protected final void initialize(PropertyMap2 properties) {
    this.initComponents();
    this.initListeners();
    this.applyButton = this.createToolBar();

    // The container returned here is the one rebuildViews registers models in and swaps into the
    // content panel.
    this.dirty = this.createContent(properties);
    this.layoutComponents();
    this.setActionOffers(this.createActionOffers());
  }

  @Override
  protected java.nio.file.Path getDefaultPath() {
    return Paths.get(stringTable[24]);
  }

  @Override
  public String getLabel() {
    return Messages.get(stringTable[16], new Object[]{});
  }

  @Override
  public final String getTitleText() {
    // The title is the base message, and if the current request is CampaignData with a non-empty
    // path, a separator and that path are appended; a missing file on disk also shows an
    // information dialog on every call.
    FileRequest request = AppContext5.getInstance().getRequest();
    String title = Messages.get(stringTable[20], new Object[]{});
    if (request instanceof CampaignData) {
      CampaignData campaign = (CampaignData) request;
      java.nio.file.Path campaignPath = campaign.getPath();
      if (!CollectionUtil.isEmpty(campaignPath)) {
        String pathText = campaignPath.toString();
        title = title + stringTable[14] + pathText + "";
        if (!campaignPath.toFile().exists()) {
          // With no AppContext3 found the owner is null, so JOptionPane falls back to its default
          // frame.
          JOptionPane.showMessageDialog((JDialog) AppContext3.find().map(AppContext3::getDialog).orElse(null),
              Messages.get(stringTable[6], stringTable[5], stringTable[29], campaignPath.toString()),
              stringTable[3], JOptionPane.INFORMATION_MESSAGE);
        }
      }
    }

    return title;
  }

  @Override
  protected final JToolBar createToolBar() {
    // Groups are appended after the parent's items in fixed order; addExtraButtons is the hook
    // that places subclass items between the demolition toggle and the print button.
    JToolBar bar = super.createToolBar();
    bar.add(new JToolBar.Separator());
    this.addFileButtons(bar);
    this.addSaveButtons(bar);
    this.addExportButtons(bar);
    this.addDemolitionToggle(bar);
    this.addExtraButtons(bar);
    this.addHelpButton(bar);
    return bar;
  }

  public void addFileButtons(JToolBar bar) {
    UndoAction action = new UndoAction(this, null);
    Messages message = new Messages(stringTable[25], new Messages(stringTable[27]));
    bar.add(ButtonFactory.createButton(Messages.DEFAULT, ButtonFactory.toList(stringTable[30], stringTable[21]),
        stringTable[1], null, action, message, 32));
  }

  public void addSaveButtons(JToolBar bar) {
    HistoryBackAction action = new HistoryBackAction(this, null);
    Messages message = new Messages(stringTable[11]);
    bar.add(ButtonFactory.createButton(Messages.DEFAULT, ButtonFactory.toList(stringTable[12], stringTable[26]),
        stringTable[2], null, action, message, 32));
  }

  public void addExportButtons(JToolBar bar) {
    HistoryForwardAction action = new HistoryForwardAction(this, null);
    Messages message = new Messages(stringTable[28]);
    bar.add(ButtonFactory.createButton(Messages.DEFAULT, ButtonFactory.toList(stringTable[15], stringTable[8]),
        stringTable[2], null, action, message, 32));
    // This separator closes the back and forward group, splitting it from the demolition toggle.
    bar.add(new JToolBar.Separator());
  }

  public void addDemolitionToggle(JToolBar bar) {
    DemolitionAction action = new DemolitionAction(this, null);
    Messages message = new Messages(stringTable[17]);
    JToggleButton button = ButtonFactory.createToggleButton(Messages.DEFAULT,
        ButtonFactory.toList(stringTable[13], stringTable[4]), stringTable[2], null, action, message,
        32);

    bar.add(button);
    // The initial selection mirrors whether DEMOLITION is active at the time the toolbar is built.
    button.setSelected(Operation.DEMOLITION.isActive());
  }

  public void addExtraButtons(JToolBar bar) {
    // empty by default; subclasses may add toolbar items
  }

  public void addHelpButton(JToolBar bar) {
    Messages message = new Messages(stringTable[7]);
    PrintAction action = new PrintAction(this, null);
    // The print button is added with an extra constraint taken from the string table, using the
    // add form that takes a constraint.
    bar.add(ButtonFactory.createButton(Messages.DEFAULT, ButtonFactory.toList(stringTable[19]),
        stringTable[31], null, action, message, 32), stringTable[18]);
  }

  private Messages getStateMessage() {
    boolean active = Registry2.App.getProject().isActive();
    return new Messages(active ? stringTable[23] : stringTable[10]);
  }

  /**
   * Null until a file has been chosen; it is passed as the starting directory of the next chooser.
   */
  @Nullable
  public static File lastDirectory;

  final void openFiles() {
    List filters = new ArrayList<>();
    FileFormat format = Registry2.App.format;
    filters.add(format.createFilter(new Messages(stringTable[9])));
    Messages title = new Messages(stringTable[22]);
    FileChooserResult result = FileDialogs.show(
        DefaultDirectoryOption.OPEN_MULTIPLE, lastDirectory, null, filters, null, title);
    // A cancelled dialog leaves lastDirectory and the project unchanged.
    if (!result.isApproved()) {
      return;
    }
    List files = result.getSelectedFiles();
    // Only the parent of getSelectedFile is remembered, even when several files were chosen.
    lastDirectory = result.getSelectedFile().getParentFile();
    Registry2.App.getProject().addFiles((Collection) files);
  }

  final void openFile() {
    File file = Registry2.App.chooseFile(null, lastDirectory);
    // A null choice ends the call without changing lastDirectory.
    if (file == null) {
      return;
    }
    lastDirectory = file.getParentFile();
    Registry2.App.getProject().addFile(file);
  }

  public void rebuildViews() {
    // An existing view is only logged as an error; the rebuild still continues.
    if (this.dirty.getCurrent() != null) {
      Log.logger.error(stringTable[0]);
    }

    // Only the child at index 1 is replaced, and the new one is inserted at the same index, so
    // earlier children keep their place.
    if (this.getContentPanel().getComponentCount() > 1) {
      this.getContentPanel().remove(1);
    }

    ModelA modelA = new ModelA();
    ModelListenerA listenerA = new ModelListenerA(modelA, this.lastPageIndex);
    this.dirty.register(modelA, this.lastPageIndex, listenerA);
    ModelB modelB = Registry2.App.getProject().getModel();
    ModelListenerB listenerB = new ModelListenerB(modelB, this.lastPageIndex);
    this.dirty.register(modelB, this.lastPageIndex, listenerB);
    // The third model is registered only when this debug mode is on.
    if (DebugMode.isEnabled(new DebugMode[] { DebugMode.DebugMode })) {
      ModelC modelC = new ModelC(Registry2.App.getProject());
      ModelListenerC listenerC = new ModelListenerC(modelC, this.lastPageIndex);
      this.dirty.register(modelC, this.lastPageIndex, listenerC);
    }

    // build must run before getComponent so the registered models appear in the returned
    // component.
    this.dirty.build();
    this.getContentPanel().add(this.dirty.getComponent(), 1);
  }

  private static final String[] stringTable;

  static {
    // decodes the string table; each chunk after the first is prefixed by its length
    String[] table = new String[32];
    int count = 0;
    String encoded = "";
    int encodedLength = encoded.length();
    char chunkLength = ' ';
    int offset = -1;
    int key = 118;
    boolean secondPart = false;

    // Each pass takes chunkLength chars after offset, XORs every char with key ^ mask, and stores
    // the result in the next table slot; the char after a chunk gives the next chunk length. For
    // example, at pos 8, 8 % 7 = 1 picks mask 124, and with key 118 each char is XORed with 118 ^
    // 124 = 10.
    while (true) {
      offset++;
      char[] chars = encoded.substring(offset, offset + chunkLength).toCharArray();
      int pos = 0;
      do {
        int mask;
        switch (pos % 7) {
          case 0:
            mask = 90;
            break;
          case 1:
            mask = 124;
            break;
          case 2:
            mask = 105;
            break;
          case 3:
            mask = 95;
            break;
          case 4:
            mask = 118;
            break;
          case 5:
            mask = 30;
            break;
          default:
            mask = 47;
            break;
        }
        chars[pos] = (char) (chars[pos] ^ (key ^ mask));
        pos++;
      } while (pos < chars.length);
      // Interning lets equal table entries share one String instance.
      table[count++] = new String(chars).intern();

      offset += chunkLength;
      if (offset < encodedLength) {
        chunkLength = encoded.charAt(offset);
        continue;
      }
      // After the first string is used up, the loop runs once more over a second string with key 5
      // and a first chunk length of 23; the flag ends it after that pass.
      if (secondPart) {
        break;
      }
      encoded = "";
      encodedLength = encoded.length();
      chunkLength = '\u0017';
      offset = -1;
      key = 5;
      secondPart = true;
    }

    stringTable = table;
    // lastDirectory starts as null at class load, after the table is ready.
    lastDirectory = null;
  }
}
