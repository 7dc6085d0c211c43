/*
 * Builds a fixed-layout, application-modal about window. It has a header panel with an icon and
 * build information, and a details panel with the current element's name, description, author,
 * version, path and status, the resolved path and configured version, and two clickable link
 * labels. The constructor registers the dialog with the host App, and dispose unregisters it
 * before closing, so the two calls stay paired. Its text comes from a string table filled once at
 * class load, and most entries are passed through Messages2. openComposeUrl fills a URL template
 * with a base URL and a percent-encoded subject and body, then opens the result in the default
 * browser when the desktop supports browsing.
 */
package unnamed;

import java.awt.Container;
import java.awt.Desktop;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.nio.file.Path;

import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.border.EtchedBorder;

/**
 * Implements KeyHandler; handleKeyEvent below reports every event it receives as handled.
 */
public class AboutDialog extends JDialog implements KeyHandler {

   /**
    * Set in the constructor and needed by dispose to unregister, so it must be non-null by the
    * time dispose runs.
    */
   private App dialogHost = null;

   private static final long serialVersionUID = -1544412928926339905L;

   /**
    * Supplies the resolved path, the status text and the config version shown in the labels.
    */
   private AppContext2 pathResolver;

   Window owner = null;

   // Closes the dialog when Escape is pressed.
   ActionListener escapeListener = event -> AboutDialog.this.dispose();

   public AboutDialog(final App host, final Window owner, final AppContext2 resolver) {
      super(owner, Dialog.ModalityType.APPLICATION_MODAL);
      this.dialogHost = host;
      // The flags are checked only for null, below.
      final int[] flags = SettingsDialog2.getFlags();
      setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

      // Registration happens before any UI is built, and dispose undoes it.
      host.register(this);
      final KeyStroke keyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false);
      // Binding to the root pane with WHEN_IN_FOCUSED_WINDOW fires Escape whichever child holds
      // focus.
      getRootPane().registerKeyboardAction(this.escapeListener, keyStroke, JComponent.WHEN_IN_FOCUSED_WINDOW);

      addComponentListener(new ResizeListener(this));
      this.owner = owner;
      setResizable(false);
      setTitle(Messages2.getString(AboutDialog.strings[2]));
      this.pathResolver = resolver;
      final Container contentPane = getContentPane();
      // With a null layout every component is placed by explicit setBounds, so moving a row means
      // editing its coordinates by hand.
      contentPane.setLayout(null);

      final JPanel panel = new JPanel();
      panel.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
      panel.setBackground(UIManager.getColor(AboutDialog.strings[19]));
      panel.setBounds(10, 102, 528, 256);
      panel.setLayout(null);
      contentPane.add(panel);

      // With no element, the name, description, author, version, status and element path rows are
      // never added and only a warning is logged. With an element but null flags, the counter is
      // bumped and the same warning is logged.
      Element element = AppContext5.getContext().getElement();
      if (element != null) {
         addVersionDetails(panel, element);
         if (flags == null) {
            Counter2.setCount(Counter2.getCount() + 1);
            Log.logger.warn(AboutDialog.strings[8]);
         }
      } else {
         Log.logger.warn(AboutDialog.strings[8]);
      }

