/*
 * Lets the user pick one key/value Pair from a data source in a sortable table inside a modal
 * dialog. The constructor fills the table from dataSource.getPairs(), preselects the row matching
 * dataSource.getSelectedPair(), and registers the dialog with App so that pathChanged reloads the
 * table. OK writes the table's selected pair back to the data source, notifies AppContext3 and
 * sets confirmed; Cancel or Escape clears it. Showing the dialog blocks until it is disposed,
 * after which isConfirmed tells whether OK was used. Labels, layout constraints, fonts and icon
 * names come from the static texts table.
 */
package unnamed;

import annotations.Internal;
import annotations.Nullable;

import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.List;

import javafx.util.Pair;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumnModel;

import net.miginfocom.swing.MigLayout;

public class ItemPickerDialog extends JDialog implements PathListener, KeyHandler {
  private static final long serialVersionUID = 1L;
  private final JPanel contentPanel = new JPanel();
  private JPanel tablePanel;
  private JLabel headerLabel;
  private JLabel messageLabel;
  private Amount dataSource;
  private ItemTable2 itemTable;
  /**
   * Used by the Escape key binding; it clears confirmed and disposes, the same as the Cancel
   * button.
   */
  ActionListener cancelListener = event -> cancel();
  private JButton okButton;
  private JButton cancelButton;
  private JPanel buttonPanel;
  /**
   * Stays false unless confirm ran; cancel, Escape and closing the window all leave it false.
   */
  private boolean confirmed = false;

  public boolean isConfirmed() {
    return confirmed;
  }

  /**
   * @wbp.parser.constructor
   */
  public ItemPickerDialog(@Internal Amount dataSource, @Nullable Window parentWindow) {
    // APPLICATION_MODAL makes setVisible(true) block the caller until the dialog is disposed, so
    // isConfirmed can be read right after it returns.
    super(parentWindow, ModalityType.APPLICATION_MODAL);
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

    setTitle(Messages2.translate(texts[26]));
    // Any exception from here to the end of setup is logged with texts[23] and swallowed, which
    // leaves the dialog partly built and possibly not registered with App.
    try {
      this.dataSource = dataSource;
      // WHEN_IN_FOCUSED_WINDOW fires the binding whichever component inside the dialog has focus.
      KeyStroke keyFor27 = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
      rootPane.registerKeyboardAction(cancelListener, keyFor27, JComponent.WHEN_IN_FOCUSED_WINDOW);
      setSize(666, 418);
      getContentPane().setLayout(new MigLayout(texts[13], texts[24], texts[12]));

      contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
      getContentPane().add(contentPanel, texts[9]);
      contentPanel.setLayout(new MigLayout(texts[6], texts[14], texts[10]));

      headerLabel = new JLabel(Messages2.translate(texts[19]));
      headerLabel.setFont(new Font(texts[16], Font.BOLD, 12));
      contentPanel.add(headerLabel, texts[25]);

      tablePanel = new JPanel();
      tablePanel.setBounds(0, 115, 584, 326);
      contentPanel.add(tablePanel, texts[21]);
      tablePanel.setLayout(new MigLayout(texts[6], texts[12], texts[22]));

      JScrollPane scrollPane = new JScrollPane();
      tablePanel.add(scrollPane, texts[18]);
      itemTable = new ItemTable2();
      scrollPane.setViewportView(itemTable.getTable());

      messageLabel = new JLabel(texts[4]);
      contentPanel.add(messageLabel, texts[5]);

      itemTable.getTable().getSelectionModel().addListSelectionListener(selectionListener());
      TableColumnModel columnModel = itemTable.getTable().getColumnModel();
      columnModel.getColumn(ColumnType.activeColumn.getIndex()).setPreferredWidth(30);
      columnModel.getColumn(ColumnType.inDataSysColumn.getIndex()).setPreferredWidth(30);
      columnModel.getColumn(ColumnType.itemNameColumn.getIndex()).setPreferredWidth(100);
      columnModel.getColumn(ColumnType.nameColumn.getIndex()).setPreferredWidth(100);
      columnModel.getColumn(ColumnType.commentColumn.getIndex()).setPreferredWidth(100);
      itemTable.getTable().setAutoCreateRowSorter(true);
      // With a null parent the dialog is centered on the screen.
      setLocationRelativeTo(parentWindow);

      // Raw Pair and List types are used, so each element is cast; a non-Pair element throws
      // ClassCastException, which the outer catch logs.
      Pair selectedItem = this.dataSource.getSelectedPair();
      int selectedIndex = -1;
      List items = this.dataSource.getPairs();
      if (!CollectionUtil.isEmpty(items)) for (int i = 0; i < items.size(); i++) {
        Pair item = (Pair) items.get(i);
        itemTable.addRow(item);
        if (selectedItem != null) {
          try {
            // Key and value are compared by identity with ==, not equals, so only the very same
            // objects match. If several rows match, the last index wins, and with no match -1 is
            // passed on.
            if ((item.getKey() == selectedItem.getKey()) && (item.getValue() == selectedItem.getValue())) {
              selectedIndex = i;
            }
          } catch (Exception e) {
            // rethrowable returns e unchanged. Throwing it here leaves the loop and lands in the
            // outer catch, so the rest of the dialog, buttons and App registration included, is
            // not built.
            throw rethrowable(e);
          }
        }
      }

      itemTable.selectRow(selectedIndex);

      buttonPanel = new JPanel();
      contentPanel.add(buttonPanel, texts[0]);
      buttonPanel.setLayout(new MigLayout(texts[6], texts[1], texts[12]));

      cancelButton = new JButton(Messages2.translate(texts[11]));
      cancelButton.addActionListener(event -> cancel());
      cancelButton.setIcon(IconLoader.getIcon(texts[2], texts[20], 16));
      buttonPanel.add(cancelButton, texts[3]);

      okButton = new JButton(Messages2.translate(texts[8]));
      okButton.addActionListener(event -> confirm());
      okButton.setIcon(IconLoader.getIcon(texts[17], texts[7], 16));
      buttonPanel.add(okButton, texts[15]);

      // Registering last means any earlier failure skips it; dispose removes the listener again.
      App.getInstance().addListener(this);
    } catch (Exception e) {
      Log.logger.error(texts[23], e.getMessage());
    }
  }

