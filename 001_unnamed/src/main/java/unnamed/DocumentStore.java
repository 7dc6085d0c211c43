package unnamed;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.EventListenerList;

/**
 * The pages of an image project as a tree of documents ({@link Document5}) that its table shows, and the listeners
 * (the table, the viewers) that hear which page is chosen.
 */
public class DocumentStore {

	private final List<Document5> documents = new ArrayList<>();
	private TreeNode3 root = new TreeNode3();
	private final EventListenerList listeners = new EventListenerList();

	/** A store for the pages of the project. */
	public DocumentStore(ActionHandler2 project) {
	}

	/** Makes a document of each page, each a row under the root, in their order. */
	public void setPages(List<Page3> pages) {
		documents.clear();
		root = new TreeNode3();
		for (Page3 page : pages) {
			Document5 document = new Document5(page);
			documents.add(document);
			TreeNode3 node = new TreeNode3();
			node.setValue(new TreeNodeValue(document));
			root.addChild(node);
		}
	}

	public TreeNode3 getRoot() {
		return root;
	}

	/** The document of the page with this id, or null. */
	public Document5 find(String id) {
		for (Document5 document : documents) {
			if (id != null && id.equals(document.getPage().id)) {
				return document;
			}
		}
		return null;
	}

	/** The table that shows the pages: it hears which page is chosen. */
	public void setTable(ControlledTreeTable table) {
		register(table);
	}

	public void register(PageListener listener) {
		listeners.add(PageListener.class, listener);
	}

	public PageListener[] getListeners() {
		return listeners.getListeners(PageListener.class);
	}
}
