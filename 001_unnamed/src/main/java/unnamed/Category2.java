package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A group of a document tree: the group above it, and the document (the layout) its items are drawn in. */
public class Category2 {

	private final Category2 parent;
	private Amount document;
	private final Map<String, Object> properties = new HashMap<>();

	public Category2(Category2 parent) {
		this.parent = parent;
	}

	public void setDocument(Amount document) {
		this.document = document;
	}

	/** The document the group's items are drawn in. */
	public Amount getLayout() {
		return document;
	}

	/** The campaign the group's document lives in; none without a document. */
	public CampaignData getCampaign() {
		return document == null ? null : document.getContainer();
	}

	/** The items of the group: those of its document (none without one). */
	public java.util.List<DebugSettings> getItems() {
		return document == null ? java.util.List.of() : document.getSettings();
	}

	/**
	 * The group below this one along the path of names (blank names skipped where asked), each found among its
	 * document's child groups by its name (case ignored where asked); a missing group is made where {@code create}
	 * is set (its document told where {@code notify} is), else there is none. Null without a document.
	 */
	public Category2 createGroup(String[] names, boolean create, boolean ignoreCase, boolean skipBlank,
			boolean notify) {
		// An empty path returns this group itself.
		Category2 group = this;
		for (String name : names) {
			// A skipped name leaves the group where it is, so "a", "", "b" reaches a/b.
			if (skipBlank && (name == null || name.isBlank())) {
				continue;
			}
			Amount document = group.getLayout();
			if (document == null) {
				// A group without a document ends the walk with null, even when create is set.
				return null;
			}
			Category2 found = null;
			// The first child group with a matching name wins; children without a category are
			// passed over.
			for (int i = 0; i < document.getChildCount() && found == null; i++) {
				Amount child = document.getChild(i);
				String childName = child.getName();
				if (child.getCategory() != null && childName != null
						&& (ignoreCase ? childName.equalsIgnoreCase(name) : childName.equals(name))) {
					found = child.getCategory();
				}
			}
			if (found == null) {
				if (!create) {
					return null;
				}
				// The new group shares its parent document's context and is linked both ways
				// before it is appended.
				Amount child = new Amount(document.getContext());
				child.setName(name, false);
				found = new Category2(group);
				found.setDocument(child);
				child.setCategory(found);
				document.appendPage(child);
				// Without notify, the document fires no change for the new group.
				if (notify) {
					document.fireChanged();
				}
			}
			group = found;
		}
		return group;
	}

	public Object getProperty(String key) {
		return properties.get(key);
	}
}
