/*
 * Provides a button action for a docking framework that also acts as its own ActionGuard, so the
 * framework asks react whether to attach it and then takes the action source from getSource. When
 * pressed, it handles the dockable by its kind. Viewer dockables go through a before-close
 * dispatch and then a close dispatch on the shared app context. MenuHost2 dockables apply the
 * selector's current value and then close, and DockPanel dockables close directly. Text, icon and
 * the dispatch property key come from a static string table built when the class loads.
 */
package unnamed;

import bibliothek.gui.Dockable;
import bibliothek.gui.dock.StackDockStation;
import bibliothek.gui.dock.action.ActionGuard;
import bibliothek.gui.dock.action.DefaultDockActionSource;
import bibliothek.gui.dock.action.DockAction;
import bibliothek.gui.dock.action.DockActionSource;
import bibliothek.gui.dock.action.LocationHint;
import bibliothek.gui.dock.action.actions.SimpleButtonAction;

public class ActionBarButton extends SimpleButtonAction implements ActionGuard {
    private DockActionSource actionSource;

    public ActionBarButton() {
        super.setText(Messages.get(strings[2], new Object[0]));
        super.setIcon(IconLoader.load(strings[1], strings[3], 18));
        // One source holding only this action is built once and handed out to every dockable the
        // guard reacts to.
        actionSource = new DefaultDockActionSource(new LocationHint(LocationHint.ACTION_GUARD, LocationHint.RIGHT_OF_ALL), new DockAction[]{this});
    }

    @Override
    public void action(Dockable dockable) {
        super.action(dockable);
        // The checks run in this order, so a dockable matching several types takes only the first
        // branch; any other dockable gets just the superclass action.
        if (dockable instanceof ViewerDockable) {
            closePovWindow((ViewerDockable) dockable);
        }
        else if (dockable instanceof MenuHost2) {
            applySelection((MenuHost2) dockable);
        }
        else if (dockable instanceof DockPanel) {
            ((DockPanel) dockable).close();
        }
    }

    private void applySelection(MenuHost2 menuHostable) {
        SelectedItem selectedItem = menuHostable.getSelector().getSelectedValue();
        // The selection is applied before close, while the host's selector still holds it.
        menuHostable.select(selectedItem);
        menuHostable.close();
    }

    private void closePovWindow(ViewerDockable viewerDock) {
        PropertyMap2 properties = new PropertyMap2();
        // Both dispatches receive the same map, keyed by a table string, carrying the viewer's
        // target.
        properties.put(strings[0], viewerDock.getTarget());
        // the window is only closed if the "before close" dispatch allows it
        if ((Boolean) AppContext3.getInstance().dispatch(ActionKind.BEFORE_CLOSE_POV_WINDOW, properties)) {
            AppContext3.getInstance().dispatch(ActionKind.CLOSE_POV_WINDOW, properties);
        }
    }

    @Override
    public DockActionSource getSource(Dockable dockable) {
        // The dockable is ignored, so all guarded dockables get the same source.
        return actionSource;
    }

    @Override
    public boolean react(Dockable dockable) {
        // Reacts to every dockable except these four kinds.
        return !(dockable instanceof ExcludedDockable) && !(dockable instanceof UnguardedDockable)
                && !(dockable instanceof NoCloseDockable) && !(dockable instanceof StackDockStation);
    }

    private final static String[] strings;

    // decodes the obfuscated string table
    static {
        String[] decoded = new String[4];
        int count = 0;
        String[] sources = {"", ""};
        char[] firstChunkLengths = {'\t', '\u001c'};
        int[] keys = {51, 1};
        int[] masks = {10, 61, 96, 75, 40, 81, 64};
        for (int part = 0; part < sources.length; part++) {
            String source = sources[part];
            int chunkLength = firstChunkLengths[part];
            int position = 0;
            while (true) {
                char[] chars = source.substring(position, position + chunkLength).toCharArray();
                int i = 0;
                do {
                    // Each char is XORed with the part's key combined with a mask chosen by its
                    // position modulo 7.
                    chars[i] = (char) (chars[i] ^ (keys[part] ^ masks[i % 7]));
                    i++;
                } while (i < chars.length);
                decoded[count++] = new String(chars).intern();
                position += chunkLength;
                if (position >= source.length()) {
                    break;
                }
                // After the first chunk, each chunk is preceded by one char giving its length, and
                // decoded chunks fill the table in order.
                chunkLength = source.charAt(position);
                position++;
            }
        }
        strings = decoded;
    }
}
