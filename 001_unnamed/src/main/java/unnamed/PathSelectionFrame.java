/*
 * Shows a small window where the user picks an input path and an output file, then hands both
 * paths to ProcessLauncher. Every visible text, layout constraint, dialog title and filter comes
 * from the strings table, which the static initializer fills when the class loads. The two browse
 * handlers share the text fields and the run button: each fills one or both fields and enables
 * running once both are non-empty. The cancel button logs and exits the JVM.
 */
package unnamed;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.filechooser.FileNameExtensionFilter;

import net.miginfocom.swing.MigLayout;

public class PathSelectionFrame extends JFrame {

    private static final long serialVersionUID = 6799445635809230958L;
    private JPanel contentPanel;
    private JTextField inputField;
    private JTextField outputField;
    private JButton runButton;
    private FileChooser2 inputChooser;
    private FileChooser2 outputChooser;

    /**
     * Builds the frame on the Swing event thread through FrameLauncher2, not on the main thread.
     */
    public static void main(String[] args) {
        EventQueue.invokeLater(new FrameLauncher2());
    }

    public PathSelectionFrame() {
        setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
        int flag = Flags.primary();
        setBounds(100, 100, 450, 233);
        contentPanel = new JPanel();
        contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        setContentPane(contentPanel);
        // The column and row constraints and each component's cell constraint are entries of the
        // strings table, so placement is set there rather than here.
        contentPanel.setLayout(new MigLayout("", strings[18], strings[19]));

        JLabel inputLabel = new JLabel(strings[25]);
        contentPanel.add(inputLabel, strings[34]);

        inputField = new JTextField();
        contentPanel.add(inputField, strings[28]);
        inputField.setColumns(10);

        JButton inputBrowse = new JButton(strings[23]);
        contentPanel.add(inputBrowse, strings[16]);

        JLabel outputLabel = new JLabel(strings[35]);
        contentPanel.add(outputLabel, strings[31]);

        outputField = new JTextField();
        contentPanel.add(outputField, strings[32]);
        outputField.setColumns(10);

        JButton outputBrowse = new JButton(strings[11]);
        contentPanel.add(outputBrowse, strings[17]);

        runButton = new JButton(strings[30]);
        // Only the browse handlers re-enable this, so text typed straight into the fields never
        // enables running.
        runButton.setEnabled(false);
        contentPanel.add(runButton, strings[5]);

        JButton cancelButton = new JButton(strings[27]);
        contentPanel.add(cancelButton, strings[6]);

        inputChooser = new FileChooser2();
        inputChooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
        inputChooser.setDialogTitle(strings[2]);
        inputChooser.setFileFilter(new FileNameExtensionFilter(strings[22], strings[15]));

        outputChooser = new FileChooser2();
        outputChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
        outputChooser.setDialogTitle(strings[36]);
        outputChooser.setFileFilter(new FileNameExtensionFilter(strings[12], strings[0]));
        // Preselects a default file name built from table entries around a formatted timestamp, so
        // the save dialog opens with a suggestion.
        outputChooser.setSelectedFile(new File(strings[24] + TimeStamps.formatTimestamp(strings[9]) + strings[3]));

        inputBrowse.addActionListener(e -> chooseInputFile());
        outputBrowse.addActionListener(e -> chooseOutputFile());
        // Reads both fields when clicked and passes them as a two-element array, input first,
        // output second.
        runButton.addActionListener(e -> ProcessLauncher.launch(new String[] {inputField.getText(), outputField.getText()}));
        cancelButton.addActionListener(e -> {
            Log.dataPathField.info(strings[7]);
            setVisible(false);
            // Exits with status 2 right after hiding the window.
            System.exit(2);
        });

        // The counter is read, incremented and written back only when Flags.primary() returned
        // non-zero during construction.
        if (flag != 0) {
            int count = Counter.get();
            count++;
            Counter.set(count);
        }
    }

