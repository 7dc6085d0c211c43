package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Gives the entries of a context menu opened on it. The providers name the call differently (buildMenuItems,
 * findItems, getMenuItems, createMenuItems, collectItems); each answers under the names it overrides, and {@link #itemsFor}
 * asks all of them.
 */
public interface ChangeListener3 {

    default List<Hit> buildMenuItems(ContextMenu menu) {
        return null;
    }

    default Collection<Hit> findItems(ContextMenu menu) {
        return null;
    }

    default List<Hit> getMenuItems(ContextMenu menu) {
        return null;
    }

    default Collection<Hit> createMenuItems(ContextMenu menu) {
        return null;
    }

    default Collection<Hit> collectItems(ContextMenu menu) {
        return null;
    }

    /** The entries this provider gives for the menu, under whichever name it gives them. */
    default List<Hit> itemsFor(ContextMenu menu) {
        List<Hit> out = new ArrayList<>();
        // The answers are gathered in this order and null counts as no entries. A provider
        // answering under two names lists those entries twice.
        for (Collection<Hit> c : List.of(nonNull(buildMenuItems(menu)), nonNull(findItems(menu)),
                nonNull(getMenuItems(menu)), nonNull(createMenuItems(menu)), nonNull(collectItems(menu)))) {
            out.addAll(c);
        }
        return out;
    }

    private static Collection<Hit> nonNull(Collection<Hit> c) {
        return c == null ? List.of() : c;
    }

    /** A provider of an entry for each of the buttons, running the button's action. */
    static ChangeListener3 of(List<ButtonFactory> buttons) {
        List<Hit> items = new ArrayList<>();
        for (ButtonFactory b : buttons) {
            javax.swing.Action action = b.getAction();
            // Buttons without an action give no entry.
            if (action != null) {
                // The entry is labelled with the action's NAME, shown as "null" when there is
                // none. The event it fires has the factory, not a button, as its source.
                items.add(new ActionMenuItem(String.valueOf(action.getValue(javax.swing.Action.NAME)), null,
                        () -> action.actionPerformed(new java.awt.event.ActionEvent(b, java.awt.event.ActionEvent.ACTION_PERFORMED, null))));
            }
        }
        return ofItems(items);
    }

    /** A provider of the given entries. */
    static ChangeListener3 ofItems(List<? extends Hit> items) {
        // The list is copied, so later changes to the caller's list do not reach the menu; every
        // call returns this same copy.
        List<Hit> copy = new ArrayList<>(items);
        return new ChangeListener3() {
            @Override
            public List<Hit> getMenuItems(ContextMenu menu) {
                return copy;
            }
        };
    }
}
