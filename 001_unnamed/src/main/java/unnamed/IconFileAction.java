/*
 * Toolbar action that records which icon triggered it and then passes itself to the host to run.
 * Unless the host is locked, it stores the icon's file name in IconSelection.fileName and asks the
 * owner to select a command before running.
 */
package unnamed;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JButton;

import org.apache.commons.io.FilenameUtils;

class IconFileAction extends AbstractAction {
    final RadioToolbar owner;

    IconFileAction(RadioToolbar owner, String name) {
        super(name);
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Read before the lock check; when it is null, the unlocked path stops right after
        // selection and the host never runs the action.
        Counter2[] counters = BasePanel.getCounters();
        if (!owner.getHost().isLocked()) {
            DebugSettings debugSettings = owner.getHost().getSettings();
            // When the host has no settings, -1 is passed as the level.
            int stackLevel = debugSettings != null ? debugSettings.getIndex() : -1;
            Icon icon = null;
            Object source = e.getSource();
            if (source instanceof JButton)
                icon = ((JButton) source).getIcon();
            else if (source instanceof ActionToolBar)
                icon = ((ActionToolBar) source).getMainButton().getIcon();
            // With no icon, the first table string is used as the file text.
            String iconFile = icon != null ? icon.toString() : strings[0];
            // Keeps only the last path part, e.g. icons/tools/cut.png gives cut.png.
            IconSelection.fileName = FilenameUtils.getName(iconFile);
            owner.canSelect(stackLevel, 3202, "");
            owner.selectCommand(strings[1]);
            if (counters == null)
                return;
        }
        // Reached when the host is locked, or when it is unlocked and counters were found.
        owner.getHost().execute(this);
    }

    private static final String[] strings;

    static {
        // Same scheme as the BrowserPane table but in one pass: key 51, a first chunk of 14 chars,
        // and two strings in all.
        String[] strs = new String[2];
        int strIndex = 0;
        String packed = "";
        int packedLength = packed.length();
        int chunkSize = 14;
        int offset = -1;
        for (;;) {
            offset++;
            char[] chars = packed.substring(offset, offset + chunkSize).toCharArray();
            int charIndex = 0;
            do {
                int mask;
                switch (charIndex % 7) {
                    case 0:
                        mask = 64;
                        break;
                    case 1:
                        mask = 80;
                        break;
                    case 2:
                        mask = 45;
                        break;
                    case 3:
                        mask = 89;
                        break;
                    case 4:
                        mask = 43;
                        break;
                    case 5:
                        mask = 1;
                        break;
                    default:
                        mask = 90;
                        break;
                }
                chars[charIndex] = (char) (chars[charIndex] ^ (51 ^ mask));
                charIndex++;
            } while (charIndex < chars.length);
            strs[strIndex++] = new String(chars).intern();
            if ((offset += chunkSize) >= packedLength)
                break;
            chunkSize = packed.charAt(offset);
        }
        strings = strs;
    }
}
