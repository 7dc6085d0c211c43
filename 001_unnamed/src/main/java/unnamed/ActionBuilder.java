/*
 * Builds the menu actions for an item, each an ActionItem whose Runnable does its work later, when
 * the action is chosen. The static currentPageId is read once when the list is built and again
 * inside the Runnables when they run, so the two moments can see different values. Titles,
 * prefixes and messages come by index from the labels table filled in by the static initialiser.
 */
package unnamed;

import Support.NotNull;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class ActionBuilder {

    /**
     * Shared by every call and every Runnable built here. It changes only through
     * setCurrentPageId, and the initialiser resets it to null.
     */
    private static String currentPageId;
    private static final String[] labels;
    // Decodes the two packed string tables, one chunk after another.
    static {
        String[] decoded = new String[12];
        int n = 0;
        String packed = "";
        int packedLength = "".length();
        setCurrentPageId(null);
        // This char gives the length of the first chunk; after each chunk, the next char of the
        // packed text gives the length of the chunk that follows.
        char chunkLength = ',';
        int start = -1;
        int seed = 67;
        boolean secondPart = false;
        while (true) {
            start++;
            char[] chars = packed.substring(start, start + chunkLength).toCharArray();
            int j = 0;
            do {
                char keyChar;
                switch (j % 7) {
                    case 0: keyChar = 90;break;
                    case 1: keyChar = 85;break;
                    case 2: keyChar = 53;break;
                    case 3: keyChar = 11;break;
                    case 4: keyChar = 89;break;
                    case 5: keyChar = 99;break;
                    default: keyChar = 49;break;
                }
                chars[j] = (char) (chars[j] ^ (seed ^ keyChar));
                j++;
            } while (j < chars.length);
            decoded[n++] = new String(chars).intern();
            start += chunkLength;
            if (start < packedLength) {
                chunkLength = packed.charAt(start);
            } else if (!secondPart) {
                packed = "";
                packedLength = "".length();
                chunkLength = '\n';
                start = -1;
                seed = 93;
                secondPart = true;
            } else {
                break;
            }
        }
        labels = decoded;
    }


    /**
     * Both the project and the source are checked before any action is created, so a caller gets
     * null rather than an empty list when either is missing.
     */
    public static List<ListItem> buildActions(@NotNull final Item3 item, @NotNull final JFrame frame) {
        String actionId = getCurrentPageId();
        Project2 project = item.getProject();
        if (project == null) {
            return null;
        }
        final DocumentSource source = item.getSource();
        if (source == null) {
            return null;
        }
        List<ListItem> actions = new ArrayList<>();
        // Copies the item: it loads the store and builds a new EditablePage on the same content
        // and store. It then prefixes the title and saves the page to the source's target with the
        // item's linked, locked and hidden flags. It does nothing when there is no store.
        actions.add(new ActionItem(new ActionIcon(labels[1]), labels[6], new Runnable() {
            @Override
            public void run() {
                PageStore store = item.getStore();
                if (store == null) {
                    return;
                }
                store.load();
                EditablePage page = new EditablePage(null, item.getProject());
                page.setContent(store.getContent());
                page.setStore(store, true);
                String title = item.getTitle();
                page.setTitle(labels[5] + title, false);
                page.saveTo(source.getTarget(true), null, item.isLinked(), item.isLocked(), item.isHidden(), true);
            }
        }));
        if (item instanceof EditablePage) {
            final EditablePage page = (EditablePage) item;
            actions.add(new ActionItem(labels[0], labels[2], new Runnable() {
                @Override
                public void run() {
                    // Read when the action runs, not when the list was built. The dialog below
                    // appears when no item could be created from the store, or when an item was
                    // saved while this id is set.
                    String preresetId = getCurrentPageId();
                    PageStore store = page.getStore();
                    Item3 item2 = store != null ? store.createItem(project, true) : null;
                    if (item2 != null) {
                        String title = page.getTitle();
                        item2.setTitle(labels[10] + title, false);
                        item2.saveTo(source.getTarget(true), null, page.isLinked(), page.isLocked(), page.isHidden(), true);
                        if (preresetId == null) {
                            return;
                        }
                    }
                    JOptionPane.showMessageDialog(frame, labels[7], labels[8], JOptionPane.INFORMATION_MESSAGE);
                }
            }));
            actions.add(new ActionItem(labels[3], labels[9], new Runnable() {
                @Override
                public void run() {
                    PageStore store = page.getStore();
                    if (store == null) {
                        return;
                    }
                    // The import folder is deleted and recreated empty before importFrom reads it,
                    // so every run starts from the same path under the source directory.
                    Path path = source.getDirectory().resolve(labels[4]);
                    DefaultPaths.deleteDirectory(path);
                    DefaultPaths.createDirectory(path, false);
                    String prereset = getCurrentPageId();
                    Map<String, List<Entry>> folders = store.importFrom(path);
                    if (folders != null) {
                        // One top group is created under the owner's root group, then one child
                        // group for each imported folder name, and each entry's created item is
                        // saved into its folder's group. Empty folders are skipped only while no
                        // page id is set.
                        Group2 list = Group2.create(AppContext.current(), labels[11], source.getOwner().getRootGroup(), true, true, new Date());
                        for (Map.Entry<String, List<Entry>> name : folders.entrySet()) {
                            String folder = name.getKey();
                            List<Entry> items = name.getValue();
                            if (CollectionUtils.isEmpty((Collection) items) && prereset == null) {
                                continue;
                            }
                            Group2 group = Group2.create(AppContext.current(), folder, list, true, true, new Date());
                            for (Entry item : items) {
                                Item3 targetPage = item.createItem(true, AppContext.current(), project, true, false);
                                if (targetPage == null && prereset == null) {
                                    continue;
                                }
                                targetPage.saveTo(group.getTarget(), null, true, false, false, true);
                            }
                        }
                    }
                }
            }));
        }

        // The counter goes up once per build, and only when a page id was set at the moment
        // buildActions began.
        if (actionId != null) {
            int C = Counter2.getCount();
            Counter2.setCount(C+1);
        }
        return actions;
    }

    public static void setCurrentPageId(String currentPageId) {
        ActionBuilder.currentPageId = currentPageId;
    }

    public static String getCurrentPageId() {
        return currentPageId;
    }
}