  private ListSelectionListener selectionListener() {
    return event -> {
      // Skips the intermediate events fired while a selection is still being dragged, so
      // updateSelection runs once per final change.
      if (!event.getValueIsAdjusting()) updateSelection();
    };
  }

  protected void updateSelection() {
    itemTable.getTable().getSelectedRow();
  }

  public void cancel() {
    confirmed = false;
    dispose();
  }

  public void confirm() {
    // The new pair is stored before notifyChanged so notified code sees it. confirmed is set
    // before dispose so it is already true when the modal setVisible returns.
    dataSource.setSelectedPair(itemTable.getSelectedPair());
    AppContext3.getInstance().notifyChanged(this);
    confirmed = true;
    dispose();
  }

  @Override
  public void pathChanged(DataEvent event) {
    // Reloads the whole table on every path change while the dialog is registered.
    itemTable.reload();
  }

  @Override
  public boolean onKeyEvent(KeyEvent event) {
    // Returns true for every event without inspecting it.
    return true;
  }

  @Override
  public void dispose() {
    // Removed before super.dispose so a disposed dialog no longer receives pathChanged; cancel,
    // confirm and DISPOSE_ON_CLOSE all pass through here.
    App.getInstance().removeListener(this);
    super.dispose();
  }

  private static Exception rethrowable(Exception e) {
    return e;
  }

  private static final String[] texts;

  // Decodes the string table used by this dialog.
  static {
    // Works like the decoder in ColorChooserDialog but with its own mask cycle, key and first
    // sizes. It fills 27 slots, which the constructor reads as indexes 0 to 26.
    final String[] strings = new String[27];
    int stringCnt = 0;
    String base = "";
    int keySize = base.length();
    char size = 17;
    int i = -1;
    int key = 41;
    boolean secondPart = false;
    while (true) {
      i++;
      char[] chars = base.substring(i, i + size).toCharArray();
      int j = 0;
      do {
        int mask;
        switch (j % 7) {
          case 0:
            mask = 13;
            break;
          case 1:
            mask = 74;
            break;
          case 2:
            mask = 55;
            break;
          case 3:
            mask = 77;
            break;
          case 4:
            mask = 127;
            break;
          case 5:
            mask = 2;
            break;
          default:
            mask = 30;
            break;
        }
        chars[j] = (char) (chars[j] ^ (key ^ mask));
        j++;
      } while (j < chars.length);
      strings[stringCnt++] = new String(chars).intern();
      if ((i += size) < keySize) {
        size = base.charAt(i);
        continue;
      }
      if (secondPart) {
        texts = strings;
        break;
      }
      base = "";
      keySize = base.length();
      size = 8;
      i = -1;
      key = 70;
      secondPart = true;
    }
  }
}
