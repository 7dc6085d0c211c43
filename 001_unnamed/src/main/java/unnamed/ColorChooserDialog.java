/*
 * Shows a borderless, non-resizable utility dialog that holds one color chooser panel taken from a
 * JColorChooser, plus a helper that tests whether the mouse pointer lies over a component. A
 * static block fills the texts table first. The constructor reads that table for the MigLayout
 * constraints and for the class name used to pick the chooser panel. main builds and shows the
 * dialog on the event dispatch thread and logs any exception.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.MouseInfo;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.colorchooser.AbstractColorChooserPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.miginfocom.swing.MigLayout;

public class ColorChooserDialog extends JDialog {

  private static final long serialVersionUID = 1L;

  private static final String[] texts;

  // Decodes the string table used by this dialog.
  static {
    // Each chunk of base is read at the current size, and every char is XORed with key ^ mask,
    // where mask cycles through seven values by position j % 7. The result is interned into the
    // next slot, and the char right after a chunk gives the next chunk's length. A second pass
    // with its own base, first size and key follows the first, and texts is assigned only after
    // that pass.
    final String[] strings = new String[5];
    int stringCnt = 0;
    String base = "";
    int keySize = "".length();
    char size = 13;
    int i = -1;
    int key = 101;
    boolean secondPart = false;
    while (true) {
      i++;
      char[] chars = base.substring(i, i + size).toCharArray();
      int j = 0;
      do {
        int mask;
        switch (j % 7) {
          case 0:
            mask = 3;
            break;
          case 1:
            mask = 28;
            break;
          case 2:
            mask = 52;
            break;
          case 3:
            mask = 9;
            break;
          case 4:
            mask = 69;
            break;
          case 5:
            mask = 70;
            break;
          default:
            mask = 120;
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
      keySize = "".length();
      size = 5;
      i = -1;
      key = 80;
      secondPart = true;
    }
  }

  public static void main(String[] args) {
    EventQueue.invokeLater(() -> {
      try {
        new ColorChooserDialog().setVisible(true);
      } catch (Exception e) {
        Log.logger.error(e);
      }
    });
  }

  /**
   * getBounds gives a location relative to the parent, so it is replaced with the screen location
   * to match the pointer's screen position. For example, a 50x20 component at screen (200,150)
   * contains a pointer at (210,160). The component must be showing, or getLocationOnScreen throws.
   */
  public static boolean isPointerOver(Component component) {
    Point loc = MouseInfo.getPointerInfo().getLocation();
    Rectangle componentRect = component.getBounds();
    componentRect.setLocation(component.getLocationOnScreen());
    return componentRect.contains(loc);
  }

  JPanel contentPanel;

  /**
   * @wbp.parser.constructor
   */
  public ColorChooserDialog() {
    setUndecorated(true);
    setResizable(false);
    setType(Type.UTILITY);
    setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
    setBounds(100, 100, 421, 120);
    contentPanel = new JPanel();
    contentPanel.addMouseListener(new DismissOnClickListener(this));
    contentPanel.setBorder(BorderFactory.createMatteBorder(3, 3, 3, 3, Color.BLACK));
    setContentPane(contentPanel);
    JPanel contentPanel = this.contentPanel;
    contentPanel.setLayout(new MigLayout(texts[3], texts[4], texts[2]));

    JColorChooser colorChooser = new JColorChooser();
    // The array is sized to the chooser's panel count, but only slot 0 is filled, with the panel
    // whose class name equals texts[1].
    AbstractColorChooserPanel[] panels = new AbstractColorChooserPanel[colorChooser.getChooserPanels().length];
    panels[0] = findChooserPanel(colorChooser, texts[1]);
    colorChooser.getSelectionModel().addChangeListener(new ChangeListener() {
      @Override
      public void stateChanged(ChangeEvent e) {
      }
    });
    this.contentPanel.add(panels[0], texts[0]);
  }

  private JFrame ownerFrame = null;

  /**
   * Matches on the exact runtime class name, so subclasses don't match; returns the first match,
   * or null when none matches.
   */
  public static AbstractColorChooserPanel findChooserPanel(JColorChooser container, String className) {
    for (AbstractColorChooserPanel panel : container.getChooserPanels()) {
      if (panel.getClass().getName().equals(className)) { return panel; }
    }
    return null;
  }

}
