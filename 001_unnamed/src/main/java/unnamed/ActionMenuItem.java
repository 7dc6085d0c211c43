package unnamed;

import javax.swing.JMenuItem;

/** An entry of a context menu that runs an action: its label, a detail (tip or command) and whether it is usable. */
public class ActionMenuItem implements Hit {

    private final String label;
    private final String detail;
    private final boolean enabled;
    private final Runnable action;

    public ActionMenuItem(Messages label, String detail, Runnable action) {
        this(label, true, detail, action);
    }

    public ActionMenuItem(String label, String detail, Runnable action) {
        this(new Messages(label), true, detail, action);
    }

    /** Usable where it has an action: the flag does not disable it (menus give false for entries that run). */
    public ActionMenuItem(Messages label, boolean flag, String detail, Runnable action) {
        // A null label shows as empty text.
        this.label = label == null ? "" : label.toString();
        // Enabled only when there is an action, so an entry without one is shown greyed out.
        this.enabled = action != null;
        this.detail = detail;
        this.action = action;
    }

    /** An entry at a place in its menu; the entries stand in the order they are added. */
    public ActionMenuItem(Messages label, boolean flag, String detail, Runnable action, int position) {
        // The position is not stored.
        this(label, flag, detail, action);
    }

    /** The menu entry: the label, the detail as its tip, running the action when chosen. */
    public JMenuItem toMenuItem() {
        JMenuItem item = new JMenuItem(label);
        // An empty detail gives no tooltip at all rather than an empty one.
        item.setToolTipText(detail == null || detail.isEmpty() ? null : detail);
        item.setEnabled(enabled);
        if (action != null) {
            item.addActionListener(e -> action.run());
        }
        return item;
    }

    @Override
    public String toString() {
        return label;
    }
}
