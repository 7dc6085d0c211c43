package unnamed;

import java.awt.Component;
import java.awt.Point;
import java.util.List;

import javax.swing.JPopupMenu;
import javax.swing.JSeparator;

/**
 * A context menu opened on something at a point of a component: it asks its source (a {@link ChangeListener3})
 * for the entries and shows them.
 */
public class ContextMenu {

    private final Component invoker;
    private final ChangeListener3 source;
    private final Point position;
    /** What the menu was opened on (its source, or an item whose entries are built for it). */
    private Object target;

    public ContextMenu(Component invoker, ChangeListener3 source, Point position) {
        this.invoker = invoker;
        this.source = source;
        this.position = position;
        // The target starts as the source; the constructor that takes an Object replaces it with
        // what was passed.
        this.target = source;
    }

    /** A menu that, with showNow, opens at once. */
    public ContextMenu(Component invoker, ChangeListener3 source, Point position, boolean showNow) {
        this(invoker, source, position);
        if (showNow) {
            show();
        }
    }

    public ContextMenu(Component invoker, Object source, int x, int y) {
        // A source that is no ChangeListener3 gives a null source, so the menu has no entries and
        // show does nothing.
        this(invoker, source instanceof ChangeListener3 ? (ChangeListener3) source : null, new Point(x, y));
        this.target = source;
    }

    /** A menu on the source, opened by the mouse event on the invoker. */
    public ContextMenu(Object source, java.awt.event.MouseEvent e, Component invoker) {
        // The event's point is in the coordinates of the component the event came from; it is used
        // as the point on the invoker.
        this(invoker, source, e.getX(), e.getY());
    }

    public ChangeListener3 getSource() {
        return source;
    }

    public Object getTarget() {
        return target;
    }

    /** Where the menu opens, in the invoker's coordinates. */
    public Point getPosition() {
        return position;
    }

    /** The entries of the menu. */
    public List<Hit> getItems() {
        return source == null ? List.of() : source.itemsFor(this);
    }

    /** Shows the menu, if there is an entry, at its position on its component. */
    public void show() {
        List<Hit> items = getItems();
        // JPopupMenu.show needs an invoker on screen, so nothing opens without one, and nothing
        // opens without entries.
        if (items.isEmpty() || invoker == null || !invoker.isShowing()) {
            return;
        }
        JPopupMenu popup = new JPopupMenu();
        for (Hit h : items) {
            // Entries of kinds not handled here are left out.
            if (h instanceof ActionMenuItem) {
                popup.add(((ActionMenuItem) h).toMenuItem());
            } else if (h instanceof MenuGroup) {
                ((MenuGroup) h).addTo(popup);
            } else if (h == null || h instanceof MenuSeparator) {
                // A null entry counts as a separator, like a MenuSeparator.
                popup.add(new JSeparator());
            }
        }
        popup.show(invoker, position.x, position.y);
    }

    /** This menu placed under the given component, which lies in the invoker. */
    public ContextMenu show(Component under) {
        // A new, unshown menu at the bottom-left corner of under, converted from under's parent
        // into invoker coordinates; its target is the source.
        return new ContextMenu(invoker, source, javax.swing.SwingUtilities.convertPoint(under.getParent(), under.getX(),
                under.getY() + under.getHeight(), invoker));
    }

    public void display() {
        show();
    }

    public void open() {
        show();
    }

}
