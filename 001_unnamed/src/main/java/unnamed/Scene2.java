package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The scene of the program: the items open in it, and whether the optional layers are drawn.
 */
public class Scene2 {

    /** An item open in the scene. */
    public interface Item {

        boolean isClosable();

        void close();
    }

    private static final Scene2 INSTANCE = new Scene2();

    /**
     * Copy-on-write, so walking the list never throws ConcurrentModificationException, even while
     * it changes.
     */
    private final List<Item> items = new CopyOnWriteArrayList<>();
    private boolean optionEnabled;
    private int revision;

    public static Scene2 getInstance() {
        return INSTANCE;
    }

    public List<Item> getItems() {
        return items;
    }

    public void setOptionEnabled(boolean enabled) {
        optionEnabled = enabled;
        // Any change to the option bumps the revision, so views draw again.
        refresh();
    }

    /** Marks the scene changed, so that views draw it again. */
    public void refresh() {
        revision++;
    }

    public int getRevision() {
        return revision;
    }
}
