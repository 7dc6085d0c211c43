/*
 * Abstract modal dialog base that wraps a subclass-built panel in a JOptionPane with two fixed
 * options and records whether the confirming option was picked. Construction sets title and
 * modality, then setContentComponent lets the subclass fill the panel via populatePanel and
 * installs the pane and its listeners. propertyChange closes the dialog when the pane's value or
 * input value changes and sets confirmed if the chosen option's key matches. setVisible keeps the
 * dialog in the AppContext3 dialog registry exactly while shown.
 */
package unnamed;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.stream.Stream;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public abstract class OptionDialog extends JDialog implements ActionListener, PropertyChangeListener, KeyHandler, ActionContext
{
  protected JOptionPane optionPane;

  /**
   * Never reset to false, so once an instance is confirmed it reports true on later showings.
   */
  protected boolean confirmed = false;

  protected static final String optionKey;

  /**
   * Two options built from the string table; the first is the pane's initial selection.
   */
  protected static final Messages[] options;

  public JOptionPane getOptionPane()
  {
    return optionPane;
  }

  public boolean isConfirmed()
  {
    return confirmed;
  }

  public abstract boolean canClose();

  /**
   * Constructor
   * @param parent the frame parent
   * @param title the title for the dialog
   */
  public OptionDialog(JFrame parent, Messages title)
  {
    super(parent, true);
    // APPLICATION_EXCLUDE keeps this dialog usable while another application-modal dialog is open.
    setModalExclusionType(Dialog.ModalExclusionType.APPLICATION_EXCLUDE);

    setResizable(false);
    setTitle(title.toString());
  }

  public void setContentComponent(Component component)
  {
    JPanel panel = new JPanel();
    populatePanel(component, panel);
    // A new ARGB image is fully transparent, so this 1x1 icon hides the warning icon
    // WARNING_MESSAGE would otherwise show.
    BufferedImage bi = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
    optionPane = new JOptionPane(panel,
        JOptionPane.WARNING_MESSAGE,
        JOptionPane.DEFAULT_OPTION, new ImageIcon(bi),
        options, options[0]);

    setContentPane(optionPane);

    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    addWindowListener(new WindowCloseHandler2(this));
    addComponentListener(new ComponentResizeHandler(this));
    // This listener is what closes the dialog, so it needs optionPane to exist first.
    optionPane.addPropertyChangeListener(this);

    if (getOwner() != null)
    {
      setLocationRelativeTo(getOwner());
    }
  }

  protected abstract void populatePanel(Component component, JPanel panel);

  @Override
  public void actionPerformed(ActionEvent e)
  {
    //nop
  }

  @Override
  public void propertyChange(PropertyChangeEvent e)
  {
    String prop = e.getPropertyName();

    // Events while hidden or from other sources are ignored, so the dialog's own hiding does not
    // trigger a second close.
    if (isVisible() && e.getSource() == optionPane)
    {
      if (strings[5].equals(prop) ||
        strings[3].equals(prop))
      {
        // Any other value, such as a non-Messages value, still closes the dialog but leaves
        // confirmed unchanged.
        if (optionPane.getValue() instanceof Messages)
        {
          Messages answer = (Messages) optionPane.getValue();
          if (strings[1].equals(answer.getKey()))
          {
            confirmed = true;
          }
        }
        AppContext3.getDialogs().remove(this);
        setVisible(false);
      }
    }
  }

  @Override
  public boolean isKeyHandled(KeyEvent e)
  {
    return this.isVisible();
  }

  @Override
  public void setVisible(boolean visible)
  {
    // Registration happens before super.setVisible because showing a modal dialog blocks until it
    // is hidden.
    if (visible)
    {
      AppContext3.getDialogs().add(this);
    }
    else
    {
      AppContext3.getDialogs().remove(this);
    }
    super.setVisible(visible);
  }

  @Override
  public Stream<AssemblyProperty> streamItems()
  {
    // No items are exposed, and evaluateItem answers UNKNOWN for every input.
    return Stream.of();
  }

  @Override
  public ActionResult evaluateItem(AssemblyProperty p, Object o)
  {
    return ActionResult.UNKNOWN;
  }

  @Override
  public String getDisplayName()
  {
    return strings[0];
  }

  private static final String[] strings;

  // Each chunk is XOR-decoded with the block key and a seven-step mask.
  private static String decodeString(String chunk, int key)
  {
    char[] cs = chunk.toCharArray();
    int ii = 0;
    do
    {
      int xp;
      switch (ii % 7)
      {
        case 0:
          xp = 23;
          break;
        case 1:
          xp = 2;
          break;
        case 2:
          xp = 104;
          break;
        case 3:
          xp = 110;
          break;
        case 4:
          xp = 59;
          break;
        case 5:
          xp = 126;
          break;
        default:
          xp = 15;
      }
      cs[ii] = (char) (cs[ii] ^ (key ^ xp));
      ii++;
    }
    while (ii < cs.length);
    return new String(cs).intern();
  }

  static
  {
    // Six strings are decoded the same way as in the sibling dialog: first block with key 120 and
    // a first length of 20, second block with key 58 and a first length of 7.
    String[] values = new String[6];
    int count = 0;
    // Two packed blocks; each chunk is preceded by its length.
    String data = "";
    int dataLength = data.length();
    int chunkLength = 20;
    int pos = -1;
    while (true)
    {
      pos++;
      values[count++] = decodeString(data.substring(pos, pos + chunkLength), 120);
      pos += chunkLength;
      if (pos >= dataLength)
      {
        break;
      }
      chunkLength = data.charAt(pos);
    }

    data = "";
    dataLength = data.length();
    chunkLength = 7;
    pos = -1;
    while (true)
    {
      pos++;
      values[count++] = decodeString(data.substring(pos, pos + chunkLength), 58);
      pos += chunkLength;
      if (pos >= dataLength)
      {
        break;
      }
      chunkLength = data.charAt(pos);
    }
    strings = values;
    // optionKey and options are derived only here, after the string table is complete, because
    // both read from it.
    optionKey = strings[1];
    options = new Messages[]
        {
            new Messages(strings[4]),
            new Messages(strings[2])
        };
  }
}
