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

	/** The code of the group's kind (an {@link ElementKind}'s): its document's; NULL's without a document. */
	public int getKindCode() {
		return document == null ? ElementKind.NULL.getCode() : document.getKindId();
	}

	/** The items of the group: those of its document (none without one). */
	public java.util.List<DebugSettings> getItems() {
		return document == null ? java.util.List.of() : document.getSettings();
	}

	public Object getProperty(String key) {
		return properties.get(key);
	}
}