      // The element is fetched again and passed to resolveFor; the returned path must be non-null
      // because toString is called on it.
      element = AppContext5.getContext().getElement();
      final Path path = this.pathResolver.resolveFor(element, false);
      JLabel label = new JLabel(path.toString());
      label.setToolTipText(path.toString());
      ComponentUtil.bind(this, label, path);
      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));
      // Shares y 205 with the caption added by addVersionDetails; x 62 puts the value just right
      // of the 56-wide caption column that starts at x 10.
      label.setBounds(62, 205, 342, 14);
      panel.add(label);

      label = new JLabel(Messages2.getString(AboutDialog.strings[0]));
      label.setBounds(10, 116, 56, 14);
      panel.add(label);
      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));

      label = new JLabel((String) null);
      label.setBounds(62, 116, 342, 14);
      panel.add(label);

      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));
      label = new JLabel(Messages2.getString(AboutDialog.strings[9]));
      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));
      label.setBounds(10, 133, 56, 14);
      panel.add(label);

      label = new JLabel(Messages2.getString(AboutDialog.strings[6]));
      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));
      label.setBounds(10, 150, 95, 14);
      panel.add(label);

      // The same table entry is used as the visible text and handed to the click listener.
      String link = AboutDialog.strings[13];
      label = new JLabel(link);
      label.addMouseListener(new WebLinkListener(this, link));
      label.setForeground(ComponentUtil.getLinkColor());
      label.setFont(new Font(AboutDialog.strings[12], Font.ITALIC, 10));

      label.setBounds(98, 150, 112, 14);
      panel.add(label);

      label = new JLabel(Messages2.getString(AboutDialog.strings[10]));
      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));
      label.setBounds(10, 223, 95, 14);
      panel.add(label);

      link = AboutDialog.strings[21];
      label = new JLabel(link);
      label.addMouseListener(new SupportLinkListener(this, link));
      label.setForeground(ComponentUtil.getLinkColor());
      label.setFont(new Font(AboutDialog.strings[12], Font.ITALIC, 10));

      label.setBounds(98, 223, 112, 14);
      panel.add(label);

      // The version shown here comes from the resolver's model config, not from VersionInfo2.
      label = new JLabel(this.pathResolver.getModel().getConfig().getVersion());
      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));

      label.setBounds(62, 133, 342, 14);
      panel.add(label);

      final JPanel panel2 = new JPanel();
      panel2.setBorder(null);
      panel2.setBounds(10, 11, 528, 92);
      contentPane.add(panel2);
      panel2.setLayout(null);

      label = new JLabel();
      // Right-aligned header line made of a localized prefix, the version info and the build date,
      // separated by a space.
      label.setText(Messages2.getString(AboutDialog.strings[1]) + VersionInfo2.getVersionInfo() + " " + VersionInfo2.getBuildDate());
      label.setHorizontalAlignment(SwingConstants.RIGHT);
      label.setFont(new Font(AboutDialog.strings[3], Font.PLAIN, 10));

      label.setBounds(32, 68, 486, 24);
      panel2.add(label);

      label = new JLabel("");
      label.setHorizontalAlignment(SwingConstants.CENTER);

      label.setIcon(ResourceLocator.getIcon(false));
      label.setBounds(0, 0, 528, 72);
      panel2.add(label);
      // A width of 552 leaves room for the 528-wide panels at x 10 plus the window frame. Sizing
      // before setLocationRelativeTo lets the centring use the final size.
      setSize(552, 395);
      setLocationRelativeTo(this.owner);
   }

   /**
    * Adds four centred bold rows stepping 20 px (y 8, 28, 48, 68), then small captions at y 178,
    * 191 and 205, with the status and the element path as values at x 62. It reads pathResolver,
    * which the constructor assigns before calling it.
    */
   private void addVersionDetails(JPanel panel0, Element element0) {
      JLabel label = new JLabel(element0.getName());
      label.setHorizontalAlignment(SwingConstants.CENTER);
      label.setFont(new Font(AboutDialog.strings[7], Font.BOLD, 14));
      label.setBounds(10, 8, 528, 18);
      panel0.add(label);

      label = new JLabel(element0.getDescription());
      label.setHorizontalAlignment(SwingConstants.CENTER);
      label.setFont(new Font(AboutDialog.strings[3], Font.BOLD, 14));
      label.setBounds(10, 28, 528, 18);
      panel0.add(label);

      label = new JLabel(element0.getAuthor());
      label.setHorizontalAlignment(SwingConstants.CENTER);
      label.setFont(new Font(AboutDialog.strings[3], Font.BOLD, 14));
      label.setBounds(10, 48, 528, 18);
      panel0.add(label);

      // The version row is a localized prefix, a separator entry and the element's version.
      label = new JLabel(Messages2.getString(AboutDialog.strings[20]) + AboutDialog.strings[5] + element0.getVersion());
      label.setHorizontalAlignment(SwingConstants.CENTER);
      label.setFont(new Font(AboutDialog.strings[3], Font.BOLD, 14));
      label.setBounds(10, 68, 528, 18);
      panel0.add(label);

      label = new JLabel(Messages2.getString(AboutDialog.strings[15]));
      label.setFont(new Font(AboutDialog.strings[16], Font.PLAIN, 10));
      label.setBounds(10, 178, 56, 14);
      panel0.add(label);

      label = new JLabel(Messages2.getString(AboutDialog.strings[17]));
      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));
      label.setBounds(10, 191, 56, 14);
      panel0.add(label);

      label = new JLabel(Messages2.getString(AboutDialog.strings[4]));
      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));
      label.setBounds(10, 205, 56, 14);
      panel0.add(label);

      label = new JLabel(this.pathResolver.getStatus());
      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));
      label.setBounds(62, 178, 276, 14);
      panel0.add(label);

      final Path path0 = element0.getPath();
      label = new JLabel(path0.toString());
      label.setToolTipText(path0.toString());
      // The element path gets the same binding as the resolved path in the constructor.
      ComponentUtil.bind(this, label, path0);
      label.setFont(new Font(AboutDialog.strings[12], Font.PLAIN, 10));
      label.setBounds(62, 191, 342, 14);
      panel0.add(label);
   }

   /**
    * Only subject and body are encoded; baseUrl goes into the template unchanged. If browsing is
    * unsupported the method silently does nothing. URISyntaxException is thrown when the formatted
    * text is not a valid URI.
    */
   public static void openComposeUrl(String baseUrl, String subject, String body) throws IOException, URISyntaxException {
      String url = String.format(AboutDialog.strings[11], baseUrl, encodeUrlPart(subject), encodeUrlPart(body));
      Desktop desktop = null;
      // Before more Desktop API is used, first check whether the API is
      // supported by this particular virtual machine (VM) on this
      // particular host native platform.
      if (Desktop.isDesktopSupported()) {
         desktop = Desktop.getDesktop();
      }
      if ((desktop != null) && (desktop.isSupported(Desktop.Action.BROWSE))) {
         Desktop.getDesktop().browse(new URI(url));
      }
   }

   /**
    * URLEncoder uses the charset named by a table entry. The checked UnsupportedEncodingException
    * is rethrown unchecked, so callers need not declare it.
    */
   private static final String encodeUrlPart(String str) {
      try {
         return URLEncoder.encode(str, AboutDialog.strings[14]).replace("", AboutDialog.strings[18]);
      } catch (UnsupportedEncodingException e) {
         throw new RuntimeException(e);
      }
   }

   @Override
   public void dispose() {
      this.dialogHost.unregister(this);
      super.dispose();
   }

   @Override
   public boolean handleKeyEvent(final KeyEvent keyEvent0) {
      return true;
   }

   /**
    * Holds 22 entries filled by the static block; the indices used throughout the class point into
    * it.
    */
   private static final String[] strings;

   static {
      // Decodes the string table from two encoded blobs; each blob is split
      // into chunks (every chunk after the first is prefixed by its length)
      // that are XOR-ed with a per-blob key.
      final String[] decoded = new String[22];
      // Each decoded chunk goes into the next slot, in chunk order across both blobs.
      int count = 0;
      String blob = "";
      int blobLength = blob.length();
      char chunkLength = '\u001e';
      // Starting at -1 makes the pre-increment land on 0. After a chunk, index moves onto the next
      // length character, and the next increment skips past it. With a length of 30, the first
      // chunk is 0..29, the length is read at 30, and the next chunk starts at 31.
      int index = -1;
      int key = 93;
      boolean lastBlob = false;
      while (true) {
         index++;
         final char[] chars = blob.substring(index, index + chunkLength).toCharArray();
         int position = 0;
         do {
            // position % 7 keeps the mask index within the seven entries xorKey uses.
            chars[position] = (char) (chars[position] ^ xorKey(position % 7, key));
            position++;
         } while (position < chars.length);
         decoded[count++] = new String(chars).intern();
         if ((index += chunkLength) < blobLength) {
            chunkLength = blob.charAt(index);
            continue;
         }
         // The flag stops the loop after the second blob; the first pass falls through to load it.
         if (lastBlob) {
            break;
         }
         // The second blob restarts the index and has its own first chunk length and key.
         blob = "";
         blobLength = blob.length();
         chunkLength = '\u001c';
         index = -1;
         key = 41;
         lastBlob = true;
      }
      strings = decoded;
   }

   /**
    * Combines the blob's key with one of seven fixed mask values; callers must pass a position in
    * 0..6 or the array access throws.
    */
   private static int xorKey(int position, int key) {
      final int[] mask = new int[] { 2, 51, 114, 75, 63, 20, 4 };
      return key ^ mask[position];
   }
}
