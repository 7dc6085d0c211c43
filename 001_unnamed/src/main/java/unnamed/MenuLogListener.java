/*
 * Prints a fixed label to standard output each time the watched menu is selected, deselected or
 * canceled, with a different label for each event. The three labels are built once, when the class
 * loads.
 */
package unnamed;

import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class MenuLogListener implements MenuListener {
    final ToolWindow window;

    MenuLogListener(ToolWindow window) {
        this.window = window;

    }

    @Override
    public void menuCanceled(MenuEvent e) {
        System.out.println(labels[1]);
    }

    @Override
    public void menuDeselected(MenuEvent e) {
        System.out.println(labels[2]);
    }

    @Override
    public void menuSelected(MenuEvent e) {
        System.out.println(labels[0]);
    }

    private static final String[] labels;
    static {
        String[] tmp = new String[3];
        int i = 0;
        String nl = "";
        int fc = nl.length();
        char fch = 12;
        int sp = -1;
        // Reads the segments in turn. The first length, 12, is given in code, and each later
        // length is the char just before its segment. The loop ends when no chars remain after a
        // segment.
        while (true) {
            sp++;
            int key1 = 97;

            int key2 = 43;
            int key3 = 114;
            int key4 = 21;
            int key5 = 56;
            int key6 = 125;
            int key7 = 62;
            String f = nl.substring(sp, sp + fch);
            char[] t = f.toCharArray();
            // Each char is XORed with key1 combined with a second key chosen by its index mod 7,
            // so the same step both encodes and decodes.
            for (int i2 = 0; i2 < t.length; i2++) {
                switch (i2 % 7) {
                    case 0:
                        t[i2] ^= key1 ^ key2;
                        break;
                    case 1:
                        t[i2] ^= key1 ^ key3;
                        break;
                    case 2:
                        t[i2] ^= key1 ^ key4;
                        break;
                    case 3:
                        t[i2] ^= key1 ^ key5;
                        break;
                    case 4:
                        t[i2] ^= key1 ^ key6;
                        break;
                    case 5:
                        t[i2] ^= key1 ^ key7;
                        break;
                    default:
                        t[i2] ^= key1 ^ 28;
                }
            }
            String q = new String(t).intern();
            tmp[i++] = q;
            sp += fch;
            if (sp < fc) {
                fch = nl.charAt(sp);
                continue;
            }
            break;
        }
        labels = tmp;
    }
}
