/*
 * On every action event, registers a NoOpListener in the frame's registry under a fixed command
 * name; that listener does nothing when fired. Each press creates a fresh listener object and
 * passes this instance as its parent.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ShowDialogListener implements ActionListener {
    final MainWindow5 frame;

    ShowDialogListener(MainWindow5 frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        frame.registry.addListener(command, new NoOpListener(this));
    }

    private static final String command;
    static {
        int key1 = 79;
        int key2 = 30;
        int key3 = 53;
        int key4 = 118;
        int key5 = 94;
        int key6 = 37;
        int key7 = 57;
        char[] t = "".toCharArray();
        for (int i = 0; i < t.length; i++) {
            switch (i % 7) {
                case 0:
                    t[i] ^= key1 ^ key2;
                    break;
                case 1:
                    t[i] ^= key1 ^ key3;
                    break;
                case 2:
                    t[i] ^= key1 ^ key4;
                    break;
                case 3:
                    t[i] ^= key1 ^ key5;
                    break;
                case 4:
                    t[i] ^= key1 ^ key6;
                    break;
                case 5:
                    t[i] ^= key1 ^ key7;
                    break;
                default:
                    t[i] ^= key1 ^ 32;
            }
        }
        command = new String(t).intern();
    }
}
