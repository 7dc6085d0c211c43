/*
 * Builds a modeless dialog that shows read-only text under a bold header, with buttons to copy the
 * text, open the newest log file or its folder, and close. The constructor lays out the header,
 * the scrollable text area and the button panel, taking layout constraints and labels from a
 * string table built once in a static block. Escape disposes the dialog, while the Close button
 * only hides it. Showing the dialog registers it with the App instance and disposing unregisters
 * it, and while it is the active window it accepts key events.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;

import net.miginfocom.swing.MigLayout;

/**
 * A dialog for viewing text
 */
public class TextViewerDialog extends JDialog implements KeyHandler {

    private static final String logName;
    private static final long serialVersionUID = 1L;

    private JScrollPane scrollPane;
    private JTextArea textArea;
    /**
     * Set as a field initializer so it already exists when the constructor registers the Escape
     * accelerator.
     */
    private ActionListener closeAction = this::onClose;

    public TextViewerDialog(Window owner, String title, String header, String text) {
        super(owner, ModalityType.MODELESS);
        // Excluded from application modality, so the dialog stays usable while an
        // application-modal dialog is open.
        setModalExclusionType(ModalExclusionType.APPLICATION_EXCLUDE);

        // An empty title is replaced by an entry from the string table.
        if (CollectionUtil.isEmpty(title)) {
            title = strings[1];
        }
        setTitle(title);

        // add accelerators
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        // Escape calls dispose, which unregisters the dialog from App, unlike the Close button,
        // which only hides it.
        rootPane.registerKeyboardAction(closeAction, ks, JComponent.WHEN_IN_FOCUSED_WINDOW);

        // set icon
        Toolkit kit = Toolkit.getDefaultToolkit();
        Image img = kit.getImage(ServerKeyDialog.class.getResource(strings[22]));
        setIconImage(img);

        // add children
        MigLayout layout = new MigLayout(strings[25], strings[4], strings[21]);
        getContentPane().setLayout(layout);

        JPanel headerPanel = new JPanel();
        getContentPane().add(headerPanel, strings[11]);
        headerPanel.setLayout(new MigLayout("", strings[23], strings[10]));
        JLabel headerLabel = new JLabel(strings[0]);
        headerLabel.setFont(new Font(strings[7], Font.BOLD, 12));
        // Replaces the label's constructor text, so the label shows a table prefix followed by the
        // given header.
        headerLabel.setText(strings[14] + header);
        headerPanel.add(headerLabel, strings[8]);

        scrollPane = new JScrollPane();
        getContentPane().add(scrollPane, strings[19]);

        textArea = new JTextArea();
        textArea.setLineWrap(true);
        textArea.setEditable(false);
        textArea.setText(text);
        scrollPane.setViewportView(textArea);

        addButtonPanel(text);
        // Moves the caret to the start so the view opens at the top of the text.
        resetCaretPosition();

        // adjust dialog size
        Dimension min = new Dimension(800, 600);
        setMinimumSize(min);
        Dimension preferredSize = new Dimension(100, 800);
        setPreferredSize(preferredSize);

        setLocationRelativeTo(owner);
    }

    /**
     * The copy button's listener captures the given text, so it copies the text passed to the
     * constructor, not later edits.
     */
    private void addButtonPanel(String text) {
        int mode = RunMode.getMode();
        JPanel buttonPanel = new JPanel();
        getContentPane().add(buttonPanel, strings[3]);
        buttonPanel.setLayout(new MigLayout(strings[9], strings[26], strings[6]));

        JButton  copyButton = new JButton(Messages.get(strings[13]));
        buttonPanel.add(copyButton, strings[17]);
        copyButton.setToolTipText(strings[12]);

        // add button listeners
        copyButton.addActionListener((e) -> {
            try {
                StringSelection ss = new StringSelection(text);
                // Any failure while setting the clipboard is only logged, and the dialog stays
                // open.
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, null);
            } catch (Exception ex) {
                Log.logger.error(strings[18]);
            }
        });

