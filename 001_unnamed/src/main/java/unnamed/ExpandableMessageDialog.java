/*
 * Shows an application-modal dialog with a read-only message, an okay button and a toggle button
 * that reveals or hides a scrollable read-only details area. It can also append the details text
 * to a file next to the application's log. The constructor builds the whole layout and maps Escape
 * and Enter to hiding the dialog, and the toggle handler swaps size limits and repacks. Button
 * texts and layout constraints come from the static labels table, which the static initializer
 * fills before any instance exists.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

public class ExpandableMessageDialog extends JDialog
{
  public static final Dimension compactSize = new Dimension(350, 100);

  public static final Dimension expandedMinSize = new Dimension(350, 250);
  public static final Dimension collapsedMinSize = new Dimension(350, 100);

  public static final Dimension expandedMaxSize = new Dimension(800, 600);

  public static final Dimension preferredSize = new Dimension(350, 80);

  private JScrollPane detailsScroll;

  private JTextArea detailsArea;

  /**
   * Escape only hides the dialog, so it can be shown again with its contents and expanded state
   * intact.
   */
  ActionListener escapeAction = e -> this.setVisible(false);

  public ExpandableMessageDialog(String title, String message, String details, java.awt.Window owner)
  {
    super(owner, Dialog.ModalityType.APPLICATION_MODAL);
    if (owner != null)
    {
      this.setLocationRelativeTo(owner);
    }
    KeyStroke escapeKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
    // WHEN_IN_FOCUSED_WINDOW makes Escape work whichever child component has focus.
    rootPane.registerKeyboardAction(escapeAction, escapeKeyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);
    this.setMinimumSize(compactSize);
    setTitle(title);

    JTextArea messageArea = new JTextArea();
    messageArea.setEditable(false);
    // A null message or details value is shown as empty text.
    if (message != null)
    {
      messageArea.setText(message);
    }
    else
    {
      messageArea.setText("");
    }

    JButton okayButton = new JButton(labels[12]);
    JButton detailsButton = new JButton(labels[11]);

    JPanel buttonPanel = new JPanel();
    buttonPanel.add(okayButton);
    buttonPanel.add(detailsButton);

    JPanel topPanel = new JPanel();
    topPanel.setLayout(new BorderLayout());
    // These constraints are passed to BorderLayout, so the label entries used here must be valid
    // BorderLayout position names, or add throws IllegalArgumentException.
    topPanel.add(messageArea, labels[10]);
    topPanel.add(buttonPanel, labels[4]);
    getContentPane().add(topPanel, labels[6]);

    detailsScroll = new JScrollPane();
    getContentPane().add(detailsScroll, labels[1]);
    detailsArea = new JTextArea();
    detailsArea.setEditable(false);
    if (details != null)
    {
      detailsArea.setText(details);
    }
    else
    {
      detailsArea.setText("");
    }
    detailsScroll.setViewportView(detailsArea);
    // Details start hidden, and the toggle handler reads this visibility as its only state.
    detailsScroll.setVisible(false);

    okayButton.addActionListener(e -> setVisible(false));

    // Enter anywhere in the window clicks okay, which hides the dialog.
    buttonPanel.registerKeyboardAction(e -> okayButton.doClick(), KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0),
        JComponent.WHEN_IN_FOCUSED_WINDOW);

    detailsButton.addActionListener(e -> {
      // Collapsing lowers the minimum again but leaves the maximum set by an earlier expansion.
      if (detailsScroll.isVisible())
      {
        detailsScroll.setVisible(false);
        detailsButton.setText(labels[2]);
        this.setMinimumSize(collapsedMinSize);
      }
      else
      {
        detailsScroll.setVisible(true);
        detailsButton.setText(labels[9]);
        this.setMinimumSize(expandedMinSize);
        this.setMaximumSize(expandedMaxSize);
      }
      // pack sizes the window to this 350x80 preferred size, which Window raises to the current
      // minimum, so the dialog ends up 350x250 when expanded and 350x100 when collapsed.
      this.setPreferredSize(preferredSize);
      ExpandableMessageDialog.this.revalidate();
      ExpandableMessageDialog.this.repaint();
      ExpandableMessageDialog.this.pack();
    });

    // Puts the caret at offset 0 so the details view starts at the first line.
    resetDetailsCaret();
  }

  public void resetDetailsCaret()
  {
    detailsArea.setCaretPosition(0);
  }

  public void saveDetails(String prefix)
  {
    // The file goes into the log file's directory, named prefix + formatted current time + the
    // PARAM_1 suffix.
    Path logDir = AppContext.get().getLogFile().getParent();
    Date dateObj = new java.util.Date();
    String dateStr = new SimpleDateFormat(labels[3]).format(dateObj).replace("", "");
    String filename = prefix + "" + dateStr.replace("", "") +
        FilterRegistry.PARAM_1.getSuffix();
    try
    {
      // FileWriter opens in append mode, so two saves that format to the same name add to one file
      // instead of overwriting it.
      try (PrintWriter pw = new PrintWriter(new FileWriter(logDir.resolve(filename).toFile(), true)))
      {
        pw.println(detailsArea.getText());
        pw.flush();
      }
    }
    catch (IOException e)
    {
      Log.logger.error(labels[5] + e.getMessage());
      Log.logger.error(Log.stackTrace(e));
    }
  }

  public static void main(String[] args)
  {
    new ExpandableMessageDialog(labels[0], labels[7], labels[8], null).setVisible(true);
  }

  private static final String[] labels;

  // Each chunk is XOR-decoded with the block key and a seven-step mask.
  private static String decodeLabel(String chunk, int key)
  {
    char[] cs = chunk.toCharArray();
    int ii = 0;
    do
    {
      int xp;
      switch (ii % 7)
      {
        case 0:
          xp = 54;
          break;
        case 1:
          xp = 89;
          break;
        case 2:
          xp = 63;
          break;
        case 3:
          xp = 94;
          break;
        case 4:
          xp = 11;
          break;
        case 5:
          xp = 89;
          break;
        default:
          xp = 27;
      }
      cs[ii] = (char) (cs[ii] ^ (key ^ xp));
      ii++;
    }
    while (ii < cs.length);
    return new String(cs).intern();
  }

  static
  {
    // pos starts at -1 so the pre-increment lands on 0 for the first chunk; with the first length
    // 4, that chunk spans 0..3, pos becomes 4, the char at 4 gives the next length, and the next
    // chunk starts at 5.
    String[] values = new String[13];
    int count = 0;
    // Two packed blocks; each chunk is preceded by its length.
    String data = "";
    int dataLength = data.length();
    int chunkLength = 4;
    int pos = -1;
    while (true)
    {
      pos++;
      values[count++] = decodeLabel(data.substring(pos, pos + chunkLength), 42);
      pos += chunkLength;
      if (pos >= dataLength)
      {
        break;
      }
      chunkLength = data.charAt(pos);
    }

    // The second block continues filling values from where count stopped, with key 72 and a first
    // chunk length of 9.
    data = "";
    dataLength = data.length();
    chunkLength = 9;
    pos = -1;
    while (true)
    {
      pos++;
      values[count++] = decodeLabel(data.substring(pos, pos + chunkLength), 72);
      pos += chunkLength;
      if (pos >= dataLength)
      {
        break;
      }
      chunkLength = data.charAt(pos);
    }
    labels = values;
  }
}
