package unnamed;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

import net.miginfocom.swing.MigLayout;

/**
 * Modal dialog that lets the user pick a skip, replace or cancel choice.
 */
public class ReplaceConfirmDialog extends JDialog {
    private final JPanel contentPanel = new JPanel();

    private JLabel messageLabel;

    ReplaceChoice choice = ReplaceChoice.NOTHING;

    ActionListener escapeAction = (ae) -> dispatchEvent(new WindowEvent(ReplaceConfirmDialog.this, WindowEvent.WINDOW_CLOSING));

    public void setMessage(String text, String text2) {
        messageLabel.setText(Messages.get(strings[11], text));
    }

    public ReplaceChoice getChoice() {
        return choice;
    }

    /**
     * Create the dialog.
     */
    public ReplaceConfirmDialog(Frame parent, String in, String out) {
        super(parent, "", true);
        initComponents(in, out);
    }

    public void initComponents(String in, String out) {
        KeyStroke escape = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);
        getRootPane()
                .registerKeyboardAction(escapeAction, escape, JComponent.WHEN_FOCUSED);
        setType(Type.UTILITY);
        setModalityType(ModalityType.APPLICATION_MODAL);
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        String tx = Messages.get(strings[15]);
        setTitle(tx);
        int[] flags = DialogSizes.get();
        setModal(true);
        setBounds(100, 100, 447, 357);
        getContentPane().setLayout(new BorderLayout());
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        tx = strings[25];
        getContentPane().add(contentPanel, tx);
        tx = strings[14];
        String tx2 = strings[26];
        contentPanel.setLayout(new MigLayout("", tx, tx2));
        tx = Messages.get(strings[27], in, out);
        messageLabel = new JLabel(tx);
        tx = strings[19];
        messageLabel.setFont(new Font(tx, Font.BOLD, 11));
        tx = strings[3];
        contentPanel.add(messageLabel, tx);
        JLabel detailLabel = new JLabel(Messages.get(strings[2]));
        tx = strings[24];
        contentPanel.add(detailLabel, tx);
        String tmpSt = Messages.get(strings[4]);
        JLabel firstSectionLabel = new JLabel(tmpSt);
        tx = strings[16];
        firstSectionLabel.setFont(new Font(tx, Font.BOLD, 11));
        tx = strings[34];
        contentPanel.add(firstSectionLabel, tx);

        JButton btnSkip = new JButton(Messages.get(strings[13]));
        btnSkip.setHorizontalAlignment(SwingConstants.LEFT);
        String msg2 = strings[7];
        String dMsg = strings[9];
        int iconSize = 32;
        Icon icon = IconLoader.load(msg2, dMsg, iconSize);
        btnSkip.setIcon(icon);
        tx = strings[12];
        contentPanel.add(btnSkip, tx);
        btnSkip.addActionListener((ae) -> {choice = ReplaceChoice.SKIP; dispose();});
        tx = Messages.get(strings[31]);
        JButton btnReplace = new JButton(tx);
        btnReplace.setHorizontalAlignment(SwingConstants.LEFT);
        msg2 = strings[23];
        dMsg = strings[32];
        icon = IconLoader.load(msg2, dMsg, iconSize);
        btnReplace.setIcon(icon);
        tx = strings[18];
        contentPanel.add(btnReplace, tx);
        btnReplace.addActionListener((ae) -> {choice = ReplaceChoice.REPLACE; dispose();});
        tx = Messages.get(strings[22]);
        JLabel secondSectionLabel = new JLabel(tx);
        tx = strings[16];
        secondSectionLabel.setFont(new Font(tx, Font.BOLD, 11));
        tx = strings[6];
        contentPanel.add(secondSectionLabel, tx);

        JButton btnSkipAll = new JButton(Messages.get(strings[8]));
        btnSkipAll.setHorizontalAlignment(SwingConstants.LEFT);
        msg2 = strings[23];
        dMsg = strings[20];
        icon = IconLoader.load(msg2, dMsg, iconSize);
        btnSkipAll.setIcon(icon);
        tx = strings[17];
        contentPanel.add(btnSkipAll, tx);
        btnSkipAll.addActionListener((ae) -> {choice = ReplaceChoice.SKIPALL; dispose();});
        tx = Messages.get(strings[30]);
        JButton btnReplaceAll = new JButton(tx);
        btnReplaceAll.setHorizontalAlignment(SwingConstants.LEFT);
        msg2 = strings[23];
        dMsg = strings[10];
        icon = IconLoader.load(msg2, dMsg, iconSize);
        btnReplaceAll.setIcon(icon);
        tx = strings[33];
        contentPanel.add(btnReplaceAll, tx);
        btnReplaceAll.addActionListener((ae) -> { choice = ReplaceChoice.REPLACEALL; dispose();});
        {
            JPanel buttonPane = new JPanel();
            tx = strings[28];
            getContentPane().add(buttonPane, tx);
            {
                JButton cancelButton = new JButton(Messages.get(strings[5]));
                msg2 = strings[0];
                cancelButton.setIcon(IconLoader.load(msg2, strings[36], iconSize));
                cancelButton.addActionListener((ae) -> {choice = ReplaceChoice.CANCEL; dispose();});
                tx = strings[29];
                tx2 = strings[21];
                buttonPane.setLayout(new MigLayout("", tx, tx2));
                msg2 = strings[35];
                cancelButton.setActionCommand(msg2);
                msg2 = strings[1];
                buttonPane.add(cancelButton, msg2);
            }
        }

        addWindowListener(new DialogCloser(this));
        pack();
        if(flags == null) {
            int count = Counter2.getValue();
            count++;
            Counter2.setValue(count);
        }
    }
    private static final String[] strings;
    static {
        // decodes the two length-prefixed blobs chunk by chunk
        String[] decoded = new String[37];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\u0010';
        int position = -1;
        int key = 33;
        boolean secondPart = false;
        while (true) {
            position++;
            String chunk = data.substring(position, position + chunkLength);
            char[] chars = chunk.toCharArray();
            int index = 0;
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 30;
                        break;
                    case 1:
                        mask = 33;
                        break;
                    case 2:
                        mask = 2;
                        break;
                    case 3:
                        mask = 102;
                        break;
                    case 4:
                        mask = 75;
                        break;
                    case 5:
                        mask = 18;
                        break;
                    default:
                        mask = 37;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            chunkLength = '\u0006';
            position = -1;
            key = 7;
            secondPart = true;
        }
        strings = decoded;
    }
}
