package unnamed;

import java.util.List;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;

/** An item of an action list: a name, a tip, maybe an icon, and what it runs; it shows as a button. */
public class ActionItem implements ListItem {

    private final String name;
    private final String tip;
    private final Icon icon;
    private final Runnable action;

    public ActionItem(String name, String tip, Runnable action) {
        this(null, name, tip, action);
    }

    /**
     * Icon-only item: with no name, the tip stands in as the display name and in appendTo.
     */
    public ActionItem(Icon icon, String tip, Runnable action) {
        this(icon, null, tip, action);
    }

    private ActionItem(Icon icon, String name, String tip, Runnable action) {
        this.icon = icon;
        this.name = name;
        this.tip = tip;
        this.action = action;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getDisplayName() {
        return name != null ? name : tip;
    }

    /** A button that runs the action. */
    public JComponent getComponent() {
        // A null name gives a button with no text.
        JButton b = new JButton(name, icon);
        b.setToolTipText(tip);
        // A null action gives a button that does nothing.
        if (action != null) {
            b.addActionListener(e -> action.run());
        }
        return b;
    }

    /** Adds the name of the item, indented by depth, to the lines. */
    public void appendTo(List<String> lines, int depth) {
        // A negative depth counts as zero. Each level adds two spaces, so depth 2 gives four.
        lines.add("  ".repeat(Math.max(0, depth)) + (name != null ? name : tip));
    }
}
