package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The pages of an image project as documents, one a page, in the order given: the tree a table shows them in, and
 * the listeners that are told which page is chosen.
 */
public class DocumentStore {

    private final List<Document5> documents = new ArrayList<>();
    /**
     * Copy-on-write: getListeners sees a snapshot, and registering during a notification does not
     * disturb it.
     */
    private final List<PageListener> listeners = new CopyOnWriteArrayList<>();

    /** The store of the project's pages. */
    public DocumentStore(ActionHandler2 project) {
    }

    /** Makes the project's pages the documents, in their order. */
    public void setPages(List<Page3> pages) {
        // Earlier documents are dropped, so getRoot and find see only the latest pages.
        documents.clear();
        for (Page3 page : pages) {
            documents.add(new Document5(page));
        }
    }

    /** A root whose children are the documents, one row each. */
    public TreeNode3 getRoot() {
        // A fresh tree on each call; changes to it don't reach the store.
        TreeNode3 root = new TreeNode3();
        for (Document5 document : documents) {
            TreeNode3 node = new TreeNode3();
            node.setValue(new TreeNodeValue(document));
            root.addChild(node);
        }
        return root;
    }

    /** The document of the page with this id, or null. */
    public Document5 find(String id) {
        for (Document5 document : documents) {
            // A null id matches nothing, not even a page whose id is null.
            if (id != null && id.equals(document.getPage().id)) {
                return document;
            }
        }
        return null;
    }

    /** The table that shows the pages: it hears which page is chosen. */
    public void setTable(ControlledTreeTable table) {
        // The list allows duplicates, so a table set twice is told twice.
        register(table);
    }

    public void register(PageListener listener) {
        listeners.add(listener);
    }

    public PageListener[] getListeners() {
        // A new array on each call, so callers may change it.
        return listeners.toArray(new PageListener[0]);
    }
}
