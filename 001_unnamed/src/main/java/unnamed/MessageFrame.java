/*
 * Shows a message in a read-only, transparent text pane, with an empty text area and an OK button
 * whose clicks go to a DismissHandler built with this frame. setMessage wraps the caller's text
 * between two fixed table entries before showing it. The content type, layout positions and button
 * label come from a static string table that the class initializer fills.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.EventQueue;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.border.EmptyBorder;

public class MessageFrame extends JFrame {

    private JPanel contentPanel;
    private JTextPane textPane;

    public static void main(String[] args) {
        EventQueue.invokeLater(new MessageFrameLauncher());
    }

    public MessageFrame() {
        // EXIT_ON_CLOSE ends the whole program when this window closes, unlike the
        // dispose-on-close used by IntervalDialog.
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setBounds(100, 100, 450, 300);
        contentPanel = new JPanel();
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        contentPanel.setLayout(new BorderLayout(0, 0));
        setContentPane(contentPanel);

        textPane = new JTextPane();
        // The content type set here decides how setText parses the wrapped message.
        textPane.setContentType(strings[2]);
        textPane.setEditable(false);
        textPane.setOpaque(false);
        // The BorderLayout positions for all three components come from the string table.
        contentPanel.add(textPane, strings[4]);

        JTextArea textArea = new JTextArea();
        contentPanel.add(textArea, strings[5]);

        JButton okButton = new JButton(strings[0]);
        okButton.addActionListener(new DismissHandler(this));
        contentPanel.add(okButton, strings[1]);
    }

    public void setMessage(String text) {
        // The same 100 by 50 maximum size is applied again on every call.
        textPane.setMaximumSize(new Dimension(100, 50));
        String body = strings[3] + text + strings[6];
        textPane.setText(body);
    }

    private static final String[] strings;

    // Decodes the obfuscated string table: length-prefixed chunks XOR-ed with a rolling mask.
    static {
        // Uses the same chunk scheme as IntervalDialog, but with seven entries and its own masks
        // and keys.
        String[] decoded = new String[7];
        int count = 0;
        String source = "";
        int sourceLength = source.length();
        int chunkLength = 10;
        int position = -1;
        int key = 77;
        boolean lastPart = false;
        while (true) {
            position++;
            char[] chars = source.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            // the first character is decoded before any length check
            do {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 71;
                        break;
                    case 1:
                        mask = 46;
                        break;
                    case 2:
                        mask = 61;
                        break;
                    case 3:
                        mask = 24;
                        break;
                    case 4:
                        mask = 76;
                        break;
                    case 5:
                        mask = 124;
                        break;
                    default:
                        mask = 48;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
                index++;
            } while (index < chars.length);
            decoded[count++] = new String(chars).intern();
            // The character after each chunk gives the next chunk's length; when the second source
            // runs out the loop stops.
            position += chunkLength;
            if (position < sourceLength) {
                chunkLength = source.charAt(position);
            } else if (lastPart) {
                break;
            } else {
                source = "";
                sourceLength = source.length();
                chunkLength = 5;
                position = -1;
                key = 10;
                lastPart = true;
            }
        }
        strings = decoded;
    }
}