        JButton btnOpenLog = new JButton(Messages.get(strings[2]));
        buttonPanel.add(btnOpenLog, strings[5]);

        JButton btnOpenFolder = new JButton(Messages.get(strings[15]));
        buttonPanel.add(btnOpenFolder, strings[24]);

        // The open-log button opens the first returned file, and the folder button opens that
        // file's parent directory.
        File[] logFiles = Log.findLogs(Log.logDirectory, 1);
        final File[] finalLogFiles = logFiles;

        // With no log files found, both log buttons are disabled.
        if (logFiles.length == 0) {
            btnOpenLog.setEnabled(false);
            btnOpenFolder.setEnabled(false);
        }
        if (logFiles.length != 0 || mode == 0) {
            // add action listeners
            btnOpenLog.addActionListener(e -> DesktopOpener.open(finalLogFiles[0]));
            btnOpenFolder.addActionListener(e -> DesktopOpener.open(finalLogFiles[0].getParentFile()));
        }

        JButton closeButton = new JButton(Messages.get(strings[16]));
        buttonPanel.add(closeButton, strings[20]);
        closeButton.addActionListener(this::onHide);
    }

    public void resetCaretPosition() {
        textArea.setCaretPosition(0);
    }

    /**
     * Unregisters from App before the Swing dispose so the App stops routing keys to this dialog.
     */
    @Override
    public void dispose() {
        App app = App.getInstance();
        if (app != null) {
            app.unregister(this);
        }
        super.dispose();
    }

    @Override
    public void setVisible(boolean visible) {
        // Registers on every call, including setVisible(false) from the Close button.
        App app = App.getInstance();
        if (app != null) {
            app.register(this);
        }
        super.setVisible(visible);
    }

    @Override
    public boolean acceptsKey(KeyEvent e) {
        // Key events are taken only while this dialog is the active window.
        return isActive();
    }

    private void onClose(ActionEvent e) {
        dispose(); // close dialog
    }

    private void onHide(ActionEvent e) {
        setVisible(false);
    }

    private static final String[] strings;
    // decodes the string table from two encoded blocks
    static {
        // Filled from two blocks, giving 28 entries in all.
        String[] ss = new String[28];
        int i = 0;
        String s = "";
        int n = "".length();
        // Length of the first segment; each later segment's length is read from the char just
        // before it, which offset += 1 steps over.
        char size = 9;
        int offset = -1;
        int key = 36;
        boolean secondPart = false;
        while (true) {
            offset += 1;
            // Each char is XORed with key ^ mask, the mask cycling with j % 7; for the first char
            // of the first block that is 36 ^ 61 = 25.
            char[] sChars = s.substring(offset, offset + size).toCharArray();
            int j = 0;
            do {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 61;
                        break;
                    case 1:
                        mask = 115;
                        break;
                    case 2:
                        mask = 41;
                        break;
                    case 3:
                        mask = 7;
                        break;
                    case 4:
                        mask = 93;
                        break;
                    case 5:
                        mask = 73;
                        break;
                    default:
                        mask = 46;
                        break;
                }
                sChars[j] = (char) (sChars[j] ^ (key ^ mask));
                j++;
            } while (j < sChars.length);
            ss[i++] = new String(sChars).intern();
            offset += size;
            // More data in the current block means another length char follows at offset.
            if (offset < n) {
                size = s.charAt(offset);
                continue;
            }
            // Stops after the second block; after the first, the loop restarts with the second
            // block's data, length 21 and key 9, so its first char uses 9 ^ 61 = 52.
            if (secondPart) {
                break;
            }
            // continue with the second block
            s = "";
            n = "".length();
            size = 21;
            offset = -1;
            key = 9;
            secondPart = true;
        }
        strings = ss;
        // Taken from the last entry, written by the second block.
        logName = strings[27];
    }
}
