package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPopupMenu;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.JTextComponent;

/** Helpers for Swing components: enabling whole panels, change listeners on text, borders, links, buttons. */
public final class ComponentUtil {

    private static final Color LINK = new Color(0, 102, 204);
    /** What copied texts are prefixed with; null for nothing. */
    private static String prefix;

    private ComponentUtil() {
    }

    // ---- enabling ----

    /** Enables or disables the component and everything inside it. */
    public static void setTreeEnabled(Component c, boolean enabled) {
        c.setEnabled(enabled);
        // Every Swing component is a Container, so this also reaches the children of buttons and
        // labels.
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                setTreeEnabled(child, enabled);
            }
        }
    }

    /** Shows the state of a text: 0 normal, 1 a warning (orange), 2 an error (red). */
    public static void setState(JComponent c, int state) {
        // Any state other than 1 or 2 shows black.
        c.setForeground(state == 2 ? Color.RED : state == 1 ? Color.ORANGE.darker() : Color.BLACK);
    }

    // ---- listening to texts ----

    /** Calls the listener each time the text of the field changes. */
    public static void addChangeListener(JTextComponent field, ChangeListener listener) {
        // The listener goes on the current document; changes to a document set on the field later
        // go unheard.
        field.getDocument().addDocumentListener(new DocumentListener() {
            @Override
            public void insertUpdate(DocumentEvent e) {
                // Insertions, removals and attribute changes all report; replacing the text may
                // call the listener twice, once for the removal and once for the insertion.
                listener.stateChanged(new ChangeEvent(field));
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                listener.stateChanged(new ChangeEvent(field));
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                listener.stateChanged(new ChangeEvent(field));
            }
        });
    }

    public static void onChange(JTextComponent field, ChangeListener listener) {
        addChangeListener(field, listener);
    }

    // ---- borders, layout ----

    /** The border a component shows while files are dragged over it: a line of the color, titled with the hint. */
    public static Border dropBorder(Color color, String hint) {
        // The line is 2 pixels wide.
        return BorderFactory.createTitledBorder(BorderFactory.createLineBorder(color, 2), hint);
    }

    public static TitledBorder createTitledBorder(String title, Color color, int justification, Font font) {
        // The title and the line share the color.
        return BorderFactory.createTitledBorder(BorderFactory.createLineBorder(color), title, justification,
                TitledBorder.DEFAULT_POSITION, font, color);
    }

    /** Grid-bag constraints for the cell (x, y), with a small gap. */
    public static GridBagConstraints constraints(int x, int y) {
        GridBagConstraints c = new GridBagConstraints();
        c.gridx = x;
        c.gridy = y;
        // Left-aligned, with no fill or weight, and a 2-pixel gap on each side.
        c.anchor = GridBagConstraints.WEST;
        c.insets = new Insets(2, 2, 2, 2);
        return c;
    }

    public static void installPopupMenu(JComponent c, JPopupMenu menu) {
        c.setComponentPopupMenu(menu);
    }

    /** Shows tool tips at once and long enough to be read. */
    public static void install() {
        ToolTipManager m = ToolTipManager.sharedInstance();
        // The shared manager: these settings hold for every tooltip of the application.
        m.setEnabled(true);
        // 300 ms before a tip shows, 15 s before it hides.
        m.setInitialDelay(300);
        m.setDismissDelay(15000);
    }

    // ---- editor models ----

    /** A new editor model to build. */
    public static EditorModelBuilder createModel() {
        return new EditorModelBuilder();
    }

    /**
     * An editor of a measured value (a length or an angle, the type says) under the name, starting at the amount in
     * the unit; the description (none for null) is its tooltip.
     */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public static ObjectEditor createEditor(PositionType type, Enum<?> unit, float value, String name,
            Messages description) {
        return new ObjectEditor(new ObjectProperty(ActionContext.NONE, name, new Quantity(unit, value), description));
    }

    // ---- links, buttons ----

    public static String getPrefix() {
        return prefix;
    }

    /** Shows the path on the label as a link that opens it. */
    public static void linkLabelToPath(Component owner, JLabel label, Path path) {
        // A null path shows an empty text; the listener still gets the null path.
        label.setText(path == null ? "" : path.toString());
        label.setForeground(LINK);
        // Each call adds one more mouse listener, so a label linked again keeps its old one too.
        label.addMouseListener(new PathOpenListener(path, label));
    }

    public static void bind(Component owner, JLabel label, Path path) {
        linkLabelToPath(owner, label, path);
    }

    /** Gives the button the icon (folder, name, size in pixels) and the tip. */
    public static void bind(String folder, String name, int size, String tip, AbstractButton button) {
        // The size is in pixels.
        button.setIcon(IconLoader.load(folder, name, size));
        button.setToolTipText(tip);
    }
}