    private void chooseInputFile() {
        int flag = Flags.secondary();
        int result = inputChooser.showOpenDialog(PathSelectionFrame.this);
        requestFocus();
        // The cases follow JFileChooser's return codes: 0 is APPROVE_OPTION, 1 is CANCEL_OPTION
        // and -1 is ERROR_OPTION. Each break falls through to the error log after the switch, and
        // each return skips it.
        switch(result) {
            case -1:
                break;
            case 0:
                if (inputChooser.getSelectedFile() != null) {
                    inputField.setText(inputChooser.getSelectedFile().getAbsolutePath());
                    Log.dataPathField.info(strings[26] + this.inputField.getText());
                    // Derives the output path from the input's parent directory; for an input of
                    // /a/b/file the kept prefix is /a/b, followed by table text, a timestamp and
                    // the same suffix that chooseOutputFile enforces.
                    outputField.setText(inputField.getText().substring(0, inputField.getText().lastIndexOf(File.separatorChar)) + strings[8] + TimeStamps.formatTimestamp(strings[4]) + strings[10]);
                    Log.dataPathField.info(strings[29] + this.outputField.getText());
                    if(!inputField.getText().equals("") && !outputField.getText().equals("")) {
                        runButton.setEnabled(true);
                        // When the flag is zero, this logs and then breaks, which also reaches the
                        // error log below.
                        if (flag == 0) {
                            Log.dataPathField.info(strings[21]);
                            break;
                        }
                        return;
                    }
                }
                return;
            case 1:
                Log.dataPathField.info(strings[21]);
                break;
            default:
                return;
        }
        Log.dataPathField.error(strings[13]);
    }

    /**
     * Works like chooseInputFile, but fills only the output field and leaves the input field
     * alone.
     */
    private void chooseOutputFile() {
        int flag = Flags.primary();
        Log.dataPathField.info(strings[1]);
        int result = outputChooser.showOpenDialog(PathSelectionFrame.this);
        requestFocus();
        switch(result) {
            case -1:
                break;
            case 0:
                if (outputChooser.getSelectedFile() != null) {
                    outputField.setText(outputChooser.getSelectedFile().getAbsolutePath());
                    // Appends the suffix when it is missing, so the output path ends the same way
                    // whether it was typed into the dialog or derived from the input.
                    if (!outputField.getText().endsWith(strings[10])) {
                        outputField.setText(outputField.getText() + strings[10]);
                        Log.dataPathField.info(strings[37] + outputField.getText());
                    }
                    if(!inputField.getText().equals("") && !outputField.getText().equals("")) {
                        runButton.setEnabled(true);
                        Log.dataPathField.info(strings[14]);
                        // A non-zero flag logs and breaks into the error log after the switch, and
                        // a zero flag returns quietly.
                        if (flag != 0) {
                            Log.dataPathField.info(strings[33]);
                            break;
                        }
                        return;
                    }
                }
                return;
            case 1:
                Log.dataPathField.info(strings[33]);
                break;
            default:
                return;
        }
        Log.dataPathField.error(strings[20]);
    }

    /**
     * Holds 38 entries, indexed by position throughout the class and filled once in the static
     * block.
     */
    private static final String[] strings;

    static {
        String[] decoded = new String[38];
        int count = decodeSegment("", (char) 3, 41, decoded, 0);
        // Starts the second segment at the index returned by the first, so the two segments fill
        // the array back to back.
        decodeSegment("", (char) 30, 52, decoded, count);
        strings = decoded;
    }

    // The first chunk's length is given; every following chunk is preceded by a char holding its length
    private static int decodeSegment(String data, char firstLength, int key, String[] target, int count) {
        char length = firstLength;
        // Starts at -1 because each loop pass first steps over one char. For a first chunk of
        // length 3, chars 0 to 2 are decoded, pos becomes 3, the length char is read there, and
        // the next chunk starts at 4.
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = decrypt(data.substring(pos, pos + length).toCharArray(), key);
            // Interning makes equal decoded strings share one instance.
            target[count++] = new String(chars).intern();
            pos += length;
            if (pos >= data.length()) {
                return count;
            }
            length = data.charAt(pos);
        }
    }

    /**
     * Transforms the array in place and returns that same array.
     */
    private static char[] decrypt(char[] chars, int key) {
        int i = 0;
        do {
            char c;
            switch (i % 7) {
                case 0:
                    c = 114;
                    break;
                case 1:
                    c = 81;
                    break;
                case 2:
                    c = 116;
                    break;
                case 3:
                    c = 10;
                    break;
                case 4:
                    c = 96;
                    break;
                case 5:
                    c = 56;
                    break;
                default:
                    c = 67;
                    break;
            }
            // Each char is XORed with the key combined with a value chosen by its position modulo
            // 7, so index 8 uses the case 1 value, 81.
            chars[i] = (char) (chars[i] ^ (key ^ c));
            i++;
        } while (i < chars.length);

        return chars;
    }

}
